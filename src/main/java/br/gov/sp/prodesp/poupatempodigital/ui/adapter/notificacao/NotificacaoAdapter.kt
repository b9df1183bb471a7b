package br.gov.sp.prodesp.poupatempodigital.ui.adapter.notificacao

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao

import java.util.ArrayList

/**
 * Adapter utilizado para exibição da lista de notificações no APP
 */
class NotificacaoAdapter(
    private val notificacaoList: ArrayList<Notificacao>, ctx: Context
) : BaseAdapter() {
    /**
     * Inflater is created once from the given context and reused for every row.
     */
    private val mInflater: LayoutInflater
    private var notificacao: Notificacao? = null

    init {
        this.mInflater = LayoutInflater.from(ctx)
    }

    @SuppressLint("SetTextI18n", "ViewHolder")
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var convertView = convertView
        val holder: ViewHolder
        // Holds the item of the latest getView call only; each call overwrites it.
        notificacao = getItem(position) as Notificacao
        if (convertView == null) {

            if (notificacao != null) {

                // The layout follows the text form of lida: "0" inflates the unread row and "1"
                // the read row.
                if ("" + notificacao!!.lida == "0") {
                    convertView = mInflater.inflate(R.layout.notificacao_row, null)
                } else if ("" + notificacao!!.lida == "1") {
                    convertView = mInflater.inflate(R.layout.notificacao_row_lida, null)
                }

            } else {
                // A null item falls back to the unread row layout.
                convertView = mInflater.inflate(R.layout.notificacao_row, null)
            }
            holder = ViewHolder()

            holder.txtData = convertView!!.findViewById(R.id.tv_data) as TextView
            holder.txtTitulo = convertView!!.findViewById(br.gov.sp.prodesp.pptdigital.R.id.tv_titulo) as TextView
            convertView!!.tag = holder

        } else {
            holder = convertView!!.getTag() as ViewHolder

        }
        // Text is set on every call, new or recycled, so a reused row never keeps the previous
        // item's date or title.
        holder.txtData!!.text = notificacaoList.get(position).dataCriacao

        holder.txtTitulo!!.text = notificacaoList.get(position).msgCurta

        return convertView
    }

    override fun getItem(position: Int): Any {
        return notificacaoList.get(position)
    }

    override fun getCount(): Int {
        return notificacaoList.size
    }

    /**
     * Removes the first equal item from the list passed in, so the caller's list changes too, then
     * asks the list view to redraw.
     */
    fun remove(notificacao: Notificacao) {
        notificacaoList.remove(notificacao)
        notifyDataSetChanged()
    }

    /**
     * Ids are positions, so they shift after a remove and are not stable per notification.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    class ViewHolder {
        var txtData: TextView? = null
        var txtTitulo: TextView? = null
    }
}
