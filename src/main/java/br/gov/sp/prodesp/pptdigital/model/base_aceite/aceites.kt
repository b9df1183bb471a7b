/*
 * Holds one acceptance term read by Gson from JSON, each PascalCase key mapped to a property
 * through SerializedName, with the user's recorded choice nested as a decisao object.
 */
package br.gov.sp.prodesp.pptdigital.model.base_aceite

import com.google.gson.annotations.SerializedName

/**
 * All properties are nullable, so a key missing from the payload leaves its property null instead
 * of failing the parse.
 */
data class aceites (
            @SerializedName("AceiteId") val aceiteId: String?,
            @SerializedName("Titulo") val titulo: String?,
            @SerializedName("Resumo") val resumo: String?,
            @SerializedName("Descricao") val descricao: String?,
            @SerializedName("Obrigatorio") val Obrigatorio: Boolean?,
            @SerializedName("OtpRequerido") val OtpRequerido: Boolean?,
            @SerializedName("Transacional") val Transacional: Boolean?,
            @SerializedName("DataValidade") val DataValidade: String?,
            @SerializedName("DataCriacao") val DataCriacao: String?,
            @SerializedName("Versao") val Versao: Int?,
            @SerializedName("VersaoAceita") val VersaoAceita: Int?,
            @SerializedName("Estado") val Estado: String?,
            @SerializedName("Decisao") val decisao: decisao?
)
