package com.dynatrace.android.sessionreplay.tracking.interceptors.impl

import android.view.View

/**
 * Factory for creating overscroll-aware touch listeners.
 *
 * This abstraction allows different implementations of overscroll detection
 * to be plugged into the tracking interceptors. The primary implementation
 * is [OverscrollTouchListener] which monitors scroll gestures for boundary overscrolling.
 */
internal open class OverscrollTouchListenerFactory {
    /**
     * Creates an overscroll-aware touch listener.
     *
     * @param view The view to monitor for overscroll gestures
     * @param onOverscrollStateChanged Callback invoked when overscroll state changes,
     *                                 receives `true` when overscrolling starts, `false` when it ends
     * @return An [View.OnTouchListener] that detects overscroll and invokes the callback
     */
    open fun create(
        view: View,
        onOverscrollStateChanged: (Boolean) -> Unit,
    ): View.OnTouchListener =
        OverscrollTouchListener(
            view = view,
            onOverscrollStateChanged = onOverscrollStateChanged,
        )
}
