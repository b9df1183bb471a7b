/*
 * Card record whose fields are all nullable strings; idFirebase defaults to an empty string when a
 * constructor call omits it.
 */
package br.gov.sp.prodesp.pptdigital.model

data class Cards (
    val acessibilidade: String?,
    val agendamento: String?,
    val descricao: String?,
    val id: String?,
    val idCarta: String?,
    val idFirebase: String? = "",
    val link: String?,
    val status: String?,
    val subtitulo: String?,
    val target: String?,
    val titulo: String?
)
