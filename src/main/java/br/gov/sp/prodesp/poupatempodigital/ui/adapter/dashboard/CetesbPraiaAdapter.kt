/*
 * Shows one tappable row per Municipio, labelled with its nome. A tap marks the row with the
 * radio_selected drawable and opens DetalheQualidadePraiaActivity with that municipality's id and
 * name. It then finishes the current activity. Row views are reused through a ViewHolder kept in
 * each view's tag, so a row is inflated and searched only once.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard

import android.app.Activity
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Municipio
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.DetalheQualidadePraiaActivity

class CetesbPraiaAdapter(
    private val listaCetesb: ArrayList<Municipio>,
    var ctx: Activity
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(ctx)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ViewHolder
        // A new row is inflated only when the list has no old view to reuse; otherwise the cached
        // holder saves a findViewById call.
        if (convertView == null) {
            // Get the layout from XML
            view = mInflater.inflate(R.layout.cetesb_row, null)

            holder = ViewHolder()
            holder.txtCetesb = view.findViewById<View>(R.id.tv_cetesb) as TextView

            view.tag = holder
        } else {
            view = convertView
            holder = convertView.tag as ViewHolder
        }

        // Rebinding the name on every call keeps a recycled row from showing the previous
        // municipality.
        holder.txtCetesb!!.text = listaCetesb[position].nome

        // The listener is set again on every bind, so a tap reads the Municipio at the row's
        // current position.
        holder.txtCetesb!!.setOnClickListener {
            holder.txtCetesb!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.radio_selected,
                0
            )
            val intent = Intent(ctx, DetalheQualidadePraiaActivity::class.java)
            // Id and name are sent as separate extras, so the Municipio object itself is never
            // passed.
            intent.putExtra("PARAM_ID_MUNICIPIO", listaCetesb[position].id)
            intent.putExtra("PARAM_MUNICIPIO", listaCetesb[position].nome)
            ctx.startActivity(intent)
            // The current screen is closed right after the start, so back from the detail screen
            // skips it.
            ctx.finish()
        }

        return view
    }

    /**
     * Returns the typed Municipio, so callers need no cast.
     */
    override fun getItem(position: Int): Municipio {
        return listaCetesb[position]
    }

    override fun getCount(): Int {
        return listaCetesb.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder {
        var txtCetesb: TextView? = null
    }
}
