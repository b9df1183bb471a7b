/*
 * Holds five string fields read from JSON by Gson, each bound to the key named in its
 * SerializedName annotation.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Renaming a property here keeps its JSON key, and Gson may leave a property null when its key is
 * absent.
 */
data class TransplantWaitingListResponsePulmao(
    @SerializedName("doaIdadeMin") val doaIdadeMin: String,
    @SerializedName("doaIdadeMax") val doaIdadeMax: String,
    @SerializedName("drogasInal") val drogasInal: String,
    @SerializedName("drogasInjet") val drogasInjet: String,
    @SerializedName("diasIntubacao") val diasIntubacao: String,
)
