/*
 * Draws a row of level markers for a quiz summary. The adapter shows exactly itens cells, each
 * sized to an equal share of the parent's width. Each cell below level is tinted with its entry
 * from colors, and the rest are grey.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_drogas

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

class HealthQuizzSummaryLevelAdapter(
    private val level: Int,
    private val itens: Int,
    private val colors: List<String>
) :
    RecyclerView.Adapter<HealthQuizzSummaryLevelAdapter.StepViewHolder>() {

    class StepViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imageView: ImageView = itemView.findViewById(R.id.imageView)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StepViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_quizz_result_level, parent, false)
        val params = view.layoutParams
        // Each cell gets an equal share of the width minus a 10px gap. For a 1000px parent and 5
        // itens, each cell is 1000 / 5 - 10 = 190px.
        params.width = parent.width / itens - 10
        view.layoutParams = params

        return StepViewHolder(view)
    }

    override fun getItemCount() = itens

    override fun onBindViewHolder(holder: StepViewHolder, position: Int) {
        val context = holder.itemView.context

       // The first and last cells get their own end shapes. With a single item, position 0 takes
       // the first branch.
       var init = when (position) {
            0 -> R.drawable.background_first_degree
            itens - 1 -> R.drawable.background_fifth_degree
            else -> R.drawable.background_fourth_degree
        }
        // Positions below level use colors[position], so colors needs at least level entries. For
        // example, level 3 colours cells 0 to 2.
        val color = if(position > level - 1) "#CCCCCC" else colors[position]

        // mutate keeps this tint from reaching other drawables loaded from the same resource.
        val newDrawable = ContextCompat.getDrawable(context, init)?.mutate()
        newDrawable?.setTint(Color.parseColor(color))

        holder.imageView.background = newDrawable

    }
}
