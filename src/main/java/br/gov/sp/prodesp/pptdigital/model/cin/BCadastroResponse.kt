/*
 * Holds one mutable string field, dtNasc, with no parsing or validation.
 */
package br.gov.sp.prodesp.pptdigital.model.cin

data class BCadastroResponse(
    var dtNasc: String
)
