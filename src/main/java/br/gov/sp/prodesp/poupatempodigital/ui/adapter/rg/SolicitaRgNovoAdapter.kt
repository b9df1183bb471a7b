/*
 * Lists RG request records, one row per TbStatusRG in the given list, showing its nome and its
 * data as formatted by Utils.getDataFormatadoInverter. Row views are reused through a ViewHolder
 * in the view's tag, so only the first bind of a view inflates the layout. Item ids are the
 * positions, and getItem returns the record itself.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.ArrayList

/**
 * Adapter utilizado para preenchimento de dados nas telas de solicitação de RG no APP
 */

class SolicitaRgNovoAdapter(private val statusPedidoEnviado: ArrayList<TbStatusRG>, ctx: Context) : BaseAdapter() {


    private val mInflater: LayoutInflater

    init {
        this.mInflater = LayoutInflater.from(ctx)
    }

    /**
     * These annotations only silence the two named lint checks and do not change behaviour.
     */
    @SuppressLint("ViewHolder", "SetTextI18n")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder

        if (convertView == null) {
            convertView = mInflater.inflate(R.layout.solicita_rg_novo_row, null)

            holder = ViewHolder()

            holder.txtNome = convertView!!.findViewById(R.id.tv_nome) as TextView
            holder.txtData = convertView.findViewById(R.id.tv_data) as TextView?

            convertView!!.tag = holder

        } else {
            holder = convertView!!.getTag() as ViewHolder
        }
        holder.txtNome!!.setText(statusPedidoEnviado.get(position).nome)


        // data must be non-null, because a record with a null date throws NullPointerException
        // when its row is bound.
        holder.txtData!!.setText(
                Utils.getDataFormatadoInverter(statusPedidoEnviado.get(position).data!!)
        )

        return convertView
    }

    override fun getItem(position: Int): Any {
        return statusPedidoEnviado.get(position)
    }

    override fun getCount(): Int {
        // An empty list gives zero rows, so getView is never called.
        return statusPedidoEnviado.size
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        var txtData: TextView? = null
        var txtNome: TextView? = null
    }
}
