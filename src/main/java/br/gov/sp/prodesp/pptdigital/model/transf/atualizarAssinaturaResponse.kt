/*
 * Holds the Gson-parsed "result" object as an atualizarAssinatura value.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class atualizarAssinaturaResponse(
    @SerializedName("result")
    val result: atualizarAssinatura
)
