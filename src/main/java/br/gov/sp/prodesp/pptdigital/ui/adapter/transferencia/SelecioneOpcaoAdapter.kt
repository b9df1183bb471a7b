/*
 * Lists selectable options in a RecyclerView, with one card per ServiceModel that shows only
 * descricao. Callers fill the public data list themselves and must notify the adapter. Tapping a
 * card passes its model to SelectClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

import java.util.ArrayList

class SelecioneOpcaoAdapter(val ctx: Activity, var selectClick: SelectClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data = ArrayList<ServiceModel>()

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    /**
     * The item is inflated with no parent, so the XML root's layout parameters are lost. init sets
     * full width and wrapped height instead.
     */
    inner class ServiceView : RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.documento_item, null, false)) {
        private val tvDescricao: TextView
        private val cvDoc: CardView

        init {
            tvDescricao = itemView.findViewById(R.id.tv_descricao)
            cvDoc = itemView.findViewById(R.id.cv_doc)
            itemView.layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }

        fun bind(obj: ServiceModel) {
            tvDescricao.text = obj.descricao

            cvDoc.setOnClickListener {
                selectClick.onclick(obj)
            }
        }

    }

    /**
     * As an inner class, an instance needs an adapter, e.g. adapter.ServiceModel("desc", 1,
     * false).
     */
    inner class ServiceModel(var descricao: String, val idServico: Int, var isNotif: Boolean)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // onCreateViewHolder returns only ServiceView, whatever the viewType, so this check always
        // passes.
        if (holder is ServiceView) {
            val view = holder
            val o = data[position]
            view.bind(o)
        }
    }

    override fun getItemCount(): Int = data.size
}
