/*
 * Draws a row of page-indicator rings in a strip reserved at the bottom of a RecyclerView, with
 * the current page's ring redrawn in the active color. getItemOffsets reserves the strip, and
 * onDrawOver lays out every ring in gray and then paints over the one at the first visible
 * position. The two open hooks supply the count and the position, so subclasses can change where
 * these come from. Both drawing passes share one Paint, and each pass sets its color before
 * drawing.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

open class CirclePagerIndicatorDecoration : RecyclerView.ItemDecoration() {
    private val colorActive: Int = Color.parseColor("#3399cc")
    private val colorInactive = Color.GRAY

    /**
     * Height of the space the indicator takes up at the bottom of the view.
     */
    private val mIndicatorHeight = (DP * 16).toInt()

    /**
     * Indicator stroke width.
     */
    private val mIndicatorStrokeWidth = DP * 4

    /**
     * Indicator width.
     */
    private val mIndicatorItemLength = DP * 4

    /**
     * Padding between indicators.
     */
    private val mIndicatorItemPadding = DP * 8

    /**
     * Some more natural animation interpolation
     */
    private val mInterpolator = AccelerateDecelerateInterpolator()

    /**
     * Stroke style draws rings rather than filled discs, with a 4dp line width.
     */
    private val mPaint: Paint

    init {
        mPaint = Paint()
        mPaint.strokeWidth = mIndicatorStrokeWidth
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
    }

    /**
     * By default the count comes from the adapter attached to the RecyclerView.
     */
    open fun itemCount(parent: RecyclerView) = parent.adapter!!.itemCount

    open fun findFirstVisibleItemPosition(layoutManager: LinearLayoutManager) = layoutManager.findFirstVisibleItemPosition()

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        super.onDrawOver(c, parent, state)
        val itemCount = itemCount(parent)

        // center horizontally, calculate width and subtract half from center
        val totalLength = mIndicatorItemLength * itemCount
        // maxOf keeps the total gap at zero rather than negative when there are no items.
        val paddingBetweenItems = maxOf(0, itemCount - 1) * mIndicatorItemPadding
        val indicatorTotalWidth = totalLength + paddingBetweenItems
        // With density 2, three items give 3 × 8 + 2 × 16 = 56 px, so a 400 px wide parent starts
        // the row at (400 − 56) / 2 = 172.
        val indicatorStartX = (parent.width - indicatorTotalWidth) / 2f

        // center vertically in the allotted space
        val indicatorPosY = parent.height - mIndicatorHeight / 2f
        // The gray pass comes first, so the active ring drawn later lies on top of it.
        drawInactiveIndicators(c, indicatorStartX, indicatorPosY, itemCount)

        // find active page (which should be highlighted)
        val layoutManager = parent.layoutManager as LinearLayoutManager
        val activePosition = findFirstVisibleItemPosition(layoutManager)
        // With no visible item, only the gray rings are left on screen.
        if (activePosition == RecyclerView.NO_POSITION) {
            return
        }

        drawHighlights(c, indicatorStartX, indicatorPosY, activePosition, 0f)
    }

    private fun drawInactiveIndicators(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, itemCount: Int) {
        mPaint.color = colorInactive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        var start = indicatorStartX
        for (i in 0 until itemCount) {
            // draw a circle for every item
            c.drawCircle(start, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
            // Ring centers step by length plus padding: 172, 196 and 220 px in the example above.
            start += itemWidth
        }
    }

    private fun drawHighlights(c: Canvas, indicatorStartX: Float, indicatorPosY: Float, highlightPosition: Int, progress: Float) {
        mPaint.color = colorActive

        // width of item indicator including padding
        val itemWidth = mIndicatorItemLength + mIndicatorItemPadding
        // A nonzero progress moves the ring that fraction of a slot toward the next position;
        // onDrawOver always passes 0.
        if (progress == 0f) {
            val highlightStart = indicatorStartX + itemWidth * highlightPosition
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
        } else {
            val highlightStart = indicatorStartX + itemWidth * (highlightPosition + progress)
            c.drawCircle(highlightStart, indicatorPosY, mIndicatorItemLength / 2f, mPaint)
        }
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        // Every item gets 16dp of bottom offset, which leaves room in the parent's bottom strip
        // for the rings.
        outRect.bottom = mIndicatorHeight
    }

    companion object {
        /**
         * Density is read once from the system resources rather than from a context, so every size
         * above is in pixels for the default display.
         */
        private val DP = Resources.getSystem().displayMetrics.density
    }
}
