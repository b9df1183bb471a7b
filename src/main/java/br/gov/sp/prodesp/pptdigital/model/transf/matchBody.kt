/*
 * Request body for a biometria match. It carries an Identificador, the biometriaMatch samples, the
 * target baseDeDados, and the attendant's CPF, MAC address and IP, all nullable.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class matchBody(
    @SerializedName("identificador")
    val identificador: Identificador?,
    @SerializedName("biometria")
    val biometria: ArrayList<biometriaMatch>?,
    @SerializedName("baseDeDados")
    val baseDeDados: String?,
    @SerializedName("cpfAtendente")
    val cpfAtendente: String?,
    @SerializedName("macAddressAtendente")
    val macAddressAtendente: String?,
    @SerializedName("ipAtendente")
    val ipAtendente: String?
)
