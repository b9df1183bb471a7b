/*
 * Groups eight nullable strings that Gson serializes under snake_case keys equal to the property
 * names, and that Android components can pass around through the Parcelable code @Parcelize
 * generates.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * Any field may be null, and none is checked here.
 */
@Parcelize
data class dadosCompradorRequest (

    @SerializedName("cep_comprador")
    val cep_comprador: String? ,
    @SerializedName("bairro_comprador")
    val bairro_comprador:String? ,
    @SerializedName("logradouro_comprador")
    val logradouro_comprador:String? ,
    @SerializedName("numero_comprador")
    val numero_comprador: String? ,
    @SerializedName("complemento_comprador")
    val complemento_comprador: String? ,
    @SerializedName("cpf_comprador")
    val cpf_comprador: String? ,
    @SerializedName("nome_comprador")
    val nome_comprador:String? ,
    @SerializedName("email_comprador")
    val email_comprador:String?

) : Parcelable
