/*
 * Request body carrying only vinculoId, under that same JSON key.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

data class FuncionalWalletRequest(
        @SerializedName("vinculoId")
        val vinculoId: String
)
