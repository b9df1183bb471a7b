/*
 * Holds the same question and answer id pair, mapped by Gson, without Parcel support.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import com.google.gson.annotations.SerializedName

data class Respostas(
    @SerializedName("perguntaId")
    val perguntaId: Int,
    @SerializedName("respostaId")
    val respostaId: Int
)
