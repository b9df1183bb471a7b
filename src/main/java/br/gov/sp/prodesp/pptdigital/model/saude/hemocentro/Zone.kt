package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

/**
 * A zone of the capital, listed for region id 1.
 */
data class Zone(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nome")
    val name: String
)
