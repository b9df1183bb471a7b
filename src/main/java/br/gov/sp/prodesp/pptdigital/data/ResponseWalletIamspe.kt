/*
 * Gson-mapped reply carrying the same four fields as RequestWalletIamspe plus a token string under
 * the key token.
 */
package br.gov.sp.prodesp.pptdigital.data

import com.google.gson.annotations.SerializedName

data class ResponseWalletIamspe(
    @SerializedName("userId") val userId: String,
    @SerializedName("cpf") val cpf: String,
    @SerializedName("nome") val nome: String,
    @SerializedName("carteirinha") val carteirinha: String,
    @SerializedName("token") val token: String
)
