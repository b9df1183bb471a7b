/*
 * Pairs a QrCodePixCheck result with an ErrorInfo and a status string.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.util.ErrorInfo

data class QrCodePixCheckResponse(
    val result: QrCodePixCheck,
    val error: ErrorInfo,
    val status: String
)
