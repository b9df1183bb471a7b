/*
 * Holds one event that Gson maps from or to JSON, with each property bound to the key in its
 * SerializedName.
 */
package br.gov.sp.prodesp.pptdigital.model

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so JSON keys that are absent keep "", 0 or null.
 */
data class Event (
        @SerializedName("id_atendimento") val idAtendimento: String? = "",
        @SerializedName("tipo") val tipo: String? = "",
        @SerializedName("cpf") val cpf: String? = "",
        @SerializedName("data") val data: Long? = 0,
        @SerializedName("id_cidadao") val idCidadao: String? = "",
        @SerializedName("dados") val dados: Data? = null,
        @SerializedName("canal") val canal: Channel? = null
)
