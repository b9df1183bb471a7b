/*
 * Holds eleven read-only string fields, among them plate, points and an error code, as one
 * Serializable record.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

class Aits (

	val codErro : String,
	val data : String,
	val descricao : String,
	val id : String,
	val local : String,
	val municipio : String,
	val numero : String,
	val orgaoAtuador : String,
	val placa : String,
	val pontos : String,
	val portaria : String
):Serializable
