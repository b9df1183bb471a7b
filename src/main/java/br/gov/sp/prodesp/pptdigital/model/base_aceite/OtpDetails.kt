/*
 * Gson-mapped record whose @SerializedName keys must match the JSON exactly, capitals included;
 * every field is nullable, so a missing key deserializes to null.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

data class OtpDetails(
    @SerializedName("CPF")
    val CPF: String?,

    @SerializedName("SistemaId")
    val SistemaId: String?,

    @SerializedName("ServicoId")
    val ServicoId: String?,

    @SerializedName("SecretariaId")
    val SecretariaId: String?,

    @SerializedName("OtpCode")
    val OtpCode: String?,

    @SerializedName("TransacaoOriginal")
    val TransacaoOriginal: String?,

    @SerializedName("Transacional")
    val Transacional: Boolean?,
)
