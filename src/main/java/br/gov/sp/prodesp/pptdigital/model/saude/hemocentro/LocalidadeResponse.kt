/*
 * Holds one location record decoded from JSON: address and contact text, region labels,
 * coordinates and boolean service flags. Gson matches each JSON key to a property through its
 * @SerializedName value, so a Kotlin property can be renamed without changing the key it reads. No
 * logic runs here.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.hemocentro

import com.google.gson.annotations.SerializedName

/**
 * Gson sets these fields reflectively without calling this constructor, so a key missing from the
 * JSON leaves a String null despite its non-null type, and a Boolean or Double false or zero.
 */
data class LocalidadeResponse(
    @SerializedName("id")
    val id: Int,

    @SerializedName("coordenadoria")
    val coordenadoria: String,

    @SerializedName("drs")
    val drs: String,

    @SerializedName("naf")
    val naf: String,

    @SerializedName("municipio")
    val municipio: String,

    @SerializedName("unidade")
    val unidade: String,

    @SerializedName("endereco")
    val endereco: String,

    @SerializedName("bairro")
    val bairro: String,

    @SerializedName("zona")
    val zona: String,

    @SerializedName("cep")
    val cep: String,

    @SerializedName("telefone")
    val telefone: String,

    @SerializedName("regiao")
    val regiao: String,

    @SerializedName("supervisaoTecnicaSaude")
    val supervisaoTecnicaSaude: String,

    @SerializedName("enderecoNumero")
    val enderecoNumero: String,

    @SerializedName("enderecoComplementar")
    val enderecoComplementar: String,

    @SerializedName("tipoUnidade")
    val tipoUnidade: String,

    @SerializedName("tratamentoNicotina")
    val tratamentoNicotina: Boolean,

    @SerializedName("tratamentoAlcool")
    val tratamentoAlcool: Boolean,

    @SerializedName("servicoHemocentro")
    val servicoHemocentro: Boolean,

    @SerializedName("funcionamentoDescricao")
    val funcionamentoDescricao: String,

    @SerializedName("latitude")
    val latitude: Double,

    @SerializedName("longitude")
    val longitude: Double,

    @SerializedName("ativo")
    val ativo: Boolean,

    @SerializedName("criadoEm")
    val criadoEm: String
)
