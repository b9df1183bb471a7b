/*
 * Bundles a list of ExtractItem entries under one operacao string.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

data class ExtractGroup(
    val operacao: String,
    val items: List<ExtractItem>
)
