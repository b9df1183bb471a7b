/*
 * Mutable record of one certificate lookup; dataPesquisa is a Long while the other dates stay
 * strings.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

data class CertidaoData (
        var cidadaoId: String,
        var certidao: String,
        var nome: String,
        var dataEmissao: String,
        var tipo: String,
        var dataPesquisa: Long,
        var data: String
)
