/*
 * Parcelable payload that carries a nullable estado string and a nullable ativa flag under JSON
 * keys of the same names.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class estadoTransfBody(
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("ativa")
    val ativa: Boolean?
): Parcelable
