/*
 * Shows a list of Diretor records, one row per entry with name, cargo and status. The list is
 * stored at construction and read on each call. For a new row, getView inflates the row layout and
 * caches the three TextViews in a ViewHolder kept in the row's tag. For a recycled row, it reuses
 * that holder before writing the entry's values.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Diretor

class ListaDiretoresAdapter(contexto: Context?, listInstrutor: List<Diretor>?) : BaseAdapter() {

    private var mInflater: LayoutInflater
    private var listDiretor: List<Diretor>? = null

    init {
        this.listDiretor = listInstrutor
        mInflater = LayoutInflater.from(contexto)
    }

    override fun getCount(): Int {
         // The list must be non-null by the time the adapter is queried; a null list makes this
         // throw NullPointerException.
         return listDiretor!!.size
    }

    override fun getItem(position: Int): Any {
        return listDiretor!![position]
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val holder: ViewHolder?
        val lconvertView: View?
        if (convertView == null) {
            lconvertView = mInflater.inflate(R.layout.diretor_cfc_item, null)
            holder = ViewHolder()
            holder.txtNome = lconvertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.txtNome)
            holder.txtCargo = lconvertView!!.findViewById(R.id.txtCargo)
            holder.txtStatus = lconvertView!!.findViewById(R.id.txtStatus)
            lconvertView!!.tag = holder
        } else {
            lconvertView = convertView
            holder = lconvertView.tag as ViewHolder
        }

        // Name and cargo are assigned as they are, with no empty-string fallback for null.
        holder.txtNome!!.text = listDiretor!![position].nome
        holder.txtCargo!!.text = listDiretor!![position].cargo
        holder.txtStatus!!.text = listDiretor!![position].status.toString()

        return lconvertView!!
    }

    class ViewHolder {
        var txtNome: TextView? = null
        var txtCargo: TextView? = null
        var txtStatus: TextView? = null
    }
}
