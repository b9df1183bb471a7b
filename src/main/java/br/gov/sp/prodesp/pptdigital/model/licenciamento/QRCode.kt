/*
 * Holds one QR code record whose expiry and payment timestamps are kept as raw text, and turns
 * them into display strings. Both formatters follow the same path: an empty field gives an empty
 * string, and otherwise the text is passed to Utils.formatDatas with input pattern yyyy-MM-dd
 * HH:mm:ss and output pattern dd/MM/yyyy HH:mm.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.util.Utils

import java.io.Serializable

data class QRCode (
        val idQRCode : String,
        val qrCode: String,
        val dataExpiracaoQRCode: String,
        val estadoQRCode : String,
        val idPagamentoQRCode : String,
        val dataPagamentoQRCode : String
): Serializable {

    fun formatDataExpiracao(): String {
        return when {
            dataExpiracaoQRCode.isNotEmpty() -> {
                // Any exception from the conversion gives an empty string, so callers never see a
                // failure.
                return try {
                    Utils.formatDatas(
                            dataExpiracaoQRCode,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd/MM/yyyy HH:mm")
                }catch (e : Exception){
                    ""
                }
            }
            else -> ""
        }
    }
    /**
     * Mirrors formatDataExpiracao, but reads dataPagamentoQRCode instead.
     */
    fun formatDataPagamento(): String {
        return when {
            dataPagamentoQRCode.isNotEmpty() -> {
                return try {
                    Utils.formatDatas(
                            dataPagamentoQRCode,
                            "yyyy-MM-dd HH:mm:ss",
                            "dd/MM/yyyy HH:mm")
                }catch (e : Exception){
                    ""
                }
            }
            else -> ""
        }
    }
}
