/*
 * Gson decodes a JSON object into this class by its SerializedName keys, and all ten fields stay
 * unparsed Strings.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName pins its JSON key, so renaming a property alone leaves the mapping to the
 * payload unchanged.
 */
data class TransplantWaitingListResponsePancreas(
        @SerializedName("dtSoro") val dtSoro: String,
        @SerializedName("painel") val painel: String,
        @SerializedName("dtPainel") val dtPainel: String,
        @SerializedName("tipoTransplant") val tipoTransplant: String,
        @SerializedName("imcMax") val imcMax: String,
        @SerializedName("drogasInal") val drogasInal: String,
        @SerializedName("drogasInjet") val drogasInjet: String,
        @SerializedName("altMorfologica") val altMorfologica: String,
        @SerializedName("tif") val tif: String,
        @SerializedName("doMax") val doMax: String
)
