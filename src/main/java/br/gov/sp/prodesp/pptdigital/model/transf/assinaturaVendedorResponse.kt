/*
 * Wraps a nullable urlVendedor under result, so callers must handle its absence.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class assinaturaVendedorResponse(
    @SerializedName("result")
    val result: urlVendedor?
)
