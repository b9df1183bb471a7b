/*
 * Wraps a debts sheet together with error details and a status string.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.util.ErrorInfo

data class DebtsSheetResponse(val result: DebtsSheet,
                              val error: ErrorInfo,
                              val status: String)
