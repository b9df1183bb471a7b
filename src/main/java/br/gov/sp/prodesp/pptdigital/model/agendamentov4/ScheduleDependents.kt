package br.gov.sp.prodesp.pptdigital.model.agendamentov4

/**
 * Horario stays mutable after construction; nacionalidade is 1 unless passed.
 */
data class ScheduleDependents(
    val codAgenda: Int,
    val dataAgendamento: String,
    var horario: String,
    val nomeDependente: String,
    val dataNascimento: String,
    val codGrauParentesco: Int,
    val cpf: String,
    val codSubServico: Int?,
    val nacionalidade: Int = 1,
)
