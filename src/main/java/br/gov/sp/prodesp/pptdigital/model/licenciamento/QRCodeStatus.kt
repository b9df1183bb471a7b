/*
 * Pairs each QR code state with a string code from "1" to "5".
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

enum class QRCodeStatus(val value : String) {
    PAGO("2"),
    ATIVO("1"),
    EXPIRADO("3"),
    INVALIDO("4"),
    NAOPAGO("5")
}
