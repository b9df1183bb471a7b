/*
 * Gson model of three nullable strings, formato, tipo and caminho.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class biometriaMatch(
    @SerializedName("formato")
    val formato: String?,
    @SerializedName("tipo")
    val tipo: String?,
    @SerializedName("caminho")
    val caminho: String?
)
