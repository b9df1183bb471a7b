/*
 * Describes one service entry with icons, text and url, plus an optional Activity target and
 * agency and appointment data.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.app.Activity

data class Servico(
    val icon: Int,
    val icon_numero: Int,
    val texto: String,
    val url: String,
    val idCarta: String = "",
    val target: Class<out Activity>? = null,
    val descOrgao: String? = "",
    val codOrgao: Int? = 0,
    val idAgendamento: Long? = 0L,
    val link: String? = null
)
