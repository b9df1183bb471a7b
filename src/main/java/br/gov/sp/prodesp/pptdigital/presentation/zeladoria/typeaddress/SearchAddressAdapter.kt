/*
 * Binds an AddressRequest to a search-result row through data binding and passes row taps to the
 * caller's callback.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.typeaddress

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemSearchAddressBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class SearchAddressAdapter(addressData: ArrayList<AddressRequest>, val onLocationClick: (AddressRequest) -> Unit) :
    BaseAdapter<ItemSearchAddressBinding, AddressRequest>(addressData) {
    override fun getLayoutId() = R.layout.item_search_address

    override fun bind(binding: ItemSearchAddressBinding, item: AddressRequest) {
        binding.address = item
        // Each bind replaces the listener, so a recycled row reports its current address.
        binding.root.setOnClickListener {
            onLocationClick(item)
        }
        // Applies the binding now, not on the next frame, so the row never shows stale data.
        binding.executePendingBindings()
    }
}
