/*
 * Holds one nullable codigoTransferenciaVeiculo, mapped by Gson from the same key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarComunicacaoVenda (
    @SerializedName("codigoTransferenciaVeiculo")
    val codigoTransferenciaVeiculo: String?)
