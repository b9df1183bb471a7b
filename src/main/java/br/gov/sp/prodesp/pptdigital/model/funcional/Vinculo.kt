/*
 * Describes one employment record parsed from JSON by Gson, with every field a nullable String,
 * dates included as raw text. It can be passed between Android components as a Parcelable and
 * shown as an item in BaseAdapter lists.
 */
package br.gov.sp.prodesp.pptdigital.model.funcional

import android.os.Parcelable

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

@Parcelize
data class Vinculo(
    @SerializedName("id")
    val id: String?,

    @SerializedName("codigoMunicipio")
    val codigoMunicipio: String?,

    @SerializedName("cpf")
    val cpf: String?,

    @SerializedName("nomeCompleto")
    val nomeCompleto: String?,

    @SerializedName("identificacao")
    val identificacao: String?,

    @SerializedName("situacao")
    val situacao: String?,

    @SerializedName("cargo")
    val cargo: String?,

    @SerializedName("orgao")
    val orgao: String?,

    @SerializedName("validade")
    val validade: String?,

    @SerializedName("dataNascimento")
    val dataNascimento: String?,

    @SerializedName("dataPosse")
    val dataPosse: String?
) : Parcelable, BaseAdapter.ListAdapterItem
