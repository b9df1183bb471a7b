/*
 * Parcelable response in which Gson fills the nullable result string from the JSON result key, and
 * leaves it null when the key is absent.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class gerarComunicacaoVendaResponse(
    @SerializedName("result")
    val result: String?
) : Parcelable
