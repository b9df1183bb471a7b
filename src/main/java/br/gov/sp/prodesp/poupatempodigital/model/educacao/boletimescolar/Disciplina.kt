/*
 * Holds one subject's grade and attendance figures, all kept as strings except the integer subject
 * code.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar

data class Disciplina(
    val nomeDisciplina: String,
    val codigoDisciplina: Int,
    val nota: String,
    val numeroFaltas: String,
    val percentualFrequencia: String,
    val numeroFaltasCompensadas: String
)
