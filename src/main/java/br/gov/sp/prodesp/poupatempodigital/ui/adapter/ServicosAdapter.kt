/*
 * Lists educational services in a RecyclerView with a description, icon, favorite star and a "new"
 * badge, and passes row and star taps to a ServicosEducacionaisClick given by the caller.
 * onBindViewHolder draws each row from its ServicoModel flags, while setFavorite and setNovo flip
 * those flags in place and then ask for that row to be redrawn.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity

class ServicosAdapter(
    var servicos: List<ServicosEducacionaisActivity.ServicoModel>,
    var servicosEducacionaisClick: ServicosEducacionaisClick
) : RecyclerView.Adapter<ServicosAdapter.ServicosEducacionaisHolder>() {


    inner class ServicosEducacionaisHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val txtServico: TextView = itemView.findViewById(R.id.tv_descricao)
        val txtBadgeNovo: TextView = itemView.findViewById(R.id.txtBadgeNovo)
        val imgFav: ImageView = itemView.findViewById(R.id.iv_favorito)
        val ivIcon: ImageView = itemView.findViewById(R.id.iv_icon)

        /**
         * Listeners are attached once per holder and read adapterPosition at tap time, so a
         * recycled holder reports the row it now shows.
         */
        init {
            itemView.setOnClickListener {
                servicosEducacionaisClick.onServicoClick(servicos[adapterPosition], adapterPosition)
            }

            imgFav.setOnClickListener {
                servicosEducacionaisClick.onFavClick(servicos[adapterPosition], adapterPosition)
            }
        }
    }

    interface ServicosEducacionaisClick {
        fun onServicoClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int)
        fun onFavClick(servicoModel: ServicosEducacionaisActivity.ServicoModel, position: Int)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServicosEducacionaisHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_servico, parent, false)
        return ServicosEducacionaisHolder(view)
    }

    override fun getItemCount() = servicos.size

    override fun onBindViewHolder(holder: ServicosEducacionaisHolder, position: Int) {
        holder.txtServico.text = servicos[position].descricao
        holder.ivIcon.setImageResource(servicos[position].iconResourceId)

        // Each state sets the view either way, since a reused holder may still show the previous
        // row's star or badge.
        if (servicos[position].favorito) {
            holder.imgFav.setImageResource(R.drawable.star)
        } else {
            holder.imgFav.setImageResource(R.drawable.star_outline)
        }
        if (servicos[position].novo) {
            holder.txtBadgeNovo.visibility = View.VISIBLE
        } else {
            holder.txtBadgeNovo.visibility = View.GONE
        }
    }

    /**
     * Flips the flag on the model object in the list, e.g. false to true, and notifyItemChanged
     * makes onBindViewHolder redraw that row with the filled star.
     */
    fun setFavorite(position: Int) {
        servicos[position].favorito = !servicos[position].favorito
        this.notifyItemChanged(position)
    }

    /**
     * Works like setFavorite but on the badge flag.
     */
    fun setNovo(position: Int) {
        servicos[position].novo = !servicos[position].novo
        this.notifyItemChanged(position)
    }
}
