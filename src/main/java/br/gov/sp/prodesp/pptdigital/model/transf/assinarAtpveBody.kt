/*
 * Parcelable body with one nullable estado string, with the parceling code generated by Parcelize.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class assinarAtpveBody(
    @SerializedName("estado")
    val estado: String?
): Parcelable
