/*
 * Holds one time value as an unparsed string in horario.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class SequentialTime(
    val horario: String
)
