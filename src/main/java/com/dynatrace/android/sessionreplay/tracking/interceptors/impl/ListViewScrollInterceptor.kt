/*
 * Reports an intercepted list view to the tracking handler, with zero deltas, each time its scroll
 * state changes to idle, and holds the report back while an overscroll gesture is under way.
 * interceptListView installs an AbsListViewScrollListenerDelegate that forwards every callback to
 * the original scroll listener. It also installs a touch listener from the factory, wrapped
 * together with the view's TouchListenerRegistry. The touch callback sets the delegate's
 * overscroll flag at once when overscroll starts, and clears it OVERSCROLL_DELAY_MS after
 * overscroll ends, then runs any tracking deferred in the meantime.
 */
package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View
import android.widget.AbsListView
import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.interceptors.AbsListViewScrollInterceptor
import com.dynatrace.android.sessionreplay.tracking.utils.InterceptionCache

/**
 * An implementation of the [AbsListViewScrollInterceptor] which uses the
 * [OnScrollListener][android.widget.AbsListView.OnScrollListener] as a tracking source.
 */
internal class ListViewScrollInterceptor(
    private val trackingHandler: (view: View, dx: Int, dy: Int) -> Unit,
    private val overscrollTouchListenerFactory: OverscrollTouchListenerFactory = OverscrollTouchListenerFactory(),
) : AbsListViewScrollInterceptor {
    private val intercepted =
        InterceptionCache<AbsListView, AbsListView.OnScrollListener?>()

    override fun interceptListView(
        view: AbsListView?,
        originalListener: AbsListView.OnScrollListener?,
        force: Boolean,
    ) {
        DTLogger.tracking("Intercepting list view: $view with original listener: $originalListener")
        // A null view is ignored. A view is wrapped again whenever a non-null original listener or
        // force is given, but a null listener without force wraps only a view not yet in the
        // cache.
        if (view != null && (originalListener != null || force || !intercepted.containsKey(view))) {
            interceptScroll(originalListener, view, view)
        }
    }

    private fun interceptScroll(
        originalListener: AbsListView.OnScrollListener?,
        listView: AbsListView,
        view: AbsListView,
    ) {
        val delegate = AbsListViewScrollListenerDelegate(originalListener)
        // The lambda closes over this variable, so a later state change can cancel the delayed end
        // action before it fires.
        var overscrollEndAction: Runnable? = null
        val touchListenerWrapper =
            overscrollTouchListenerFactory.create(listView) { overScrolling ->
                overscrollEndAction?.let { view.removeCallbacks(it) }
                overscrollEndAction = null
                if (overScrolling) {
                    delegate.setOverscrollState(true)
                } else {
                    // Ending is delayed so that an idle state reported during the bounce-back is
                    // still deferred. For example, overscroll ends at 0 ms and the list goes idle
                    // at 100 ms, so the report is marked pending and is sent at 300 ms.
                    overscrollEndAction = Runnable {
                        delegate.setOverscrollState(false)
                        if (delegate.hasPendingTracking()) {
                            delegate.executeTracking()
                        }
                    }.also { view.postDelayed(it, OVERSCROLL_DELAY_MS) }
                }
            }
        // This replaces the list's scroll listener, and the original listener is still reached
        // through the delegate.
        listView.setOnScrollListener(delegate)
        val registry = TouchListenerRegistry.get(listView)
        listView.setOnTouchListener(TouchListenerWrapper(touchListenerWrapper, registry))

        // Remembers the view with its original listener, and the containsKey check in
        // interceptListView relies on it.
        intercepted.set(listView, originalListener)
    }

    private inner class AbsListViewScrollListenerDelegate(
        private val originalListener: AbsListView.OnScrollListener? = null,
    ) : AbsListView.OnScrollListener {
        /**
         * This starts at 0, the value of SCROLL_STATE_IDLE, so an idle report with no earlier
         * scroll state triggers nothing.
         */
        private var currState: Int = 0
        /**
         * This holds the last view seen in onScrollStateChanged, and executeTracking does nothing
         * until it is set.
         */
        private var currentView: AbsListView? = null
        private var pendingTracking = false
        private var isOverscrollActive = false

        @Override
        override fun onScrollStateChanged(view: AbsListView, scrollState: Int) {
            currentView = view

            // track current view and event if we have stopped to scroll
            if (currState != scrollState && scrollState == AbsListView.OnScrollListener.SCROLL_STATE_IDLE) {
                // During overscroll the report is only flagged, and the posted end action sends it
                // later.
                if (!isOverscrollActive) {
                    executeTracking()
                } else {
                    pendingTracking = true
                }
            }
            currState = scrollState
            // The original listener is notified after tracking has been handled or deferred.
            originalListener?.onScrollStateChanged(view, scrollState)
        }

        @Override
        override fun onScroll(
            view: AbsListView,
            firstVisibleItem: Int,
            visibleItemCount: Int,
            totalItemCount: Int,
        ) {
            originalListener?.onScroll(view, firstVisibleItem, visibleItemCount, totalItemCount)
        }

        fun setOverscrollState(overScrolling: Boolean) {
            isOverscrollActive = overScrolling
        }

        fun hasPendingTracking(): Boolean = pendingTracking

        fun executeTracking() {
            currentView?.let {
                // List views report no scroll deltas, only the view itself
                trackingHandler(it, 0, 0)
                // The pending flag is cleared only when a view was available to report.
                pendingTracking = false
            }
        }
    }

    companion object {
        private const val OVERSCROLL_DELAY_MS = 300L
    }
}
