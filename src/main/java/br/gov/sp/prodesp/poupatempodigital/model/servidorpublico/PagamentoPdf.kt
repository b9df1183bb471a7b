package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * pdf (sent as "PDF") is nullable, so callers must handle a missing value before using it.
 */
data class PagamentoPdf(
    @SerializedName("PDF") val pdf: String?
):Serializable
