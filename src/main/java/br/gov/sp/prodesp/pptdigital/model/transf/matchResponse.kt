/*
 * Gson model for a match reply, with confere as a non-null Boolean outcome.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class matchResponse(
    @SerializedName("confere")
    val confere: Boolean
)
