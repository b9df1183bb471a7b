/*
 * Wraps the nullable criarTransferenciaVeiculo that Gson reads from the "result" key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarTransferenciaVeiculoResponse(
    @SerializedName("result")
    val result: criarTransferenciaVeiculo?
)
