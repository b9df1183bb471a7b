/*
 * Fills one row per Aits record with nine text fields copied from it. Rows take no clicks, and the
 * adapter never changes the list. A null or empty portaria shows the fixed text "Não há" instead.
 * Assigning a new list to aits does not redraw rows by itself; the RecyclerView needs a notify
 * call for that.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Aits

class AutenticidadeCertidaoPontosAdapter(
    var aits: List<Aits>
) :
    RecyclerView.Adapter<AutenticidadeCertidaoPontosAdapter.AutenticidadeCertidaoPontosViewHolder>() {

    inner class AutenticidadeCertidaoPontosViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        /**
         * Views are looked up once when the holder is made, so binding only sets text.
         */
        val txtDataHora: TextView = itemView.findViewById(R.id.txtDataHora)
        val txtPontos: TextView = itemView.findViewById(R.id.txtPontos)
        val txtAutoInfracao: TextView = itemView.findViewById(R.id.txtAutoInfracao)
        val txtOrgaoAutuador: TextView = itemView.findViewById(R.id.txtOrgaoAutuador)
        val txtMunicipio: TextView = itemView.findViewById(R.id.txtMunicipio)
        val txtLocal: TextView = itemView.findViewById(R.id.txtLocal)
        val txtPlaca: TextView = itemView.findViewById(R.id.txtPlaca)
        val txtInfracao: TextView = itemView.findViewById(R.id.txtInfracao)
        val txtPortaria: TextView = itemView.findViewById(R.id.txtPortaria)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AutenticidadeCertidaoPontosViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
            R.layout.row_infracao,
            parent,
            false
        )
        return AutenticidadeCertidaoPontosViewHolder(v)
    }

    override fun getItemCount(): Int {
        return aits.size
    }


    override fun onBindViewHolder(
        holder: AutenticidadeCertidaoPontosViewHolder,
        position: Int
    ) {
        // Every field is reassigned on each bind, since a recycled holder still shows the previous
        // row's values.
        holder.txtDataHora.text = aits[position].data
        holder.txtPontos.text = aits[position].pontos
        holder.txtAutoInfracao.text = aits[position].numero
        holder.txtOrgaoAutuador.text = aits[position].orgaoAtuador
        holder.txtMunicipio.text = aits[position].municipio
        holder.txtLocal.text = aits[position].local
        holder.txtPlaca.text = aits[position].placa
        holder.txtInfracao.text = aits[position].descricao
        // isNullOrEmpty treats null and "" alike; a value of only spaces is not empty and is shown
        // as it is.
        if (aits[position].portaria.isNullOrEmpty()) {
            holder.txtPortaria.text = "Não há"
        } else {
            // This branch must set the text too, or a recycled holder would keep "Não há" from an
            // earlier row.
            holder.txtPortaria.text = aits[position].portaria
        }

    }

}
