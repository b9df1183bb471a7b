/*
 * Gson model carrying a perguntaId and respostaId pair under matching JSON keys, with no
 * Parcelable support.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

data class Respostas(
    @SerializedName("perguntaId")
    val perguntaId: Int,
    @SerializedName("respostaId")
    val respostaId: Int
)
