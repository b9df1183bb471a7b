package br.gov.sp.prodesp.pptdigital.model.agendamentov4

// Model para rotina de possíveis horários
data class ServiceTime (
    val dataHoraAgenda: String,
    val qtdVagasPorHorario: Int = 3,
    val horarioSequencial: ArrayList<String> = arrayListOf(),
    val dhAgenda: String?,
    val statusAgenda: Int,
    val codUsuario: Int,
    val nomeUsuario: String?
)
