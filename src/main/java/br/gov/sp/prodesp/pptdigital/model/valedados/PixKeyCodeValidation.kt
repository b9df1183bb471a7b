/*
 * Groups a PIX key, its validation code, the key id and the validation type name.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class PixKeyCodeValidation(
    val chave:String,
    val codigo:String,
    val id:Int,
    val tipoChaveValidacao:String
)
