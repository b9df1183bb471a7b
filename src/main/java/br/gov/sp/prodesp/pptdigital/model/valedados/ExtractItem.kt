/*
 * Carries one statement entry as an item for the shared list adapter. Its two display helpers pass
 * the amount and the launch date to shared Utils formatters.
 */
package br.gov.sp.prodesp.pptdigital.model.valedados

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

data class ExtractItem(
    val dataLancamento:String,
    val tipoLancamento :String,
    val transacao:String,
    val valor : Double,
    val nomeParceiro: String,
) : BaseAdapter.ListAdapterItem {

    fun showValorFormatted() = Utils.formatCurrencyBRL(valor)

    fun showDate() = Utils.formatDatas(this.dataLancamento, "dd/MM/yyyy", "dd 'de' MMMM")
}
