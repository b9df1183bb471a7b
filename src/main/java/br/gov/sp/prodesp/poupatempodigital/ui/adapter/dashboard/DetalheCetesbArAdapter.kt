/*
 * Shows one row per string and tracks a single selected position in selecionado, which starts at
 * -1 so no row is marked at first. A tap stores the position and refreshes the list, so only that
 * row is drawn with radio_selected. It then reports the position to
 * DetalheQualidadeArActivity.itemClicked. Unlike CetesbArAdapter, it leaves the screen open.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.DetalheQualidadeArActivity

/**
 * ctx is typed as the concrete activity because the click handler calls its itemClicked method.
 */
class DetalheCetesbArAdapter(
    private val linhaCetesb: ArrayList<String>,
    var ctx: DetalheQualidadeArActivity
) : BaseAdapter() {
    private val mInflater: LayoutInflater = LayoutInflater.from(ctx)
    // The row last clicked: the only one that shows the selected mark.
    private var selecionado = -1

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val view: View
        val holder: ViewHolder
        // The layout is inflated only when there is no row to recycle; otherwise the holder from
        // the tag is reused.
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

        holder.txtCetesb!!.text = linhaCetesb[position]
        // A recycled row loses the mark of the row it showed before.
        holder.txtCetesb!!.setCompoundDrawablesWithIntrinsicBounds(0, 0, if (position == selecionado) R.drawable.radio_selected else 0, 0)

        holder.txtCetesb!!.setOnClickListener {
            // The mark is drawn at once on the tapped view; the refresh that follows draws it
            // again through selecionado.
            holder.txtCetesb!!.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.radio_selected,
                0
            )
            // selecionado must change before notifyDataSetChanged, so the rebind clears the old
            // mark. For example, after a tap on row 2 while row 0 was selected, selecionado
            // becomes 2 and row 0 is rebound with no drawable.
            selecionado = position
            notifyDataSetChanged()
            // The activity receives only the index, so it must read the entry from its own copy of
            // the list in the same order.
            ctx.itemClicked(position)
        }

        return view
    }

    override fun getItem(position: Int): Any {
        return linhaCetesb[position]
    }

    override fun getCount(): Int {
        return linhaCetesb.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    internal class ViewHolder {
        var txtCetesb: TextView? = null
    }
}
