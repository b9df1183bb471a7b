/*
 * Holds ExtractGroup lists under a date stored as String, not Date.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

data class ExtractGroupedByDay(
    val date: String,
    val groups: List<ExtractGroup>
)
