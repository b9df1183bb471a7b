package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

/**
 * result carries the declaration text generated for the address sent.
 */
data class autodeclaracaoResidenciaResponse(
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("autodeclaracaoResidencia")
        val autodeclaracaoResidencia: String?
    )
}
