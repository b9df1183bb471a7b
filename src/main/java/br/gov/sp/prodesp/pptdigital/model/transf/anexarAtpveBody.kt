/*
 * Parcelable body that carries conteudoDocumento under its JSON key, with the parceling code
 * generated by Parcelize.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class anexarAtpveBody(
    @SerializedName("conteudoDocumento")
    val conteudoDocumento: String?
): Parcelable
