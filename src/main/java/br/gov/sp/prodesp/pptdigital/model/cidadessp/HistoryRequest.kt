/*
 * Models one history entry as a Serializable BaseAdapter list item, and builds display text for
 * its date and status.
 */
package br.gov.sp.prodesp.pptdigital.model.cidadessp

import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.formatCompleteDateToBR
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class HistoryRequest(
    val txtAcao: String?,
    val dtAcao: String,

    val cdAcao: Int,
    val txtMensagemAdicional: String?,
    val tratativa: String?
) : BaseAdapter.ListAdapterItem, Serializable {

    fun formatData(): String {
        return dtAcao.formatCompleteDateToBR()
    }

    fun getTextStatus(): String {
        // A non-null txtAcao always wins. Otherwise cdAcao is matched against the HistoryStatus
        // codes: with txtAcao null, cdAcao 9 gives "Em Execução" and 3 gives "Desconhecido".
        return txtAcao ?: if (cdAcao == HistoryStatus.EM_ABERTO.status) {
            "Em Aberto"
        } else if (cdAcao == HistoryStatus.EM_EXECUCAO.status) {
            "Em Execução"
        } else if (cdAcao == HistoryStatus.FINALIZADA.status) {
            "Finalizada"
        } else if (cdAcao == HistoryStatus.RECUSADA.status) {
            "Recusada"
        } else {
            "Desconhecido"
        }
    }
}
