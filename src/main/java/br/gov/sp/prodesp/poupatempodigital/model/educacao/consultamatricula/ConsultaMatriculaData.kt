/*
 * Describes one school-year enrollment: the course type, the class, and the school's code, name,
 * address, phone and transport status.
 */
package br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula

/**
 * Only codigoEscola may be null; every other property is a non-null string.
 */
data class ConsultaMatriculaData(
    val anoLetivo: String,
    val descricaoTipoEnsino: String,
    val descricaoTurma: String,
    val codigoEscola: Long?,
    val nomeAbreviadoEscola: String,
    val descricaoEnderecoEscola: String,
    val descricaoTelefoneEscola: String,
    val descricaoSitTranspEscolar: String
)
