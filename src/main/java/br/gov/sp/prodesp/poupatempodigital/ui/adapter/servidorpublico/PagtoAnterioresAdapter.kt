/*
 * Lists year strings, one row each, and passes the tapped year back through LinhaClick. Each
 * holder wires its click listener once, when it is created. When tapped, it reads anos at the
 * holder's current layoutPosition, so the year reported is the one bound to that row now, not at
 * creation.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R

class PagtoAnterioresAdapter(var anos: List<String>, var linhaClick: LinhaClick):
    RecyclerView.Adapter<PagtoAnterioresAdapter.AnoViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AnoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_sp_dempagto_ano, parent, false)
        return AnoViewHolder(view)
    }

    override fun getItemCount(): Int = anos.size

    override fun onBindViewHolder(holder: AnoViewHolder, position: Int) {
        holder.txtAno.text = anos[position]
    }

    inner class AnoViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtAno: TextView = itemView.findViewById(R.id.tv_serv_pub_demonst_anterior_ano)
        init {
            itemView.setOnClickListener{
                linhaClick.onClick(anos[layoutPosition])
            }
        }
    }

    /**
     * Callback the owner implements to receive the tapped year string.
     */
    interface LinhaClick {
        fun onClick(ano: String)
    }
}
