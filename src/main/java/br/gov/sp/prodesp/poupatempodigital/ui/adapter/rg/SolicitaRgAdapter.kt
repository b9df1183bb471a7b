/*
 * Shows a single SolicitaRg as one list row with its name, its RG number and a photo. getCount is
 * fixed at 1, so getView is always bound to the same object whatever the position. On every bind,
 * the photo's Base64 text is decoded into a Bitmap on the calling thread.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg

import android.content.Context
import android.graphics.BitmapFactory
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRg

class SolicitaRgAdapter(private val solicita: SolicitaRg, ctx: Context) : BaseAdapter() {

    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(ctx)
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {

        var convertView = convertView

        val holder: ViewHolder

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.solicita_rg_row, null)

            holder = ViewHolder()

           holder.txtNome = convertView!!.findViewById(R.id.tv_nome) as TextView
            holder.txtRg = convertView.findViewById(R.id.tv_rg) as TextView?

            holder.ivFoto = convertView.findViewById(R.id.iv_foto) as ImageView?

            convertView!!.tag = holder

        } else {
            holder = convertView!!.getTag() as ViewHolder
        }
        holder.txtNome!!.setText(solicita.nome)

        // For example, an RG value of 123 is shown as "RG 123".
        holder.txtRg!!.setText("RG ${solicita.RG}")

        // Base64.decode throws IllegalArgumentException on malformed input, and decodeByteArray
        // returns null for bytes that are not a readable image, which leaves the ImageView with no
        // bitmap.
        val decodedString = Base64.decode(solicita.reduzida, Base64.DEFAULT)
        val decodedByte = BitmapFactory.decodeByteArray(decodedString, 0, decodedString.size)

        holder.ivFoto!!.setImageBitmap(decodedByte)


        return convertView


    }

    /**
     * The position is ignored because the only item is the single SolicitaRg.
     */
    override fun getItem(position: Int): Any {
        return solicita
    }

    override fun getCount(): Int {
        return 1
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        var txtNome: TextView? = null
        var txtRg: TextView? = null
        var ivFoto: ImageView? = null
    }
}
