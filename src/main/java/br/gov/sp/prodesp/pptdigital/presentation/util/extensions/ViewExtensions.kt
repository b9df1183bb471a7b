/*
 * Sets padding from dp values converted by screen density, and keeps the current pixel padding for
 * any side passed as null.
 */
package br.gov.sp.prodesp.pptdigital.presentation.util.extensions

import android.view.View

fun View.setPaddingView(
    leftDp: Int? = null,
    topDp: Int? = null,
    rightDp: Int? = null,
    bottomDp: Int? = null
) {
    val density = context.resources.displayMetrics.density

    // The conversion truncates, so 3 dp at density 1.5 gives 4 px.
    fun Int.toPx() = (this * density).toInt()

    setPadding(
        leftDp?.toPx() ?: paddingLeft,
        topDp?.toPx() ?: paddingTop,
        rightDp?.toPx() ?: paddingRight,
        bottomDp?.toPx() ?: paddingBottom
    )
}
