/*
 * Carries one director's name, cargo and status as Gson reads them from JSON; each field stays
 * null when its key is missing.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

@Parcelize
data class Diretor (

    @SerializedName("nome")
    var nome:String? = null,

    @SerializedName("cargo")
    var cargo:String? = null,

    @SerializedName("status")
    var status:String? = null

    ): Parcelable
