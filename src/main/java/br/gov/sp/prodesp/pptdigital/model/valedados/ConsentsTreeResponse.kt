/*
 * Serializable response pairing creditoPossivel with a list of Secretary entries, extending
 * WalletError.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable
import java.util.ArrayList

data class ConsentsTreeResponse(
    val creditoPossivel : Double,
    val secretarias: ArrayList<Secretary>
): WalletError(), Serializable
