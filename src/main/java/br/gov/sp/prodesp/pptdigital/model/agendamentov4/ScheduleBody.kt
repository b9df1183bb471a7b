package br.gov.sp.prodesp.pptdigital.model.agendamentov4

/**
 * Classe utilizada para agendamento
 */
data class ScheduleBody(
    val codOrigemCanal: Int,
    val vagaReservada: Boolean = false,
    val codUsuario: Int?,
    val codPosto: Int,
    val codServico: Int,
    val somenteCidadaoEOuDependentes: Int,
    val quantidadeDependentes: Int,
    val saIdAtendimento: String,
    val canalEvento: String = "mobile",
    val termoConsentimento: Boolean,
    val placaVeiculo: String? = "",
    val fichaGuia: Int,
    val cidadao: ScheduleCitizen,
    val ipOrigemAgendamento: String = ""
)
