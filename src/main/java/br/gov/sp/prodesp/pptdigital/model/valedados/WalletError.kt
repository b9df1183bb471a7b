/*
 * Base class for wallet responses; trace and messages are nullable and default to empty values.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable
import java.util.ArrayList

open class WalletError(
    val trace: String? = "",
    val messages: ArrayList<MessageWallet>? = arrayListOf()
): Serializable
