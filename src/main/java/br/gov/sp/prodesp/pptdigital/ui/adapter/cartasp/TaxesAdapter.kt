/*
 * Shows a list of Taxes rows: getLayoutId names the row layout and bind fills one row, setting the
 * `tax` data-binding variable and then filling the fee value and three optional text fields
 * through showHtml.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemTaxesServiceBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Taxes
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class TaxesAdapter(mDataTaxes : ArrayList<Taxes>) : BaseAdapter<ItemTaxesServiceBinding, Taxes> (mDataTaxes){

    override fun getLayoutId(): Int =  R.layout.item_taxes_service

    override fun bind(binding: ItemTaxesServiceBinding, item: Taxes) {

        binding.tax = item

        // The value text comes from item.showTaxa() rather than a raw field, and it is set on
        // every bind, unlike the three fields below.
        binding.txtValor.text = showHtml(item.showTaxa())

        // A null or empty field clears that view's text.
        if (item.formasPagamento?.isNotEmpty() == true)
            // Assigning "" in each else branch matters if a binding is reused for another item,
            // because otherwise the previous Taxes text would stay in that view.
            binding.txtHowToPay.text = showHtml(item.formasPagamento)
        else
            binding.txtHowToPay.text = ""

        if (item.casosIsencao?.isNotEmpty() == true)
            binding.txtFreeCases.text = showHtml(item.casosIsencao)
        else
            binding.txtFreeCases.text = ""

        if (item.obsAdicionais?.isNotEmpty() == true)
            binding.txtObservation.text = showHtml(item.obsAdicionais)
        else
            binding.txtObservation.text = ""

        // This makes the layout expressions that use `tax` apply right away, so the row is
        // complete before it is drawn.
        binding.executePendingBindings()
    }

}
