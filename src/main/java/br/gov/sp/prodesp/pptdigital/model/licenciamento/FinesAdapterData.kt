/*
 * List item model for fine summary rows, with formatters that match DebitsAdapterData: vencimento
 * is passed to Utils.formatDatas for dd/MM/yyyy text, total goes through formatCurrencyBRL, and
 * tipoServico picks a label.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

class FinesAdapterData(
    val nomeServico: String,
    val tipoServico: Int,
    val total : Double,
    val vencimento :String?,
    val status :String?
    ): BaseAdapter.ListAdapterItem{

    fun formatData(): String {
        return if (!vencimento.isNullOrEmpty()){
            Utils.formatDatas(
                vencimento,
                "yyyy-MM-dd",
                "dd/MM/yyyy"
            )
        }else ""
    }

    /**
     * Any exception during formatting yields the fixed zero-real string instead.
     */
    fun formatValue(): String = try {
        String.format(Utils.formatCurrencyBRL(total))
    } catch (e: Exception) {
        "R$ 0,00"
    }

    fun showDescriptionParcel() : String{
        // Since only 5 and 6 are matched, a row with code 7 or any other value shows Total de
        // multas.
        return when (tipoServico) {
            DebitType.LICENCIAMENTO.type -> "Total do licenciamento"
            DebitType.IPVA.type -> "Total de parcelas"
            else -> "Total de multas"
        }
    }
}
