/*
 * Carries one course record as mutable string fields, serializable so it can be passed whole.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

data class Curso(
    var codErro: String,

    var dataCurso: String,

    var dataValidadeCurso: String,

    var id: String,

    var nomeCurso: String
) : Serializable
