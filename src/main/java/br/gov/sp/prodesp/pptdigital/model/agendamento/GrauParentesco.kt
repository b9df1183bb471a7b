package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from both constructor properties. Here the id is
 * a String, not an Int; it is sent as "identificador" and the abbreviation as "nome".
 */
@Parcelize
data class GrauParentesco(
    @SerializedName("identificador") val id: String,
    @SerializedName("nome") val abreviacao: String
): Parcelable
