/*
 * Supplies the rows of the debt payment list: the BaseAdapter gets the list and this row layout,
 * and each row's binding receives its Debts item.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebtsPaymentBinding
import br.gov.sp.prodesp.pptdigital.model.transf.Debts
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

import java.util.ArrayList

class DebtsAdapter(val mData: ArrayList<Debts>) :
    BaseAdapter<ItemDebtsPaymentBinding, Debts>(mData) {
    override fun getLayoutId(): Int {
        return R.layout.item_debts_payment
    }

    override fun bind(binding: ItemDebtsPaymentBinding, item: Debts) {
        // Applying the bindings immediately stops a recycled row from briefly showing the previous
        // item's debt.
        binding.debts = item
        binding.executePendingBindings()
    }
}
