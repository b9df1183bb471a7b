/*
 * Four string fields of one result, each mapped by Gson from the JSON key of the same name.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class verificarSolicPv(
    @SerializedName("codigoProvaVida")
    val codigoProvaVida: String,
    @SerializedName("codigoEstado")
    val codigoEstado: String,
    @SerializedName("estado")
    val estado: String,
    @SerializedName("detalhe")
    val detalhe: String
)
