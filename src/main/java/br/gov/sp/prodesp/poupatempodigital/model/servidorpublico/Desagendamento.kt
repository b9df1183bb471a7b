/*
 * Three nullable strings, dtReferencia, motivo and usuario, kept as a Serializable record.
 */
package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import java.io.Serializable

data class Desagendamento(
    val dtReferencia: String?,
    val motivo: String?,
    val usuario: String?
): Serializable
