package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

/*
* - id city id
* - localidade city location
**/
data class City(
    @SerializedName("id")
    val id: Int,
    @SerializedName("localidade")
    val location: String,
)
