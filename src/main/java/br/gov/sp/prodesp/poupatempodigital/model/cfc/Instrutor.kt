/*
 * Carries one instructor's record as Gson reads it from JSON, and is Parcelable so it can be
 * passed between Android components.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * All six fields default to null, so partial JSON still builds an object, and data class equality
 * compares every field, cpf included.
 */
@Parcelize
data class Instrutor (

    @SerializedName("nome")
    var nome:String? = null,

    @SerializedName("status")
    var status:String? = null,

    @SerializedName("categoria")
    var categoria:String? = null,

    @SerializedName("tipo")
    var tipo:String? = null,

    @SerializedName("cpf")
    var cpf:String? = null,

    @SerializedName("situacao")
    var situacao:String? = null
): Parcelable
