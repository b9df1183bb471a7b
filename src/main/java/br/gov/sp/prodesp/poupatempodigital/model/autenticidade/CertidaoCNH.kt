/*
 * Holds one CNH certificate record as an immutable value, with every field a non-null String
 * except the Observacoes list, and is Serializable for Java object serialization.
 */
package br.gov.sp.prodesp.poupatempodigital.model.autenticidade

import java.io.Serializable

/**
 * As a data class, equals, hashCode, copy and toString use all these properties. Dates stay raw
 * strings, unparsed. Serializing an instance succeeds only if each Observacoes element is
 * serializable too.
 */
data class CertidaoCNH (
    val codErro: String,
     val cpfCnpj: String,
     val certidaoDesc: String,
     val dataSolicitacao: String,
    val hash: String,
     val nome: String,
    val numeroRegistro: String,
    val categoria: String,
    val dataCancelamento: String,
    val dataHabilitacao: String,
    val dataNascimento: String,
    val dataValidade: String,
    val dataValidadeCertificado: String,
     val id: String,
    val nacionalidade: String,
    val naturalidade: String,
     val numeroDigCertidao: String,
    val obsCNH1: String,
    val obsCNH2: String,
    val obsCNH3: String,
    val obsSusp1: String,
    val obsValid: String,
    val observacoes: List<Observacoes>,
    val organizacao: String,
    val rg: String,
    val uf: String,
    val numeroCertidao: String,
    val dataEmissao: String,
    val certidaoTipo: String): Serializable
