/*
 * Record with all fields non-null, plus the trace and messages inherited from WalletError.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

data class WalletAdesao(
    val id: String,
    val cpf: String,
    val dataAdesao: String,
    val aderido: Boolean
): WalletError()
