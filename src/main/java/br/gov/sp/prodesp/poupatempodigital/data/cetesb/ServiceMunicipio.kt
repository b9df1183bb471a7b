package br.gov.sp.prodesp.poupatempodigital.data.cetesb

import br.gov.sp.prodesp.poupatempodigital.data.ServiceAgendamento

/**
 * Creates services for the towns with monitored beaches
 * against the pptbolso base URL: the same factory as the scheduling services.
 */
typealias ServiceMunicipio = ServiceAgendamento
