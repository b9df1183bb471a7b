/*
 * Wraps exactly one non-null Evento under the property evento.
 */
package br.gov.sp.prodesp.pptdigital.model

data class EventRequest (
        val evento: Evento
)
