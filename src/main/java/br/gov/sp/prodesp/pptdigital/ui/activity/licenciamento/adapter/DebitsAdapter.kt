/*
 * Binds DebitsAdapterData rows and forwards taps on the detail text to DebitDetailsClick. For each
 * row it resets the divider and darkens it on the last row. It hides the detail link when the list
 * has a single debit or the service is Licenciamento, and colors the due date for late debits.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ItemDebitDetailBinding
import br.gov.sp.prodesp.pptdigital.model.licenciamento.DebitsAdapterData
import br.gov.sp.prodesp.pptdigital.model.licenciamento.VehicleStatus
import br.gov.sp.prodesp.pptdigital.ui.adapter.BaseAdapter

class DebitsAdapter(
    val debits: ArrayList<DebitsAdapterData>,
    val debitDetailsClick: DebitDetailsClick,
    val ctx: Context
) : BaseAdapter<ItemDebitDetailBinding, DebitsAdapterData>(debits) {


    override fun getLayoutId(): Int = R.layout.item_debit_detail

    override fun bind(binding: ItemDebitDetailBinding, item: DebitsAdapterData) {
        binding.debit = item

        binding.txtDetail.setOnClickListener {
            debitDetailsClick.onDebitDetailsClick(item)
        }

        // The first bind of a view stores a copy of the layout's divider background in the view's
        // tag. Every later bind restores a fresh copy from it, which undoes the black set when a
        // recycled view last showed the final row.
        if (binding.divider.tag == null) {
            binding.divider.tag = listOf(binding.divider.background?.constantState?.newDrawable())
        }
        val defaultBackground = (binding.divider.tag as List<*>)[0] as Drawable?
        binding.divider.background = defaultBackground?.constantState?.newDrawable()
        // The last row is found by looking up the item's position in debits with indexOf.
        if (debits.indexOf(item) == debits.size - 1) {
            binding.divider.setBackgroundColor(ContextCompat.getColor(ctx, R.color.black))
        }

        // Hides the info icon and the detail link when debits has one entry or the service is
        // named Licenciamento, and shows them for every other row.
        if (debits.size == 1 || item.nomeServico == "Licenciamento") {
            binding.imgInfo.visibility = View.GONE
            binding.txtDetail.visibility = View.GONE
        } else {
            binding.imgInfo.visibility = View.VISIBLE
            binding.txtDetail.visibility = View.VISIBLE
        }

        // Only the ATRASADO status recolors the due label and the due value here.
        if (item.status == VehicleStatus.ATRASADO.status) {
            binding.txtDueLabel.setTextColor(ContextCompat.getColor(ctx, R.color.status_atrasado))
            binding.txtDue.setTextColor(ContextCompat.getColor(ctx, R.color.status_atrasado))
        }

        binding.executePendingBindings()
    }

    interface DebitDetailsClick {
        fun onDebitDetailsClick(debitsDetails: DebitsAdapterData)
    }
}
