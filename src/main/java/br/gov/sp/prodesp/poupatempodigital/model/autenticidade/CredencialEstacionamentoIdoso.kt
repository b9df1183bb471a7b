/*
 * Immutable data holder for a credential record; every field, dates included, is kept as a string,
 * so no parsing or date checks happen here.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * Serializable works here with no extra setup, because every field is a String.
 */
data class CredencialEstacionamentoIdoso(
        val certidaoDesc: String,
        val certidaoTipo: String,
        val codErro: String,
        val cpfCnpj: String,
        val dataSolicitacao: String,
        val hash: String,
        val numeroCertidao: String,
        val tipoPessoa: String,
        val dataNascimento: String,
        val dataVencimento: String,
        val id: String,
        val municipio: String,
        val nomeBeneficiario: String,
        val orgaoExpedidor: String,
        val unidadeFederativa: String
) : Serializable
