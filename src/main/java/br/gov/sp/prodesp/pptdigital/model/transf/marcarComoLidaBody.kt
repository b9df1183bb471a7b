/*
 * Request body with a nullable lida flag. @Parcelize makes it Parcelable.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class marcarComoLidaBody(
    @SerializedName("lida")
    val lida: Boolean?
) : Parcelable
