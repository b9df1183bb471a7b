/*
 * Holds an id and nome string, with value-based equality and copy.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Categoria(
    val id: String,
    val nome: String
)
