/*
 * Holds one base64 string as the CRLV payload.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class CRLV(
    val base64: String
)
