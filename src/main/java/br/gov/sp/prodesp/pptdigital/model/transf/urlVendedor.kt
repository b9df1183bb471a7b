/*
 * Gson target holding one nullable string read from the url_vendedor key.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class urlVendedor (
    @SerializedName("url_vendedor")
    val url_vendedor: String?
)
