/*
 * Lists Dependents with a delete button that only notifies the OnExluirDependentsClick callback.
 * The list changes only when the caller then calls removeItem or addItem. addItem appends to mData
 * and announces the new last position.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cin

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemDependentsBinding
import br.gov.sp.prodesp.pptdigital.model.cin.Dependents
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class CINDependentsListAdapter(val mData: ArrayList<Dependents>, val onExluirDependentsClick: OnExluirDependentsClick)
    : BaseAdapter<ItemDependentsBinding, Dependents>(mData) {

    override fun getLayoutId(): Int =  R.layout.item_dependents

    interface OnExluirDependentsClick {
        fun onExcluirClick(item: Dependents)
    }

    override fun bind(binding: ItemDependentsBinding, item: Dependents) {
        binding.dependents = item

        binding.btnExcluir.setOnClickListener {
            onExluirDependentsClick.onExcluirClick(item)
        }

        binding.executePendingBindings()
    }

    fun removeItem(item: Dependents){
        // The position comes from dataset.indexOf, which gives -1 when the item is absent and the
        // first equal match when there are duplicates.
        remove(item, dataset.indexOf(item))
    }

    fun addItem(item: Dependents){
        mData.add(item)
        // After the add, size - 1 is the new item's index; for example, a list of 3 grows to 4 and
        // position 3 is reported.
        notifyItemInserted(mData.size - 1)
    }

}
