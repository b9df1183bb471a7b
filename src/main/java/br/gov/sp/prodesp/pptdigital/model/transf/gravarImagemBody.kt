/*
 * Parcelable request that holds nullable format and data strings, which Gson serializes under the
 * JSON keys format and data.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class gravarImagemBody(
    @SerializedName("format")
    val format: String?,
    @SerializedName("data")
    val data: String?
) : Parcelable
