/*
 * Gson model for a "result" array of veiculoComprador entries, which may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class listaVeiculoCompradorResponse(
    @SerializedName("result")
    val result: ArrayList<veiculoComprador>?
)
