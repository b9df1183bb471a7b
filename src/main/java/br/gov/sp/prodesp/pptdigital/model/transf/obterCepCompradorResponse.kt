/*
 * Envelope whose result key holds an obterCepComprador address.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class obterCepCompradorResponse(
    @SerializedName("result")
    val result: obterCepComprador
)
