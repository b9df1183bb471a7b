/*
 * Lists TbCptm lines in rows that show the line number and, beside it, " - " followed by the name.
 * Both texts get a color chosen by linhaId: 1 is blue, 2 is green, 3 is red and any other value is
 * silver. Rows have no click handling. Row views are inflated once and reused through a ViewHolder
 * kept in each view's tag.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.local.TbCptm

/**
 * ctx is used only to build the inflater and is not kept.
 */
class CptmMetroAdapter(private val linhaMetro: ArrayList<TbCptm>, ctx: Context) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(ctx)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ViewHolder
        // Both TextViews are looked up only when a row is first inflated; recycled rows get them
        // from the tag.
        if (convertView == null) {
            // Get the layout from XML
            view = mInflater.inflate(R.layout.cptm_row, null)

            holder = ViewHolder()
            holder.txtLinhaId = view.findViewById<View>(R.id.tv_linha_id) as TextView
            holder.txtNome = view.findViewById<View>(R.id.tv_nome) as TextView?

            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // Every branch sets both colors, so a recycled row never keeps the color of the line it
        // showed before. For example, linhaId 4 falls to the else branch and turns silver.
        if (linhaMetro[position].linhaId == 1) {
            holder.txtLinhaId!!.setTextColor(view.resources.getColor(R.color.metroAzul))
            holder.txtNome!!.setTextColor(view.resources.getColor(R.color.metroAzul))
        } else if (linhaMetro[position].linhaId == 2) {
            holder.txtLinhaId!!.setTextColor(view.resources.getColor(R.color.metroVerde))
            holder.txtNome!!.setTextColor(view.resources.getColor(R.color.metroVerde))
        } else if (linhaMetro[position].linhaId == 3) {
            holder.txtLinhaId!!.setTextColor(view.resources.getColor(R.color.metroVermelho))
            holder.txtNome!!.setTextColor(view.resources.getColor(R.color.metroVermelho))
        } else {
            holder.txtLinhaId!!.setTextColor(view.resources.getColor(R.color.metroPrata))
            holder.txtNome!!.setTextColor(view.resources.getColor(R.color.metroPrata))
        }

        // For linhaId 2, the id view shows "2" and the name view shows " - " followed by nome,
        // both in green.
        holder.txtLinhaId!!.text = linhaMetro[position].linhaId.toString()
        holder.txtNome!!.text = " - " + linhaMetro[position].nome

        return view
    }

    /**
     * The TbCptm comes back typed as Any, so callers must cast it.
     */
    override fun getItem(position: Int): Any {
        return linhaMetro[position]
    }

    override fun getCount(): Int {
        return linhaMetro.size
    }

    /**
     * The id is just the position; row 3 has id 3.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder {
        var txtLinhaId: TextView? = null
        var txtNome: TextView? = null
    }

}
