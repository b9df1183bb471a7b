/*
 * Holds a PIX key as a numeric id and a nullable key, typed as a WalletError subtype.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class PIXKeys(
    val id : Int,
    val chave : String?
):WalletError()
