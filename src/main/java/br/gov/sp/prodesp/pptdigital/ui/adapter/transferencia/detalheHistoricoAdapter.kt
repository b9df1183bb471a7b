/*
 * Shows a vertical list of text-only entries. Callers fill the public data list, and getItemCount
 * reports its size. Each row is a ServiceView built from the timeline_item layout, and
 * onBindViewHolder hands it the entry at its position.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

import java.util.ArrayList

class detalheHistoricoAdapter(val ctx: Activity) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val data=ArrayList<ServiceModel>()
    inner class ServiceModel(var descricao:String)
    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(
            R.layout.timeline_item,null,
            false
        )
    ) {

        // The layout is inflated with a null root, so the row has no parent layout params until
        // this sets them. Each row takes full width and content height.
        init {
            itemView.layoutParams = RecyclerView.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            )
        }
        fun bind(obj:ServiceModel){

        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        if (holder is ServiceView) {
            val o = data[position]
            holder.bind(o)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }
}
