/*
 * Shows each string of ufs as a row and marks only the row at index selected with an image. A
 * tapped row's string goes to the UFSelected callback. Since selected is a val, a tap never moves
 * the mark within one adapter instance.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R

class UFAdapter(
        var ufSelected: UFSelected,
        private val ufs: Array<String>,
        val selected: Int): RecyclerView.Adapter<UFAdapter.UFViewHolder>() {

    inner class UFViewHolder(itemView: View): RecyclerView.ViewHolder(itemView) {
        val txtUF: TextView = itemView.findViewById(R.id.txtUF)
        val imgSelected: ImageView = itemView.findViewById(R.id.iv_serv_pub_demonstrativo_next)

        init {
            itemView.setOnClickListener {
                // The string is looked up by the holder's position at tap time, because one holder
                // is rebound to many rows as the list scrolls.
                ufSelected.onUFSelected(ufs[adapterPosition])
            }
        }
    }

    interface UFSelected {
        fun onUFSelected(uf: String)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UFViewHolder {
        val v = LayoutInflater.from(parent.context).inflate(
                R.layout.uf_item,
                parent,
                false
        )
        return UFViewHolder(v)
    }

    override fun getItemCount(): Int {
        return ufs.size
    }

    override fun onBindViewHolder(holder: UFViewHolder, position: Int) {
        holder.txtUF.text = ufs[position]
        // Both branches set visibility, so a recycled holder loses a mark left from an earlier
        // row; with selected = 2, only row 2 shows the image.
        holder.imgSelected.visibility = if (position == selected) View.VISIBLE else View.GONE
    }
}
