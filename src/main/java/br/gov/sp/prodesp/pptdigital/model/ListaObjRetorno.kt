/*
 * Carries one record that pairs a responsible person with a beneficiary. Gson fills it from JSON
 * by the serialized names, and it passes between Android components as a Parcelable.
 */
package br.gov.sp.prodesp.pptdigital.model

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

@Parcelize
data class ListaObjRetorno (
    @SerializedName("responsavel_cpf") val responsavel_cpf: Long?,
    @SerializedName("responsavel_nome") var responsavel_nome: String?,
    @SerializedName("tipo_descricao") val tipo_descricao: String?,
    @SerializedName("beneficiario_id") var beneficiario_id: String?,
    @SerializedName("beneficiario_cpf") val beneficiario_cpf: Long?,
    @SerializedName("beneficiario_nome") val beneficiario_nome: String?,
    @SerializedName("beneficiario_nome_completo") val beneficiario_nome_completo: String?,
    @SerializedName("beneficiario_nome_social") val beneficiario_nome_social: String?,
    @SerializedName("nrfase") val nrfase: Int?,
    @SerializedName("cid") val cid: String?,
    @SerializedName("cidDescricao") val cidDescricao: String?,
    @SerializedName("versao") val versao: String?
) : Parcelable
