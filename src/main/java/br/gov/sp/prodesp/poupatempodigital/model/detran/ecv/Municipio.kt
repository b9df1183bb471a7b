/*
 * Immutable municipality value whose toString returns only nome, dropping the other fields.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.ecv

data class Municipio(val id: Int, val codUf: String, val nome: String, val nomeAbreviado: String){
    override fun toString(): String {
        return this.nome
    }
}
