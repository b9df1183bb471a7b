package br.gov.sp.prodesp.pptdigital.shell

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ActivityInfo
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.view.menu.ActionMenuItemView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import net.openid.appauth.browser.Browsers
import okhttp3.OkHttpClient
import okhttp3.Request
import org.robolectric.Shadows.shadowOf
import standin.StandInServer

/** Helpers of the shell jobs' tests (toolbar items, the phone's Chrome, the browser's page). */
object ShellRun {

    /** The view the toolbar of [activity] draws for menu item [itemId], or null while it has none. */
    fun toolbarItemOrNull(activity: Activity, itemId: Int): View? {
        fun find(view: View): View? {
            if (view is ActionMenuItemView && view.itemData?.itemId == itemId && view.isShown) return view
            if (view.id == itemId && view.isShown) return view
            if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i))?.let { return it }
            return null
        }
        return find(activity.window.decorView)
    }

    fun toolbarItem(activity: Activity, itemId: Int): View =
        toolbarItemOrNull(activity, itemId) ?: throw AssertionError("no toolbar item ${activity.resources.getResourceEntryName(itemId)}")

    /**
     * Chrome on the phone: it opens web pages and the "googlechrome://" addresses that hand it a
     * page. (AppAuth accepts it as Chrome through standin.ChromeOnDevice.)
     */
    fun installChrome(app: Application) {
        val pm = shadowOf(app.packageManager)
        val appInfo = ApplicationInfo().apply { packageName = Browsers.Chrome.PACKAGE_NAME; name = "Chrome" }
        val activity = ActivityInfo().apply {
            packageName = Browsers.Chrome.PACKAGE_NAME
            name = "com.google.android.apps.chrome.Main"
            applicationInfo = appInfo
            exported = true
        }
        val filter = IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_BROWSABLE)
            addCategory(Intent.CATEGORY_DEFAULT)
            addDataScheme("googlechrome")
        }
        pm.installPackage(PackageInfo().apply {
            packageName = Browsers.Chrome.PACKAGE_NAME
            versionName = "131.0.6778.135"
            applicationInfo = appInfo
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(ByteArray(16) { 9 }))
        })
        val component = android.content.ComponentName(activity.packageName, activity.name)
        pm.addOrUpdateActivity(activity)
        pm.addIntentFilterForActivity(component, filter)
    }

    /** The toolbar's up arrow of [activity]. */
    fun upButton(activity: Activity): View {
        val toolbar = (activity as br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity).getToolbar()
        return (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .firstOrNull { it is android.widget.ImageButton } ?: throw AssertionError("no up arrow")
    }

    /** From the main screen to the profile, through the toolbar photo. */
    fun openProfile(run: AppRun, main: Activity): PerfilActivity {
        run.until("the toolbar photo") { toolbarItemOrNull(main, R.id.usuario) != null }
        run.tap(toolbarItem(main, R.id.usuario))
        return run.followTo(PerfilActivity::class.java)
    }

    /** Loads [url] as the browser does (no redirects followed): the status and the page. */
    fun load(server: StandInServer, url: String): Pair<Int, String> {
        val client = OkHttpClient.Builder()
            .sslSocketFactory(server.sslContext().socketFactory, server.trustManager())
            .followRedirects(false)
            .build()
        client.newCall(Request.Builder().url(url).build()).execute().use { return it.code to (it.body?.string() ?: "") }
    }
}
