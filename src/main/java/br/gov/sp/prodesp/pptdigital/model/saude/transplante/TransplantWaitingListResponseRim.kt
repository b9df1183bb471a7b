/*
 * Holds fifteen string fields read from JSON by Gson, each bound to the key in its SerializedName
 * annotation. No value is parsed or checked here, so callers receive each one exactly as the JSON
 * text gave it.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Gson fills fields by reflection, not through this constructor, so a key missing from the JSON
 * leaves its property null despite the non-null String type.
 */
data class TransplantWaitingListResponseRim(
    @SerializedName("iniDial") val iniDial: String,
    @SerializedName("hlaA1") val hlaA1: String,
    @SerializedName("hlaA2") val hlaA2: String,
    @SerializedName("hlaB1") val hlaB1: String,
    @SerializedName("hlaB2") val hlaB2: String,
    @SerializedName("hlaDr1") val hlaDr1: String,
    @SerializedName("hlaDr2") val hlaDr2: String,
    @SerializedName("doaIdadeMax") val doaIdadeMax: String,
    @SerializedName("drogasInal") val drogasInal: String,
    @SerializedName("drogasInjet") val drogasInjet: String,
    @SerializedName("dtSoro") val dtSoro: String,
    @SerializedName("painel") val painel: String,
    @SerializedName("dtPainel") val dtPainel: String,
    @SerializedName("deInal") val deInal: String,
    @SerializedName("deInjet") val deInjet: String,
)
