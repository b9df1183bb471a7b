package br.gov.sp.prodesp.pptdigital.model.agendamento

/**
 * The organ of a schedule and of a service ("orgaoTO" in the service's JSON) is the one orgaoTO
 * model.
 */
typealias Orgao = orgaoTO
