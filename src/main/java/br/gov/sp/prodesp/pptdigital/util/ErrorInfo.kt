/*
 * Holds the status code, status, type and message of one error.
 */
package br.gov.sp.prodesp.pptdigital.util

data class ErrorInfo (
    val statusCode: String,
    val status: String,
    val type: String,
    val message: String
)
