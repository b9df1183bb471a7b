/*
 * Groups a rating's related entities with its vote, tags, rank and optional free text.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class AvaliacaoDetalhes(
    val cidadao: Cidadao,
    val servico: Servico,
    val orgao: Orgao,
    val categoria: Categoria,
    val canal: Canal,
    val voto: Int,
    val tags: List<Tag>,
    val textoLivre: String?,
    val rank: Int
)
