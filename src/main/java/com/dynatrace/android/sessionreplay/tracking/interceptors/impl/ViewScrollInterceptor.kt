/*
 * Sends each intercepted view's accumulated scroll deltas to scrollListener. One shared
 * ViewTreeObserver scroll-changed listener checks every intercepted view on each scroll event, and
 * adds any change since the view's last position to its ScrollState. Reports are passed through a
 * Debouncer with DELAY_MS. A per-view overscroll touch listener sets the state's overscroll flag.
 * While the flag is set, changes only accumulate and are marked pending, and they are sent
 * OVERSCROLL_DELAY_MS after overscroll ends.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.graphics.Point
import android.view.View
import android.view.ViewTreeObserver
import com.dynatrace.android.sessionreplay.tracking.interceptors.ViewInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.Debouncer
import java.util.WeakHashMap

/**
 * An implementation of a [ViewInterceptor]
 * which uses the [OnScrollChangedListener][android.view.ViewTreeObserver.OnScrollChangedListener]
 * as a tracking source.
 */
internal class ViewScrollInterceptor(
    private val scrollListener: (view: View, dx: Int, dy: Int) -> Unit,
    private val overscrollTouchListenerFactory: OverscrollTouchListenerFactory = OverscrollTouchListenerFactory(),
) : ViewInterceptor<View> {
    /**
     * Weak keys mean intercepted views are not kept alive by this map.
     */
    private val interceptedViews = WeakHashMap<View, ScrollState>()
    /**
     * A single listener instance serves all views, and its onScrollChanged scans the whole map.
     */
    private val observerOnScrollChangedListener: ViewTreeObserver.OnScrollChangedListener =
        ScrollChangeListener()

    /**
     * Intercepts the [ViewTreeObserver][android.view.ViewTreeObserver]
     * associated with the provided view to tracks the
     * [SCROLL_CHANGED][android.view.ViewTreeObserver.dispatchOnScrollChanged].
     *
     * @param view the target [View] to observe.
     */
    override fun interceptView(view: View) {
        if (!interceptedViews.containsKey(view)) {
            // Removing before adding keeps the shared listener from being registered twice on an
            // observer.
            view.viewTreeObserver.removeOnScrollChangedListener(observerOnScrollChangedListener)
            view.viewTreeObserver.addOnScrollChangedListener(observerOnScrollChangedListener)
        }

        val touchListenerWrapper =
            overscrollTouchListenerFactory.create(view) { overScrolling ->
                val state = interceptedViews[view]
                // A new state change cancels any end action still waiting to run.
                state?.overscrollEndAction?.let { view.removeCallbacks(it) }
                state?.overscrollEndAction = null
                if (overScrolling) {
                    state?.isOverscrollActive = true
                } else {
                    // The end delay is longer than DELAY_MS, so changes made during the
                    // bounce-back stay pending until it has finished.
                    val endAction =
                        Runnable {
                            state?.overscrollEndAction = null
                            state?.isOverscrollActive = false
                            // Deltas gathered during overscroll are sent in a single report here.
                            if (state != null && state.hasPendingTracking()) {
                                state.executeTracking(view)
                            }
                        }
                    state?.overscrollEndAction = endAction
                    view.postDelayed(
                        endAction,
                        OVERSCROLL_DELAY_MS,
                    )
                }
            }
        val registry = TouchListenerRegistry.get(view)
        view.setOnTouchListener(TouchListenerWrapper(touchListenerWrapper, registry))

        // This is done on every call, so intercepting a view again resets its position, its deltas
        // and its flags. The starting point is the current scroll offset, so a later move from
        // scrollY 0 to 120 yields a dy of 120.
        interceptedViews[view] = ScrollState(Point(view.scrollX, view.scrollY), scrollListener)
    }

    private inner class ScrollChangeListener : ViewTreeObserver.OnScrollChangedListener {
        /**
         * The `ViewTreeObserver` scroll event.
         */
        @Override
        override fun onScrollChanged() {
            // The observer event does not say which view scrolled, so every entry is checked, and
            // views whose offsets did not change are skipped.
            interceptedViews.forEach {
                it.value?.let { scrollInfo ->
                    onScroll(it.key, scrollInfo)
                }
            }
        }

        private fun onScroll(
            view: View,
            scrollState: ScrollState,
        ) {
            val x = view.scrollX
            val y = view.scrollY
            val lastX = scrollState.lastPosition.x
            val lastY = scrollState.lastPosition.y
            // Deltas build up until a report is sent. For example, with lastY at 40, moves to 100
            // and then to 70 give dy values of 60 and then 30, and a single report of 30 is sent.
            if (x != lastX || y != lastY) {
                scrollState.dx += x - lastX
                scrollState.dy += y - lastY
                scrollState.lastPosition.x = x
                scrollState.lastPosition.y = y

                // Check if we're in overscroll state
                if (!scrollState.isOverscrollActive) {
                    // Normal flow: debounce and track
                    scrollState.debouncer.debounce(DELAY_MS) {
                        // The deltas read are those accumulated when this runs, not when it was
                        // scheduled.
                        scrollState.executeTracking(view)
                    }
                } else {
                    // Overscroll state: mark as pending, don't track yet
                    scrollState.pendingTracking = true
                }
            }
        }
    }

    /**
     * Holds the per-view position, the unsent deltas and the overscroll bookkeeping.
     */
    private class ScrollState(
        val lastPosition: Point,
        val listener: (view: View, dx: Int, dy: Int) -> Unit,
    ) {
        var dx: Int = 0
        var dy: Int = 0
        var isOverscrollActive = false
        var pendingTracking = false
        var overscrollEndAction: Runnable? = null
        val debouncer = Debouncer()

        fun hasPendingTracking(): Boolean = pendingTracking

        fun executeTracking(view: View) {
            // Zero net movement sends nothing. For example, scrolling down 50 and back up 50 gives
            // dx and dy of 0, but the pending flag is still cleared.
            if (dx != 0 || dy != 0) {
                listener.invoke(view, dx, dy)
                dx = 0
                dy = 0
            }
            pendingTracking = false
        }
    }

    companion object {
        /**
         * This is the debounce delay for reports during normal scrolling.
         */
        private const val DELAY_MS = 100L
        /**
         * This is the wait after overscroll ends before pending deltas are sent.
         */
        private const val OVERSCROLL_DELAY_MS = 300L
    }
}
