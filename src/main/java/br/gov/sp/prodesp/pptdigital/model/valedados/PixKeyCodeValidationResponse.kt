/*
 * Carries a possibly null key, typed as a WalletError subtype.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class PixKeyCodeValidationResponse(
    val chave:String?
):WalletError()
