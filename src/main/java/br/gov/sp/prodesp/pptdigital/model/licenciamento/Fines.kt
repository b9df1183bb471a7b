/*
 * Serializable fine record whose formatDataInfracao hands dataInfracao to Utils.formatDatas.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.util.Utils
import java.io.Serializable

class Fines(
    val nomeOrgao: String?,
    val valor : Double,
    val dataInfracao : String?,
    val autoInfracao : String?
    ): Serializable{

    fun formatDataInfracao(): String {
        // Null or empty dataInfracao gives an empty string; other values go in as yyyy-MM-dd and
        // out as dd/MM/yyyy.
        return if (!dataInfracao.isNullOrEmpty()){
            Utils.formatDatas(dataInfracao,"yyyy-MM-dd",
                "dd/MM/yyyy"
            )
        }else ""
    }
}
