package br.gov.sp.prodesp.pptdigital.model.agendamento

/**
 * Neither Parcelable nor Serializable, unlike the other models here, so it cannot go into a Bundle
 * as is.
 */
data class DependentesReservaAgendamento
    (
    val protocoloDependente: String,
    val servicoDependente: ServicoDependente,
    val grauParentesco: GrauParentesco
)
