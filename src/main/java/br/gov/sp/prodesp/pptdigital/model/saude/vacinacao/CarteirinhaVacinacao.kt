/*
 * Gson maps the JSON keys QRCode and Paciente onto qrCode and nome.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class CarteirinhaVacinacao(
    @SerializedName("QRCode")
    val qrCode: String,
    @SerializedName("Paciente")
    val nome: String
)
