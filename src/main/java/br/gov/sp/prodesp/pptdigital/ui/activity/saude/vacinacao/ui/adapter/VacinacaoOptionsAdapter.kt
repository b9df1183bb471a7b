/*
 * Turns a list of VacinacaoOptions into rows through BaseAdapter, which takes the list and, for
 * each row, uses getLayoutId for the layout and bind to fill it. Taps on a row go to the
 * VacinacaoOptionClick given by the caller.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.adapter

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemVacinaOptionBinding
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class VacinacaoOptionsAdapter(
    val options: ArrayList<VacinacaoOptions>,
    val vacinacaoOptionClick: VacinacaoOptionClick
) :
    BaseAdapter<ItemVacinaOptionBinding, VacinacaoOptionsAdapter.VacinacaoOptions>(options) {

    override fun getLayoutId(): Int {
        return R.layout.item_vacina_option
    }

    override fun bind(binding: ItemVacinaOptionBinding, item: VacinacaoOptions) {
        binding.option = item
        binding.imgIcon.setImageResource(item.icon)
        binding.root.setOnClickListener {
            vacinacaoOptionClick.onClick(item)
        }
        // Applies the pending binding now, so the row shows this item's data before it is drawn,
        // including when a recycled row is bound again.
        binding.executePendingBindings()
    }

    interface VacinacaoOptionClick {
        fun onClick(vacinacaoOptions: VacinacaoOptions)
    }

    data class VacinacaoOptions(val id: Int, val icon: Int, val optionText: String) :
        BaseAdapter.ListAdapterItem
}
