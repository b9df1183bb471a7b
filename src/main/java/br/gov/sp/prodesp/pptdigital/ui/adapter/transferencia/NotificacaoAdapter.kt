/*
 * Fills a ListView with notification messages, one row per mensagem in list order, using the
 * position as the row id. When Android passes back an old row, getView reuses its cached
 * ViewHolder; otherwise it inflates a new row. It then writes the subject, the converted time and
 * the body, and hands the message to SelectClick when the row is tapped.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.transf.mensagem
import br.gov.sp.prodesp.pptdigital.util.Utils

class NotificacaoAdapter(private val context: Context, private val data: List<mensagem>, var selectClick: SelectClick) : BaseAdapter() {

    interface SelectClick {
        fun onclick(obj: mensagem)
    }

    override fun getCount(): Int =
            data.size

    override fun getItem(position: Int): Any =
            data[position]

    override fun getItemId(position: Int): Long =
            position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {

        val holder: ViewHolder
        val row: View

        // Only new rows are inflated. The ViewHolder is kept in the row's tag so that a reused row
        // skips the findViewById lookups.
        if (convertView == null) {
            row = LayoutInflater.from(context).inflate(R.layout.alert_notificacao, parent, false)
            holder = ViewHolder(row)
            row.tag = holder
        } else {
            row = convertView
            holder = row.tag as ViewHolder
        }

        val mensagem = getItem(position) as mensagem

        holder.tvTitulo.text = mensagem.assunto
        // dataHoraNotificacao must be non-null, because the !! throws otherwise.
        holder.tvHora.text = Utils.converterData(mensagem.dataHoraNotificacao!!)
        holder.tvDesc.text = mensagem.corpoMensagem

        // The listener is set on every call so that a reused row reports its current message, not
        // the one it showed before.
        row.setOnClickListener {
            selectClick.onclick(mensagem)
        }

        return row
    }

    private class ViewHolder(view: View) {
        val tvTitulo: TextView = view.findViewById(R.id.txtAlertAviso)
        val tvHora: TextView = view.findViewById(R.id.txtHora)
        val tvDesc: TextView = view.findViewById(R.id.txtDesc)
    }
}
