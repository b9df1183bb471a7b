/*
 * Holds one appointment record as Gson maps it from JSON, with each property bound by
 * @SerializedName to its JSON key. It is Serializable, so the whole record can travel through Java
 * serialization. Every property has a default, so JSON keys that are absent leave null, zero,
 * false or empty values.
 */
package br.gov.sp.prodesp.poupatempodigital.model.agenda

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.ArrayList

class ListaAgendamento : Serializable {
    @SerializedName("sa_id_atendimento") var sa_id_atendimento: String? = null
    @SerializedName("sa_id_cidadao") var sa_id_cidadao: String? = null
    @SerializedName("cpf") var cpf: String? = null
    @SerializedName("dirty") var dirty: Boolean = false
    @SerializedName("fichaGuia") var fichaGuia: Long = 0
    @SerializedName("horaIni") var horaIni: String? = null
    /**
     * idAgenda is a val set to 0, so Kotlin code cannot reassign it after construction; only
     * deserialization fills it from JSON.
     */
    @SerializedName("idAgenda") val idAgenda: Long = 0
    @SerializedName("idLocal") var idLocal: Long = 0
    @SerializedName("idOrgao") var idOrgao: Long = 0
    @SerializedName("idServico") var idServico: Long = 0
    @SerializedName("ddd") var ddd: String? = null
    @SerializedName("celular") var celular: String? = null
    @SerializedName("endereco") var endereco: String? = null
    @SerializedName("numeroDispositivo") var numeroDispositivo: String? = null
    @SerializedName("nomeOrgao") var nomeOrgao: String? = null
    @SerializedName("nomeCidadao") var nomeCidadao: String? = null
    @SerializedName("nomeLocal") var nomeLocal: String? = null
    @SerializedName("descricaoServico") var descricaoServico: String? = null
    @SerializedName("dataNascimentoCidadao") var dataNascimentoCidadao: String? = null
    @SerializedName("situacao") var situacao: String? = null
    @SerializedName("numeroProtocolo") var numeroProtocolo: String? = null
    @SerializedName("numeroProtocoloFormatado") var numeroProtocoloFormatado: String? = null
    @SerializedName("origem") var origem: String? = null
    @SerializedName("emailCidadao") var emailCidadao: String? = null
    @SerializedName("documentosNecessarios") var documentosNecessarios: String? = null
    /**
     * Lists start as empty ArrayLists, so a response that leaves out msg or either dependents key
     * still yields an empty list rather than null.
     */
    @SerializedName("msg") var msg: List<String> = ArrayList()
    @SerializedName("listaDependentes") var listaDependentes: List<String> = ArrayList()
    @SerializedName("listaDependentesNegrito") var listaDependentesNegrito: List<String> = ArrayList()
}
