/*
 * The span takes over drawing of its characters, so getSize must report the text's own measured
 * width for layout to leave exactly that space.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.util

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Draws the spanned text with an underline of the given thickness, in pixels, in the text colour.
 */
class ThickUnderlineSpan(private val thickness: Float) : ReplacementSpan() {

    override fun getSize(paint: Paint, text: CharSequence?, start: Int, end: Int, fm: Paint.FontMetricsInt?): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas, text: CharSequence?, start: Int, end: Int,
        x: Float, top: Int, y: Int, bottom: Int, paint: Paint
    ) {
        if (text == null) return
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
        // The line sits halfway into the descent below the baseline: with y at 40 and descent 8,
        // it is drawn at 44.
        val lineY = y + paint.descent() / 2
        val strokeWidth = paint.strokeWidth
        // The paint is shared with the rest of the line, so its stroke width is restored
        // afterwards.
        paint.strokeWidth = thickness
        canvas.drawLine(x, lineY, x + paint.measureText(text, start, end), lineY, paint)
        paint.strokeWidth = strokeWidth
    }
}
