/*
 * Holds one certificate record as immutable values; every field is a String except the aits list,
 * and Serializable lets the object go through Java serialization.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * Kotlin generates equals, hashCode, copy and toString from all seventeen constructor properties.
 */
data class CertidaoCNHPontos(
    val certidaoDesc: String,
    val certidaoTipo: String,
    val codErro: String,
    val cpfCnpj: String,
    val dataSolicitacao: String,
    val hash: String,
    val nome: String,
    val numeroCertidao: String,
    val numeroRegistro: String,
    val tipoPessoa: String,
    val aits: List<Aits>,
    val exibirPortaria: String,
    val id: String,
    val municipio: String,
    val numDocumento: String,
    val registro: String,
    val totalPontos: String
): Serializable
