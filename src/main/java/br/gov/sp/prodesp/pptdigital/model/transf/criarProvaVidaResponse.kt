/*
 * Gson reads the JSON object under result into a criarProvaVida.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarProvaVidaResponse(
    @SerializedName("result")
    val result: criarProvaVida
)
