/*
 * Gson reads the JSON result key into one non-nullable enviarMensComprador value.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class enviarMensCompradorResponse(
    @SerializedName("result")
    val result: enviarMensComprador
)
