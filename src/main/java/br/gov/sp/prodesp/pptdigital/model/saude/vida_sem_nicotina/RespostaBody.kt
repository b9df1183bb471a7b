/*
 * Wraps the chosen answers under the JSON key respostas for Gson.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import com.google.gson.annotations.SerializedName

data class RespostaBody (
    @SerializedName("respostas")
    val respostas: List<RespostaSelecionada>
)
