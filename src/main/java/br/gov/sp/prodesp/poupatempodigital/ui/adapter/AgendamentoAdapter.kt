/*
 * Feeds a ListView-style widget from a list of ListaAgendamento, one row per appointment showing
 * the service description, the formatted start time and the place name. Rows are recycled: a new
 * row is inflated only when no convertView is offered, and its looked-up TextViews are cached in a
 * ViewHolder kept as the view's tag. removeAgenda edits the same ArrayList the caller passed in,
 * then asks the widget to redraw.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class AgendamentoAdapter(context: Context, private val agendas: ArrayList<ListaAgendamento>) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    /**
     * Caches row views so findViewById runs once per inflated row; getView fills only service,
     * time and place.
     */
    class ViewHolder {
        var txtDataNasc: TextView? = null
        var txtEndereco: TextView? = null
        var txtHorario: TextView? = null
        var txtOrgao: TextView? = null
        var txtPosto: TextView? = null
        var txtProtocolo: TextView? = null
        var txtServico: TextView? = null
    }


    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view: View
        val holder: ViewHolder
        if (convertView == null) {
            view = mInflater.inflate(R.layout.agenda_privado_row_agenda, null)
            holder = ViewHolder()
            holder.txtServico = view.findViewById<TextView>(R.id.txtAgendaServico) as TextView
            holder.txtHorario = view.findViewById<TextView>(R.id.txtAgendaHorario) as TextView
            holder.txtPosto = view.findViewById<TextView>(R.id.txtAgendaPosto) as TextView
            view.tag = holder
        } else {
            view = convertView
            // A recycled row carries the ViewHolder that was set as its tag when this method first
            // inflated it.
            holder = convertView.tag as ViewHolder
        }

        holder.txtServico!!.text = agendas[position].descricaoServico
        // horaIni!! throws if an entry has no start time; otherwise Utils formats it for display.
        holder.txtHorario!!.text = Utils.getDataHoraFormatado(agendas[position].horaIni!!)
        holder.txtPosto!!.text = agendas[position].nomeLocal

        return view
    }


    override fun getCount(): Int {
        return agendas.size
    }

    override fun getItem(position: Int): Any {
        return agendas[position]
    }

    override fun getItemId(position: Int): Long {
        // Ids are positions, so they shift after removeAgenda.
        return position.toLong()
    }

    fun removeAgenda(agenda: ListaAgendamento) {
        // Removal matches with equals and drops only the first match; the caller's list shrinks
        // too, since it is the same object.
        agendas.remove(agenda)
        notifyDataSetChanged()
    }

}
