package br.gov.sp.prodesp.pptdigital.health

import android.app.Activity
import android.app.Dialog
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.BuscaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The user's steps the health jobs share: from the main screen to a service page through the
 * search tab, "Iniciar", and finding what a screen or its dialog shows by its text.
 */
class HealthRun(val run: AppRun) {

    /**
     * Search tab → types [words] and Enter → taps the result named [service] → its service page,
     * then "Iniciar".
     */
    fun startService(main: MainActivity, words: String, service: String): DetailsServicesActivity {
        run.tap(main.findViewById(R.id.nav_busca))
        val box = main.findViewById<EditText>(R.id.edtBuscar)
        run.type(box, words)
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val search = run.followTo(BuscaActivity::class.java)
        val results = search.findViewById<RecyclerView>(R.id.recyclerServices)
        run.until("the search results") { rowOf(results, service) != null }
        run.tap(rowOf(results, service)!!)
        val details = run.followTo(DetailsServicesActivity::class.java)
        run.startService(details)
        return details
    }

    /** The hepatitis medicine service started from its service page, treated by the SUS. */
    fun hepatitisBySus(main: MainActivity): HepatiteRetMedBCActivity {
        startService(main, "hepatites", "Hepatites B e C - retirada de medicamentos")
        val form = run.followTo(HepatiteRetMedBCActivity::class.java)
        run.pick(form.findViewById<Spinner>(R.id.spin_threatment_type), "SUS")
        return form
    }

    /** A maps app on the phone: it shows "geo:" addresses. */
    fun installMaps() {
        val maps = ComponentName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity")
        val pm = shadowOf(run.app.packageManager)
        pm.installPackage(PackageInfo().apply {
            packageName = maps.packageName
            applicationInfo = ApplicationInfo().apply { packageName = maps.packageName }
        })
        pm.addActivityIfNotPresent(maps)
        pm.addIntentFilterForActivity(maps, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("geo")
        })
    }

    /** The shown text view of [activity] (or of the dialog over it) whose text is [text]. */
    fun shown(activity: Activity, text: String): TextView? =
        find(activity.window.decorView, text) ?: dialog()?.window?.decorView?.let { find(it, text) }

    /** Waits until [activity] shows [text], and returns its view. */
    fun waitFor(activity: Activity, text: String): TextView {
        run.until("\"$text\" on ${activity.javaClass.simpleName}") { shown(activity, text) != null }
        return shown(activity, text)!!
    }

    /** The row of [list] that shows [text]. */
    fun rowOf(list: RecyclerView, text: String): View? =
        (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { find(it, text) != null }

    /** The dialog on screen, if any. */
    fun dialog(): Dialog? = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }

    private fun find(view: View, text: String): TextView? {
        if (!view.isShown) return null
        if (view is TextView && view.text?.toString()?.trim() == text) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), text)?.let { return it }
        return null
    }
}
