/*
 * Holds the numeroAtpve string that Gson maps from JSON, and it may be null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class criarAptve (
    @SerializedName("numeroAtpve")
    val numeroAtpve: String?
)
