/*
 * Serializable debit entry whose only logic, formatDataInfracao, hands dataInfracao to
 * Utils.formatDatas.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.util.Utils
import java.io.Serializable

class Debits(
    val tipoServico: Int,
    val nomeServico: String,
    val valor : Double,
    val exercicio :Int?,
    val cota :String?,
    val autoInfracao : String?,
    val nomeOrgao: String?,
    val dataInfracao : String?
    ): Serializable{

    fun formatDataInfracao(): String {
        // A null or empty dataInfracao returns an empty string, so Utils.formatDatas never
        // receives a blank value.
        return if (!dataInfracao.isNullOrEmpty()){
            Utils.formatDatas(dataInfracao,"yyyy-MM-dd",
                "dd/MM/yyyy"
            )
        }else ""
    }
}
