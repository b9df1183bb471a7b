/*
 * Describes one conflict as Gson reads it from JSON: error, message, service id and name, and
 * protocol.
 */
package br.gov.sp.prodesp.pptdigital.model.agendamento

import com.google.gson.annotations.SerializedName

data class Conflito (

	@SerializedName("erro")
	val erro: String,

	@SerializedName("msg")
	val msg: String,

	@SerializedName("idServico")
	val idServico: Int,

	@SerializedName("nomeServico")
	val nomeServico: String,

	@SerializedName("protocolo")
	val protocolo: String
)
