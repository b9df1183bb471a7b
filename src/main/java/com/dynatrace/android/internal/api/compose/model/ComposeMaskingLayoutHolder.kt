/*
 * Collects the screen areas that session replay must mask in Compose content. onAttach keeps
 * layouts marked as masked, onAddView keeps Views keyed by their layout, and onDetach drops both.
 * The provider in maskingLayoutProvider turns valid masked layouts into window rectangles and
 * appends the areas the native provider computes for the kept Views. Until initNativeMasking is
 * called, those Views add no areas.
 */
package com.dynatrace.android.internal.api.compose.model

import android.graphics.Rect
import android.view.View
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.LayoutInfo
import androidx.compose.ui.layout.positionInWindow
import com.dynatrace.agent.compose.userinteraction.utils.isMasked
import com.dynatrace.android.internal.api.compose.util.isValid
import com.dynatrace.android.sessionreplay.tracking.TrackingConfigurationHolder
import com.dynatrace.android.sessionreplay.tracking.configuration.ComposeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.helpers.OcclusionHandler
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.MaskedArea
import com.dynatrace.android.sessionreplay.tracking.screenshot.masking.NativeMaskingAreasProvider
import com.dynatrace.android.sessionreplay.tracking.validator.masking.MaskingValidator

class ComposeMaskingLayoutHolder {
    private var nativeMaskingAreasProvider: NativeMaskingAreasProvider? = null
    /**
     * Shared with the native provider built in initNativeMasking and fed each View before that
     * View's areas are read.
     */
    private val occlusionHandler = OcclusionHandler()
    private val maskedLayouts = mutableListOf<LayoutInfo>()
    private val maskedViews = mutableMapOf<LayoutInfo, View>()

    val maskingLayoutProvider = object : ComposeMaskingAreasProvider {
        override fun getMaskedAreas(): List<MaskedArea> {
            // Layouts that are no longer valid stay in the list but are skipped here; they leave
            // it only on detach.
            return maskedLayouts.filter { it.isValid() }
                .map {
                    it.coordinates.toRect()
                }
                .map { rect -> MaskedArea(rect) } +
                updatedMaskedViewAreas()
        }

        override fun initNativeMasking(
            maskingValidator: MaskingValidator,
            configurationHolder: TrackingConfigurationHolder
        ) {
            // Replaces any earlier provider, always with the same occlusion handler.
            nativeMaskingAreasProvider = NativeMaskingAreasProvider(
                configurationHolder,
                maskingValidator,
                occlusionHandler
            )
        }
    }

    private fun updatedMaskedViewAreas(): List<MaskedArea> {
        // The occlusion handler is updated with each View before the native provider is asked for
        // its areas, and the results are flattened into one list.
        return maskedViews.flatMap { (_, view) ->
            occlusionHandler.updateViews(view)
            nativeMaskingAreasProvider?.getMaskedAreas(view) ?: emptyList()
        }
    }

    fun onAttach(layoutInfo: LayoutInfo) {
        if (layoutInfo.isMasked()) {
            maskedLayouts.add(layoutInfo)
        }
    }

    fun onDetach(layoutInfo: LayoutInfo) {
        if (layoutInfo in maskedLayouts) {
            maskedLayouts.remove(layoutInfo)
        }
        if (layoutInfo in maskedViews.keys) {
            maskedViews.remove(layoutInfo)
        }
    }

    fun onAddView(view: View, layoutInfo: LayoutInfo) {
        // A later View for the same layout replaces the earlier one.
        maskedViews[layoutInfo] = view
    }

    // The origin is clamped so it does not lie before the parent's position in the window
    private fun LayoutCoordinates.toRect(): Rect {
        val screenCoordinates = positionInWindow()
        val parentScreenCoordinates = parentCoordinates?.positionInWindow()
        val measuredWidth = size.width
        val measuredHeight = size.height

        // Width and height are not reduced, so a clamped rect is shifted: a child at (40, 300) of
        // size 200x50 under a parent at (100, 250) gives Rect(100, 300, 300, 350).
        val x = parentScreenCoordinates?.x?.coerceAtLeast(screenCoordinates.x) ?: screenCoordinates.x
        val y = parentScreenCoordinates?.y?.coerceAtLeast(screenCoordinates.y) ?: screenCoordinates.y

        return Rect(
            x.toInt(),
            y.toInt(),
            (x.toInt() + measuredWidth),
            (y.toInt() + measuredHeight)
        )
    }
}
