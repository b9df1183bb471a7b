/*
 * Gson model for an id and name pair, with name read from the JSON key nome.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

data class ServiceType(
    @SerializedName("id")
    val id: Int,
    @SerializedName("nome")
    val name: String
)
