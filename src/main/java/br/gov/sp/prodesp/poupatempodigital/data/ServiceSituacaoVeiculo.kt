package br.gov.sp.prodesp.poupatempodigital.data

/**
 * Creates services for the vehicle situation query
 * against the pptbolso base URL: the same factory as the scheduling services.
 */
typealias ServiceSituacaoVeiculo = ServiceAgendamento
