/*
 * Declares the calls through which UI activity is reported for session replay. Callers report
 * scrolls, touches and keys, drawer and Compose input changes, dialogs, popups, table reloads, and
 * custom or generic events. Parameters such as UIContainer leave it to the implementation to tell
 * classic Views from Compose content.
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

/**
 * General API to track UI events
 */
internal interface TrackingApi {
    /**
     * The deltas default to 0, so a caller with no offset can omit them; only View-based scroll
     * tracking receives them.
     */
    fun trackScroll(
        uiContainer: UIContainer,
        deltaX: Int = 0,
        deltaY: Int = 0,
    )
    fun trackWindowEvent(motionEvent: MotionEvent)
    fun trackKeyEvent(keyEvent: KeyEvent)
    fun trackNavigationDrawerOpened(uiContainer: UIContainer)
    fun trackNavigationDrawerClosed(uiContainer: UIContainer)
    fun trackCompoundChange(value: Boolean, uiComposeView: UIComposeView)
    /**
     * Coordinates may be null here, unlike in trackInputKeystroke; the focused flag decides
     * whether an input session starts or ends.
     */
    fun trackInputFocus(
        text: String,
        coordinates: LayoutCoordinates?,
        view: View,
        window: Window,
        focused: Boolean
    )
    fun trackInputKeystroke(
        text: String,
        coordinates: LayoutCoordinates,
        view: View,
        window: Window
    )
    fun trackTableReload(uiContainer: UIContainer)
    fun trackComposeDisplay()
    fun trackCustomFull(name: String)
    fun trackCustomPartial(name: String, view: View)
    fun trackCustomArea(name: String, rect: Rect)
    fun trackGenericEvent(type: String, withScreenshot: Boolean)
    fun trackDialogShown(dialog: Dialog)
    fun trackDialogDismissed(dialog: Dialog)
    fun trackDialogEvent(motionEvent: MotionEvent)
    fun trackPopupEvent(motionEvent: MotionEvent)
}
