/*
 * Shows a school report as table rows in a RecyclerView, one subject per row with its grade,
 * absences, compensated absences and attendance percentage. Position 0 is always drawn as a bold
 * column header, so the row count equals data.size and data[0] is never read. Data rows show "-"
 * for a missing value and give screen readers a "Não informada" or "Não informado" phrase instead.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.boletimescolar.Disciplina

class BoletimAdapter(var data: List<Disciplina>) : RecyclerView.Adapter<BoletimAdapter.BoletimViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BoletimViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.row_boletim, parent, false)
        return BoletimViewHolder(view)
    }

    override fun getItemCount() = data.size

    override fun onBindViewHolder(holder: BoletimViewHolder, position: Int) {
        // The first row is the column header
        if (position == 0) {
            // Header cells show short labels, and contentDescription carries the full column name
            // for screen readers.
            holder.txtDisciplina.text = ""
            holder.txtNota.text = "N"
            holder.txtNota.contentDescription = "Notas"
            holder.txtNota.setTypeface(null, Typeface.BOLD)
            holder.txtFalta.text = "F"
            holder.txtFalta.contentDescription = "Faltas"
            holder.txtFalta.setTypeface(null, Typeface.BOLD)
            holder.txtAC.text = "AC"
            holder.txtAC.contentDescription = "Ausências Compensadas"
            holder.txtAC.setTypeface(null, Typeface.BOLD)
            holder.txtFreq.text = "%freq"
            holder.txtFreq.contentDescription = "Porcentagem de Frequência"
            holder.txtFreq.setTypeface(null, Typeface.BOLD)

        } else {
            // Data rows index data directly by adapter position, so data[1] fills the first row
            // under the header.
            holder.txtDisciplina.text = data[position].nomeDisciplina
            holder.txtDisciplina.contentDescription = String.format("Disciplina: %s", data[position].nomeDisciplina)

            // The grade is parsed as a float and rounded to the nearest whole number, so "7.5"
            // shows 8 and "6.4" shows 6. A non-empty value that is not a number makes toFloat
            // throw.
            holder.txtNota.text =
                if (data[position].nota.isNullOrEmpty()) "-" else Math.round(data[position].nota.toFloat())
                    .toString()
            // Holders are recycled between the header and data positions, so the bold typeface
            // left by the header must be reset to normal here.
            holder.txtNota.setTypeface(null, Typeface.NORMAL)
            holder.txtNota.contentDescription =
                String.format(
                    "Nota: %s",
                    if (data[position].nota.isNullOrEmpty()) "Não informada" else Math.round(data[position].nota.toFloat())
                        .toString()
                )

            holder.txtFalta.text = if (data[position].numeroFaltas.isNullOrEmpty()) "-" else data[position].numeroFaltas
            holder.txtFalta.setTypeface(null, Typeface.NORMAL)
            holder.txtFalta.contentDescription =
                String.format("Faltas: %s", if (data[position].numeroFaltas.isNullOrEmpty()) "Não informada" else data[position].numeroFaltas)

            holder.txtAC.text = if (data[position].numeroFaltasCompensadas.isNullOrEmpty()) "-" else data[position].numeroFaltasCompensadas
            holder.txtAC.setTypeface(null, Typeface.NORMAL)
            holder.txtAC.contentDescription =
                String.format("Ausências compensadas: %s", if (data[position].numeroFaltasCompensadas.isNullOrEmpty()) "Não informada" else data[position].numeroFaltasCompensadas)

            // The doubled percent sign prints a literal "%", so "85" is shown as "85%".
            holder.txtFreq.text =
                if (data[position].percentualFrequencia.isNullOrEmpty()) "-" else String.format("%s%%", data[position].percentualFrequencia)
            holder.txtFreq.setTypeface(null, Typeface.NORMAL)
            holder.txtFreq.contentDescription =
                String.format("Porcentual Frequência: %s", if (data[position].percentualFrequencia.isNullOrEmpty()) "Não informado" else String.format("%s%%", data[position].percentualFrequencia))
        }
    }


    /**
     * Finds the five cells once, when the holder is created, so binding does not search the view
     * tree each time.
     */
    inner class BoletimViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val txtDisciplina: TextView = itemView.findViewById(R.id.txtDisciplina)
        val txtNota: TextView = itemView.findViewById(R.id.txtNota)
        val txtFalta: TextView = itemView.findViewById(R.id.txtFalta)
        val txtAC: TextView = itemView.findViewById(R.id.txtAC)
        val txtFreq: TextView = itemView.findViewById(R.id.txtFreq)
    }
}
