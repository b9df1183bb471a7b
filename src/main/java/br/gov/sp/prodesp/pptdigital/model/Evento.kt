/*
 * Holds one event's identifiers, channel, and service and agency fields. Gson maps each property
 * to the JSON key in its SerializedName, and Parcelize generates the Parcelable code so an
 * instance can pass through a Parcel.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only the last nine parameters have defaults, so callers must pass the first six, even if only as
 * null. The var properties can be changed after construction, while id_atendimento, id_cidadao and
 * canal stay fixed.
 */
@Parcelize
data class Evento(
        @SerializedName("id_atendimento")
        val id_atendimento: String?,
        @SerializedName("id_cidadao")
        val id_cidadao: String?,
        @SerializedName("cpf")
        var cpf: String?,
        @SerializedName("identificacao")
        var identificacao: String?,
        @SerializedName("ip")
        var ip: String?,
        @SerializedName("canal")
        val canal: Canal?,
        @SerializedName("id_servico_censo")
        var idServicoCenso: String? = null,
        @SerializedName("desc_servico_censo")
        var descServicoCenso: String? = null,
        @SerializedName("id_orgao_censo")
        var idOrgaoCenso: Int? = null,
        @SerializedName("desc_orgao_censo")
        var descOrgaoCenso : String? = null,

        @SerializedName("tipo")
        var tipo: String? = "",

        @SerializedName("id_orgao")
        var idOrgao : Int? = null,
        @SerializedName("desc_orgao")
        var descOrgao : String? = null,
        @SerializedName("id_servico")
        var idServico : Int? = null,
        @SerializedName("desc_servico")
        var descServico : String? = null): Parcelable
