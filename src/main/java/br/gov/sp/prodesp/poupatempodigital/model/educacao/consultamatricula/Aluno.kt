/*
 * Holds one student's name, optional social name, birth date and list of enrollments.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula

data class Aluno(val nome: String?,
                 val nomeSocial: String?,
                 val matriculas: List<ConsultaMatriculaData>,
                 val dataNascimento: String?)
