/*
 * Gson-mapped record of service, agency and census identifiers, CPF, timestamp, IP, campaign,
 * location and action. Each field is bound to its snake_case JSON key. Every field is nullable, so
 * an explicit JSON null overrides the "" or 0 default. idServicoCenso is a String while the other
 * ids are Int.
 */
package br.gov.sp.prodesp.pptdigital.model

import com.google.gson.annotations.SerializedName

data class Data(
    @SerializedName("identificacao")
    val identificacao: String? = "",
    @SerializedName("id_servico")
    val idServico: Int? = 0,
    @SerializedName("desc_servico")
    val descServico: String? = "",
    @SerializedName("id_orgao")
    val idOrgao: Int? = 0,
    @SerializedName("desc_orgao")
    val descOrgao: String? = "",
    @SerializedName("id_servico_censo")
    val idServicoCenso: String? = "",
    @SerializedName("desc_servico_censo")
    val descServicoCenso: String? = "",
    @SerializedName("id_orgao_censo")
    val idOrgaoCenso: Int? = 0,
    @SerializedName("desc_orgao_censo")
    val descOrgaoCenso: String? = "",
    @SerializedName("cpf")
    val cpf: String? = "",
    @SerializedName("data_hora")
    val dataHora: String? = "",
    @SerializedName("ip")
    val ip: String? = "",
    @SerializedName("campanha")
    val campanha: String? = "",
    @SerializedName("local")
    val local: String? = "",
    @SerializedName("acao")
    val acao: String? = ""
)
