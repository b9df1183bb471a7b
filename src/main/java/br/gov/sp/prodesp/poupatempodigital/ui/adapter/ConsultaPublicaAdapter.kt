/*
 * Shows school enrollment records (ConsultaMatriculaData) in a RecyclerView, one
 * row_consulta_publica row per record. Binding sets each TextView's text and its
 * contentDescription. Any missing or empty text field shows the placeholder "NÃO INFORMADO", so no
 * row has a blank field. The telephone number is formatted from its raw string, and the spoken
 * form differs from the visible one. The list is held in the public var data, and the adapter
 * never notifies the RecyclerView itself.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.educacao.consultamatricula.ConsultaMatriculaData

class ConsultaPublicaAdapter(
    var data: List<ConsultaMatriculaData>
) : RecyclerView.Adapter<ConsultaPublicaAdapter.ConsultaPublicaViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ConsultaPublicaViewHolder {
        return ConsultaPublicaViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.row_consulta_publica,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return data.size
    }

    override fun onBindViewHolder(holder: ConsultaPublicaViewHolder, position: Int) {
        // Each text field follows the same pattern: the value is shown when it is non-null and
        // non-empty, and "NÃO INFORMADO" is shown otherwise. The contentDescription repeats the
        // same choice so that a screen reader speaks what is on screen.
        holder.txtTipoEnsino.text = if (!data[position].descricaoTipoEnsino.isNullOrEmpty()) {
            data[position].descricaoTipoEnsino
        } else "NÃO INFORMADO"
        holder.txtTipoEnsino.contentDescription =
            if (!data[position].descricaoTipoEnsino.isNullOrEmpty()) {
                data[position].descricaoTipoEnsino
            } else "NÃO INFORMADO"

        holder.txtTurma.text = if (!data[position].descricaoTurma.isNullOrEmpty()) {
            data[position].descricaoTurma
        } else "NÃO INFORMADO"
        holder.txtTurma.contentDescription =
            if (!data[position].descricaoTurma.isNullOrEmpty()) {
                data[position].descricaoTurma
            } else "NÃO INFORMADO"

        // codigoEscola is only null-checked before toString, so a code such as 12345 shows as
        // "12345", and only null falls back to the placeholder.
        holder.txtCodCie.text = data[position].codigoEscola?.toString() ?: "NÃO INFORMADO"
        holder.txtCodCie.contentDescription = data[position].codigoEscola?.toString() ?: "NÃO INFORMADO"

        holder.txtNomeEscola.text = if (!data[position].nomeAbreviadoEscola.isNullOrEmpty()) {
            data[position].nomeAbreviadoEscola
        } else "NÃO INFORMADO"
        holder.txtNomeEscola.contentDescription =
            if (!data[position].nomeAbreviadoEscola.isNullOrEmpty()) {
                data[position].nomeAbreviadoEscola
            } else "NÃO INFORMADO"

        holder.txtEndereco.text = if (!data[position].descricaoEnderecoEscola.isNullOrEmpty()) {
            data[position].descricaoEnderecoEscola
        } else "NÃO INFORMADO"
        holder.txtEndereco.contentDescription =
            if (!data[position].descricaoEnderecoEscola.isNullOrEmpty()) {
                data[position].descricaoEnderecoEscola
            } else "NÃO INFORMADO"

        // Splits after the first two characters, e.g. "1133334444" shows as "(11) 33334444"; a
        // shorter value shows as it is.
        holder.txtTelefone.text = if (!data[position].descricaoTelefoneEscola.isNullOrEmpty()) {
            // The isNullOrEmpty check does not smart-cast a property read through data[position],
            // so ?.run is used; inside the block, this is the phone string.
            data[position].descricaoTelefoneEscola?.run {
                if (length < 2) this else String.format("(%s) %s", this.substring(0, 2), this.substring(2))
            }
        } else "NÃO INFORMADO"
        // The spoken form splits once more after the sixth character, e.g. "1133334444" becomes
        // "(11) 3333 4444", unlike the visible text; a value shorter than six characters is read as
        // it is.
        holder.txtTelefone.contentDescription =
            if (!data[position].descricaoTelefoneEscola.isNullOrEmpty()) {
                // Values of 2 to 5 characters differ between the two forms: "11333" is shown as
                // "(11) 333" but read aloud as "11333".
                data[position].descricaoTelefoneEscola?.run {
                    if (length < 6) this else String.format(
                        "(%s) %s %s",
                        this.substring(0, 2),
                        this.substring(2, 6),
                        this.substring(6)
                    )
                }
            } else "NÃO INFORMADO"

        // The year is not checked for emptiness. The visible text and the spoken form use the same
        // format, so a null year appears as "Ano Letivo: null" in both.
        holder.txtAno.text = String.format("Ano Letivo: %s", data[position].anoLetivo)
        holder.txtAno.contentDescription = String.format("Ano Letivo: %s", data[position].anoLetivo)
    }

    /**
     * Each property is non-null TextView, so if an id is missing from the layout, creation fails
     * right away rather than later during binding.
     */
    inner class ConsultaPublicaViewHolder(
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        val txtTipoEnsino: TextView = itemView.findViewById(R.id.txtTipoEnsino)
        val txtTurma: TextView = itemView.findViewById(R.id.txtTurma)
        val txtCodCie: TextView = itemView.findViewById(R.id.txtCodCie)
        val txtNomeEscola: TextView = itemView.findViewById(R.id.txtNomeEscola)
        val txtEndereco: TextView = itemView.findViewById(R.id.txtEndereco)
        val txtTelefone: TextView = itemView.findViewById(R.id.txtTelefone)
        val txtAno: TextView = itemView.findViewById(R.id.txtAno)
    }
}
