/*
 * Gson envelope where Data holds one PDFVacinacao object and Message holds text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class PDFVacinacaoResponse(
    @SerializedName("Data")
    val data: PDFVacinacao,
    @SerializedName("Message")
    val message: String
)
