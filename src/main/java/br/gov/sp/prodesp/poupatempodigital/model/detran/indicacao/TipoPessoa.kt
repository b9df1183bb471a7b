/*
 * Tells apart the two parties, indicado and solicitante, and each value matches its constant's
 * name.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

enum class TipoPessoa(val value : String) {
    INDICADO("INDICADO"),
    SOLICITANTE("SOLICITANTE");

}
