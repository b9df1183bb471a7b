/*
 * Holds the server's reply to a profile photo upload; Gson fills each property from the JSON key
 * of the same name.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable, so a key absent from the reply leaves null, and callers must check
 * before use.
 */
data class SendProfilePhotoToServerResponse(
    @SerializedName("id")
    val id: String?,
    @SerializedName("pathId")
    val pathId: String?,
    @SerializedName("localId")
    val localId: String?,
    @SerializedName("relativePath")
    val relativePath: String?,
    @SerializedName("url")
    val url: String?
)
