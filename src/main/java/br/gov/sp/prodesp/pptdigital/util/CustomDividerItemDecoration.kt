/*
 * getItemOffsets reserves the divider's intrinsic height under qualifying rows, and onDraw paints
 * the drawable into that gap. Both skip the last adapter position and any row without a position,
 * so the reserved space and the drawing always match.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws the given drawable below every row except the last, across the padded width of the list.
 */
class CustomDividerItemDecoration(context: Context, private val divider: Drawable) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 5 items, last is 4 and positions 0 to 3 get a gap. An empty or missing adapter
        // gives -1, so no row qualifies.
        val last = (parent.adapter?.itemCount ?: 0) - 1
        // NO_POSITION covers views being removed or not yet bound, and these get no extra space.
        if (position != RecyclerView.NO_POSITION && position < last) {
            outRect.set(0, 0, 0, divider.intrinsicHeight)
        } else {
            outRect.setEmpty()
        }
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        val last = (parent.adapter?.itemCount ?: 0) - 1
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || position >= last) continue
            val params = child.layoutParams as RecyclerView.LayoutParams
            // The divider starts below the child's bottom margin, inside the space reserved by
            // getItemOffsets.
            val top = child.bottom + params.bottomMargin
            divider.setBounds(left, top, right, top + divider.intrinsicHeight)
            divider.draw(canvas)
        }
    }
}
