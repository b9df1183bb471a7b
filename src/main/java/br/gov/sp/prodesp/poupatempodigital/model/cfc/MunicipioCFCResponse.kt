/*
 * Holds a municipality's nome and codMunProdesp as Gson reads them from JSON, and is Parcelable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * This is a plain class rather than a data class, so instances compare by identity, and missing
 * keys leave empty strings rather than null.
 */
@Parcelize
class MunicipioCFCResponse(

        @SerializedName("nome")
        var nome:String = "",

        @SerializedName("codMunProdesp")
        var codMunProdesp:String = ""
    ):Parcelable
