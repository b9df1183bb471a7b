package br.gov.sp.prodesp.pptdigital.catalogue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.start.AppRun
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The row of [list] that shows [text]: the list is scrolled through as a finger scrolls it until
 * that row is laid out (then [AppRun.tap] brings it into sight).
 */
fun AppRun.row(list: RecyclerView, text: String): View {
    until("a row showing \"$text\"") { (list.adapter?.itemCount ?: 0) > 0 }
    for (i in 0 until list.adapter!!.itemCount) {
        list.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        val row = list.findViewHolderForAdapterPosition(i)?.itemView ?: continue
        if (texts(row).any { it == text }) return row
    }
    throw AssertionError("no row shows \"$text\" in ${(0 until list.childCount).flatMap { texts(list.getChildAt(it)) }}")
}

/** Swipes [pager] one page on, as a finger drags it from right to left. */
fun AppRun.swipe(pager: ViewPager2) {
    pager.beginFakeDrag()
    for (step in 1..10) pager.fakeDragBy(-pager.width / 10f)
    pager.endFakeDrag()
    wait(Duration.ofSeconds(1))
}

/** The page of [pager] now shown. */
fun page(pager: ViewPager2): View =
    (pager.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(pager.currentItem)!!.itemView

private fun texts(view: View): List<String> = when (view) {
    is TextView -> listOf(view.text.toString().trim())
    is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
    else -> emptyList()
}
