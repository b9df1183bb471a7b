/*
 * Gson reads a vehicle transfer record with its seller, buyer, buyer address, declaration texts
 * and vehicle data. Parcelize lets it go into an Intent or Bundle.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import kotlinx.parcelize.Parcelize

/**
 * estado and confirmacaoAutodeclaracaoResidenciaComprador are var, so code holding an instance can
 * change them in place. Because this is a data class, such a change also changes equals and
 * hashCode, so an instance kept in a set or used as a map key should not be changed. A parcel
 * carries the values held at the moment it is written.
 * confirmacaoAutodeclaracaoResidenciaComprador is null when the key is absent, which is not the
 * same as false. dataHoraCriacao stays text and is not parsed into a date.
 */
@Parcelize
data class obterTransf(
    @SerializedName("codigoTransferenciaVeiculo")
    val codigoTransferenciaVeiculo: String?,
    @SerializedName("numeroTransferenciaVeiculo")
    val numeroTransferenciaVeiculo: String?,
    @SerializedName("estado")
    var estado: String?,
    @SerializedName("origem")
    val origem: String?,
    @SerializedName("origemComunicacaoVendaVeiculo")
    val origemComunicacaoVendaVeiculo: String?,
    @SerializedName("dataHoraCriacao")
    val dataHoraCriacao: String?,
    @SerializedName("codigoProvaVidaComprador")
    val codigoProvaVidaComprador: String?,
    @SerializedName("codigoProvaVidaVendedor")
    val codigoProvaVidaVendedor: String?,
    @SerializedName("nomeVendedor")
    val nomeVendedor: String?,
    @SerializedName("codigoComprador")
    val codigoComprador: String?,
    @SerializedName("nomeComprador")
    val nomeComprador: String?,
    @SerializedName("cepComprador")
    val cepComprador: String?,
    @SerializedName("logradouroComprador")
    val logradouroComprador: String?,
    @SerializedName("numeroComprador")
    val numeroComprador: String?,
    @SerializedName("complementoComprador")
    val complementoComprador: String?,
    @SerializedName("bairroComprador")
    val bairroComprador: String?,
    @SerializedName("nomeMunicipioComprador")
    val nomeMunicipioComprador: String?,
    @SerializedName("ufComprador")
    val ufComprador: String?,
    @SerializedName("confirmacaoAutodeclaracaoResidenciaComprador")
    var confirmacaoAutodeclaracaoResidenciaComprador: Boolean?,
    @SerializedName("autodeclaracaoResidenciaComprador")
    val autodeclaracaoResidenciaComprador: String?,
    @SerializedName("termoCienciaResponsabilidade")
    val termoCienciaResponsabilidade: String?,
    @SerializedName("placaVeiculo")
    val placaVeiculo: String?,
    @SerializedName("codigoRenavamVeiculo")
    val codigoRenavamVeiculo: String?,
    @SerializedName("chassiVeiculo")
    val chassiVeiculo: String?,
    @SerializedName("numeroCrvVeiculo")
    val numeroCrvVeiculo: String?,
    @SerializedName("numeroAtpveVeiculo")
    val numeroAtpveVeiculo: String?,
    @SerializedName("descricaoMarcaVeiculo")
    val descricaoMarcaVeiculo: String?,
    @SerializedName("descricaoCorVeiculo")
    val descricaoCorVeiculo: String?,
    @SerializedName("ufVeiculo")
    val ufVeiculo: String?,
    @SerializedName("kmVeiculo")
    val kmVeiculo: String?
) : Parcelable
