package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class provaVidaResponse(
    @SerializedName("id")
    val id: String
)
