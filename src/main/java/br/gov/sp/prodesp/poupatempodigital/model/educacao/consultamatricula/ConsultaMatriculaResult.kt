/*
 * Enrollment lookup result holding a nullable Aluno and a nullable process id, as an
 * EducacaoResponse subtype.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula

import br.gov.sp.prodesp.poupatempodigital.model.educacao.EducacaoResponse

data class ConsultaMatriculaResult (

		val aluno: Aluno?,
		val idProcesso: Long?

) : EducacaoResponse()
