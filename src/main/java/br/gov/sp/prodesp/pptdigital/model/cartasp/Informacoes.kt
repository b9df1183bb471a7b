/*
 * Serializable pair of a nullable id and nullable free text, with no logic.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import java.io.Serializable

data class Informacoes(
    val idServicoOutrasInformacoes: String?,
    val outrasInformacoes: String?
): Serializable
