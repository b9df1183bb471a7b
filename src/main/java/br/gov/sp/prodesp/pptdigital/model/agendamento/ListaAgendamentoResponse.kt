/*
 * Holds one scheduling record as Gson reads it from JSON, with each property bound to its JSON key
 * by SerializedName; qrcode also accepts the key qrCode. Because every constructor parameter has a
 * default, Kotlin also emits a no-argument constructor, so a key missing from the JSON leaves that
 * default in place: 0 for ids, null for most strings, an empty list for msg, true for
 * termoConsentimento and false for dirty and restricaoNoatendimento. The record is also
 * Parcelable, so it can travel between Android components in a Bundle or Intent.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates writeToParcel and CREATOR from the primary-constructor properties only. Any
 * new property must therefore be declared in the constructor to survive parceling. Its type also
 * has to be one Parcelize can write, and that includes the element type of listaDependentes.
 */
@Parcelize
data class ListaAgendamentoResponse (

    @SerializedName("idAgenda")
    val idAgenda : Long = 0,

    @SerializedName("nomeCidadao")
    var nomeCidadao : String ?= null,

    @SerializedName("emailCidadao")
    var emailCidadao : String ?= null,

    @SerializedName("nomeLocal")
    var nomeLocal : String ?= null,

    @SerializedName("endereco")
    var endereco : String ?= null,

    @SerializedName("nomeOrgao")
    var nomeOrgao : String ?= null,

    @SerializedName("descricaoServico")
    var descricaoServico : String ?= null,

    @SerializedName("documentosNecessarios")
    var documentosNecessarios : String?= null,

    @SerializedName("horaIni")
    var horaIni : String?= null,

    @SerializedName("numeroProtocolo")
    var numeroProtocolo : String ?= null,

    @SerializedName("numeroProtocoloFormatado")
    var numeroProtocoloFormatado : String ?= null,

    @SerializedName("msg")
    var msg: List<String> = ArrayList(),

    @SerializedName("idOrgao")
    var idOrgao : Long = 0,

    @SerializedName("idLocal")
    var idLocal : Long = 0,

    @SerializedName("idServico")
    var idServico : Long = 0,

    @SerializedName("fichaGuia")
    var fichaGuia : Long = 0,

    @SerializedName("listaDependentes")
    var listaDependentes : List<MeusAgendamentosDependentes?>? = null,

    @SerializedName("listaDependentesNegrito")
    var listaDependentesNegrito : List<String>? = ArrayList(),

    @SerializedName("dataNascimentoCidadao")
    var dataNascimentoCidadao : String? = null,

    @SerializedName("ddd")
    var ddd : String? = null,

    @SerializedName("celular")
    var celular : String? = null,

    @SerializedName("numeroDispositivo")
    var numeroDispositivo : String? = null,

    @SerializedName("sa_id_atendimento")
    var sa_id_atendimento : String? = null,

    @SerializedName("sa_id_cidadao")
    var sa_id_cidadao : String? = null,

    @SerializedName("origem")
    var origem : String? = null,

    @SerializedName("cpf")
    var cpf : String? = null,

    @SerializedName("situacao")
    var situacao : String? = null,

    @SerializedName("dirty")
    var dirty : Boolean? = false,

    @SerializedName(value = "qrcode", alternate = ["qrCode"])
    var qrcode : String? = "",

    @SerializedName("termoConsentimento")
    var termoConsentimento : Boolean? = true,

    @SerializedName("placaVeiculo")
    var placaVeiculo : String? = null,

    @SerializedName("restricaoNoatendimento")
    var restricaoNoatendimento : Boolean? = false,

    @SerializedName("textoPortal")
    var textoPortal : String? = null,


    @SerializedName("tipoCidadaoDependente")
    var tipoCidadaoDependente: String? = null,



): Parcelable
