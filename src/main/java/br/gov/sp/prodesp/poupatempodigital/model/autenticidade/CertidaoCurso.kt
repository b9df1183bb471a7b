/*
 * Holds one certificate record as an immutable value: personal identity fields, dates kept as
 * plain strings, and a list of Curso entries.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * Java serialization of an instance also writes cursos, so each Curso in it must be serializable
 * or writing fails.
 */
data class CertidaoCurso(
        val certidaoDesc: String,
        val certidaoTipo: String,
        val codErro: String,
        val cpf: String,
        val cpfCnpj: String,
        val dataSolicitacao: String,
        val hash: String,
        val nome: String,
        val numeroRegistro: String,
        val tipoPessoa: String,
        val cursos: List<Curso>,
        val dataNascimento: String,
        val dataValidadeCNH: String,
        val organizacao: String,
        val registroCurso: String,
        val rg: String,
        val uf: String,
        val numeroCertidao: String
) : Serializable
