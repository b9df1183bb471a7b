/*
 * Immutable id-and-nome pair; equals and hashCode derive from both fields.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Servico(
    val id: String,
    val nome: String
)
