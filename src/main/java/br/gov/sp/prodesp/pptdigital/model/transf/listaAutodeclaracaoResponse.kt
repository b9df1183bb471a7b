/*
 * Gson model that wraps the JSON "result" object as one retorno.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class listaAutodeclaracaoResponse(
    @SerializedName("result")
    val result: retorno
)
