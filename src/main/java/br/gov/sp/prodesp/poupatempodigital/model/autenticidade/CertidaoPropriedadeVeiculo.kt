/*
 * Immutable data holder for a certificate record whose fields are all strings, plus a list of
 * Veiculo entries.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * Java serialization of a non-empty listaVeiculo also needs Veiculo to be Serializable.
 */
data class CertidaoPropriedadeVeiculo(
        val certidaoDesc: String,
        val certidaoTipo: String,
        val codErro: String,
        val cpfCnpj: String,
        val dataSolicitacao: String,
        val hash: String,
        val nome: String,
        val numeroCertidao: String,
        val tipoPessoa: String,
        val qtdOcorrencia: String,
        val tipoCertidao: String,
        val listaVeiculo: List<Veiculo>
) : Serializable
