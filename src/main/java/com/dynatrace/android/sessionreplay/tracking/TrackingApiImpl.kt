/*
 * Sends each tracking call to a tracker taken from one of two injected factories: trackerFactory
 * for classic Views and composeTrackerFactory for Compose. Calls that take a UIContainer choose
 * the factory by checking whether the container is a UIView or a UIComposeView. Raw MotionEvent
 * and KeyEvent objects are wrapped in UIMotionEvent or UIKeyEvent before they are handed on. Every
 * tracker is reached through a safe call, so when a factory leaves a tracker null, the call does
 * nothing. Compose text input passes through a single input tracker, which is started on focus,
 * fed keystrokes, and ended on focus loss.
 */
package com.dynatrace.android.sessionreplay.tracking

import android.app.Dialog
import android.graphics.Rect
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.Window

import androidx.compose.ui.layout.LayoutCoordinates

import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIKeyEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIMotionEvent
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import com.dynatrace.android.sessionreplay.tracking.trackers.TrackerFactory
import com.dynatrace.android.sessionreplay.tracking.trackers.compose.ComposeTrackerFactory

/**
 * Holds no state beyond the two factories, and it reads trackers from them on every call.
 */
internal class TrackingApiImpl(
    private val trackerFactory: TrackerFactory,
    private val composeTrackerFactory: ComposeTrackerFactory
) :
    TrackingApi {

    override fun trackScroll(uiContainer: UIContainer, deltaX: Int, deltaY: Int) {
        // A container that is neither a UIView nor a UIComposeView matches no branch and is
        // dropped. The Compose scroll tracker receives no deltas.
        when (uiContainer) {
            is UIView -> trackerFactory.scrollTracker?.trackScroll(uiContainer, deltaX, deltaY)
            is UIComposeView -> composeTrackerFactory.scrollTracker?.trackScroll(uiContainer)
        }
    }

    override fun trackWindowEvent(motionEvent: MotionEvent) {
        // Window touches and key presses both go to the same window action tracker.
        trackerFactory.windowActionTracker?.trackTouch(UIMotionEvent(motionEvent))
    }

    override fun trackKeyEvent(keyEvent: KeyEvent) {
        trackerFactory.windowActionTracker?.trackKey(UIKeyEvent(keyEvent))
    }

    override fun trackNavigationDrawerOpened(uiContainer: UIContainer) {
        // Uses the same UIView/UIComposeView dispatch as trackScroll, and the closed case below
        // mirrors it.
        when (uiContainer) {
            is UIView -> trackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
            is UIComposeView -> composeTrackerFactory.navigationDrawerTracker?.trackNavigationDrawerOpened(uiContainer)
        }
    }

    override fun trackNavigationDrawerClosed(uiContainer: UIContainer) {
        when (uiContainer) {
            is UIView -> trackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
            is UIComposeView -> composeTrackerFactory.navigationDrawerTracker?.trackNavigationDrawerClosed(uiContainer)
        }
    }

    override fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView) {
        // Compound button changes are tracked for Compose content only; no View-based tracker is
        // consulted.
        composeTrackerFactory.compoundButtonTracker?.trackCompoundButtonChange(value, uiComposeView)
    }

    override fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    ) {
        // Feeds the same input tracker that trackInputFocus starts and ends, so keystrokes belong
        // to the session opened by the last focus gain.
        composeTrackerFactory.inputTracker?.addKeystroke(text, coordinates, view, window)
    }

    override fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates?,
        view: View,
        window: Window,
        focused: Boolean
    ) {
        // Gaining focus starts a session with only the text and optional coordinates. Losing focus
        // ends it and also passes the view and window.
        if (focused) {
            composeTrackerFactory.inputTracker?.startInput(text, coordinates)
        } else {
            composeTrackerFactory.inputTracker?.endInput(text, coordinates, view, window)
        }
    }

    override fun trackTableReload(uiContainer: UIContainer) {
        // Types the container as in trackScroll; other container types are ignored.
        if (uiContainer is UIView) {
            trackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
        } else if (uiContainer is UIComposeView) {
            composeTrackerFactory.tableReloadTracker?.trackTableReload(uiContainer)
        }
    }

    override fun trackComposeDisplay() {
        // Despite its name, this call goes to the View factory's display tracker, not to
        // composeTrackerFactory.
        trackerFactory.displayViewTracker?.trackDisplayView()
    }

    override fun trackCustomFull(name: String) {
        trackerFactory.customTracker?.trackCustomFull(name)
    }

    override fun trackCustomPartial(name: String, view: View) {
        trackerFactory.customTracker?.trackCustomPartial(name, view)
    }

    override fun trackCustomArea(name: String, rect: Rect) {
        // The tracked region is given directly by rect rather than by a view.
        trackerFactory.customTracker?.trackCustomArea(name, rect)
    }

    override fun trackGenericEvent(name: String, withScreenshot: Boolean) {
        // The withScreenshot flag is passed on unchanged; the event name is the only label.
        trackerFactory.genericTracker?.trackGenericEvent(name, withScreenshot)
    }

    override fun trackDialogShown(dialog: Dialog) {
        trackerFactory.dialogTracker?.trackShown(dialog)
    }

    override fun trackDialogDismissed(dialog: Dialog) {
        trackerFactory.dialogTracker?.trackDismissed(dialog)
    }

    override fun trackDialogEvent(motionEvent: MotionEvent) {
        // Dialog touches use their own gesture tracker, separate from window and popup touches.
        trackerFactory.dialogGestureTracker?.trackTouch(UIMotionEvent(motionEvent))
    }

    override fun trackPopupEvent(motionEvent: MotionEvent) {
        trackerFactory.popupGestureTracker?.trackTouch(UIMotionEvent(motionEvent))
    }
}
