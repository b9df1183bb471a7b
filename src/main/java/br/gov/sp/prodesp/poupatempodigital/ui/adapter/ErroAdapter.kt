/*
 * Fills a RecyclerView with exactly one row: an error message that, when a retry listener is
 * given, also offers a tap to retry. The row is a TextView built in code, not inflated from a
 * layout. Its text and click handler are set only in onCreateViewHolder, and onBindViewHolder does
 * nothing, so changing error afterwards has no effect on a row that already exists.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.OnListener

class ErroAdapter(
    var error: String,
    val onRetryListener: OnListener<Void>?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context = parent.context
        val view = TextView(context).apply {
            layoutParams = RecyclerView.LayoutParams(
                RecyclerView.LayoutParams.MATCH_PARENT,
                RecyclerView.LayoutParams.WRAP_CONTENT
            )
            // 16dp is converted to pixels for the screen's density, so at a density of 2.0 each
            // side gets 32px of padding.
            val dimen16 = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt()
            setPadding(dimen16, dimen16, dimen16, dimen16)
            gravity = Gravity.CENTER
            // The hint line is added only when a listener exists; without one, the text is just
            // the error message.
            text = this@ErroAdapter.error + if (onRetryListener != null) "\nToque para tentar novamente" else ""
            setOnClickListener {
                // Void has no instances, so the listener receives null. When no listener is set,
                // the click does nothing.
                onRetryListener?.on(null)
            }
            setTextColor(ResourcesCompat.getColor(resources, R.color.fontBackground, null))
        }
        // ViewHolder is abstract, so an empty anonymous subclass wraps the TextView; no fields are
        // needed because binding does nothing.
        return object : RecyclerView.ViewHolder(view) {}
    }

    override fun getItemCount(): Int = 1

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
}
