/*
 * Gson model for an identifier with nullable "tipo" and "numero" fields.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class Identificador (
        @SerializedName("tipo")
        val tipo: String?,
        @SerializedName("numero")
        val numero: String?
)
