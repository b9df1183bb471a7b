/*
 * Holds a user's identifier, name and login, read by Gson and Parcelable for passing between
 * Android components.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class Usuario(
    @SerializedName("identificador") val identificador: Int,
    @SerializedName("nome") val nome: String,
    @SerializedName("login") val login: String
) : Parcelable
