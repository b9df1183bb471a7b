package br.gov.sp.prodesp.poupatempodigital.data

/**
 * Creates services for the ID-card requests (mob/gateway/rg...)
 * against the pptbolso base URL: the same factory as the scheduling services.
 */
typealias ServiceRG = ServiceAgendamento
