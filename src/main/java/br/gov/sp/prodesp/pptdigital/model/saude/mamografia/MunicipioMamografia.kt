/*
 * Holds one record that Gson reads from JSON, with each key matched by its @SerializedName
 * annotation.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

/**
 * Every property is an immutable String, so dataAgenda stays raw text and is not parsed as a date
 * here.
 */
data class MunicipioMamografia(

    @SerializedName("codMunGest")
    val codMunGest: String,

    @SerializedName("municipioUnidade")
    val municipioUnidade: String,

    @SerializedName("codCoord")
    val codCoord: String,

    @SerializedName("coordenadoria")
    val coordenadoria: String,

    @SerializedName("dataAgenda")
    val dataAgenda: String
)
