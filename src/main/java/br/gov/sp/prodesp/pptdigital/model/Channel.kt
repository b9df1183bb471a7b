/*
 * Gson-mapped channel with nullable desc and id, defaulting to "" and 0.
 */
package br.gov.sp.prodesp.pptdigital.model

import com.google.gson.annotations.SerializedName

data class Channel(
    @SerializedName("desc")
    val desc: String? = "",
    @SerializedName("id")
    val id: Int? = 0
)
