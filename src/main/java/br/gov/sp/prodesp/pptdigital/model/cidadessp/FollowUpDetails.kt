/*
 * Holds the fields of one follow-up record on top of whatever ErrorCidadesResponse adds. It shows
 * dataAbertura through the formatDateToBR extension.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.formatDateToBR

data class FollowUpDetails(
    val dataAbertura: String,
    val descricao: String,
    val idCidade: String,
    val idStatus: String,
    val latitude: Double,
    val longitude: Double,
    val nmCidade: String,
    val nmStatus: String,
    val protocolo: String
) : ErrorCidadesResponse() {

    /**
     * Runs the formatter on every call and returns a new string, so dataAbertura keeps its raw
     * value.
     */
    fun getFormattedDate(): String = dataAbertura.formatDateToBR()
}
