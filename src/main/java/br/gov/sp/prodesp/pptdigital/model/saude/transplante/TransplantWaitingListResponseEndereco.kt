/*
 * Gson maps six JSON keys, including uf and cep, onto String properties of the same names, keeping
 * every value as raw text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

data class TransplantWaitingListResponseEndereco(
    @SerializedName("logradouro")
    val logradouro: String,
    @SerializedName("numero")
    val numero: String,
    @SerializedName("complemento")
    val complemento: String,
    @SerializedName("cidade")
    val cidade: String,
    @SerializedName("uf")
    val uf: String,
    @SerializedName("cep")
    val cep: String
)
