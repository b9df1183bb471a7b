/*
 * Wraps an ErrorInfo together with a top-level status string.
 */
package br.gov.sp.prodesp.pptdigital.util

data class ErrorResponse (
    val error: ErrorInfo,
    val status: String
)
