/*
 * Lists categories through a data-bound row layout and passes taps on the whole row to the
 * caller's CategoryClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemCategoryListBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class CategoryListAdapter(
    mData: ArrayList<Categories>,
    private val categoryClick: CategoryClick
) : BaseAdapter<ItemCategoryListBinding, Categories>(mData) {

    override fun getLayoutId() = R.layout.item_category_list

    override fun bind(binding: ItemCategoryListBinding, item: Categories) {
        // The layout reads its fields from this variable, and the binding is executed at once at
        // the end of bind.
        binding.category = item
        binding.root.setOnClickListener {
            categoryClick.onClick(item)
        }
        binding.executePendingBindings()
    }

    interface CategoryClick {
        fun onClick(categories: Categories)
    }

}
