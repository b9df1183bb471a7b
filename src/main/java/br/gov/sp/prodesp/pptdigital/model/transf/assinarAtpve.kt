/*
 * Binds the JSON key codigoAnexo to the property resposta, whose name is different.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class assinarAtpve(
    @SerializedName("codigoAnexo") val resposta: String?
)
