/*
 * Carries a dependent's name, CPF and nationality, all as text, and is Serializable.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import java.io.Serializable

data class ProtocolDependents (
    val nomeDependente: String,
    val cpf : String,
    val nacionalidade : String
) : ScheduleBase(), Serializable
