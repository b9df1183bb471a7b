package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.ranges.coerceAtLeast

/**
 * Touch listener that detects overscroll gestures and notifies when overscroll state
 * changes. This listener is used to prevent tracking interference during overscroll
 * animations.
 *
 * @property view The view to monitor for overscroll gestures
 * @property threshold Overscroll distance, as a fraction of the view size, that must be exceeded
 *                     to enter the overscroll state
 * @property onOverscrollStateChanged Callback invoked when overscroll state changes,
 *                                    receives `true` when overscrolling starts, `false` when it ends
 */
internal class OverscrollTouchListener(
    private val view: View,
    private val threshold: Float = DEFAULT_OVERSCROLL_THRESHOLD,
    private val onOverscrollStateChanged: (Boolean) -> Unit,
) : View.OnTouchListener {
    private var lastTouchX = 0f
    private var lastTouchY = 0f
    private var isTracking = false
    private var overscrollDistanceX = 0f
    private var overscrollDistanceY = 0f
    private var isCurrentlyOverScrolling = false

    companion object {
        /**
         * The threshold is a fraction of the view size. For a 2000 px tall view, more than 20 px
         * of accumulated edge pull enters the overscroll state.
         */
        private const val DEFAULT_OVERSCROLL_THRESHOLD = 0.01f
    }

    override fun onTouch(
        v: View,
        event: MotionEvent,
    ): Boolean {
        // We return false always in this flow execution. The decision if a touch was handled or not
        // is left to the currently set touch listener. This only intercepts for distinguishing
        // between scroll and overscroll data.
        when (event.actionMasked) {
            // A new gesture resets the accumulated distance. The overscroll flag itself is cleared
            // only on UP/CANCEL or by a later move.
            MotionEvent.ACTION_DOWN -> {
                lastTouchX = event.rawX
                lastTouchY = event.rawY
                isTracking = true
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
                return false
            }

            MotionEvent.ACTION_MOVE -> {
                // A move without a seen DOWN only sets the baseline. Detection starts with the
                // next move.
                if (isTracking) {
                    val deltaX = event.rawX - lastTouchX
                    val deltaY = event.rawY - lastTouchY
                    // Deltas use raw screen coordinates and must be taken before the last position
                    // is updated, or they would always be zero.
                    detectOverscroll(deltaX, deltaY)
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                } else {
                    // Start tracking when the gesture began without a seen ACTION_DOWN
                    lastTouchX = event.rawX
                    lastTouchY = event.rawY
                    isTracking = true
                    overscrollDistanceX = 0f
                    overscrollDistanceY = 0f
                }
                return false
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                isTracking = false
                // Reset overscroll state when gesture ends
                if (isCurrentlyOverScrolling) {
                    // Notifies only if overscroll was active, so every true is followed by exactly
                    // one false.
                    setOverscrollState(false)
                }
                overscrollDistanceX = 0f
                overscrollDistanceY = 0f
                return false
            }
        }
        // Other actions, such as extra pointers going down, change no state.
        return false
    }

    /**
     * Detects if an overscroll gesture is occurring based on movement deltas.
     *
     * This method analyzes the movement vectors to determine if the user is
     * attempting to scroll beyond content boundaries. The detection logic:
     *
     * **Overscroll Conditions:**
     * - On the TOP edge when the user tries to scroll further UP
     * - On the BOTTOM edge when the user tries to scroll further DOWN
     * - On the LEFT edge when the user tries to scroll further LEFT
     * - On the RIGHT edge when the user tries to scroll further RIGHT
     *
     * **State Management:**
     * - Accumulates overscroll distance for each direction
     * - Resets counters when movement is normal (not in overscroll state)
     * - Notifies listener only when overscroll state changes
     *
     * @param deltaX Horizontal movement delta since last touch event (positive = right, negative = left)
     * @param deltaY Vertical movement delta since last touch event (positive = down, negative = up)
     */
    private fun detectOverscroll(
        deltaX: Float,
        deltaY: Float,
    ) {
        // Detect vertical overscroll
        if (deltaY > 0 && !view.canScrollVertically(-1)) {
            // Scrolling up at top
            overscrollDistanceY += deltaY
        } else if (deltaY < 0 && !view.canScrollVertically(1)) {
            // Scrolling down at bottom
            overscrollDistanceY += abs(deltaY)
        } else {
            // Movement away from the edge, or no vertical movement at all, resets the distance.
            // Overscroll therefore needs consecutive pulls against the edge.
            overscrollDistanceY = 0f
        }

        // Detect horizontal overscroll
        if (deltaX > 0 && !view.canScrollHorizontally(-1)) {
            // Scrolling right at left edge
            overscrollDistanceX += deltaX
        } else if (deltaX < 0 && !view.canScrollHorizontally(1)) {
            // Scrolling left at right edge
            overscrollDistanceX += abs(deltaX)
        } else {
            overscrollDistanceX = 0f
        }

        // Overscroll distance relative to the view dimensions
        val verticalRatio = overscrollDistanceY / view.height.coerceAtLeast(1)
        // coerceAtLeast(1) avoids dividing by zero for an unmeasured view. The ratio then equals
        // the raw pixel distance, so 1 px already exceeds 0.01.
        val horizontalRatio = overscrollDistanceX / view.width.coerceAtLeast(1)

        // Determine if we're overscrolling
        val isOverScrolling =
            (verticalRatio > threshold) ||
                (horizontalRatio > threshold)

        // Notify state change
        if (isOverScrolling != isCurrentlyOverScrolling) {
            // Edge-triggered: the callback fires only on transitions, not on every move while
            // overscrolling.
            setOverscrollState(isOverScrolling)
        }
    }

    /**
     * Updates the overscroll state and notifies the listener.
     *
     * @param overscrolling New overscroll state
     */
    private fun setOverscrollState(overscrolling: Boolean) {
        isCurrentlyOverScrolling = overscrolling
        onOverscrollStateChanged(overscrolling)
    }
}
