/*
 * Gson model whose "result" list of mensagem may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class listaMensagemResponse(
    @SerializedName("result")
    val result: List<mensagem>?
)
