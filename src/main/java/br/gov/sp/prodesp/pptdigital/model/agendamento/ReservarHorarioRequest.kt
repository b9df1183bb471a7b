package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

/**
 * Only the location and service ids are required; every other field defaults to null.
 */
data class ReservarHorarioRequest(
    @SerializedName("idLocal") val id: Int,
    @SerializedName("idServico") val servicoId: Int,
    var cidadao: CidadaoReserva? = null,
    var protocolo: String? = null,
    var dependentes: ArrayList<DependentesReservaAgendamento>? = null
)
