/*
 * Shows a list of courses in a RecyclerView, with one certidao_curso_item row per Curso holding
 * its name, completion date and validity date. onCreateViewHolder inflates a row and the holder
 * caches its three views. onBindViewHolder then fills them from the Curso at the given position.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.Curso

class AutenticidadeCursoAdapter(var cursos: List<Curso>) :
    RecyclerView.Adapter<AutenticidadeCursoAdapter.AutenticidadeCursosViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AutenticidadeCursosViewHolder {
        return AutenticidadeCursosViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.certidao_curso_item, parent, false)
        )
    }

    override fun getItemCount(): Int {
        return cursos.size
    }

    override fun onBindViewHolder(holder: AutenticidadeCursosViewHolder, position: Int) {
        with(holder) {
            txtCapacitacao.text = cursos[position].nomeCurso
            // Dates are shown as the strings Curso holds, with no parsing or formatting.
            txtTerminoCurso.text = cursos[position].dataCurso
            txtValidade.text = cursos[position].dataValidadeCurso
        }
    }

    inner class AutenticidadeCursosViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Each view is found as AppCompatTextView and stored as TextView, which works because the
         * former is a subclass of the latter.
         */
        val txtCapacitacao: TextView = itemView.findViewById<AppCompatTextView>(R.id.txtCapacitacao)
        val txtTerminoCurso: TextView = itemView.findViewById<AppCompatTextView>(R.id.txtTerminoCurso)
        val txtValidade: TextView = itemView.findViewById<AppCompatTextView>(R.id.txtValidade)


    }

}
