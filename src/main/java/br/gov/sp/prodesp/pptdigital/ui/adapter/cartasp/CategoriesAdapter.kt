/*
 * Shows category tiles, each with an icon, a fixed background colour and an optional "soon" label.
 * Taps are passed to the CategoriesClick given by the caller.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import android.view.View
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.CategoriesItemBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Categories
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class CategoriesAdapter(
    val mData: ArrayList<Categories>,
    val categoriesClick: CategoriesClick
) : BaseAdapter<CategoriesItemBinding, Categories>(mData) {

    override fun getLayoutId(): Int {
        return R.layout.categories_item
    }

    override fun bind(binding: CategoriesItemBinding, item: Categories) {
        binding.categories = item
        // icon must be non-null for every item, otherwise this line throws a NullPointerException.
        binding.ivIcon.setImageResource(item.icon!!)
        binding.mView.setBackgroundColor(
            ContextCompat.getColor(
                binding.mView.context,
                R.color.categories_colors
            )
        )
        binding.root.setOnClickListener {
            categoriesClick.onClick(item)
        }
        // Both branches set the label's visibility, so a recycled row never keeps a stale "soon"
        // tag.
        if(item.emBreve){
            binding.txtSoon.visibility = View.VISIBLE
        } else {
            binding.txtSoon.visibility = View.GONE
        }
        // This applies the pending data-binding values right away, so the row shows the new item
        // before it is laid out.
        binding.executePendingBindings()
    }

    /**
     * This is the callback the host implements to react when a category is tapped.
     */
    interface CategoriesClick {
        fun onClick(categories: Categories)
    }
}
