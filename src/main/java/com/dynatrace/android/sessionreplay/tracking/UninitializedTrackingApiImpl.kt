package com.dynatrace.android.sessionreplay.tracking

import android.app.Dialog
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.logging.DTLogger
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer

/**
 * Flavor of [TrackingApi] that does no tracking since there is no observer.
 */
internal class UninitializedTrackingApiImpl : TrackingApi {
    /**
     * Custom calls are the only ones here that log. All other calls are dropped without a trace.
     */
    override fun trackCustomFull(name: String) =
        logCustomTrackNotPossible()

    override fun trackCustomPartial(name: String, view: View) =
        logCustomTrackNotPossible()

    override fun trackCustomArea(name: String, rect: Rect) =
        logCustomTrackNotPossible()

    /**
     * One warning text is shared by the full, partial and area custom calls, so the log does not
     * say which variant was attempted.
     */
    private fun logCustomTrackNotPossible() {
        DTLogger.warning("Trying to track custom event too early, tracking layer disabled (no observer)")
    }

    /**
     * This class holds no state, so events received before an observer exists are lost rather than
     * replayed later.
     */
    override fun trackComposeDisplay() {
        // do nothing - display is only tracked when observer is present
    }

    override fun trackDialogShown(dialog: Dialog) {
        // do nothing - display is only tracked when observer is present
    }

    override fun trackDialogDismissed(dialog: Dialog) {
        // do nothing - display is only tracked when observer is present
    }

    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackDialogEvent(motionEvent: MotionEvent) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackPopupEvent(motionEvent: MotionEvent) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates?,
        view: View,
        window: Window,
        focused: Boolean
    ) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackTableReload(uiContainer: UIContainer) {
        // do nothing - events are only tracked when observer is present
    }

    override fun trackGenericEvent(name: String, withScreenshot: Boolean) {
        // do nothing - events are only tracked when observer is present
    }
}
