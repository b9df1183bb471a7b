/*
 * Wraps a list of RespostaSelecionada under the JSON key respostas for Gson.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

data class RespostaBody(
    @SerializedName("respostas")
    val respostas: List<RespostaSelecionada>
)
