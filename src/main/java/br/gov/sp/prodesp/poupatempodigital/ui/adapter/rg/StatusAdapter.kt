/*
 * Draws a status timeline with one row per color string in listCor. The description at the same
 * position in listDescricao is paired with it, so listDescricao must have at least as many
 * entries. Each row shows the description in that color, paints a bar and a 200×200 oval in the
 * same color, and may hide the bar depending on how many times getView has been called so far.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.OvalShape
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R

class StatusAdapter(private val listCor: List<String>?, private val listDescricao: List<String>?, private val cod: String, ctx: Context) : BaseAdapter() {

    private val mInflater: LayoutInflater
    /**
     * Counts every getView call over the adapter's lifetime, not positions, and is never reset.
     * Scrolling or rebinding therefore keeps increasing it.
     */
    private var cont: Int = 0
    private var context: Context? = null


    init {
        this.mInflater = LayoutInflater.from(ctx)
        this.context = ctx
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView

        val holder: ViewHolder

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.status_pedido_row, null)

            holder = ViewHolder()

            holder.txtStatus = convertView!!.findViewById(R.id.tv_status) as TextView

            holder.tv_barra = convertView.findViewById(R.id.tv_barra) as TextView?

            holder.iv_stattus = convertView.findViewById(R.id.iv_stattus) as ImageView?

            convertView!!.tag = holder

        } else {
            holder = convertView!!.getTag() as ViewHolder
        }
        holder.txtStatus!!.setText(listDescricao!!.get(position))

        // parseColor throws IllegalArgumentException for an unrecognised color string. trim()
        // first strips surrounding spaces, so " #FF0000 " is accepted.
        holder.txtStatus!!.setTextColor(Color.parseColor(listCor!!.get(position).trim()))

        holder.tv_barra!!.setBackgroundColor(Color.parseColor(listCor.get(position).trim()))

        // A fresh oval drawable is built on each bind. Its intrinsic size of 200 is what the
        // ImageView uses unless its layout constrains it.
        val d = ShapeDrawable(OvalShape())
        d!!.setIntrinsicWidth(200)
        d.setIntrinsicHeight(200)
        val paint = d.getPaint()
        paint.color = Color.parseColor(listCor[position].trim())
        holder.iv_stattus!!.setImageDrawable(d)


        // With two colors and two descriptions, the threshold is (2+2+1)*2-1 = 9, so the tenth
        // getView call hides the bar. With three of each, the threshold is (3+3+1)*2 = 14, reached
        // on the fifteenth call.
        if (listCor!!.size == 2) {

            if (cont == (listCor.size + listDescricao.size + 1) * 2 - 1)
                holder.tv_barra!!.visibility = View.GONE

        } else {
            if (cont == (listCor!!.size + listDescricao!!.size + 1) * 2)
                holder.tv_barra!!.visibility = View.GONE
        }


        cont++

        return convertView
    }

    override fun getItem(position: Int): Any {
        // Returns the color string, not the description, for the position.
        return listCor!!.get(position)
    }

    override fun getCount(): Int {
        return listCor!!.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        var txtStatus: TextView? = null
        var tv_barra: TextView? = null
        var iv_stattus: ImageView? = null
    }

}
