package br.gov.sp.prodesp.pptdigital.model.agendamento

data class ServicoDependente(
    val identificador: String,
    val orgaoTO: OrgaoTODependente
)
