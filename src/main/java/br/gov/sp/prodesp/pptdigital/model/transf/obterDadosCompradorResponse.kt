/*
 * Response envelope: Gson reads the nome string from inside the result object.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class obterDadosCompradorResponse(
    @SerializedName("result")
    val result: Result
) {
    data class Result(
        @SerializedName("nome")
        val nome: String
    )
}
