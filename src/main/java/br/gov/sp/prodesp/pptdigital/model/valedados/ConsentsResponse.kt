/*
 * Response pairing cashback and valorPerdido with a list of Consents, extending WalletError.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.util.ArrayList

data class ConsentsResponse(
    val cashback: Double,
    val consentimentos: ArrayList<Consents>,
    val valorPerdido : Double
): WalletError()
