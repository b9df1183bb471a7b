package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

/**
 * Body of the patient registration: the same fields as the registry's patient record.
 */
typealias DadosPacienteRequest = DadosPaciente
