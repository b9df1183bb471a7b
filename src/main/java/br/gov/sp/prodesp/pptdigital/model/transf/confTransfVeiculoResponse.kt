/*
 * Wraps an optional confTransfVeiculo that Gson maps from the JSON "result" field.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class confTransfVeiculoResponse (
    @SerializedName("result")
    val result: confTransfVeiculo?

)
