/*
 * Binds each DebitsParcel row, headers and fines alike, to the fine item layout through its parcel
 * variable, with no per-row logic.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter

import android.content.Context
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemFineParcelBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class FinesParcelAdapter(
    val debitsParcel: ArrayList<DebitsParcel>, val ctx: Context
) : BaseAdapter<ItemFineParcelBinding, DebitsParcel>(debitsParcel) {

    override fun getLayoutId(): Int = R.layout.item_fine_parcel

    override fun bind(binding: ItemFineParcelBinding, item: DebitsParcel) {
        binding.parcel = item
        // Pending bindings run at once, so the row shows this parcel before it is drawn.
        binding.executePendingBindings()
    }
}
