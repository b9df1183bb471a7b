/*
 * Replaces a TextView's default link tap handling. When the finger lifts, it finds the character
 * under the touch point and, if a ClickableSpan covers it, passes that span's text to the callback
 * instead of running the span's onClick. Every other event goes to LinkMovementMethod.
 */
package br.gov.sp.prodesp.pptdigital.util

import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Class utils para limitar o range de clique de uma url.
 */
class CustomLinkMovementMethod(private val onLinkClick: (String) -> Unit):LinkMovementMethod() {
    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_UP) {
            var x = event.x.toInt()
            var y = event.y.toInt()

            // Moves from view coordinates to layout coordinates by removing padding and adding the
            // current scroll.
            x -= widget.totalPaddingLeft
            y -= widget.totalPaddingTop

            x += widget.scrollX
            y += widget.scrollY

            val layout = widget.layout
            val line = layout.getLineForVertical(y)
            val off = layout.getOffsetForHorizontal(line, x.toFloat())

            val link = buffer.getSpans(off, off, ClickableSpan::class.java)

            if (link.isNotEmpty()) {
                // The callback gets the visible text under the first span found, not any URL
                // stored in the span.
                val url = buffer.subSequence(buffer.getSpanStart(link[0]), buffer.getSpanEnd(link[0])).toString()
                onLinkClick(url)
                return true
            }
        }
        return super.onTouchEvent(widget, buffer, event)
    }
}
