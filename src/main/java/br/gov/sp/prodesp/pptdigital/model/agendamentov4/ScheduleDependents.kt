package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import com.google.gson.annotations.SerializedName

/**
 * The appointment time stays mutable after construction; tipoAtendimento is 1 unless passed.
 */
data class ScheduleDependents(
    val codAgenda: Int,
    @SerializedName("dataAgendamento") val dataAgenda: String,
    @SerializedName("horario") var horaAgenda: String,
    @SerializedName("nomeDependente") val nome: String,
    val dataNascimento: String,
    val codGrauParentesco: Int,
    val cpf: String,
    @SerializedName("codSubServico") val cinId: Int?,
    val tipoAtendimento: Int = 1,
)
