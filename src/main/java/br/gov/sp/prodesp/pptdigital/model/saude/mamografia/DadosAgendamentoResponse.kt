/*
 * Gson reply with agenda and slot codes under longer keys than the request uses (codigoAgenda vs
 * codAgenda), plus a protocolo.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

data class DadosAgendamentoResponse(
    @SerializedName("codigoAgenda") val codigoAgenda: String,
    @SerializedName("codigoHorario") val codigoHorario: String,
    @SerializedName("protocolo") val protocolo: String
)
