/*
 * Feeds a list widget from a fixed list of LocalEntity, one row per entry with the location's name
 * and a status label. getView inflates a row only when no recycled view is passed in, and caches
 * its two TextViews in a ViewHolder stored as the view's tag. It then fills both views from the
 * entry at that position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalEntity

class LocalAgendaAdapter(private val listLocal: List<LocalEntity>, ctx: Context) :
    BaseAdapter() {

    private val mInflater: LayoutInflater

    init {
        mInflater = LayoutInflater.from(ctx)
    }

    override fun getCount(): Int {
        return listLocal.size
    }

    override fun getItem(position: Int): Any? {
        return listLocal[position]
    }

    /**
     * The position is used as the id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View? {

        var convertView = convertView
        val holder: ViewHolder

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.agenda_privado_row_lista_local, null)

            holder = ViewHolder()
            holder.txtNome = convertView!!.findViewById<View>(R.id.textViewListaLocalNome) as TextView
            holder.txtStatus = convertView.findViewById<View>(R.id.textViewListaLocalStatus) as TextView

            convertView.tag = holder

        } else {
            // A reused row already carries its cached TextViews in the tag, so findViewById runs
            // only once per inflated row.
            holder = convertView.tag as ViewHolder
        }

        // Every occurrence of "POUPATEMPO " is removed from the name. A null nome throws here.
        holder.txtNome!!.text = listLocal[position].nome!!.replace("POUPATEMPO ", "")
        // maisProximo takes precedence when both flags are set.
        if (listLocal[position].maisProximo) {
            holder.txtStatus!!.text = "mais próximo"
            holder.txtStatus!!.setTextColor(Color.parseColor("#4D9668"))
        } else if (listLocal[position].maisFrequente) {
            holder.txtStatus!!.text = "mais frequente"
            holder.txtStatus!!.setTextColor(Color.parseColor("#C12B46"))
        } else{
            // Cleared so a recycled row does not keep the label of the entry it showed before.
            holder.txtStatus!!.text = ""
        }

        return convertView
    }

    class ViewHolder {
        var txtNome: TextView? = null
        var txtStatus: TextView? = null
    }
}
