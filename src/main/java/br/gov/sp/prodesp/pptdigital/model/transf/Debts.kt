/*
 * Holds one debt's description and amount as an adapter list item.
 */
package br.gov.sp.prodesp.pptdigital.model.transf

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.Utils

data class Debts(
    val descricao: String,
    val valor: Double
): BaseAdapter.ListAdapterItem {
    fun showFormattedValue(): String {
        return try {
            "R$ ${Utils.currency(this.valor)}"
        } catch (e: Exception) {
            // If currency formatting throws, shows the plain Double text without the R$ prefix.
            this.valor.toString()
        }
    }
}
