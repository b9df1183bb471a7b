/*
 * Gson reads five non-nullable strings (id, pathId, localId, relativePath, url) from JSON keys of
 * the same names, and this class is not Parcelable.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class gravarImagemResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("pathId")
    val pathId: String,
    @SerializedName("localId")
    val localId: String,
    @SerializedName("relativePath")
    val relativePath: String,
    @SerializedName("url")
    val url: String
)
