/*
 * Immutable value pairing an id with a nome; equality compares both.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Canal(
    val id: String,
    val nome: String
)
