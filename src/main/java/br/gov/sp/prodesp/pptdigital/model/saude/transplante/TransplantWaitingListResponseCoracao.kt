/*
 * Gson reads a JSON object into these eight String properties, each bound to the key spelled the
 * same way.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Values such as peso and doaPesoMin stay as text, so any numeric use needs parsing by the caller.
 */
data class TransplantWaitingListResponseCoracao(
    @SerializedName("peso")
    val peso: String,
    @SerializedName("altura")
    val altura: String,
    @SerializedName("doaPesoMin")
    val doaPesoMin: String,
    @SerializedName("doaPesoMax")
    val doaPesoMax: String,
    @SerializedName("idadeMaxCEco")
    val idadeMaxCEco: String,
    @SerializedName("idadeMaxSEco")
    val idadeMaxSEco: String,
    @SerializedName("drogasInal")
    val drogasInal: String,
    @SerializedName("drogasInjet")
    val drogasInjet: String
)
