/*
 * Shows a list of image cards in a RecyclerView. setData supplies a list of strings, getItemCount
 * follows its size, and each row is inflated from CardViewImagemBinding and then filled by the
 * view holder's bind. Every row gets the same description text and the same drawable.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.databinding.CardViewImagemBinding

class ImagemAdapter(val context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(){

    /**
     * Starts empty, so the list shows no rows until setData is called.
     */
    private var items: List<String> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val binding = CardViewImagemBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CardViewImagemViewHolder(binding)

    }

    /**
     * Every position reports the same type, so RecyclerView keeps one pool of card holders and
     * creates them all through onCreateViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return 1
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is CardViewImagemViewHolder -> {
                holder.bind(items[position])
            }
        }
    }

    /**
     * Keeps the caller's list by reference instead of copying it. notifyDataSetChanged then makes
     * RecyclerView rebind every visible row.
     */
    fun setData(imagem: List<String>) {
        items = imagem
        notifyDataSetChanged()
    }

    inner class CardViewImagemViewHolder(
            private val binding: CardViewImagemBinding
    ) : RecyclerView.ViewHolder(binding.root), View.OnClickListener {

        /**
         * The holder itself is the row's click listener, registered once when the holder is
         * created.
         */
        init {
            binding.root.setOnClickListener(this)
        }

        fun bind(item: String) {
            binding.tvDescricao.text = "Dados cerificados no IIRGD em 01/09/2019 às 08:32:20"
            binding.ivImagem.setImageResource(R.drawable.icon_iirgd)
        }

        override fun onClick(v: View) {
        }
    }

}
