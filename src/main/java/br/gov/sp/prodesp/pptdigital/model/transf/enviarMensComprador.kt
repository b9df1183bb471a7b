/*
 * Wraps one nullable string that Gson maps to the codigoMensagem key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class enviarMensComprador (
    @SerializedName("codigoMensagem")
    val codigoMensagem: String?
)
