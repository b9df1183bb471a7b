/*
 * Wraps a single QRCode as the result of a BasicResponse reply.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

data class QRCodeResponse(
        val result: QRCode
) : BasicResponse()
