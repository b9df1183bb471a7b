package br.gov.sp.prodesp.pptdigital.util

import android.view.View

/**
 * Shows the view, or hides it without keeping its space when show is false. Callers write
 * view.visible(show), view visible show or visible(view, show).
 */
infix fun View.visible(show: Boolean) {
    visibility = if (show) View.VISIBLE else View.GONE
}

@JvmName("visibleView")
fun visible(view: View, show: Boolean) = view.visible(show)

fun View.invisible() {
    visibility = View.INVISIBLE
}

@JvmName("invisibleView")
fun invisible(view: View) = view.invisible()

fun View.gone() {
    visibility = View.GONE
}
