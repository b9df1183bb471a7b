/*
 * Serializable code and message pair; the no-argument constructor sets both to empty strings.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import java.io.Serializable

data class MessageWallet (val codigo : String, val mensagem : String): Serializable {
    constructor() : this("","")
}
