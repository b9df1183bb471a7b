/*
 * Models one transplant waiting-list record that Gson fills from JSON. It holds flat String fields
 * plus optional nested sections, each typed by its own TransplantWaitingListResponse class. Every
 * @SerializedName key matches its property name, so renaming a Kotlin property keeps the JSON
 * mapping. Changing a key string changes which JSON field fills that property.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.transplante

import com.google.gson.annotations.SerializedName

/**
 * Every scalar field is a String, including positions, dates and lab values such as meld or
 * creatinina, so callers must parse them before comparing or calculating. For example,
 * posicaoAtiva values "10" and "9" compared as strings put "10" first. The nested section
 * properties are nullable, so readers must handle records where a section such as rim, cornea or
 * dadosPessoais is absent.
 */
data class TransplantWaitingListResponse(
    @SerializedName("dtPriorizacao")
    val dtPriorizacao: String,
    @SerializedName("cns")
    val cns: String,
    @SerializedName("pager")
    val pager: String,
    @SerializedName("abo")
    val abo: String,
    @SerializedName("dtStatus")
    val dtStatus: String,
    @SerializedName("posicaoTotal")
    val posicaoTotal: String,
    @SerializedName("posicaoAtiva")
    val posicaoAtiva: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("insDth")
    val insDth: String,
    @SerializedName("insId")
    val insId: String,
    @SerializedName("diaDescricao")
    val diaDescricao: String,
    @SerializedName("equFantasia")
    val equFantasia: String,
    @SerializedName("ognNome")
    val ognNome: String,
    @SerializedName("tipId")
    val tipId: String,
    @SerializedName("rgct")
    val rgct: String,
    @SerializedName("dialise")
    val dialise: String,
    @SerializedName("txDuplo")
    val txDuplo: String,
    @SerializedName("amilase")
    val amilase: String,
    @SerializedName("creatinina")
    val creatinina: String,
    @SerializedName("glicemia")
    val glicemia: String,
    @SerializedName("peld")
    val peld: String,
    @SerializedName("meld")
    val meld: String,
    @SerializedName("peldCorrigido")
    val peldCorrigido: String,
    @SerializedName("meldCorrigido")
    val meldCorrigido: String,
    @SerializedName("peldValidadeExame")
    val peldValidadeExame: String,
    @SerializedName("meldValidadeExame")
    val meldValidadeExame: String,
    @SerializedName("peldSituacao")
    val peldSituacao: String,
    @SerializedName("meldSituacao")
    val meldSituacao: String,
    @SerializedName("sodio")
    val sodio: String,
    @SerializedName("bilirrubina")
    val bilirrubina: String,
    @SerializedName("tgo")
    val tgo: String,
    @SerializedName("tgp")
    val tgp: String,
    @SerializedName("dadosPessoais")
    val dadosPessoais: TransplantWaitingListResponseDadosPessoais?,
    @SerializedName("endereco")
    val endereco: TransplantWaitingListResponseEndereco?,
    @SerializedName("sorologias")
    val sorologias: TransplantWaitingListResponseSorologias?,
    @SerializedName("cornea")
    val cornea: TransplantWaitingListResponseCornea?,
    @SerializedName("coracao")
    val coracao: TransplantWaitingListResponseCoracao?,
    @SerializedName("pulmao")
    val pulmao: TransplantWaitingListResponsePulmao?,
    @SerializedName("figado")
    val figado: TransplantWaitingListResponseFigado?,
    @SerializedName("pancreas")
    val pancreas: TransplantWaitingListResponsePancreas?,
    @SerializedName("rim")
    val rim: TransplantWaitingListResponseRim?,
    @SerializedName("pancreasRim")
    val pancreasRim: TransplantWaitingListResponsePancreasRim?
)
