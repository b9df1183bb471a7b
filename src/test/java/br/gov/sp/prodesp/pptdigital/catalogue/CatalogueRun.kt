package br.gov.sp.prodesp.pptdigital.catalogue

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.BuscaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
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

/** Tab 2 of the main screen: the search box and the categories. */
fun AppTest.searchTab(main: MainActivity): RecyclerView {
    run.tap(main.findViewById(R.id.nav_busca))
    val grid = main.findViewById<RecyclerView>(R.id.recyclerCategories)
    run.until("the categories of tab 2") { (grid.adapter?.itemCount ?: 0) > 0 }
    return grid
}

/** A service page reached as a user reaches it: signed in as [cpf], searching [words] in tab 2, tapping the result [name]. */
fun AppTest.servicePage(cpf: String, words: String, name: String): DetailsServicesActivity {
    val main = run.signIn(cpf)
    searchTab(main)
    run.type(main.findViewById(R.id.edtBuscar), words)
    run.tap(main.findViewById(R.id.iv_lupa))
    val busca = run.followTo(BuscaActivity::class.java)
    run.tap(run.row(busca.findViewById(R.id.recyclerServices), name))
    return run.followTo(DetailsServicesActivity::class.java)
}

/**
 * Taps [page]'s "Iniciar" once the page has loaded (Iniciar shown, its spinner gone), as a user
 * waits for it: the page counts its view, and an "Iniciar" tapped before that count comes back
 * starts the service twice.
 */
fun AppRun.startService(page: DetailsServicesActivity) {
    until("the service page to load") {
        page.findViewById<View>(R.id.btnStart).isShown && page.findViewById<View>(R.id.progress).visibility != View.VISIBLE
    }
    tap(page.findViewById(R.id.btnStart))
}
