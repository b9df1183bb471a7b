/*
 * Wraps an ErrorInfoTransf together with a top-level status string.
 */
package br.gov.sp.prodesp.pptdigital.util

data class ErrorResponseTransf (
    val error: ErrorInfoTransf,
    val status: String
)
