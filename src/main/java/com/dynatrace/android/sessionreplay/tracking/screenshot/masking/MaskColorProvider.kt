/*
 * Decides whether a view is masked and, if so, which six-digit uppercase RGB hex color to paint
 * over it. Results arrive through callbacks. DEFAULT_MASK_COLOR is passed synchronously when color
 * masking is off or the view is gone; otherwise the color is computed later, in a task posted to
 * the view's root. The view's own declared color is used when available. Otherwise the root is
 * rendered into a bitmap and the dominant color of the masked view's region is taken.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import com.dynatrace.android.sessionreplay.tracking.model.MaskedState
import com.dynatrace.android.sessionreplay.tracking.model.UIView
import java.util.Locale

internal object MaskColorProvider {
    private const val RGB_MASK = 0x00FFFFFF
    private const val DEFAULT_MASK_COLOR = "000000"

    fun createMaskedState(
        viewHolder: UIView,
        isMasked: Boolean,
        isColorMaskingEnabled: Boolean,
        onMaskedState: (MaskedState) -> Unit,
    ) {
        if (!isMasked) {
            onMaskedState(MaskedState.Unmasked)
            return
        }

        getMaskColorForMaskedView(viewHolder, isColorMaskingEnabled) { maskColor ->
            onMaskedState(MaskedState.Masked(maskColor))
        }
    }

    fun getMaskColorForMaskedView(
        viewHolder: UIView,
        isColorMaskingEnabled: Boolean,
        onMaskColor: (String) -> Unit,
    ) {
        if (!isColorMaskingEnabled) {
            onMaskColor(DEFAULT_MASK_COLOR)
            return
        }

        val view = viewHolder.view
        // the masked view may no longer be available
        if (view == null) {
            onMaskColor(DEFAULT_MASK_COLOR)
            return
        }

        val rootView = view.rootView
        // Posting defers the work to the root view's message queue, so onMaskColor is called after
        // this method has returned.
        rootView.post {
            onMaskColor(getMaskColorFromView(rootView, view))
        }
    }

    private fun getMaskColorFromView(
        rootView: View,
        maskedView: View,
    ): String {
        // The root view may not have been laid out yet.
        if (rootView.width <= 0 || rootView.height <= 0) {
            return DEFAULT_MASK_COLOR
        }

        // An explicit color, such as a Button background or TextView text color, is preferred over
        // rendering, which avoids allocating a bitmap the size of the root.
        MaskingColorHelper.getViewColor(maskedView)
            ?.let { MaskingColorHelper.removeAlpha(it) }
            ?.let { color ->
                return color.toRgbHex()
            }

        return extractColorFromBitmap(rootView, maskedView)
    }

    private fun extractColorFromBitmap(rootView: View, maskedView: View): String {
        // Calculate the correct location of maskedView relative to rootView
        val rootLocation = IntArray(2)
        rootView.getLocationInWindow(rootLocation)

        val maskedRect = Rect()
        maskedView.getGlobalVisibleRect(maskedRect)
        // Shifts the rect by the root's window position so it indexes into the bitmap drawn from
        // rootView.
        maskedRect.offset(-rootLocation[0], -rootLocation[1])

        // The bitmap covers the whole root and is recycled in finally, including when drawing or
        // color extraction throws.
        val bitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
        return try {
            val canvas = Canvas(bitmap)
            rootView.draw(canvas)
            MaskingColorHelper.removeAlpha(MaskingColorHelper.getBitmapDominantColor(bitmap, maskedRect))
                .toRgbHex()
        } catch (e: Exception) {
            // fall back to the default color
            DEFAULT_MASK_COLOR
        } finally {
            bitmap.recycle()
        }
    }

    /**
     * Drops the alpha byte and formats the rest as six uppercase hex digits, so 0xFF3366CC becomes
     * 3366CC.
     */
    private fun Int.toRgbHex(): String = (this and RGB_MASK).let { String.format(Locale.US, "%06X", it) }
}
