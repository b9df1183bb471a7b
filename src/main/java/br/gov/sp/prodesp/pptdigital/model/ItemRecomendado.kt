/*
 * Holds a recommended item's display text, identifiers and optional navigation target.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.app.Activity

/**
 * Callers must pass acessibidade, tag, idCarta and redirect; the other fields have defaults.
 */
data class ItemRecomendado(
    var acessibidade: String?,
    var tag: String?,
    var idCarta: String?,
    var target: Class<out Activity>? = null,
    var redirect: String?,
    var descServico: String? = "",
    val titulo: String? = null,
    val subtitulo: String? = null,
    var descOrgao: String? = "",
    var idOrgao: Int? = 0,
    val idAgendamento: Long? = 0L,
    val link: String? = null
)
