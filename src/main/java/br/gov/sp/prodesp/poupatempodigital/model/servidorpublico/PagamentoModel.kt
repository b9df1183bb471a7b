/*
 * Wraps a list of Pagamento entries in one serializable value.
 */
package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import java.io.Serializable

data class PagamentoModel(
    val pagamentos: List<Pagamento>
): Serializable
