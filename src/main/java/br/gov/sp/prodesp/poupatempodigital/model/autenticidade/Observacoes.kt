/*
 * Carries one observation as read-only description, id and type strings, serializable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

data class Observacoes(
    val descricao: String,

    val id: String,

    val tipo: String
): Serializable
