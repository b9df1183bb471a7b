/*
 * Feeds an autocomplete dropdown with the entries whose text starts with the typed text, ignoring
 * case, after StringUtils.removerCaracteresEspeciais is applied to that text. The adapter shows a
 * copy of strings, so every filter pass searches the full list.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.adapter

import android.widget.ArrayAdapter
import android.widget.Filter

import androidx.fragment.app.FragmentActivity

import br.gov.sp.prodesp.poupatempodigital.util.StringUtils

class CollateStringAdapter(
    ctx: FragmentActivity,
    val strings: List<Any>
) : ArrayAdapter<Any>(ctx, android.R.layout.simple_dropdown_item_1line, ArrayList(strings)) {

    override fun getFilter() = CollateFilter()

    inner class CollateFilter : Filter() {

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            // Gives a count of 0, which publishResults ignores.
            if (constraint == null) {
                return FilterResults()
            }

            val filtered = StringUtils.removerCaracteresEspeciais(constraint).let {
                strings.filter { c ->
                    c.toString().startsWith(it, true)
                }

            }

            val filterResults = FilterResults()
            filterResults.values = filtered
            filterResults.count = filtered.size
            return filterResults

        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // With no match, the previous list stays on screen.
            if (results!!.count > 0) {
                this@CollateStringAdapter.clear()
                for (result in results.values as List<Any>) {
                    this@CollateStringAdapter.add(result)
                }
                this@CollateStringAdapter.notifyDataSetChanged()

            }
        }
    }
    init {
        // Lets publishResults clear and add items with a single refresh at the end.
        setNotifyOnChange(false)

    }

}
