/*
 * Carries one vehicle record as read-only strings: an error code, registration data, a sale notice
 * and six numbered restriction slots, all serializable.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * Counts such as qtdRestricao are kept as strings, so callers parse them for any arithmetic.
 */
data class Veiculo (
    val codErro: String,
    val anoFabricacao: String,
    val chassi: String,
    val comunicadoVenda: String,
    val cor: String,
    val descMunicipio: String,
    val marcaModelo: String,
    val numRenavam: String,
    val placa: String,
    val qtdRestricao: String,
    val qtdeRENAJUDS: String,
    val restricao01: String,
    val restricao02: String,
    val restricao03: String,
    val restricao04: String,
    val restricao05: String,
    val restricao06: String,
    val situacao: String,
    val uf: String

) : Serializable
