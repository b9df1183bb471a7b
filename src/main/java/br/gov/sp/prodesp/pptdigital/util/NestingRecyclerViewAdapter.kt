package br.gov.sp.prodesp.pptdigital.util

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

/**
 * Wraps an adapter so its items repeat without end: the list reports Int.MAX_VALUE positions and
 * each position is mapped back onto the wrapped adapter by getActualPosition.
 */
class NestingRecyclerViewAdapter<VH : RecyclerView.ViewHolder>(
    private val adapter: RecyclerView.Adapter<VH>
) : RecyclerView.Adapter<VH>() {

    fun getActualPosition(position: Int): Int {
        val count = adapter.itemCount
        return if (count == 0) position else position % count
    }

    override fun getItemCount(): Int = if (adapter.itemCount == 0) 0 else Int.MAX_VALUE

    override fun getItemViewType(position: Int): Int =
        adapter.getItemViewType(getActualPosition(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH =
        adapter.onCreateViewHolder(parent, viewType)

    override fun onBindViewHolder(holder: VH, position: Int) {
        adapter.onBindViewHolder(holder, getActualPosition(position))
    }
}
