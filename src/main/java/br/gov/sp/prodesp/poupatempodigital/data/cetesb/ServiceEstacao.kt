package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.data.ServiceAgendamento

/**
 * Creates services for the air-quality stations
 * against the pptbolso base URL: the same factory as the scheduling services.
 */
typealias ServiceEstacao = ServiceAgendamento
