/*
 * Fills a RecyclerView with one fixed message row, built in code as a padded TextView, asking the
 * user to add an own vehicle with the plus button.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.text.Html
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R

class MultasListaVaziaAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val ctx = parent.context

        val itemView = TextView(ctx)
        itemView.layoutParams =
            RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)

        // 16 dp turned into pixels for the screen density, e.g. 32 px at density 2.0.
        val px16 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, ctx!!.resources.displayMetrics).toInt()

        itemView.setPadding(px16, px16, px16, px16)
        itemView.text = Html.fromHtml("Para cadastrar um <b>veículo próprio</b>, clique no botão \"+\".")
        itemView.setTextColor(ResourcesCompat.getColor(ctx.resources, R.color.fontBackground, null))

        return object : RecyclerView.ViewHolder(itemView) {}
    }

    /**
     * Nothing to bind, as the row's text is set once when it is created.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
    }
}
