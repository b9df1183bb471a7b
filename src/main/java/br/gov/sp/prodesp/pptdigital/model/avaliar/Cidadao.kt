/*
 * Wraps one non-null cpf string as an immutable value object.
 */
package br.gov.sp.prodesp.pptdigital.model.avaliar

data class Cidadao(
    val cpf : String
)
