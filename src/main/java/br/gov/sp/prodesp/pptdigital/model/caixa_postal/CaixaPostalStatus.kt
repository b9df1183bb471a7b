/*
 * Gives each message state a fixed integer code: 0, 1 and 2.
 */
package br.gov.sp.prodesp.pptdigital.model.caixa_postal

enum class CaixaPostalStatus(val value: Int) {
    MESSAGE_SENT(0),
    MESSAGE_RECEIVED(1),
    MESSAGE_READ(2)
}
