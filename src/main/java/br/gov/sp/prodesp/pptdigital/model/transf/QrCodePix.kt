/*
 * Carries a Pix QR code's data and reformats its expiry timestamp for display.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.util.Utils

data class QrCodePix(
    val idQRCode: String,
    val qrCode: String,
    val dataExpiracaoQRCode: String,
    val estadoQRCode: String,
    val idPagamentoQRCode: String,
    val dataPagamentoQRCode: String
) {
    fun formatDataExpiracao(): String {
        // Reparses from yyyy-MM-dd HH:mm:ss to dd/MM/yyyy HH:mm; an empty value or a thrown
        // exception gives an empty string.
        return this.dataExpiracaoQRCode.let { mValue ->
            if (mValue.isNullOrEmpty()) ""
            else try { Utils.formatDatas(this.dataExpiracaoQRCode, "yyyy-MM-dd HH:mm:ss", "dd/MM/yyyy HH:mm") }
            catch (e: Exception) { "" }
        }
    }
}
