/*
 * Lists documents as cards titled by issuing body and passes the tapped item to the SelectClick
 * given to the constructor. bind picks the title and fields from orgao. A value of 1 shows CIPTEA
 * with the name and CID, and 2 shows IAMSPE with the name and hides both CID views. The caller
 * fills data, onBindViewHolder indexes it by position for bind, and a tap sends the item back out
 * through selectClick.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.ciptea

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R

class PdfCipteaAdapter (val ctx : Activity, var selectClick: SelectClick) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data: ArrayList<ServiceModel> = ArrayList()

    inner class ServiceView :
        RecyclerView.ViewHolder(LayoutInflater.from(ctx).inflate(R.layout.ciptea_pdf_item, null, false)) {

        private val tvTitulo: TextView
        private val tvNome: TextView
        private val tvTitutloCid: TextView
        private val tvNumeroCid: TextView
        private val cvDoc: CardView

        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
            tvTitulo = itemView.findViewById(R.id.tv_titulo)
            tvNome = itemView.findViewById(R.id.tv_nome)
            tvTitutloCid = itemView.findViewById(R.id.tv_titulo_cid)
            tvNumeroCid = itemView.findViewById(R.id.tv_numero_cid)
            cvDoc = itemView.findViewById(R.id.cv_doc)
        }

        fun bind(obj: ServiceModel) {
            // Values of orgao other than 1 and 2 set no text or visibility here.
            when {
                obj.orgao == 1 -> {
                    tvTitulo.text = "CIPTEA"
                    tvNome.text = obj.nome
                    tvNumeroCid.text = obj.cid
                    // Both CID views are made visible again because a recycled holder may have had
                    // them hidden by an earlier IAMSPE item.
                    tvTitutloCid.visibility = View.VISIBLE
                    tvNumeroCid.visibility = View.VISIBLE
                }
                obj.orgao == 2 -> {
                    tvTitulo.text = "IAMSPE"
                    tvNome.text = obj.nome
                    tvTitutloCid.visibility = View.GONE
                    tvNumeroCid.visibility = View.GONE
                }
            }

            // selectClick is read when the tap happens, so assigning a new one also affects cards
            // that are already bound.
            cvDoc.setOnClickListener {
                selectClick.onclick(obj)
            }
        }
    }

    inner class ServiceModel(
        var nome: String,
        var numero: String,
        var cid: String,
        var cpf: String,
        var orgao: Int
    )

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is ServiceView) {
            holder.bind(data[position])
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

}
