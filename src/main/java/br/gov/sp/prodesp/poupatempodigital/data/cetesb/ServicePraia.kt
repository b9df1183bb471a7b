package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.data.ServiceAgendamento

/**
 * Creates services for the beach quality of a town
 * against the pptbolso base URL: the same factory as the scheduling services.
 */
typealias ServicePraia = ServiceAgendamento
