/*
 * Binds DebitsParcel rows and draws the divider under each row from its position and the next
 * row's parcelValue.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitParcelBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsParcel
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class DebitsParcelAdapter(
    val debitsParcel: ArrayList<DebitsParcel>, val ctx: Context
) : BaseAdapter<ItemDebitParcelBinding, DebitsParcel>(debitsParcel) {

    override fun getLayoutId(): Int = R.layout.item_debit_parcel

    override fun bind(binding: ItemDebitParcelBinding, item: DebitsParcel) {
        binding.parcel = item
        binding.executePendingBindings()

        val index = debitsParcel.indexOf(item)

        // The tag keeps a copy of the layout's original divider background, so each bind can
        // restore it before restyling.
        if (binding.divider.tag == null) {
            binding.divider.tag = listOf(binding.divider.background?.constantState?.newDrawable())
        }
        val defaultBackground = (binding.divider.tag as List<*>)[0] as Drawable?
        binding.divider.background = defaultBackground?.constantState?.newDrawable()
        binding.divider.visibility = View.VISIBLE
        // The last row's divider is black; on other rows the divider is hidden when the next row's
        // parcelValue is above zero. With values 0.0, 50.0, 30.0, 0.0 and 20.0, only the third row
        // shows a plain divider, because the next row is zero, and the fifth row gets the black
        // one.
        if (index == this.debitsParcel.size - 1) {
            binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.black))
        } else if (this.debitsParcel[index+1].parcelValue > 0.0) {
            binding.divider.visibility = View.GONE
        }
    }
}
