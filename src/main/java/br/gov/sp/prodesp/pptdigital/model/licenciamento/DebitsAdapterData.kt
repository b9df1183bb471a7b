/*
 * List item model for a debit summary row that turns vencimento, total and tipoServico into
 * display text; each formatter reads only constructor values, so they can be called in any order.
 */
package br.gov.sp.prodesp.pptdigital.model.licenciamento

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

class DebitsAdapterData(
    val nomeServico: String,
    val tipoServico: Int,
    val total : Double,
    val vencimento :String?,
    val status :String?
    ): BaseAdapter.ListAdapterItem{

    fun formatData(): String {
        // A null or empty vencimento gives an empty string; any other value goes to
        // Utils.formatDatas with yyyy-MM-dd in and dd/MM/yyyy out.
        return if (!vencimento.isNullOrEmpty()){
            Utils.formatDatas(vencimento,"yyyy-MM-dd",
                "dd/MM/yyyy"
            )
        }else ""
    }

    /**
     * Any exception thrown while formatting yields the fixed zero-real string.
     */
    fun formatValue(): String = try {
        String.format(Utils.formatCurrencyBRL(total))
    } catch (e: Exception) {
        "R$ 0,00"
    }

    fun showDescriptionParcel() : String{
        // Only codes 5 and 6 are matched; 7 or any unknown code shows Total de multas.
        return when (tipoServico) {
            DebitType.LICENCIAMENTO.type -> "Total do licenciamento"
            DebitType.IPVA.type -> "Total de parcelas"
            else -> "Total de multas"
        }
    }
}
