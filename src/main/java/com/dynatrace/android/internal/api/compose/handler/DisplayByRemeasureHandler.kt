/*
 * Decides when a Compose remeasure looks like a new full screen and reports a display to the
 * tracking API. onAttachedToWindow must run first to size the threshold; until then it is 0 by 0.
 * onAttach and onDetach keep the live layouts, and a matching remeasure reports only when their
 * semantics ids differ from those seen at the last report.
 */
package com.dynatrace.android.internal.api.compose.handler

import android.util.Size
import android.view.View
import androidx.compose.ui.layout.LayoutInfo
import com.dynatrace.android.internal.api.compose.model.ComposeViewHolderWrapper
import com.dynatrace.android.internal.api.compose.util.getDeviceResolution
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.sessionreplay.tracking.TrackingManager

class DisplayByRemeasureHandler(
    private val composeViewHolderWrapper: ComposeViewHolderWrapper
) :
    CoroutineHandler() {

    private var sizeThreshold: Size = Size(0, 0)
    private val attachedLayouts: MutableSet<LayoutInfo> = mutableSetOf()
    private var lastDisplayLayouts: Set<Int> = setOf()

    fun onAttachedToWindow(view: View) {
        val context = view.context
        val deviceResolution = context.getDeviceResolution()
        // Full device width and 90% of its height, e.g. 1080x2400 gives 1080x2160.
        sizeThreshold = Size(
            deviceResolution.width,
            (deviceResolution.height * MEASURE_HEIGHT_MULTIPLIER).toInt()
        )
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        attachedLayouts.add(layoutInfo)
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        attachedLayouts.remove(layoutInfo)
    }

    fun onRequestMeasure(layoutInfo: LayoutInfo, isLayoutScrollable: Boolean) {
        // Only valid, non-scrollable layouts exactly as wide as the device and at least the
        // threshold height count as a screen.
        if (!isLayoutScrollable &&
            layoutInfo.isValid() &&
            layoutInfo.width == sizeThreshold.width &&
            layoutInfo.height >= sizeThreshold.height
        ) {
            val currentLayouts = snapshotLayoutIds()
            if (currentLayouts != lastDisplayLayouts) {
                if (composeViewHolderWrapper.last != null) {
                    TrackingManager.trackingApi.trackComposeDisplay()
                }
                // Stored even when no holder exists, so the same set of layouts is not reported
                // later.
                lastDisplayLayouts = currentLayouts
            }
        }
    }

    private fun snapshotLayoutIds(): Set<Int> {
        return attachedLayouts.map { it.semanticsId }.toSet()
    }

    private companion object {
        @Deprecated(
            "This is an empiric value and small can lead to not display transitions caught. " +
                "May have to tweak this value in the future"
        )
        const val MEASURE_HEIGHT_MULTIPLIER = 0.9
    }
}
