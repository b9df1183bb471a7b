/*
 * Gives each status a fixed integer code. The constants are not declared in code order, so compare
 * by value, not by ordinal.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

enum class QrCodeStatus(val value: Int) {
    PAGO(2),
    ATIVO(1),
    EXPIRADO(3),
    INVALIDO(4),
    NAOPAGO(5)
}
