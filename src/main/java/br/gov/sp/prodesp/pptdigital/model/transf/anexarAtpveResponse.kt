/*
 * Wraps an anexarAtpve object under the JSON key result.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class anexarAtpveResponse(
    @SerializedName("result")
    val result: anexarAtpve
)
