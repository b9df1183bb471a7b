/*
 * Lists services through a data-bound row layout and passes row taps to ServiceClick. It can also
 * append services one at a time.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemServiceListBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter
import java.util.ArrayList

class ServiceListAdapter(
    val mData: ArrayList<Services>,
    val serviceClick: ServiceClick
) : BaseAdapter<ItemServiceListBinding, Services>(mData) {

    override fun getLayoutId() = R.layout.item_service_list

    override fun bind(binding: ItemServiceListBinding, item: Services) {
        binding.service = item
        binding.root.setOnClickListener {
            serviceClick.onClick(item)
        }
        binding.executePendingBindings()
    }

    /**
     * The service is appended to mData and its position is reported as size minus 1. For example,
     * with 3 items the new one is announced at index 3.
     */
    fun addItem(services: Services) {
        mData.add(services)
        notifyItemInserted(mData.size - 1)
    }

    interface ServiceClick {
        fun onClick(services: Services)
    }


}
