/*
 * Lists DependentsOptions rows, each showing its bound data and icon, and reports a tap on the
 * whole row to the OnItemDependentsClick passed in.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cin

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemCinDependentsBinding
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsOptions
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class CINDependentsAdapter(val mData: ArrayList<DependentsOptions>, val onItemDependentsClick: OnItemDependentsClick)
    : BaseAdapter<ItemCinDependentsBinding, DependentsOptions>(mData) {

    override fun getLayoutId(): Int =  R.layout.item_cin_dependents

    interface OnItemDependentsClick {
        fun onClick(item: DependentsOptions)
    }

    override fun bind(binding: ItemCinDependentsBinding, item: DependentsOptions) {
        binding.dependents = item

        // Each bind replaces the root's previous listener, so a tap always reports the item most
        // recently bound to that row.
        binding.root.setOnClickListener {
            onItemDependentsClick.onClick(item)
        }

        // item.icon is used as a drawable resource id and is set in code, not through the layout
        // binding.
        binding.imgIcon.setImageResource(item.icon)

        binding.executePendingBindings()
    }

}
