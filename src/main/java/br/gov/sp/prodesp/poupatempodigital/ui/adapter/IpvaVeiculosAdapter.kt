/*
 * Lists IPVA vehicles page by page, with one row per loaded vehicle and a trailing loading row
 * while data.quantidade exceeds the loaded count. Binding that loading row calls
 * onStartRequestPageListener with the last loaded vehicle's renavam. The caller then passes the
 * new vehicles to plus, which appends them to data.veiculos. Once everything is loaded, plus also
 * removes the loading row. data.veiculos is read and changed in place and must be non-null and
 * mutable.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.IpvaVeiculosResponse
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.VeiculoResponse
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.pptdigital.util.OnListener

class IpvaVeiculosAdapter(
    val data: IpvaVeiculosResponse,
    val onClickListener: OnListener<Veiculo>,
    val onStartRequestPageListener: OnListener<String>?
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // 1 while there are more vehicles to fetch than already loaded
    private fun isLoading(): Int {
        return if(data.quantidade > data.veiculos!!.size) 1 else 0
    }

    companion object {
        const val VIEW_TYPE_VIEW = 0
        const val VIEW_TYPE_LOADING = 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == VIEW_TYPE_VIEW) VeiculoViewHolder(parent.context) else LoadingViewHolder(parent.context)
    }

    override fun getItemCount(): Int {
        return data.veiculos!!.size + isLoading()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if(getItemViewType(position) == VIEW_TYPE_VIEW) {
            (holder as VeiculoViewHolder).bind(data.veiculos!![position])
        }
        else {
            // Runs on every bind of the loading row, so a page request starts each time that row
            // comes into view.
            onStartRequestPageListener?.on(data.veiculos!!.last().veiculo!!.renavam!!)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Only the last position can be the loading row, and only while more vehicles remain. For
        // example, 25 in total with 10 loaded gives 11 items, and position 10 is the loading row.
        return if(isLoading() == 1 && position == itemCount-1) VIEW_TYPE_LOADING else VIEW_TYPE_VIEW
    }

    inner class VeiculoViewHolder(ctx: Context) :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.view_item_ipva_veiculo, null, false)) {

        /**
         * Inflating with a null parent leaves the row without layout params, so they are set here
         * to fill the list's width.
         */
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        private val tvPlaca = itemView.findViewById<TextView>(R.id.tv_placa)

        fun bind(item: VeiculoResponse) {
            tvPlaca.text = item.veiculo!!.placa
            // The listener is reset on each bind, so a recycled holder reports the vehicle it now
            // shows.
            itemView.setOnClickListener { onClickListener.on(item.veiculo) }
        }

    }

    inner class LoadingViewHolder(ctx: Context) :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.view_item_loading, null, false)) {

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

    }

    /**
     * Example with 20 of 25 loaded and the loading row at 20: adding 5 inserts positions 20 to 24
     * and pushes the loading row to 25. The size now equals quantidade, so itemCount becomes 25
     * and position 25 is removed.
     */
    fun plus(all: List<VeiculoResponse>) {
        val startIndex = data.veiculos?.size!!
        data.veiculos!!.addAll(all)
        notifyItemRangeInserted(startIndex, all.size)
        if(data.veiculos!!.size >= data.quantidade) notifyItemRemoved(itemCount)
    }

}
