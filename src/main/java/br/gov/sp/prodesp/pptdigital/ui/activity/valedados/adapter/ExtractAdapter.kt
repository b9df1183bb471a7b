/*
 * Shows a flat list of ExtractItem rows in a RecyclerView, mixing date headers and transaction
 * rows. getItemViewType picks each row's kind from its valor. onCreateViewHolder inflates the
 * matching binding, and onBindViewHolder passes the item to that holder's bind. The list is kept
 * by reference and the adapter itself never calls a notify method, so the caller must notify after
 * changing it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractDateItemBinding
import br.gov.sp.prodesp.pptdigital.databinding.WalletExtractItemBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.ExtractItem

class ExtractAdapter(private val extract: ArrayList<ExtractItem>) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    companion object {
        private const val VIEW_TYPE_DATE = 1
        private const val VIEW_TYPE_EXTRACT = 2
    }

    /**
     * Returns the same list the adapter renders, not a copy, so edits made through it change what
     * later binds show.
     */
    fun getExtract(): ArrayList<ExtractItem> {
        return extract
    }

    // Items without a value are date headers
    override fun getItemViewType(position: Int): Int {
        // Equality is exact, so only a valor of precisely 0.0 selects the date layout; a valor of
        // 0.01 still gets a transaction row.
        return if (extract[position].valor == 0.0) {
            VIEW_TYPE_DATE
        } else {
            VIEW_TYPE_EXTRACT
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Any viewType other than VIEW_TYPE_DATE gets the transaction layout, so the two holders
        // cover both values getItemViewType returns.
        return if (viewType == VIEW_TYPE_DATE) {
            val binding = WalletExtractDateItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ExtractDateViewHolder(binding)
        } else {
            val binding = WalletExtractItemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
            ExtractViewHolder(binding)
        }
    }

    override fun getItemCount(): Int {
        return extract.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // The holder's class, not the position's view type, decides which bind runs; both bind
        // methods take the same ExtractItem.
        if (holder is ExtractViewHolder) {
            holder.bind(extract[position])
        } else if (holder is ExtractDateViewHolder) {
            holder.bind(extract[position])
        }
    }

    inner class ExtractDateViewHolder(val binding: WalletExtractDateItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExtractItem) {
            binding.extract = item
            // Applies the new item right away, so a recycled view is not drawn with the previous
            // row's data.
            binding.executePendingBindings()
        }
    }

    inner class ExtractViewHolder(val binding: WalletExtractItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun bind(item: ExtractItem) {
            binding.extract = item
            // The icon and the send label both depend on tipoLancamento being exactly "Resgate",
            // and any other value gets the extract icon with the label hidden. Both are set on
            // every bind, so a recycled row never keeps the previous item's look.
            binding.imgStatus.setImageResource(
                if (item.tipoLancamento == "Resgate") {
                    R.drawable.circle_wallet_withdrawal
                } else {
                    R.drawable.circle_wallet_extract
                }
            )
            binding.txtExtractSend.visibility = if(item.tipoLancamento == "Resgate") {
                View.VISIBLE
                } else {
                View.GONE
            }

            binding.executePendingBindings()
        }
    }
}
