/*
 * Holds one scheduled appointment as Gson reads it from JSON, with each property taken from the
 * key of the same name; the site, service, sub-service and agency come as codes, names or both.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import com.google.gson.annotations.SerializedName

/**
 * Gson fills it without this constructor, so missing Int keys read as 0 and missing text or
 * dependentes as null; qtdeDependentes is not tied to the dependentes list here.
 */
data class ScheduledAppointmentResponse(
    @SerializedName("codAgenda") val codAgenda: Int,
    @SerializedName("codAgendaKit") val codAgendaKit: Int,
    @SerializedName("dataHoraAgenda") val dataHoraAgenda: String? =null,
    @SerializedName("protocolo") val protocolo: String? =null,
    @SerializedName("protocoloKitFamilia") val protocoloKitFamilia: String? =null,
    @SerializedName("nomePosto") val nomePosto: String? =null,
    @SerializedName("enderecoPosto") val enderecoPosto: String? =null,
    @SerializedName("codServico") val codServico: Int,
    @SerializedName("nomeServico") val nomeServico: String? =null,
    @SerializedName("nomeOrgao") val nomeOrgao: String? =null,
    @SerializedName("codSubServico") val codSubServico: Int,
    @SerializedName("nomeSubServico") val nomeSubServico: String? =null,
    @SerializedName("nomeOrigem") val nomeOrigem: String? =null,
    @SerializedName("saIdAtendimento") val saIdAtendimento: String? =null,
    @SerializedName("nomeCidadao") val nomeCidadao: String? =null,
    @SerializedName("qtdeCidadao") val qtdeCidadao: Int,
    @SerializedName("qtdeDependentes") val qtdeDependentes: Int,
    @SerializedName("dependentes") val dependentes: List<Dependente>? =null
)
