/*
 * Serializable WalletError subtype that returns a key id, a validation type and a possibly null
 * key.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class PixKeysSendValidationResponse(
    val id : Int,
    val tipoChaveValidacao : String,
    val chave: String?
):WalletError(), Serializable
