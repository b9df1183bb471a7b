/*
 * Gson wrapper whose result key holds a nullable numeroTransferencia.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class veiculoSelecionadoResponse (
    @SerializedName("result")
    val result: numeroTransferencia?
)
