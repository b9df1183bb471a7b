/*
 * Lists CertidaoData records as rows showing name, number, the first ten characters of dataEmissao
 * and type, and forwards taps and long presses to HistoricoClick. A long press also passes the
 * row's position. That position indexes the same certidoes list that remove deletes from, so the
 * value can be handed back to remove.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData

import java.util.ArrayList

class AutenticidadeCertidaoHistoricoAdapter(
    var certidoes: ArrayList<CertidaoData>,
    var historicoClick: HistoricoClick
) :
    RecyclerView.Adapter<AutenticidadeCertidaoHistoricoAdapter.AutenticidadeCertidaoHistoricoViewHolder>() {

    inner class AutenticidadeCertidaoHistoricoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtNomeCertidao: TextView = itemView.findViewById(R.id.txtNomeCertidao)
        val txtNumeroCertidao: TextView = itemView.findViewById(R.id.txtNumeroCertidao)
        val txtDataEmissao: TextView = itemView.findViewById(R.id.txtDataEmissao)
        val txtTipoCertidao: TextView = itemView.findViewById(R.id.txtTipoCertidao)


        init {
            itemView.setOnClickListener {
                // layoutPosition is read on each tap rather than stored, since holders are reused
                // and rows shift after remove.
                historicoClick.onClick(certidoes[layoutPosition])
            }
            itemView.setOnLongClickListener {
                historicoClick.onLongClick(certidoes[layoutPosition], layoutPosition)
                // Returning true marks the long press as handled, so the plain click listener does
                // not also fire.
                true
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutenticidadeCertidaoHistoricoViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_historico_certidao,
            parent,
            false
        )
        return AutenticidadeCertidaoHistoricoViewHolder(v)
    }

    override fun getItemCount(): Int {
        return certidoes.size
    }

    fun remove(position: Int) {
        // removeAt shifts later items down by one; position must be from 0 to size - 1, or
        // removeAt throws.
        certidoes.removeAt(position)
        // notifyItemRemoved reports the same single removal, so the RecyclerView's count stays in
        // step with getItemCount.
        notifyItemRemoved(position)
    }

    override fun onBindViewHolder(holder: AutenticidadeCertidaoHistoricoViewHolder, position: Int) {
        holder.txtNomeCertidao.text = certidoes[position].nome
        holder.txtNumeroCertidao.text = certidoes[position].certidao
        // dataEmissao must have at least ten characters, or substring throws.
        holder.txtDataEmissao.text = certidoes[position].dataEmissao.substring(0, 10)
        holder.txtTipoCertidao.text = certidoes[position].tipo

    }

    interface HistoricoClick {
        fun onClick(certidao: CertidaoData)
        fun onLongClick(certidao: CertidaoData, position: Int)
    }
}
