/*
 * Same shape as criarAtpveBody, with codigoProvaVidaComprador in place of the Vendedor code.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class criarAtpveCompradorBody (
    @SerializedName("codigoProvaVidaComprador")
    val codigoProvaVidaComprador: String?,
    @SerializedName("estado")
    val estado: String?) : Parcelable
