/*
 * Mutable record pairing a result codigo and mensagem with a person's name, cpf and CNH details;
 * cpf and registroCNH are Long, so any leading zeros are lost.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

data class Indicado(var codigo: Int,
                    var mensagem: String,
                    var nome: String,
                    var cpf: Long,
                    var registroCNH: Long,
                    var statusCNH: String,
                    var ufCNH: String,
                    var dataVencimento: String)
