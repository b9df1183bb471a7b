/*
 * Wraps a verificarSolicPv under the JSON key "result" for Gson parsing.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class verificarSolicPvResponse(
    @SerializedName("result")
    val result: verificarSolicPv
)
