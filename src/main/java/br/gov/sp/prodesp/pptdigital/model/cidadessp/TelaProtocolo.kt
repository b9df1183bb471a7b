/*
 * Wraps a single non-null endereco string, nested in ServiceData as telaProtocolo and serialized
 * along with it.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

data class TelaProtocolo (
    val endereco: String): Serializable
