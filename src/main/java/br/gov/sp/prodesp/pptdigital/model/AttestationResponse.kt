/*
 * Holds validity and expiry flags with an optional agent and token, and a mutable message.
 */
package br.gov.sp.prodesp.pptdigital.model

data class AttestationResponse(
    val valid: Boolean,
    val expired: Boolean,
    val agent: String?,
    var message: String?,
    val token: String?
)
