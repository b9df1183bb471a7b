/*
 * Binds each AgendarItem to a row of item_agendamento_mamografia and reports taps through the
 * AgendarClick callback given by the screen. The adapter reads the list it was given directly, so
 * changes to that list show only after the owner notifies the adapter.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.agendamento_mamografia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.AgendarItem

/**
 * Mammogram appointments of the month: type, date and time, and the unit. A tap hands the item to
 * the listener.
 */
class AgendamentoListAdapter(
    private val lista: ArrayList<AgendarItem>,
    private val listener: AgendarClick
) : RecyclerView.Adapter<AgendamentoListAdapter.ViewHolder>() {

    interface AgendarClick {
        fun onAgendarClick(agendarItem: AgendarItem)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_agendamento_mamografia, parent, false)
        )

    override fun getItemCount(): Int = lista.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = lista[position]
        holder.servico.text = item.tipoAgendamento
        // Date and time are joined with a single space into one line of text.
        holder.horario.text = "${item.dataAgenda} ${item.horaAgenda}"
        holder.posto.text = item.nomeUnidadeExecutante
        // The listener is set again on each bind and captures this row's item, so a recycled view
        // reports the item it now shows.
        holder.itemView.setOnClickListener { listener.onAgendarClick(item) }
    }

    /**
     * The three text views are looked up once per inflated view, so binding only sets their text.
     */
    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val servico: TextView = view.findViewById(R.id.txtAgendaServico)
        val horario: TextView = view.findViewById(R.id.txtAgendaHorario)
        val posto: TextView = view.findViewById(R.id.txtAgendaPosto)
    }
}
