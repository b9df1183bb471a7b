/*
 * Gson model of a booking's dependent; protocolo and servico are read and written under
 * dependent-specific JSON keys.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

data class DependentesReservaAgendamento
    (
    @SerializedName("protocoloDependente") val protocolo: String,
    @SerializedName("servicoDependente") val servico: ServicoDependente,
    val grauParentesco: GrauParentesco
)
