/*
 * Gson maps the JSON "result" object into criarComunicacaoVenda, null when absent.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarComunicacaoVendaEnotariadoResponse (
    @SerializedName("result")
    val result: criarComunicacaoVenda?)
