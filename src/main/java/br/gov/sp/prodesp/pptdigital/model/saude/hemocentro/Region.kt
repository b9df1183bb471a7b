/*
 * Gson reads name from the JSON key nome, id from id.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

data class Region(
    @SerializedName("id")
    val id: Int,

    @SerializedName("nome")
    val name: String
)
