/*
 * Lists AnoRendimento entries, showing only each entry's ano as text. The whole tapped
 * AnoRendimento is handed to LinhaClick, not just the year. The click listener is attached in the
 * holder's init, and onBindViewHolder only refreshes the text. At tap time the listener resolves
 * its entry from anosrendimento by layoutPosition.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento

class RendimentoAdapter(var anosrendimento: List<AnoRendimento>, var linhaClick: LinhaClick):
    RecyclerView.Adapter<RendimentoAdapter.AnoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_sp_rendimento, parent, false)
        return AnoViewHolder(view)
    }

    override fun getItemCount(): Int = anosrendimento.size

    override fun onBindViewHolder(holder: AnoViewHolder, position: Int) {
        holder.txtAno.text = anosrendimento[position].ano.toString()
    }

    inner class AnoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAno: TextView = itemView.findViewById(R.id.tv_serv_pub_comprovante_ano_atual)
        init {
            itemView.setOnClickListener {
                linhaClick.onClick(anosrendimento[layoutPosition])
            }
        }
    }

    /**
     * This LinhaClick is separate from the one in PagtoAnterioresAdapter and receives an
     * AnoRendimento.
     */
    interface LinhaClick {
        fun onClick(anoRendimento: AnoRendimento)
    }
}
