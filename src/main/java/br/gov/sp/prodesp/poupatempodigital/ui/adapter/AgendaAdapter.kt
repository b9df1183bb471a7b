/*
 * Shows a list of NovaAgenda entries as cards in a RecyclerView, each card showing a service name,
 * an orgao name and an icon picked from the orgao's identificador. setData swaps in the whole list
 * and redraws it. Each card's holder registers itself as the click handler and, on a tap, looks up
 * the item at its current adapter position and hands it to the AgendaAdapterOnClickListener given
 * at construction. The list starts empty, so nothing shows until setData is called.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.NovaAgenda

class AgendaAdapter(val context: Context, val listener: AgendaAdapterOnClickListener) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface AgendaAdapterOnClickListener {
        fun onClick(agendaAtiva: NovaAgenda)
    }

    /**
     * Replaced whole by setData and never changed in place, so the adapter keeps the caller's list
     * reference.
     */
    private var items: List<NovaAgenda> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = CardViewAgendaBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewAgendaViewHolder(binding)
    }

    /**
     * The view type is the item's identificador as an Int, but onCreateViewHolder ignores
     * viewType, so every type is built as the same card.
     */
    override fun getItemViewType(position: Int): Int {
        return items[position].identificador.toInt()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewAgendaViewHolder -> holder.bind(items[position])
        }
    }

    fun setData(agendas: List<NovaAgenda>) {
        items = agendas
        // Redraws every row, since no per-item difference is worked out.
        notifyDataSetChanged()
    }

    inner class CardViewAgendaViewHolder(private val binding: CardViewAgendaBinding) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(item: NovaAgenda?) {
            val orgaoTO = item?.orgaoTO
            // Icon chosen by the orgao id; anything unknown falls back to IIRGD
            val icon: Int
            // The !! throws a NullPointerException when item or its orgaoTO is null.
            if (orgaoTO!!.identificador.toInt() == 2) {
                icon = R.drawable.icon_detran
            } else if (orgaoTO.identificador.toInt() == 13) {
                icon = R.drawable.icon_tresp
            } else if (orgaoTO.identificador.toInt() == 14) {
                icon = R.drawable.icon_procon
            } else if (orgaoTO.identificador.toInt() == 15) {
                icon = R.drawable.icon_sabesp
            } else {
                icon = R.drawable.icon_iirgd
            }
            // Null or empty names are shown as an empty string.
            binding.tvServico.text = if (item?.nome.isNullOrEmpty()) "" else item?.nome
            binding.tvOrgao.text = if (orgaoTO.nome.isNullOrEmpty()) "" else orgaoTO.nome
            binding.ivIcone.setImageResource(icon)
        }

        override fun onClick(v: View) {
            // Position is read at click time; NO_POSITION occurs while the holder is detached or
            // its item is being removed, and then the tap is ignored.
            val position = adapterPosition
            if (position != RecyclerView.NO_POSITION) listener.onClick(items[position])
        }
    }
}
