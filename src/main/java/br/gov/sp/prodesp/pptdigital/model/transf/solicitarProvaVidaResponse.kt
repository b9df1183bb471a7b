/*
 * Gson wrapper whose result key holds a solicitarProvaVida object.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class solicitarProvaVidaResponse (
    @SerializedName("result")
    val result: solicitarProvaVida
)
