/*
 * Wraps a list of ServiceStation entries in a single result field.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceStationResponse (
    val result: ArrayList<ServiceStation>
)
