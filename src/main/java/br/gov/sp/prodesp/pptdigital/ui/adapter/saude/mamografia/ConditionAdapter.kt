/*
 * Shows a possibly null list of strings in a RecyclerView, one row per string, each inflated from
 * a single item layout whose text view receives that string. A null list is shown as an empty
 * list.
 */
package br.gov.sp.prodesp.pptdigital.ui.adapter.saude.mamografia

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.pptdigital.R

class ConditionAdapter(private val conditionsList: List<String>?) :
    RecyclerView.Adapter<ConditionAdapter.StringViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): StringViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_mammogram_condition_not_met, parent, false)
        return StringViewHolder(view)
    }

    override fun onBindViewHolder(holder: StringViewHolder, position: Int) {
        // A null list makes getItemCount return zero, so this line is not reached in that case.
        // The empty-string fallback only keeps the expression non-null.
        holder.textView.text = conditionsList?.get(position) ?: ""
    }

    override fun getItemCount(): Int {
        return conditionsList?.size ?: 0
    }

    class StringViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val textView: TextView = view.findViewById(R.id.tv_condition)
    }
}
