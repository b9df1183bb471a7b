/*
 * Pairs a QrCodePix result with an ErrorInfo and a status string.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.util.ErrorInfo

data class QrCodePixResponse(
    val result: QrCodePix,
    val error: ErrorInfo,
    val status: String
)
