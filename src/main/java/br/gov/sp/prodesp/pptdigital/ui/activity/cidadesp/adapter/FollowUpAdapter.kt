/*
 * Adapter that shows a list of CombinedItem rows. Each row gets the item through data binding, its
 * date is reformatted for display, and a tap is passed to the OnFollowUpClick callback. The list
 * is copied into a new ArrayList, so later changes to requests do not reach the adapter.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cidadesp.adapter

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemLastRequestCidadesBinding
import br.gov.sp.prodesp.pptdigital.presentation.util.extensions.dateToBrazilFormat
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import br.gov.sp.prodesp.pptdigital.util.CombinedItem

class FollowUpAdapter(val requests: List<CombinedItem>, val onFollowUpClick: OnFollowUpClick) :
    BaseAdapter<ItemLastRequestCidadesBinding, CombinedItem>(ArrayList(requests)) {

    override fun getLayoutId(): Int = R.layout.item_last_request_cidades

    override fun bind(
        binding: ItemLastRequestCidadesBinding,
        item: CombinedItem
    ) {
        binding.followUp = item
        // The raw date is parsed with the "yyyy-MM-dd" input pattern before it is converted to the
        // Brazilian display format.
        binding.txtOpeningDate.text =
            item.data.dateToBrazilFormat(listOf("yyyy-MM-dd"))
        binding.root.setOnClickListener { onFollowUpClick.onClick(item) }
        // Applies the bindings now, so a recycled row does not briefly show the previous item.
        binding.executePendingBindings()
    }

    interface OnFollowUpClick {
        fun onClick(request: CombinedItem)
    }
}
