/*
 * Groups an error code with five certificate objects into one mutable Serializable record, and
 * serializing it needs each nested type to be Serializable too.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

data class Certidao(

	var codErro : String,

	var certidaoCNH : CertidaoCNH,

	var certidaoCnhPontos : CertidaoCNHPontos,

	var credencialEstacionamentoIdoso : CredencialEstacionamentoIdoso,

	var certidaoPropriedadeVeiculo : CertidaoPropriedadeVeiculo,

	var certidaoCurso: CertidaoCurso
):Serializable
