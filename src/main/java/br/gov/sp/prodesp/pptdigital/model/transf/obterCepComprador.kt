/*
 * Nullable address parts that Gson reads from the result object of obterCepCompradorResponse;
 * Parcelize lets the parsed address travel in a Bundle.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class obterCepComprador(
    @SerializedName("tipoLogradouro")
    val tipoLogradouro: String?,
    @SerializedName("endereco")
    val endereco: String?,
    @SerializedName("bairro")
    val bairro: String?,
    @SerializedName("municipio")
    val municipio: String?,
    @SerializedName("uf")
    val uf: String?
) : Parcelable
