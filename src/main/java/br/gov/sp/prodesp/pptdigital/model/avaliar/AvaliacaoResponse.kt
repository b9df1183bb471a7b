/*
 * Carries the rating details with send and success flags, a version and error text.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class AvaliacaoResponse(
    val avaliacao: AvaliacaoDetalhes,
    val isEnviado: Boolean,
    val isAvaliadoSucesso: Boolean,
    val versao: String,
    val erro: String
)
