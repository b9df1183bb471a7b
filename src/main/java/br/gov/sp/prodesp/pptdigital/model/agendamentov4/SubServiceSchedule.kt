/*
 * Pairs a non-null sub-service code with its name.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

data class SubServiceSchedule(

    val codSubServico: Int,
    val nomeSubServico: String

    )
