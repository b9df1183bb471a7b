/*
 * Response carrying only cashback and valorPerdido values, extending WalletError.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class EnableConsentsResponse(
    val cashback: Double,
    val valorPerdido: Double
) : WalletError()
