/*
 * Lists date-time strings; when built without arguments, the list starts empty.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceDateResponse(
    val dataHoraAgenda: ArrayList<String> = ArrayList()
)
