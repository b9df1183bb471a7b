/*
 * Parcelable, Gson-mapped kinship degree with an Int id, its name, and the same id carried as a
 * String.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

import com.google.gson.annotations.SerializedName

@Parcelize
data class GrauParentescoAgendamento(
    @SerializedName("identificador")
    val identificador: Int,
    @SerializedName("nome")
    val nome: String,
    @SerializedName("identificadorAsString")
    val identificadorAsString: String
) : Parcelable
