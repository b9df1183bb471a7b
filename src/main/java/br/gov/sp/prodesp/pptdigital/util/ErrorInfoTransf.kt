/*
 * Pairs an error's detail text with its message, both as plain strings.
 */
package br.gov.sp.prodesp.pptdigital.util

data class ErrorInfoTransf (
    val detail: String,
    val message: String
)
