/*
 * Gson model for one solicitacao entry. Every field is a nullable String, so dates, codes and the
 * ativa value arrive as unparsed text.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import com.google.gson.annotations.SerializedName

data class listaSolicitacao(
    @SerializedName("numeroSolicitacao")
    val numeroSolicitacao: String?,
    @SerializedName("dataAberturaSolicitacao")
    val dataAberturaSolicitacao: String?,
    @SerializedName("estado")
    val estado: String?,
    @SerializedName("ativa")
    val ativa: String?,
    @SerializedName("codigoTipoSolicitacao")
    val codigoTipoSolicitacao: String?,
    @SerializedName("codigoSolicitacao")
    val codigoSolicitacao: String?
)
