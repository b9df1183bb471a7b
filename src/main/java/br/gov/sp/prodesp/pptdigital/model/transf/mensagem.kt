/*
 * Carries one message record that Gson fills from matching JSON keys; every field is a nullable
 * string, so absent keys become null.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel writing and reading code from these constructor properties.
 */
@Parcelize
data class mensagem (
    @SerializedName("lida") val lida: String?,
    @SerializedName("codigoSolicitacao") val codigoSolicitacao: String?,
    @SerializedName("corpoMensagem") val corpoMensagem: String?,
    @SerializedName("assunto") val assunto: String?,
    @SerializedName("codigoNotificacao") val codigoNotificacao: String?,
    @SerializedName("numeroNotificacao") val numeroNotificacao: String?,
    @SerializedName("dataHoraNotificacao") val dataHoraNotificacao: String?,
    @SerializedName("codigoDestinatario") val codigoDestinatario: String?
): Parcelable
