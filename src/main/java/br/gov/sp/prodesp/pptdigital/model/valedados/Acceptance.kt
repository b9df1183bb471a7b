/*
 * Serializable record of an id, two text fields and a Decision.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class Acceptance(
    val id: String,
    val  resumo: String,
    val  descricao: String,
    val  decisao: Decision
) : Serializable
