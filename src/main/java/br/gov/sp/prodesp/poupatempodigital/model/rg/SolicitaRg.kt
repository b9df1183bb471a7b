/*
 * Holds a record parsed by Gson whose fields are all nullable strings defaulting to null, each
 * mapped to the JSON key in its annotation. Because it implements java.io.Serializable, it can be
 * put into a Bundle or Intent extra.
 */
package br.gov.sp.prodesp.poupatempodigital.model.rg

import com.google.gson.annotations.SerializedName

import java.io.Serializable

class SolicitaRg : Serializable {
    @SerializedName("Data_Hora")
    var Data_Hora: String? = null

    @SerializedName("Frente")
    var Frente: String? = null

    // Filled by Gson only; no public setter
    @SerializedName("MessageClassName")
    var MessageClassName: String? = null
        private set

    @SerializedName("Nome")
    var nome: String? = null

    @SerializedName("QRCode1")
    var QRCode1: String? = null

    @SerializedName("QRCode2")
    var QRCode2: String? = null

    @SerializedName("RG")
    var RG: String? = null

    @SerializedName("Reduzida")
    var reduzida: String? = null

    @SerializedName("Verso")
    var Verso: String? = null
}
