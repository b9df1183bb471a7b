package br.gov.sp.prodesp.pptdigital.model.agendamento

import java.util.ArrayList

/**
 * Only idLocal and idServico are required; every other field defaults to null.
 */
data class ReservarHorarioRequest(
    val idLocal: Long,
    val idServico: Long,
    var cidadao: CidadaoReserva? = null,
    var protocolo: String? = null,
    var dependentes: ArrayList<DependentesReservaAgendamento>? = null
)
