/*
 * Lists vehicles for licensing, one row per entry of veiculos, showing its plate and a renavam
 * line. Taps are reported through the onVeiculoClick callback given to the constructor.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo

class LicenciamentoVeiculosAdapter(
    var veiculos: List<Veiculo>, var veiculoClick: onVeiculoClick,
    var context: Context
) :
    androidx.recyclerview.widget.RecyclerView.Adapter<LicenciamentoVeiculosAdapter.LicenciamentoViewHolder>() {


    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): LicenciamentoViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_veiculos_licenciamento, parent, false)
        return LicenciamentoViewHolder(view)
    }

    override fun getItemCount(): Int {
        return veiculos.size
    }

    override fun onBindViewHolder(holder: LicenciamentoViewHolder, position: Int) {
        holder.txtPlaca.text = veiculos[position].placa

        // String.format with %s writes the text null when renavam is null.
        holder.txtMaisDetalhes.text = String.format("Renavam: %s", veiculos[position].renavam)


    }

    inner class LicenciamentoViewHolder(itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        val txtPlaca: TextView = itemView.findViewById(R.id.txtPlaca)
        val txtMaisDetalhes: TextView = itemView.findViewById(R.id.txtMaisDetalhes)

        init {

            // Set once per holder. layoutPosition is read at tap time, so the callback gets the
            // vehicle the row shows now, even after the holder has been recycled.
            itemView.setOnClickListener { veiculoClick.onClick(veiculos[layoutPosition]) }


        }

    }


    /**
     * Receives the Veiculo of the tapped row.
     */
    interface onVeiculoClick {
        fun onClick(veiculo: Veiculo)

    }
}
