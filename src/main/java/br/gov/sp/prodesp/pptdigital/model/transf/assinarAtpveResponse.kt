/*
 * Wraps an assinarAtpve object under the JSON key result.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class assinarAtpveResponse(
    @SerializedName("result")
    val result: assinarAtpve
)
