/*
 * Balance and pending amount may be null; status is mutable and defaults to false.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class Wallet(
    val saldo: Double?,
    val valorPendente: Double?,
    var status: Boolean = false
): WalletError(), Serializable
