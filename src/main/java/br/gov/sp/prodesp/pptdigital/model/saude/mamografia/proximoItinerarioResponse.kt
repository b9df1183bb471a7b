package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

/**
 * One stop of the itinerary; status "BREVE" marks a stop that is coming soon.
 */
data class proximoItinerarioResponse(
    @SerializedName("destino")
    val destino: String?,
    @SerializedName("endereco")
    val endereco: String?,
    @SerializedName("inicioAtendimento")
    val inicioAtendimento: String?,
    @SerializedName("fimAtendimento")
    val fimAtendimento: String?,
    @SerializedName("status")
    val status: String?
)
