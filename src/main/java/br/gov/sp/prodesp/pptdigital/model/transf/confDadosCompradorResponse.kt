/*
 * Wraps the confDadosComprador object that Gson maps from the JSON "result" field.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class confDadosCompradorResponse (
    @SerializedName("result")
    val result: confDadosComprador

)
