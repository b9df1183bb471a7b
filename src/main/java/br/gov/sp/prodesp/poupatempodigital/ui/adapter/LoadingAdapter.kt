/*
 * Shows a single full-size row with a centred ProgressBar, built in code instead of from a layout
 * resource. The row holds no data, so binding does nothing and the count is fixed at one.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.view.Gravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

class LoadingAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layout = FrameLayout(parent.context)
        layout.layoutParams = RecyclerView.LayoutParams(
            RecyclerView.LayoutParams.MATCH_PARENT,
            RecyclerView.LayoutParams.MATCH_PARENT
        )
        val bar = ProgressBar(parent.context)
        val params = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.WRAP_CONTENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
        params.gravity = Gravity.CENTER
        bar.layoutParams = params
        layout.addView(bar)
        // An anonymous holder is enough because nothing is bound into the row later.
        return object : RecyclerView.ViewHolder(layout) {}
    }

    override fun getItemCount() = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

}
