/*
 * Holds one nullable transfer code, mapped by Gson to codigoTransferenciaVeiculo.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarProvaVida(
    @SerializedName("codigoTransferenciaVeiculo")
    val codigoTransferenciaVeiculo: String?
)
