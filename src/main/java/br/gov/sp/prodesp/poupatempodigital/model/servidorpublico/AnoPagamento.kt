/*
 * Wraps one nullable ano string, with data-class equality and copy.
 */
package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

data class AnoPagamento(
    var ano: String?
)
