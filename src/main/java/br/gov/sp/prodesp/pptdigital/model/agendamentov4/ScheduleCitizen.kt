/*
 * Holds one citizen's appointment request, with identity, contact, date and optional time, and
 * nests the ScheduleDependents booked with them.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import java.util.ArrayList

/**
 * A list of dependents defaults to empty but can be null; codAgenda defaults to null.
 */
data class ScheduleCitizen(
    val saIdCidadao: String,
    val nome: String,
    val cpf: String,
    val rg: String,
    val dddCelular: String,
    val celular: String,
    val dddTelefone: String,
    val telefone: String,
    val email: String,
    val dataAgendamento: String,
    val horario: String?,
    val dependentes: MutableList<ScheduleDependents>? = arrayListOf(),
    val codSubServico: Int?,
    val codAgenda: Int? = null
)
