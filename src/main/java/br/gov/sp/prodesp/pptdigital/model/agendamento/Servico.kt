/*
 * Describes a bookable service read from JSON by Gson and made Parcelable for passing between
 * Android components.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only idCentralizado may be null; orgaoTO holds a nested Orgao.
 */
@Parcelize
data class Servico(
    @SerializedName("identificador") val identificador: Int,
    @SerializedName("nome") val nome: String,
    @SerializedName("orgaoTO") val orgaoTO: Orgao,
    @SerializedName("quantidadeDependentes") val quantidadeDependentes: Int,
    @SerializedName("idCentralizado") val idCentralizado: Int?,
) : Parcelable
