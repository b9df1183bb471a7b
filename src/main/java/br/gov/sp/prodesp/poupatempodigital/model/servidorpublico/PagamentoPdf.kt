package br.gov.sp.prodesp.poupatempodigital.model.servidorpublico

import java.io.Serializable

/**
 * PDF is nullable, so callers must handle a missing value before using it.
 */
data class PagamentoPdf(
    val PDF: String?
):Serializable
