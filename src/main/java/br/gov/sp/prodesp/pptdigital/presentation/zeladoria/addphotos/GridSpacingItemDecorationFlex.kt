package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addphotos

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Leaves the same space, in pixels, to the right of and below every photo tile of the wrapping
 * (flexbox) grid.
 */
class GridSpacingItemDecorationFlex(private val spacing: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, spacing, spacing)
    }
}
