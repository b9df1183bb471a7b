/*
 * Holds one individual's registry record as Gson reads it from or writes it to JSON, with every
 * key mapped to a read-only String property. Nothing is parsed or checked here: dates, codes and
 * flags stay as the raw text the JSON carried.
 */
package br.gov.sp.prodesp.pptdigital.model.bcadastro

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, which
 * Gson can use so that any key missing from the JSON leaves its property as an empty string. An
 * explicit JSON null still gets through despite the non-null types. SerializedName maps keys such
 * as _id and ~version, and cpfId with its different casing, onto these property names.
 */
data class BCadastroPFisica(

    @SerializedName("_id")
    val id: String = "",

    @SerializedName("_rev")
    val _rev: String = "",

    @SerializedName("anoExerc")
    val anoExerc: String = "",

    @SerializedName("bairro")
    val bairro: String = "",

    @SerializedName("cep")
    val cep: String = "",

    @SerializedName("codMunDomic")
    val codMunDomic: String = "",

    @SerializedName("codNatOcup")
    val codNatOcup: String = "",

    @SerializedName("codOcup")
    val codOcup: String = "",

    @SerializedName("codSexo")
    val codSexo: String = "",

    @SerializedName("codSitCAD")
    val codSitCAD: String = "",

    @SerializedName("codUA")
    val codUA: String = "",

    @SerializedName("complemento")
    val complemento: String = "",

    @SerializedName("cpfId")
    val cpfID: String = "",

    @SerializedName("dtInscricao")
    val dtInscricao: String = "",

    @SerializedName("dtNasc")
    val dtNasc: String = "",

    @SerializedName("dtUltAtualiz")
    val dtUltAtualiz: String = "",

    @SerializedName("indEstrangeiro")
    val indEstrangeiro: String = "",

    @SerializedName("indResExt")
    val indResExt: String = "",

    @SerializedName("logradouro")
    val logradouro: String = "",

    @SerializedName("nomeContribuinte")
    val nomeContribuinte: String = "",

    @SerializedName("nomeSocial")
    val nomeSocial: String = "",

    @SerializedName("nomeMae")
    val nomeMae: String = "",

    @SerializedName("nomePaisNac")
    val nomePaisNac: String = "",

    @SerializedName("nomePaisRes")
    val nomePaisRes: String = "",

    @SerializedName("nroLogradouro")
    val nroLogradouro: String = "",

    @SerializedName("telefone")
    val telefone: String = "",

    @SerializedName("tipoLogradouro")
    val tipoLogradouro: String = "",

    @SerializedName("ufMunDomic")
    val ufMunDomic: String = "",

    @SerializedName("~version")
    val version: String = "",

    @SerializedName("email")
    val email: String = ""
)
