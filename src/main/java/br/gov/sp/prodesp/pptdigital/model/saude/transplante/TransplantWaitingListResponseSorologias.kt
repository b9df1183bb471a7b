/*
 * Holds seven string fields read from JSON by Gson, one per SerializedName key.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Generated equality compares all seven strings, so two instances are equal only when every value
 * matches.
 */
data class TransplantWaitingListResponseSorologias(
    @SerializedName("chagas") val chagas: String,
    @SerializedName("antihbc") val antihbc: String,
    @SerializedName("hbsag") val hbsag: String,
    @SerializedName("antihcv") val antihcv: String,
    @SerializedName("toxoplasmose") val toxoplasmose: String,
    @SerializedName("cmv") val cmv: String,
    @SerializedName("sifilis") val sifilis: String,
)
