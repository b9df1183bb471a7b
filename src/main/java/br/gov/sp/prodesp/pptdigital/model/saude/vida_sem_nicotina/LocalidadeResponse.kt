/*
 * Holds one health unit record parsed by Gson, with each property bound to the JSON key of the
 * same name through SerializedName. Besides address and contact text, it carries coordinates and
 * boolean flags for nicotine treatment, alcohol treatment and blood-centre service.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_nicotina

import com.google.gson.annotations.SerializedName

/**
 * Every property has a non-null Kotlin type. Gson fills fields by reflection, though, so a key
 * missing from the JSON can still leave a string null or a number or flag at zero or false.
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
