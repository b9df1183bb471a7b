/*
 * Request payload of three nullable string codes, which Gson writes under JSON keys that match the
 * property names.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

/**
 * Parcelize generates the Parcelable code, so the body can travel between Android components.
 */
@Parcelize
data class enviarMensCompradorBody(
    @SerializedName("codigoModelo")
    val codigoModelo: String?,
    @SerializedName("codigoDestinatario")
    val codigoDestinatario: String?,
    @SerializedName("codigoTarefa")
    val codigoTarefa: String?
): Parcelable
