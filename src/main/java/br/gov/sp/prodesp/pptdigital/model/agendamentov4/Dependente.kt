/*
 * Holds one dependent's appointment record as read by Gson, with each property bound to the JSON
 * key given in its @SerializedName.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamentov4

import com.google.gson.annotations.SerializedName

/**
 * No constructor here takes zero arguments, so when Gson builds an instance it skips the Kotlin
 * defaults: a missing key leaves a String field null and an Int field 0.
 */
data class Dependente (
	@SerializedName("codAgenda") val codAgenda : Int,//numero inteiro
	@SerializedName("dataHoraAgenda") val dataHoraAgenda : String?= null,
	@SerializedName("protocolo") val protocolo : String?= null,
	@SerializedName("nomeDependente") val nomeDependente : String?= null,
	@SerializedName("cpf") val cpf : String?= null,
	@SerializedName("codServico") val codServico : Int, //numero inteiro
	@SerializedName("nomeServico") val nomeServico : String?= null,
	@SerializedName("codSubServico") val codSubServico : Int,//numero inteiro
	@SerializedName("nomeSubServico") val nomeSubServico : String?= null,
	@SerializedName("nacionalidade") val nacionalidade : Int,//numero inteiro
	@SerializedName("descricaoGrauParentesco") val descricaoGrauParentesco : String?= null
)
