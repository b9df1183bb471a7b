/*
 * An id-and-nome pair compared by value, with generated equals and hashCode.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Orgao(
    val id: String,
    val nome: String
)
