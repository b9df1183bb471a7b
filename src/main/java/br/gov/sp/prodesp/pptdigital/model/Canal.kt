/*
 * Parcelable Canal record mapped by Gson with JSON keys equal to the property names; every field
 * is nullable, including the nested Estacao and Localidade.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Canal(

    @SerializedName("id")
    val id: Int?,

    @SerializedName("desc")
    val desc: String?,

    @SerializedName("estacao")
    val estacao: Estacao?,

    @SerializedName("localidade")
    val localidade: Localidade?

) : Parcelable
