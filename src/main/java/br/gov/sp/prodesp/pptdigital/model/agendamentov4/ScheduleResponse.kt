package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import java.io.Serializable

// Modelos para o retorno do agendamento de Serviços


data class ScheduleResponse(
    val kitFamilia: Boolean = false,
    val codPosto : Int,
    val nomePosto : String,
    val enderecoPosto : String,
    val codOrgao : Int,
    val nomeOrgao: String,
    val nomeCidadao : String,
    val protocoloDependentes: ArrayList<ProtocolDependents>? = arrayListOf<ProtocolDependents>(),
    val userMessage: String?
) : ScheduleBase(), Serializable
