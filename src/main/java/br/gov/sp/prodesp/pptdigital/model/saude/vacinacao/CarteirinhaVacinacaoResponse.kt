/*
 * Gson envelope where the Data key holds a CarteirinhaVacinacao list and Message holds text.
 */
package br.gov.sp.prodesp.pptdigital.model.saude.vacinacao

import com.google.gson.annotations.SerializedName

data class CarteirinhaVacinacaoResponse(
    @SerializedName("Data")
    val data: ArrayList<CarteirinhaVacinacao>,
    @SerializedName("Message")
    val message: String
)
