/*
 * Gson model holding a PDF document as Base64 text under PDFBase64.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class PDFVacinacao(
    @SerializedName("PDFBase64")
    val pdfBase64: String
)
