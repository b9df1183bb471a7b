/*
 * Pairs the value to validate with its validation type name, both as plain strings.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class PixKeysSendValidation(
    val chaveValidacao : String,
    val tipoChaveValidacao : String
)
