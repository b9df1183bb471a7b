/*
 * Gson reads the JSON key number into a nullable string here.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class numeroTransferencia (
    @SerializedName("number") val number: String?
)
