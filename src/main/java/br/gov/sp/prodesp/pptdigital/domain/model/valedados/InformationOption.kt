/*
 * Pairs an id and nomeOperacao, either of which may be null.
 */
package br.gov.sp.prodesp.pptdigital.domain.model.valedados

data class InformationOption(
    val id: String?,
    val nomeOperacao: String?
)
