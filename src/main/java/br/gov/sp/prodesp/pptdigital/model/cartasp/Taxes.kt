/*
 * Serializable fee record shown in lists: showTaxa chooses the fee text, and showTitle marks the
 * title as optional when somaTaxaTotal is set.
 */
package br.gov.sp.prodesp.pptdigital.model.cartasp

import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.io.Serializable

data class Taxes(
    val casosIsencao: String?,
    val formasPagamento: String?,
    val obsAdicionais: String?,
    val observacao: String?,
    val somaTaxaTotal: Boolean = false,
    val taxaTitulo: String?,
    val taxaVariavel: String?,
    val valorTaxa: String?
): Serializable, BaseAdapter.ListAdapterItem{

    // The variable fee wins; otherwise the value, followed by the note when both are present.
    fun showTaxa(): String {
        return if (!taxaVariavel.isNullOrEmpty())
            taxaVariavel
        else if (!observacao.isNullOrEmpty() && valorTaxa != null)
            // The parts are joined by an HTML line break, so "R$ 10" and "anual" give "R$
            // 10<br/>anual".
            String.format("%s<br/>%s", valorTaxa, observacao)
        else if (observacao.isNullOrEmpty() && valorTaxa != null)
            // A null valorTaxa with no variable fee gives the empty string, even when observacao
            // has text.
            valorTaxa
        else ""
    }

    fun showTitle(): String? {
        // With the flag set, "Taxa" becomes "Taxa - Opcional"; a null title gives "null -
        // Opcional".
        return if(somaTaxaTotal) String.format("%s - %s",taxaTitulo,"Opcional") else taxaTitulo
    }


}
