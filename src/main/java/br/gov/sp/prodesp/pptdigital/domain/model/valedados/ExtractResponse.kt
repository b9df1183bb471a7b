/*
 * Wraps Extract records with a totalElements count that is stored separately from content.size.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

data class ExtractResponse(
    val content: List<Extract>,
    val totalElements: Int
)
