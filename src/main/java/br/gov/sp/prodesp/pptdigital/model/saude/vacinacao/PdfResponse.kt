/*
 * Gson model that reads a pdfUrl key into a nullable string property.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class PdfResponse(
    @SerializedName("pdfUrl")
    val pdfUrl: String? = ""
)
