package br.gov.sp.prodesp.pptdigital.util

import android.view.View

/**
 * Shows the view, or hides it without keeping its space when show is false.
 */
fun View.visible(show: Boolean = true) {
    visibility = if (show) View.VISIBLE else View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.gone() {
    visibility = View.GONE
}
