/*
 * Gson fills this data class by SerializedName key, keeping all ten values as Strings, so any
 * numeric parsing is left to callers.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * The key drogasInject feeds the property drogasInjet, so a Kotlin name can change while the JSON
 * key string must stay as sent.
 */
data class TransplantWaitingListResponseFigado(
        @SerializedName("peso") val peso: String,
        @SerializedName("altura") val altura: String,
        @SerializedName("doaPesoMin") val doaPesoMin: String,
        @SerializedName("doaPesoMax") val doaPesoMax: String,
        @SerializedName("drogasInal") val drogasInal: String,
        @SerializedName("drogasInject") val drogasInjet: String,
        @SerializedName("tif") val tif: String,
        @SerializedName("altMorfologia") val altMorfologia: String,
        @SerializedName("split") val split: String,
        @SerializedName("idadeMax") val idadeMax: String
)
