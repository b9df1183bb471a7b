/*
 * Holds a returned code, description, type and date, a list of ListaObjRetorno items, and paging
 * numbers, all filled by Gson from the named JSON keys.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class RetornoCiptea(
    @SerializedName("codigoDtoRetorno") val codigoDtoRetorno: String?,
    @SerializedName("descricaoRetorno") var descricaoRetorno: String?,
    @SerializedName("tipoRetorno") val tipoRetorno: String?,
    @SerializedName("dtRetorno") var dtRetorno: String?,
    @SerializedName("listaObjRetorno") val listaObjRetorno: ArrayList<ListaObjRetorno>?,
    @SerializedName("pagina") val pagina: Int?,
    @SerializedName("totalRegistros") val totalRegistros: Int?,
    @SerializedName("tampagina") val tampagina: Int?
) : Parcelable
