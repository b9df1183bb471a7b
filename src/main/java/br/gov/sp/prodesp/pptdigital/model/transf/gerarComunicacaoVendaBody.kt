/*
 * Parcelable request payload that pairs nullable chassi and numeroAtpve strings, and Gson uses the
 * property names as JSON keys.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class gerarComunicacaoVendaBody(
    @SerializedName("chassi")
    val chassi: String?,
    @SerializedName("numeroAtpve")
    val numeroAtpve: String?
) : Parcelable
