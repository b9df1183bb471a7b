package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class veiculoVendedor(
    @SerializedName("placa")
    val placa: String?,
    @SerializedName("descricaoMarca")
    val descricaoMarca: String?,
    @SerializedName("codigoRenavam")
    val codigoRenavam: Long?,
    @SerializedName("nomeProprietario")
    val nomeProprietario: String?,
    @SerializedName("codigoProprietario")
    val codigoProprietario: String?,
    @SerializedName("emailProprietario")
    val emailProprietario: String?
) : Parcelable
