/*
 * Shows one tappable row per string in listaDZona. A tap marks the row with the radio_selected
 * drawable and opens DetalheQualidadeArActivity, passing the chosen string and the whole
 * listaCetesb list as extras. It then finishes the current activity. Each row view is inflated
 * once and reused through the ViewHolder kept in its tag. getCount, getItem and getItemId all read
 * listaDZona, so listaCetesb is never shown here, only passed on.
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
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.DetalheQualidadeArActivity

/**
 * TbQualidadeAr must be Parcelable, because putParcelableArrayListExtra accepts only Parcelable
 * elements.
 */
class CetesbArAdapter(
    private val listaDZona: Array<String>,
    var ctx: Activity,
    private val listaCetesb: ArrayList<TbQualidadeAr>
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(ctx)

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ViewHolder
        // convertView is null only when the list has no old row to reuse; only then is the layout
        // inflated and its TextView looked up.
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

        // The text is reset on every bind, because a recycled row still shows the string of its
        // previous position.
        holder.txtCetesb!!.text = listaDZona[position]

        // The listener is replaced on every bind, so the lambda captures the current position and
        // not the position the recycled row had before.
        holder.txtCetesb!!.setOnClickListener {
            holder.txtCetesb!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.radio_selected,
                0
            )
            val intent = Intent(ctx, DetalheQualidadeArActivity::class.java)
            intent.putExtra("PARAM_DZONA", listaDZona[position])
            // The full list goes to the detail screen, with the chosen zone passed apart under
            // PARAM_DZONA.
            intent.putParcelableArrayListExtra("PARAM_LISTA", listaCetesb)
            ctx.startActivity(intent)
            // Finishing takes this screen off the back stack, so pressing back on the detail
            // screen does not return here.
            ctx.finish()
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return listaDZona[position]
    }

    override fun getCount(): Int {
        return listaDZona.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder {
        var txtCetesb: TextView? = null
    }
}
