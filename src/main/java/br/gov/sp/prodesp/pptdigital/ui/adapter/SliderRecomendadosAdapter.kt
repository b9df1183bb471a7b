/*
 * Lists recommended items, showing each one's title, description and accessibility text. A tap
 * logs the item's analytics tag, then converts the ItemRecomendado into a Servico and passes it to
 * the host through OnItemClick. The adapter reads the caller's ArrayList directly and never copies
 * or modifies it.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.ItemRecomendado
import br.gov.sp.prodesp.pptdigital.model.Servico
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class SliderRecomendadosAdapter(
    val ctx: Activity,
    val onItemClick: OnItemClick,
    val recomendados: ArrayList<ItemRecomendado>,
) : RecyclerView.Adapter<SliderRecomendadosAdapter.SlideRecomendadosViewHolder>() {

    inner class SlideRecomendadosViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val txtTitle: TextView = view.findViewById(R.id.txtTitle)
        private val txtDesc: TextView = view.findViewById(R.id.txtDescription)
        private val clRecomendado: ConstraintLayout = view.findViewById(R.id.cl_recomendados)

        /**
         * i is the position at bind time; the click listener captures it and re-reads recomendados
         * at that index when tapped.
         */
        fun bind(i: Int) {

            txtTitle.text = recomendados.get(i).titulo
            txtDesc.text = recomendados.get(i).subtitulo
            txtDesc.contentDescription = recomendados.get(i).acessibidade
            clRecomendado.setOnClickListener {
                val tag = recomendados.get(i).tag
                // Each item's tag and redirect must be non-null, because the !! operator throws on
                // tap otherwise. The tag is tracked before the callback runs.
                FirebaseTrack.track(tag!!)
                // Zeros fill the first two Servico arguments and an empty string fills the fourth;
                // a null idCarta becomes an empty string.
                onItemClick.onRecomendadoClick(
                    Servico(
                        0,
                        0,
                        recomendados.get(i).redirect!!,
                        "",
                        recomendados.get(i).idCarta ?: "",
                        recomendados.get(i).target,
                        recomendados.get(i).descOrgao,
                        recomendados.get(i).idOrgao
                    )
                )
            }


        }


    }

    interface OnItemClick {
        fun onRecomendadoClick(servico: Servico)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        SlideRecomendadosViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_recomendados, parent, false)
        )


    override fun onBindViewHolder(holder: SlideRecomendadosViewHolder, position: Int) {
        holder.bind(position)
    }

    /**
     * The count follows the caller's list, so any change to that list needs a matching notify call
     * to keep positions valid.
     */
    override fun getItemCount() = recomendados.size

}
