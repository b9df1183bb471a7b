/*
 * Parcelable payload whose one nullable estado string Gson maps to the JSON key estado.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class estadoBody(
    @SerializedName("estado")
    val estado: String?
): Parcelable
