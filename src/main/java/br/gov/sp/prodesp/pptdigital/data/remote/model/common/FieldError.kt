/*
 * Pairs a field name with the error message for that field.
 */
package br.gov.sp.prodesp.pptdigital.data.remote.model.common

data class FieldError(
    val field: String,
    val message: String
)
