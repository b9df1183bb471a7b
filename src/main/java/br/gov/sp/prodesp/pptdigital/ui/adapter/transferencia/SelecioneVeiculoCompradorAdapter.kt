/*
 * Shows the buyer's vehicles for selection, reusing the selecione_veiculo_item card layout with
 * marca as the title and "Placa: " plus placa below it. Callers fill the public data list and
 * notify the adapter. A tap passes the whole ServiceModel to SelectClick, so the transfer code,
 * estado, codigoProvaVidaComprador and obterTransf travel with it without being shown.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf

import java.util.ArrayList

class SelecioneVeiculoCompradorAdapter(val ctx: Activity, var selectClick: SelectClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = ArrayList<ServiceModel>()

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    /**
     * The item is inflated without a parent, so the layout root's parameters are lost. init then
     * sets full width and wrapped height.
     */
    inner class ServiceView : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.selecione_veiculo_item, null, false)) {
        private val tvTitulo: TextView
        private val tvDescricao: TextView
        private val cvDoc: CardView

        init {
            tvTitulo = itemView.findViewById(R.id.tv_titulo)
            tvDescricao = itemView.findViewById(R.id.tv_descricao)
            cvDoc = itemView.findViewById(R.id.cv_doc)
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        fun bind(obj: ServiceModel) {
            tvTitulo.text = obj.marca
            tvDescricao.text = "Placa: ${obj.placa}"

            cvDoc.setOnClickListener {
                selectClick.onclick(obj)
            }
        }

    }

    /**
     * Only marca and placa are displayed; the other fields are carried for the listener. Being an
     * inner class, it is created through the adapter instance.
     */
    inner class ServiceModel(var marca: String,
                             var placa: String,
                             var codigoTransferenciaVeiculo: String,
                             var estado: String,
                             var codigoProvaVidaComprador: String,
                             val veiculo: obterTransf)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This is always true, since onCreateViewHolder returns only ServiceView regardless of
        // viewType.
        if (holder is ServiceView) {
            val view = holder
            val o = data[position]
            view.bind(o)
        }
    }

    override fun getItemCount(): Int = data.size
}
