/*
 * Routes screenshot requests for classic views and Compose views to one of two capture paths,
 * chosen on each call from the configuration holder: an asynchronous PixelCopy-based handler or a
 * synchronous one. Before a full-container capture, the container is rebuilt with the masked areas
 * the configuration reports at that moment. Asynchronous paths wrap the work in the test idling
 * resource, incrementing before the request and decrementing only after the caller's callback has
 * run. Synchronous paths call the callback before returning, on the calling thread.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot

import android.graphics.Bitmap
import android.graphics.Rect
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.helpers.DynatraceTestIdlingResource
import com.dynatrace.android.sessionreplay.tracking.model.UIComposeView
import com.dynatrace.android.sessionreplay.tracking.model.UIContainer
import com.dynatrace.android.sessionreplay.tracking.model.UIView

internal class ScreenshotHandler(
    private val configHolder: TrackingConfigurationHolder,
    private val pixelCopyNativeScreenshotHandler: PixelCopyNativeScreenshotHandler,
    private val pixelCopyComposeScreenshotHandler: PixelCopyComposeScreenshotHandler,
    private val nativeScreenshotHandler: NativeScreenshotHandler,
    private val composeScreenshotHandler: ComposeScreenshotHandler,
    private val customAreaScreenshotHandler: CustomAreaScreenshotHandler,
) {

    fun isColorMaskingEnabled() = configHolder.isColorMaskingEnabled

    /**
     * Captures screenshot of the provided [uiContainer].
     */
    fun takeScreenshot(uiContainer: UIContainer, onScreenshot: (Bitmap?) -> Unit) {
        when (uiContainer) {
            is UIView -> {
                // addMasking builds a new container that carries the current masked areas, and the
                // capture uses that new container instead of the one passed in.
                val uiViewWithMasking: UIView = uiContainer.addMasking()
                takeViewScreenshot(uiViewWithMasking, onScreenshot)
            }

            is UIComposeView -> {
                val uiViewWithMasking: UIComposeView = uiContainer.addMasking()
                takeComposeScreenshot(uiViewWithMasking, onScreenshot)
            }
        }
    }

    /**
     * Captures screenshot of the provided [uiContainer] with a delay.
     * Once the screenshot is taken, the provided [onScreenshot] is executed.
     * If the container has no view, [onScreenshot] is called with null right away.
     */
    fun takeScreenshotDelayed(
        uiContainer: UIContainer,
        delay: Long,
        onScreenshot: (Bitmap?) -> Unit
    ) {
        val view = uiContainer.containerView
        if (view != null) {
            // The containerView null check happens now, but the capture runs after delay
            // milliseconds on the view's message queue, so masking is read at that later moment.
            view.postDelayed({
                takeScreenshot(uiContainer, onScreenshot)
            }, delay)
        } else {
            onScreenshot(null)
        }
    }

    /**
     * Captures screenshot of a specific area for the [rootContainer].
     *
     * @param rootContainer rootContainer of the area to capture.
     * @param area the area to be captured
     * @param onScreenshot receives the area screenshot or null.
     */
    fun takeAreaScreenshot(
        rootContainer: UIContainer,
        area: Rect,
        onScreenshot: (Bitmap?) -> Unit
    ) {
        if (canUsePixelcopy()) {
            // The idling counter goes up before the asynchronous copy and down inside its callback
            // after onScreenshot, so instrumented tests wait until the area bitmap has been
            // delivered.
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeAreaScreenshot")
            customAreaScreenshotHandler.takePixelCopyScreenshot(rootContainer, area) {
                onScreenshot(it)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeAreaScreenshot lambda")
            }
        } else {
            // Without PixelCopy, the area is captured synchronously and onScreenshot runs before
            // takeAreaScreenshot returns.
            val screenshot = customAreaScreenshotHandler.takeScreenshot(rootContainer, area)
            onScreenshot(screenshot)
        }
    }

    private fun takeViewScreenshot(uiView: UIView, onScreenshot: (Bitmap?) -> Unit) {
        if (canUsePixelcopy()) {
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeViewScreenshot")
            pixelCopyNativeScreenshotHandler.takeScreenshot(uiView) {
                onScreenshot(it)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeViewScreenshot lambda")
            }
        } else {
            nativeScreenshotHandler.takeScreenshot(uiView).also { onScreenshot(it) }
        }
    }

    private fun takeComposeScreenshot(uiComposeView: UIComposeView, onScreenshot: (Bitmap?) -> Unit) {
        if (canUsePixelcopy()) {
            DynatraceTestIdlingResource.increment("ScreenshotHandler: takeComposeScreenshot")
            pixelCopyComposeScreenshotHandler.takeScreenshot(uiComposeView) {
                onScreenshot(it)
                DynatraceTestIdlingResource.decrement("ScreenshotHandler: takeComposeScreenshot lambda")
            }
        } else {
            composeScreenshotHandler.takeScreenshot(uiComposeView).also { onScreenshot(it) }
        }
    }

    /**
     * This is read on each call, so a configuration change affects the next capture without
     * recreating the handler.
     */
    private fun canUsePixelcopy(): Boolean = configHolder.isPixelCopyEnabled

    /**
     * Builds a copy of the receiver with the masked areas supplied by the configuration holder at
     * call time. A Compose container keeps its metadata, view and window, and any other container
     * becomes a UIView that keeps its container view and window. The final cast to the reified T
     * holds at both call sites because each asks for the same subtype the receiver already is.
     */
    private inline fun <reified T : UIContainer> UIContainer.addMasking(): T {
        val uiViewWithMasking = when (this) {
            is UIComposeView -> {
                UIComposeView(
                    metadata = metadata,
                    view = view,
                    window = window,
                    maskedAreas = configHolder.composeMaskingAreasProvider.getMaskedAreas(),
                )
            }

            else -> {
                UIView(
                    containerView = containerView,
                    containerWindow = containerWindow,
                    maskedAreas = configHolder.composeMaskingAreasProvider.getMaskedAreas(),
                )
            }
        }
        return uiViewWithMasking as T
    }
}
