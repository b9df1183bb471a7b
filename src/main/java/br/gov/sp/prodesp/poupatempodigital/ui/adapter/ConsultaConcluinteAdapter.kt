/*
 * Shows a list of ConcluinteData records in a RecyclerView, one row per record, using the
 * row_concluinte layout. onCreateViewHolder inflates a row, and the view holder looks up its eight
 * TextViews once. onBindViewHolder then copies the fields of the record at that position into
 * those views. The list lives in the public var data; the adapter calls no notify method, so
 * whoever replaces the list must tell the RecyclerView to redraw.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultaconcluinte.ConcluinteData

class ConsultaConcluinteAdapter(
    var data: List<ConcluinteData>
) : RecyclerView.Adapter<ConsultaConcluinteAdapter.ConsultaConcluinteViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultaConcluinteViewHolder {
        return ConsultaConcluinteViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_concluinte, parent, false
            )
        )
    }

    override fun getItemCount(): Int = data.size

    override fun onBindViewHolder(holder: ConsultaConcluinteViewHolder, position: Int) {
        // %s formats the value through its string form, so a year of 2019 shows as "Ano Conclusao:
        // 2019" and a null one shows as "Ano Conclusao: null".
        holder.txtAno.text = String.format("Ano Conclusao: %s", data[position].anoLetivo)
        // The remaining fields are copied as they are, with no placeholder for empty values.
        holder.txtDiretoria.text = data[position].nomeDiretoria
        holder.txtEscola.text = data[position].nomeCompletoEscola
        holder.txtMunicipio.text = data[position].descricaoMunicipio
        holder.txtAtoLegal.text = data[position].atoLegalEscola
        holder.txtNivelEnsino.text = data[position].nivelEnsinoPublico
        holder.txtAtoLegalCurso.text = data[position].atoLegal
        holder.txtNumRegPublicacao.text = data[position].numeroVistoConfere
    }

    /**
     * The eight lookups run once per created row, so rebinding a recycled row does not search its
     * view tree again.
     */
    inner class ConsultaConcluinteViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val txtAno: TextView = itemView.findViewById(R.id.txtAno)
        val txtDiretoria: TextView = itemView.findViewById(R.id.txtDiretoria)
        val txtEscola: TextView = itemView.findViewById(R.id.txtEscola)
        val txtMunicipio: TextView = itemView.findViewById(R.id.txtMunicipio)
        val txtAtoLegal: TextView = itemView.findViewById(R.id.txtAtoLegal)
        val txtNivelEnsino: TextView = itemView.findViewById(R.id.txtNivelEnsino)
        val txtAtoLegalCurso: TextView = itemView.findViewById(R.id.txtAtoLegalCurso)
        val txtNumRegPublicacao: TextView = itemView.findViewById(R.id.txtNumRegPublicacao)
    }
}
