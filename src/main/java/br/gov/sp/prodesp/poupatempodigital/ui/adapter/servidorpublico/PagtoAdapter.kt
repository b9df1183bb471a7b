/*
 * Lists Pagamento entries, each row showing the formatted reference date and either the net amount
 * or a comment. A tapped row's Pagamento is reported through the PagtoClick the caller passes in.
 * Each holder sets its click listener once, in its init block. At tap time the listener looks up
 * the entry in pagto by layoutPosition, so it follows whatever position the holder is currently
 * bound to.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Pagamento

class PagtoAdapter(var pagto: List<Pagamento>, var pagtoClick: PagtoClick): RecyclerView.Adapter<PagtoAdapter.PagtoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagtoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_sp_dempagto_mes, parent, false)
        return PagtoViewHolder(view)
    }

    override fun getItemCount(): Int = pagto.size

    override fun onBindViewHolder(holder: PagtoViewHolder, position: Int) {
        holder.txtData.text = pagto[position].dataReferenciaFormatada.toString()
        // When valorLiquido is null or empty, the row shows comentario instead. For example, a
        // valorLiquido of "1.234,56" shows "Líquido a receber: 1.234,56".
        holder.txtValor.text = if (pagto[position].valorLiquido.isNullOrEmpty()) pagto[position].comentario else "Líquido a receber: ${pagto[position].valorLiquido}"
    }

    inner class PagtoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtData: TextView = itemView.findViewById(R.id.tv_serv_pub_demonstrativo_data)
        val txtValor: TextView = itemView.findViewById(R.id.tv_serv_pub_demonstrativo_valor_label)
        init {
            itemView.setOnClickListener {
                pagtoClick.onClick(pagto[layoutPosition])
            }
        }
    }

    interface PagtoClick {
        fun onClick(pagto: Pagamento)
    }
}
