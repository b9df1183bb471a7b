/*
 * Binds Vinculo items into item_bonds rows. Here orgao, identificacao and situacao fill
 * bond_formatted with no pv suffix, and a tap on the row hands the item to OnFunctionalCardClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.funtionalcard

import android.app.Activity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemBondsBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class BondsAdapter(mData: java.util.ArrayList<Vinculo>, val onFunctionalCardClick: OnFunctionalCardClick, val context: Activity) : BaseAdapter<ItemBondsBinding, Vinculo>(mData) {


    override fun getLayoutId(): Int {
        return R.layout.item_bonds
    }

    override fun bind(binding: ItemBondsBinding, item: Vinculo) {
        binding.setBonds(item)
        binding.root.setOnClickListener {
            onFunctionalCardClick.onClick(item)
        }

        binding.txtBond.text = showHtml(
                    String.format(context.getString(R.string.bond_formatted), item.orgao, item.identificacao, item.situacao))

        // Applies pending binding changes immediately, so a reused row shows this item's values at
        // once.
        binding.executePendingBindings()
    }

    interface OnFunctionalCardClick {
        fun onClick(vinculo: Vinculo)
    }
}
