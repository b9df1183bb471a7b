/*
 * Gson fills these four String properties from JSON keys spelled the same way, so idadeMin and
 * idadeMax stay as text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

data class TransplantWaitingListResponseCornea(
    @SerializedName("idadeMax")
    val idadeMax: String,
    @SerializedName("idadeMin")
    val idadeMin: String,
    @SerializedName("olho")
    val olho: String,
    @SerializedName("avalMin")
    val avalMin: String
)
