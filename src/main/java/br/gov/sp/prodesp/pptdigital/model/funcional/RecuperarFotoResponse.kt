/*
 * Photo reply from JSON, split into a data string and a separate format string.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

data class RecuperarFotoResponse(
        @SerializedName("data")
        val data: String,
        @SerializedName("format")
        val format: String
)
