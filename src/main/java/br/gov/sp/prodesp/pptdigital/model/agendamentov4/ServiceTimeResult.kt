/*
 * Wraps a list of ServiceTime entries in a single result field.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class ServiceTimeResult (
    val result: ArrayList<ServiceTime>
)
