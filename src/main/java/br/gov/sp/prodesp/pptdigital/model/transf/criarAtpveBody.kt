/*
 * Carries codigoProvaVidaVendedor and estado as nullable fields under identical Gson JSON keys.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class criarAtpveBody (
    @SerializedName("codigoProvaVidaVendedor")
    val codigoProvaVidaVendedor: String?,
    @SerializedName("estado")
    val estado: String?) : Parcelable
