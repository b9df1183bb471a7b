/*
 * Tag record with id, texto, two Boolean flags and an Int grupoEstrelas.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Tag(
    val id: String,
    val texto: String,
    val isDeletado: Boolean,
    val grupoEstrelas : Int,
    val isSelecionadaHTML: Boolean,
)
