/*
 * Holds a numeric codErro with optional codigo and mensagem strings, as Gson reads them from JSON.
 */
package br.gov.sp.prodesp.poupatempodigital.model.cfc

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.android.parcel.Parcelize

/**
 * codErro has no default, so any direct construction must supply it; codigo and mensagem may be
 * left out and stay null.
 */
@Parcelize
data class Multa (

    @SerializedName("codErro")
    var codErro:Int,

    @SerializedName("codigo")
    var codigo:String? = null,

    @SerializedName("mensagem")
    var mensagem:String? = null

):Parcelable
