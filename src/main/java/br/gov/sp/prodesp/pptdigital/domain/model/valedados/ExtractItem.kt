/*
 * Pairs an hour and a prestador, both stored as String values.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

data class ExtractItem(
    val hour: String,
    val prestador: String
)
