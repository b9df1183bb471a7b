/*
 * Gson model for a "result" array of veiculoVendedor entries, which may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class listaVeiculoResponse(
    @SerializedName("result")
    val result: ArrayList<veiculoVendedor>?
)
