/*
 * Shows a list of Multa records in a RecyclerView, one row per entry, with the date and time,
 * place and description of each infraction. Each row gets its own holder, and bind copies the
 * three Multa fields into that holder's text views.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.multas.Multa

class MultasAdapter(val multas: List<Multa>) : RecyclerView.Adapter<MultasAdapter.MultaViewHolder>() {

    override fun getItemCount() = multas.size

    override fun onBindViewHolder(holder: MultaViewHolder, position: Int) {
        holder.bind(multas[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MultaViewHolder {
        return MultaViewHolder(parent.context)
    }

    /**
     * Inflating with no parent leaves the root view without layout params, so init gives it full
     * width and content height to fit the RecyclerView.
     */
    inner class MultaViewHolder(ctx: Context) :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.view_item_multa, null, false)) {

        /**
         * Each view is looked up on first use in bind and then kept for this holder.
         */
        val tvDataHora by lazy { itemView.findViewById<TextView>(R.id.tv_data_hora) }
        val tvLocal by lazy { itemView.findViewById<TextView>(R.id.tv_local) }
        val tvDescricao by lazy { itemView.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.tv_descricao) }

        init {
            itemView.layoutParams =
                RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        fun bind(multa: Multa) {
            tvDataHora.text = multa.dataInfra
            tvLocal.text = multa.localInfra
            tvDescricao.text = multa.infracao
        }

    }
}
