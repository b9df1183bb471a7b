package br.gov.sp.prodesp.pptdigital.model.agendamento

/**
 * Holds only a non-null cpf and is not Parcelable.
 */
data class CidadaoReserva (
    val cpf: String
)
