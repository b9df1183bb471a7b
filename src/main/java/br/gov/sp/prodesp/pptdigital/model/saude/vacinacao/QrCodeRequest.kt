/*
 * Gson request body that writes qrCode under the lowercase JSON key qrcode.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class QrCodeRequest(
    @SerializedName("qrcode")
    val qrCode: String
)
