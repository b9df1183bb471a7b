/*
 * Immutable record of one extract entry with identifiers, a Date timestamp, and company and
 * operation names.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

import java.util.Date

data class Extract(
    val id: String,
    val idOperacao: String,
    val clientId: String,
    val dataHora: Date,
    val nomeEmpresa: String,
    val nomeOperacao: String
)
