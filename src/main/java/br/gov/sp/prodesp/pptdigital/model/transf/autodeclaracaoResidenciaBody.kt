/*
 * Request body of seven nullable address strings, written by Gson under keys equal to the property
 * names.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class autodeclaracaoResidenciaBody(
    @SerializedName("logradouro")
    val logradouro: String?,
    @SerializedName("numero")
    val numero: String?,
    @SerializedName("complemento")
    val complemento: String?,
    @SerializedName("bairro")
    val bairro: String?,
    @SerializedName("municipio")
    val municipio: String?,
    @SerializedName("uf")
    val uf: String?,
    @SerializedName("cep")
    val cep: String?
)
