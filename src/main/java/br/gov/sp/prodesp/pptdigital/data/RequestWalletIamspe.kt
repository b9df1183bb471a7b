/*
 * Gson-mapped request body whose four string fields are written under JSON keys matching their
 * names.
 */
package br.gov.sp.prodesp.pptdigital.data

import com.google.gson.annotations.SerializedName

data class RequestWalletIamspe(
    @SerializedName("userId") val userId: String,
    @SerializedName("cpf") val cpf: String,
    @SerializedName("nome") val nome: String,
    @SerializedName("carteirinha") val carteirinha: String
)
