/*
 * Derives masking colors from view attributes and bitmaps. View lookups read a Button's background
 * drawable, walking state lists and layer lists, or a TextView's current text color. Bitmap
 * lookups crop a rectangle clamped to the bitmap and take Palette's muted color, with black as the
 * fallback. Temporary crops are recycled here, while bitmaps passed in are left to the caller.
 */
package com.dynatrace.android.sessionreplay.tracking.screenshot.masking

import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.graphics.drawable.StateListDrawable
import android.graphics.drawable.VectorDrawable
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.palette.graphics.Palette
import kotlin.ranges.coerceAtLeast
import kotlin.ranges.coerceAtMost

object MaskingColorHelper {

    internal fun getViewColor(view: View): Int? {
        // Button is tested before TextView because Button is a TextView subclass; no bitmap is
        // passed here, so gradient and vector backgrounds give null.
        return when (view) {
            is Button -> view.getDrawableColor(view.background)
            is TextView -> view.currentTextColor
            else -> null
        }
    }

    internal fun getButtonColor(
        button: Button,
        bitmap: Bitmap,
        rect: Rect,
    ): Int? {
        return button.getDrawableColor(button.background, bitmap, rect)
    }

    internal fun getBitmapDominantColor(bitmap: Bitmap, rect: Rect): Int {
        // An empty or fully out-of-bounds rect gives no crop, so black is returned without running
        // Palette.
        val crop = bitmap.crop(rect) ?: return Color.BLACK

        return try {
            Palette.from(crop)
                .generate()
                .getMutedColor(Color.BLACK)
        } finally {
            // crop returns the caller's own bitmap when the rect spans it exactly, and that bitmap
            // must not be recycled here.
            if (crop !== bitmap) {
                crop.recycle()
            }
        }
    }

    /**
     * Color.rgb forces full opacity, so 0x80FF0000 becomes 0xFFFF0000.
     */
    internal fun removeAlpha(color: Int): Int = Color.rgb(Color.red(color), Color.green(color), Color.blue(color))

    private fun Button.getDrawableColor(
        backgroundDrawable: Drawable?,
        bitmap: Bitmap? = null,
        rect: Rect? = null,
    ): Int? {
        return when (backgroundDrawable) {
            is GradientDrawable,
            is VectorDrawable,
            -> {
                // Shape and vector backgrounds hold no single stored color, so they are sampled
                // from the rendered bitmap; they give null when the bitmap or rect is missing.
                bitmap?.let { bmp -> rect?.let { getBitmapDominantColor(bmp, rect = it) } }
            }

            is ColorDrawable -> backgroundDrawable.color
            is BitmapDrawable -> backgroundDrawable.getColorFromBitmapDrawable()
            is StateListDrawable -> {
                // Recurses into the drawable for the button's current state.
                getDrawableColor(backgroundDrawable.current, bitmap, rect)
            }

            is LayerDrawable -> {
                backgroundDrawable.getLayerDrawableColor(this, bitmap, rect)
            }

            else -> currentTextColor
        }
    }

    // Uses the first visible layer, or the button's text color if no layer is visible.
    private fun LayerDrawable.getLayerDrawableColor(
        button: Button,
        bitmap: Bitmap?,
        rect: Rect?,
    ): Int? {
        for (i in 0 until numberOfLayers) {
            val child = getDrawable(i)
            if (child.isVisible) {
                return button.getDrawableColor(child, bitmap, rect)
            }
        }

        return button.currentTextColor
    }

    /**
     * Samples the whole drawable bitmap, not the button's on-screen area.
     */
    private fun BitmapDrawable.getColorFromBitmapDrawable(): Int {
        return Palette.from(this.bitmap)
            .generate()
            .getMutedColor(Color.BLACK)
    }

    private fun Bitmap.crop(
        rect: Rect,
    ): Bitmap? {
        val safeRect = rect.getSafeRect(this)
        val width = safeRect.width()
        val height = safeRect.height()

        // Clamping can invert the rect. On a 100x40 bitmap, a rect from left 150 to right 200
        // becomes left 150, right 100, width -50, so null is returned.
        if (width <= 0 || height <= 0) return null

        return if (isSameSize(safeRect)) {
            this
        } else {
            Bitmap.createBitmap(
                this,
                safeRect.left,
                safeRect.top,
                width,
                height,
            )
        }
    }

    private fun Bitmap.isSameSize(rect: Rect): Boolean {
        return rect.width() == width &&
            rect.height() == height &&
            rect.left == 0 &&
            rect.top == 0
    }

    /**
     * Clamps each edge to the bitmap on its own, so (-10, 5, 120, 50) on a 100x40 bitmap becomes
     * (0, 5, 100, 40). Edges are not reordered, so the result may be empty or inverted.
     */
    private fun Rect.getSafeRect(bitmap: Bitmap): Rect {
        val left = left.coerceAtLeast(0)
        val top = top.coerceAtLeast(0)
        val right = right.coerceAtMost(bitmap.width)
        val bottom = bottom.coerceAtMost(bitmap.height)

        return Rect(left, top, right, bottom)
    }
}
