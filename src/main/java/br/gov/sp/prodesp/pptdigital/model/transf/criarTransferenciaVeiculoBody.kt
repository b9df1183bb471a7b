/*
 * Holds the fields Gson serializes under keys equal to their names, and @Parcelize lets instances
 * pass between Android components.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Only origem is non-null; the five strings may each be null.
 */
@Parcelize
data class criarTransferenciaVeiculoBody(
    @SerializedName("placaVeiculo")
    val placaVeiculo: String?,
    @SerializedName("nomeVendedor")
    val nomeVendedor: String?,
    @SerializedName("emailVendedor")
    val emailVendedor: String?,
    @SerializedName("codigoVendedor")
    val codigoVendedor: String?,
    @SerializedName("origem")
    val origem: Int,
    @SerializedName("codigoRenavamVeiculo")
    val codigoRenavamVeiculo: String?
) : Parcelable
