/*
 * Request body that Gson writes under keys equal to the property names: three Int counts, a
 * nullable cpf and six non-null strings.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

/**
 * Every String except cpf is non-null, so each caller must supply sistema, canal, aplicacao,
 * servico, urlRetorno and observacao.
 */
data class provaVidaBody(
    @SerializedName("quantidadeTentativas")
    val quantidadeTentativas: Int,
    @SerializedName("cpf")
    val cpf: String?,
    @SerializedName("quantidadeMinutosValidade")
    val quantidadeMinutosValidade: Int,
    @SerializedName("quantidadeFotos")
    val quantidadeFotos: Int,
    @SerializedName("sistema")
    val sistema: String,
    @SerializedName("canal")
    val canal: String,
    @SerializedName("aplicacao")
    val aplicacao: String,
    @SerializedName("servico")
    val servico: String,
    @SerializedName("urlRetorno")
    val urlRetorno: String,
    @SerializedName("observacao")
    val observacao: String
)
