/*
 * Picks an alpha-free color for a masked view, using the receiver bitmap as the rendered source.
 * An explicit view color wins, ImageViews take the muted Palette color of rect, Buttons try their
 * background against the bitmap, and other views or a null view give black.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.view.View
import android.widget.Button
import android.widget.ImageView

fun Bitmap.getDominantColor(
    view: View?,
    rect: Rect,
): Int {
    if (view == null) {
        return Color.BLACK
    }

    MaskingColorHelper.getViewColor(view)?.let { color ->
        return MaskingColorHelper.removeAlpha(color)
    }

    // Buttons get here only when their background gave no color without a bitmap, as with a
    // GradientDrawable or VectorDrawable background; other TextViews always return earlier with
    // their text color.
    val autoDetectColor =
        when (view) {
            is ImageView -> {
                MaskingColorHelper.getBitmapDominantColor(this@getDominantColor, rect)
            }

            is Button -> {
                MaskingColorHelper.getButtonColor(view, this@getDominantColor, rect) ?: Color.BLACK
            }

            else -> {
                Color.BLACK
            }
        }

    return MaskingColorHelper.removeAlpha(autoDetectColor)
}
