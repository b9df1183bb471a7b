/*
 * Wallet reply; docId and randId are strings here, while CarteiraFuncional holds them as Int.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

data class FuncionalWalletResponse(
        @SerializedName("docId")
        val docId: String,
        @SerializedName("randId")
        val randId: String,
        @SerializedName("carteiraId")
        val carteiraId: String,
        @SerializedName("token")
        val token: String
)
