/*
 * Carries the result of a submission: id, protocolo and emailAderencia, plus error fields that
 * default to an empty string but can still hold null.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import java.io.Serializable

data class SendRequestResponse(
    val id: String,
    val protocolo: String,
    val emailAderencia: String,
    val codErro: String? = "",
    val msgErro: String? = ""
): ErrorCidadesResponse(), Serializable
