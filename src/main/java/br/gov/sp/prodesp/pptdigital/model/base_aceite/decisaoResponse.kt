/*
 * Result of a decision request; lacking SerializedName, Gson matches JSON keys to these property
 * names exactly as written.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

data class decisaoResponse (
    val Success: Boolean,
    val ValidationErrors: List<String>,
    val OperationDetails: List<String>,
    val OtpDetails: List<String>
)
