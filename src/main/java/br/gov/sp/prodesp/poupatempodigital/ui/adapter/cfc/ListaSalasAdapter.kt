/*
 * Shows a list of Sala rooms, one sala_cfc_item row per room with its number and capacity. Rows
 * are reused through a ViewHolder stored as each view's tag, so findViewById runs only when a row
 * is first inflated. A null list is accepted by the constructor, but getCount, getItem and getView
 * then throw NullPointerException through the !! operator.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Sala

class ListaSalasAdapter(contexto: Context?, listSala: List<Sala>?) : BaseAdapter() {
    private val mInflater: LayoutInflater?
    private var listSala: List<Sala>? = null

    init {
        mInflater = LayoutInflater.from(contexto)
        this.listSala = listSala
    }

    override fun getCount(): Int {
        return listSala!!.size
    }

    override fun getItem(position: Int): Any {
        return listSala!!.get(position)
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        var convertView = convertView
        var holder: ViewHolder? = null

        // New rows are inflated and tagged with a holder; reused rows only read the holder back
        // before their text is overwritten.
        if (convertView == null) {
            convertView = mInflater!!.inflate(R.layout.sala_cfc_item, null)
            holder = ViewHolder()
            holder.txtNumeroSala = convertView!!.findViewById(R.id.txtNumeroSala)
            holder!!.txtCapacidade = convertView!!.findViewById(R.id.txtCapacidade)
            convertView!!.setTag(holder)
        } else {
            holder = convertView!!.getTag() as ViewHolder
        }

        // Numbers are turned into text with toString, so a capacidade of 30 is shown as "30".
        holder.txtNumeroSala!!.setText(listSala!!.get(position).numSala.toString())
        holder.txtCapacidade!!.setText(listSala!!.get(position).capacidade.toString())

        return convertView
    }

    class ViewHolder {
        var txtNumeroSala: TextView? = null
        var txtCapacidade: TextView? = null
    }
}
