/*
 * Adapts the page-dot decoration to a banner list whose RecyclerView adapter is a nesting wrapper:
 * the dot count comes from the inner BannerAdapter and the highlighted dot from a translated
 * position.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.ui.adapter.BannerAdapter
import br.gov.sp.prodesp.pptdigital.util.NestingRecyclerViewAdapter

class BannerCirclePagerIndicatorDecoration(
    private val adapter: BannerAdapter,
    private val nestingRecyclerViewAdapter: NestingRecyclerViewAdapter<RecyclerView.ViewHolder>
) : CirclePagerIndicatorDecoration() {

    override fun itemCount(parent: RecyclerView): Int {
        return adapter.itemCount
    }

    override fun findFirstVisibleItemPosition(layoutManager: LinearLayoutManager): Int {
        // Translates the layout's raw first-visible position through getActualPosition before it
        // is used as the dot index.
        return nestingRecyclerViewAdapter.getActualPosition(
            layoutManager.findFirstVisibleItemPosition()
        )
    }

}
