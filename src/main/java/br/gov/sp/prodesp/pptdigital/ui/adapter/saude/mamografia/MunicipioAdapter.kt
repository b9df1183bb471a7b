/*
 * Lists municipalities with date, time and place text, taken from the public data list that
 * callers fill directly. Each row's look depends on isEmBreve. When it is set, the tv_em_breve
 * label is shown, the cl_meu_local section is hidden and a drawable background is applied.
 * Otherwise the label is hidden, the section is shown and a fixed colour is used as the
 * background. Tapping the map area passes the row's model to the SelectClick callback.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia

import android.app.Activity
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

class MunicipioAdapter(val ctx: Activity, var selectClick: SelectClick) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    val data = ArrayList<ServiceModel>()


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Every row uses the same holder type, so viewType is ignored.
        return ServiceView()
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is ServiceView -> holder.bind(data.get(position))
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    interface SelectClick {
        fun onclick(obj: ServiceModel)
    }

    inner class ServiceView : RecyclerView.ViewHolder(
        LayoutInflater.from(ctx).inflate(R.layout.municipio_item, null, false)
    ) {

        private val clMeuLocal: ConstraintLayout = itemView.findViewById(R.id.cl_meu_local)
        private val clMunicipio: ConstraintLayout = itemView.findViewById(R.id.cl_municipio)
        private val tvMunicipio: TextView = itemView.findViewById(R.id.tv_municipio)
        private val clData: ConstraintLayout = itemView.findViewById(R.id.cl_data)
        private val tvData: TextView = itemView.findViewById(R.id.tv_titulo_data)
        private val clHora: ConstraintLayout = itemView.findViewById(R.id.cl_local)
        private val tvHora: TextView = itemView.findViewById(R.id.tv_titulo_hora)
        private val clLocal: ConstraintLayout = itemView.findViewById(R.id.cl_hora)
        private val tvLocal: TextView = itemView.findViewById(R.id.tv_titulo_local)
        private val clMapa: ConstraintLayout = itemView.findViewById(R.id.cl_mapa)

        private val tvEmBreve: TextView = itemView.findViewById(R.id.tv_em_breve)
        init {
            // Inflating with a null parent leaves the root view without RecyclerView layout
            // params, so they are set here to fill the width and wrap the height.
            itemView.layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
        }

        fun bind(obj: ServiceModel) {
            tvMunicipio.text = obj.municipio
            tvData.text = obj.data
            tvHora.text = obj.hora
            tvLocal.text = obj.local

            // Both branches set the same three views, so a recycled holder never keeps the
            // previous item's visibility or background.
            if (obj.isEmBreve){
                tvEmBreve.visibility = View.VISIBLE
                clMeuLocal.visibility = View.GONE
                clMunicipio.setBackgroundResource(R.drawable.background_municipio)

            }else{
                clMeuLocal.visibility = View.VISIBLE
                clMunicipio.setBackgroundColor(Color.parseColor("#ECECEC"))
                tvEmBreve.visibility = View.GONE
            }

            // The listener is reassigned on each bind so the callback receives the currently bound
            // model.
            clMapa.setOnClickListener {
                selectClick.onclick(obj)
            }
        }
    }


    /**
     * As an inner class, a ServiceModel needs an adapter instance to be created. Its fields are
     * mutable, but changes show only after the row is bound again.
     */
    inner class ServiceModel(
        var municipio: String,
        var data: String,
        var hora: String,
        var local: String,
        var isEmBreve: Boolean
    )

}
