/*
 * Holds a stored card: numeric docId and randId, a card id, an expiry string and three image
 * strings, each bound by Gson to the same-named JSON key.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

data class CarteiraFuncional(
        @SerializedName("docId")
        val docId: Int,
        @SerializedName("randId")
        val randId: Int,
        @SerializedName("carteiraId")
        val carteiraId: String,
        @SerializedName("dtValidade")
        val dtValidade: String,
        @SerializedName("imgFrente")
        val imgFrente: String,
        @SerializedName("imgVerso")
        val imgVerso: String,
        @SerializedName("imgQrCode")
        val imgQrCode: String
)
