/*
 * Gson model for a "result" array of listaSolicitacao entries, which may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class listaSolicitacoesResponse(
    @SerializedName("result")
    val result: ArrayList<listaSolicitacao>?
)
