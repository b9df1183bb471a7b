/*
 * Holds the payload for reserving an appointment slot, serialized by Gson under the listed JSON
 * keys; the last three fields have no annotation, so Gson uses their property names. Ids default
 * to zero and optional values to null.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so the nested citizen
 * and dependent types must be ones it can write.
 */
@Parcelize
data class reservarAgendaRequest (
    @SerializedName("idOrgao")
    var idOrgao: Long = 0,

    @SerializedName("idLocal")
    var idLocal: Long = 0,

    @SerializedName("idServico")
    var idServico: Long = 0,

    @SerializedName("horario")
    var horario: String?= null,

    @SerializedName("sa_id_atendimento")
    var sa_id_atendimento: String?= null,

    @SerializedName("ipOrigemAgendamento")
    var ipOrigemAgendamento: String?= null,

    @SerializedName("canalEvento")
    var canalEvento: String?= null,

    @SerializedName("cidadao")
    var cidadao: cidadaoAgendamento?= null,

    var termoConsentimento: Boolean? = false,
    var protocolo: String? = null,
    var dependentes: ArrayList<DependentesRequestAgendamento>? = null

): Parcelable
