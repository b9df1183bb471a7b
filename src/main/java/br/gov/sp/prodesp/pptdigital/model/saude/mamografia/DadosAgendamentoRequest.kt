/*
 * Gson payload that pairs a CPF with agenda and time-slot codes. All three are required, non-null
 * strings.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

data class DadosAgendamentoRequest(
    @SerializedName("cpf") val cpf: String,
    @SerializedName("codAgenda") val codAgenda: String,
    @SerializedName("codHorario") val codHorario: String
)
