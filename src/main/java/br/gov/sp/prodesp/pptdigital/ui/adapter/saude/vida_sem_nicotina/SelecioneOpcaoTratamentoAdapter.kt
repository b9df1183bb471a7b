/*
 * Lists treatment options as cards, each showing a description and an icon drawable resource id.
 * Tapping a card passes its ServiceModel to the SelectClick given to the constructor. Callers fill
 * data and notify the adapter; onCreateViewHolder makes a ServiceView and onBindViewHolder binds
 * the item at its position.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

class SelecioneOpcaoTratamentoAdapter(
    val ctx: Activity,
    var selectClick: SelectClick
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // --------------------object-------------------------
    val data = ArrayList<SelecioneOpcaoTratamentoAdapter.ServiceModel>()

    // --------------------model-------------------------
    inner class ServiceModel(
        var descricao: String,
        var icone: Int,
        val idServico: Int
    )

    // --------------------view-------------------------
    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.locais_tratamento_item,null,false)
    ) {

        private val tvDescricao: TextView = itemView.findViewById(R.id.tv_descricao)
        private val imgIcon: ImageView = itemView.findViewById(R.id.iv_logo)
        private val cvDoc: CardView = itemView.findViewById(R.id.cv_doc)

        init {
            // A null parent at inflation drops the root params, so each card is set to full width
            // and content height.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(obj: ServiceModel) {
            ;tvDescricao.text = obj.descricao
            imgIcon.setImageResource(obj.icone)
            // Set on each bind, so a recycled card reports the item it now shows, including
            // idServico for the caller.
            cvDoc.setOnClickListener {
                selectClick.onclick(obj)
            }
        }

    }

    /**
     * select click para chamar o on click do adapter
     */
    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Only ServiceView is ever created, so this branch always runs; any other holder type
        // would be left unbound.
        when (holder) {
            is SelecioneOpcaoTratamentoAdapter.ServiceView -> holder.let { view ->
                val obj = data[position]
                view.bind(obj)
            }
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
