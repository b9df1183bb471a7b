/*
 * Gson reads a text and its creation and last-modification dates, all as strings; a missing key
 * stays null.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.mamografia

import com.google.gson.annotations.SerializedName

data class info_funcionamentoResponse(
    @SerializedName("textoFuncionamento")
    val textoFuncionamento: String?,
    @SerializedName("createdDate")
    val createdDate: String?,
    @SerializedName("lastModifiedDate")
    val lastModifiedDate: String?
)
