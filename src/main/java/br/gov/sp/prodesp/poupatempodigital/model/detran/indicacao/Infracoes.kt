/*
 * Holds a result codigo and mensagem alongside a cnh number and its list of pontuacoes.
 */
package br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao

import java.io.Serializable

data class Infracoes (

   var codigo : Int,
   var mensagem : String,
   var cnh : Long,
   var pontuacoes : List<Infracao>

) : Serializable {

}
