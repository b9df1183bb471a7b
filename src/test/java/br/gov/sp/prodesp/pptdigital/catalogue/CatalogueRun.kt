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
