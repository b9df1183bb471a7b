/*
 * Serializable error payload with an optional message and an optional detail text.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import java.io.Serializable

data class ErrorBase(
    val message: String?,
    val detail: String?,
): Serializable
