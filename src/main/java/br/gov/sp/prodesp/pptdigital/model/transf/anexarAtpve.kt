/*
 * Holds one nullable codigoAnexoAtpve string bound to the JSON key of the same name.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class anexarAtpve(
    @SerializedName("codigoAnexoAtpve") val codigoAnexoAtpve: String?
)
