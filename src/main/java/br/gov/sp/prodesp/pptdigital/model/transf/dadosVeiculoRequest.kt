/*
 * Pairs two nullable strings that Gson serializes under keys equal to their names; the values stay
 * strings rather than numbers.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class dadosVeiculoRequest(
    @SerializedName("quilometragem_informada")
    val quilometragem_informada: String?,
    @SerializedName("valor_venda")
    val valor_venda:String?
): Parcelable
