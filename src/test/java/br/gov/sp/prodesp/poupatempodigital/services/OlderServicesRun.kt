package br.gov.sp.prodesp.poupatempodigital.services

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.start.OlderRun
import br.gov.sp.prodesp.pptdigital.start.AppRun

/**
 * The older version as its user starts it, signed in before (OlderRun: the citizen stored as its
 * sign-in stores it, splash, the web sign-in page's redirect, the main screen with its notice closed).
 */
fun AppRun.startOlder(cpf: String): MainActivity = OlderRun(this, server).start(cpf)

/** Taps the bottom bar's item [id] of [screen]. */
fun AppRun.tapBar(screen: android.app.Activity, id: Int) {
    tap(screen.findViewById<View>(R.id.btv_rodape).findViewById(id))
}

/** Taps the card of [list] showing [text]. */
fun AppRun.tapRow(list: RecyclerView, text: String) {
    tap(row(list, text))
}

/** Taps the Up arrow of [screen]'s toolbar. */
fun AppRun.up(screen: android.app.Activity) {
    val bar = findToolbar(screen.window.decorView)!!
    val arrow = (0 until bar.childCount).map { bar.getChildAt(it) }
        .first { it is android.widget.ImageButton && it.contentDescription == bar.navigationContentDescription }
    tap(arrow)
}

private fun findToolbar(view: View): androidx.appcompat.widget.Toolbar? {
    if (view is androidx.appcompat.widget.Toolbar && view.isShown && view.navigationIcon != null) return view
    if (view is android.view.ViewGroup) for (i in 0 until view.childCount) findToolbar(view.getChildAt(i))?.let { return it }
    return null
}
