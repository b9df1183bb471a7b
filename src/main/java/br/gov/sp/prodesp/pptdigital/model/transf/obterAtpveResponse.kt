/*
 * Wraps an obterAtpve found under the JSON key result for Gson.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class obterAtpveResponse(
    @SerializedName("result") val result: obterAtpve
)
