/*
 * Mutable record for one file: its type, person type, name and content, all as strings.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

data class Arquivos(var tipoArquivo: String, var tipoPessoa: String, var nomeArquivo: String, var conteudoArquivo: String)
