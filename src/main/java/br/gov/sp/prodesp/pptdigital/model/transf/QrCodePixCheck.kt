/*
 * Serializable Pix QR code status, with a mutable integer state and payment time formatting.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.util.Utils

import java.io.Serializable

data class QrCodePixCheck (
    val idQRCode: String?,
    val qrCode: String?,
    var estadoQRCode: Int,
    val idPagamentoQRCode: String?,
    val dataPagamentoQRCode: String?,
    val dataExpiracaoQRCode: String?
)  : Serializable {
    fun formatDataPagamento(): String {
        // Null, empty or unparsable payment times give an empty string; otherwise converts UTC to
        // local time, then formats it.
        return this.dataPagamentoQRCode.let { mValue ->
            if (mValue.isNullOrEmpty()) ""
            else try { Utils.converterData(Utils.convertUtcToLocal(mValue)) }
            catch (e: Exception) { "" }
        }
    }
}
