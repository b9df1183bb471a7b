/*
 * Feeds a list widget from string arrays, one row per array, showing a title, a subtitle and an
 * optional next icon. getView reuses recycled rows through a ViewHolder kept in the view's tag, so
 * view lookups run only when a row is first inflated.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R

/**
 * Each array needs at least three entries: title, subtitle and a flag where "0" hides the icon; a
 * null list gives zero rows.
 */
class ResumoAdapter(context: Context, private val mResumoList: List<Array<String>>?) : BaseAdapter() {
    private val mInflater = LayoutInflater.from(context)

    class ViewHolder {
        var txtTitulo: TextView? = null
        var txtSubtitulo: TextView? = null
        var iconeNext: ImageView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val holder: ViewHolder?
        var view = convertView

        //if view not loaded
        if (view == null) {

            //load the layout, because it wasn't loaded before
            view = mInflater.inflate(R.layout.agenda_row_resumo, null)

            holder = ViewHolder()
            holder.txtTitulo = view!!.findViewById<View>(R.id.itemTitulo) as TextView
            holder.txtSubtitulo = view.findViewById<View>(R.id.itemSubtitulo) as TextView
            holder.iconeNext = view.findViewById<View>(R.id.imageView1) as ImageView

            // Stored so a recycled view, passed back as convertView, returns its holder without
            // new lookups.
            view.tag = holder

        } else
            holder = view.tag as ViewHolder

        holder.txtTitulo!!.text = mResumoList!![position][0]
        holder.txtSubtitulo!!.text = mResumoList[position][1]
        // Any value other than "0" shows the icon; both branches set visibility because a reused
        // row keeps its last state.
        if (mResumoList[position][2] == "0") {
            // Hiding icon next
            holder.iconeNext!!.visibility = View.GONE
        } else {
            holder.iconeNext!!.visibility = View.VISIBLE
        }

        // return row view
        return view
    }

    override fun getCount(): Int {
        return if (mResumoList != null) mResumoList.size else 0
    }

    override fun getItem(position: Int): Any {
        return mResumoList!![position]
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }
}
