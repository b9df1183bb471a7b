/*
 * Gson maps a JSON object onto these seven String fields by SerializedName key, leaving any
 * parsing to callers.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * As a data class it gains equals, hashCode and copy built over all seven fields.
 */
data class TransplantWaitingListResponsePancreasRim(
        @SerializedName("dtSoro") val dtSoro: String,
        @SerializedName("dtPainel") val dtPainel: String,
        @SerializedName("painel") val painel: String,
        @SerializedName("imcMax") val imcMax: String,
        @SerializedName("iniDial") val iniDial: String,
        @SerializedName("drogasInal") val drogasInal: String,
        @SerializedName("drogasInjet") val drogasInjet: String
)
