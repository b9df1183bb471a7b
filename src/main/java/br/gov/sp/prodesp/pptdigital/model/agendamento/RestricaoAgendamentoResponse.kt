/*
 * Holds Gson-read booking limits: current and maximum cancellations, maximum bookings, the active
 * bookings and an optional conflict, which is null when absent.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

/**
 * Each SerializedName key matches its property name, so renaming a property keeps the JSON key.
 */
data class RestricaoAgendamentoResponse(
    @SerializedName("quantidadeCancelamentosAtuais") val quantidadeCancelamentosAtuais: Int,
    @SerializedName("quantidadeMaximaCancelamentosPermitidos") val quantidadeMaximaCancelamentosPermitidos: Int,
    @SerializedName("quantidadeMaximaAgendamentosPermitidos") val quantidadeMaximaAgendamentosPermitidos: Int,
    @SerializedName("agendamentosAtivos") val agendamentosAtivos: List<AgendamentoAtivo>,
    @SerializedName("conflito") val conflito: Conflito? = null,
)
