package br.gov.sp.prodesp.poupatempodigital.start

import android.app.Activity
import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.Canvas
import android.content.Intent
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.view.ViewGroup
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.android.material.navigation.NavigationView
import com.google.android.material.tabs.TabLayout
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.start.AppRun
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer
import java.time.Duration

/**
 * The older version's start as its user goes through it: its launcher (the splash), its sign-in page
 * in a WebView, played as AppRun plays the browser (the page signs the user in on the stand-in and
 * sends the WebView to the app's callback with the tokens, which the screen's WebViewClient gets),
 * and its main screen.
 */
class OlderRun(private val run: AppRun, private val server: StandInServer) {

    /** Touches the older version's launcher icon: its splash starts. */
    fun launch(): SplashActivity =
        run.open(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setClass(run.app, SplashActivity::class.java)) as SplashActivity

    /** The page that [login] loaded in its WebView does its part: the user signs in and it redirects. */
    fun playPage(login: LoginActivity) {
        val web = login.findViewById<WebView>(R.id.web_view)
        val back = server.browse(shadowOf(web).lastLoadedUrl)
        shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
    }

    /**
     * The user [cpf] opens the app, the citizen being stored as its sign-in stores it (tutorial seen):
     * splash → sign-in page → main screen, whose notice the user closes.
     */
    fun start(cpf: String, closeNotice: Boolean = true): MainActivity {
        server.signInAs(cpf)
        val user = server.data().find("users", "cpf", cpf)!!
        AppDao(run.app).setTutorial(false)
        LoginDao(run.app).cidadao = Cidadao(user["id_cidadao"].asString, user["name"].asString,
            user["given_name"].asString, cpf, null, null, null, null, null, null, null)
        launch()
        run.wait(Duration.ofSeconds(3))
        playPage(run.followTo(LoginActivity::class.java))
        val main = run.followTo(MainActivity::class.java)
        if (closeNotice) run.tap(notice().findViewById(R.id.ivFechar))
        return main
    }

    /** Opens the main screen's drawer by its toolbar button. */
    fun openDrawer(main: MainActivity) {
        run.tap(upButton(main.findViewById(R.id.toolbar)))
        frames(main)
    }

    /**
     * The display draws the screen's frames for a second, as a phone does: the drawer's or the
     * pager's slide moves on while it is drawn (Robolectric draws nothing by itself).
     */
    fun frames(activity: Activity) {
        val decor = activity.window.decorView
        val canvas = Canvas(Bitmap.createBitmap(decor.width.coerceAtLeast(1), decor.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888))
        repeat(60) {
            run.wait(Duration.ofMillis(16))
            decor.draw(canvas)
        }
    }

    /** The tab of [tabs] that shows [text]. */
    fun tab(tabs: TabLayout, text: String): View =
        (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.view }.single { run.texts(it) == listOf(text) }

    /** Taps the tab of [screen]'s [tabs] that shows [text]; its page slides in. */
    fun openTab(screen: Activity, tabs: TabLayout, text: String) {
        run.tap(tab(tabs, text))
        frames(screen)
    }

    /** Taps the drawer's item showing [text] (open the drawer first); the drawer slides shut. */
    fun tapDrawerItem(main: MainActivity, text: String) {
        run.tap(drawerItem(main, text))
        frames(main)
    }

    private fun drawerItem(main: MainActivity, text: String): View {
        val label = textView(main.findViewById<NavigationView>(R.id.nav_view), text)
            ?: throw AssertionError("no drawer item \"$text\"")
        return label.parent as View
    }

    /** The shown TextView under [view] whose text is [text], or null. */
    fun textView(view: View, text: String): TextView? = when {
        view is TextView && view.isShown && view.text.toString() == text -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { textView(view.getChildAt(it), text) }
        else -> null
    }

    /** The up (or drawer) button of [toolbar]. */
    fun upButton(toolbar: Toolbar): View =
        (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }

    /** The row of [list] that shows [text], waiting for it. */
    fun row(list: ListView, text: String): View {
        var found: View? = null
        run.until("a row showing \"$text\"") {
            found = (0 until list.childCount).map { list.getChildAt(it) }.firstOrNull { run.texts(it).contains(text) }
            found != null
        }
        return found!!
    }

    /** A finger's tap on [row] of [list] (a list view handles its rows' taps itself), held for [held]. */
    fun touch(list: ListView, row: View, held: Duration = Duration.ofMillis(50)) {
        if (!row.isShown || row.height <= 0) throw AssertionError("row not shown")
        val x = row.left + row.width / 2f
        val y = row.top + row.height / 2f
        val down = SystemClock.uptimeMillis()
        list.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, x, y, 0))
        run.wait(held)
        list.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), MotionEvent.ACTION_UP, x, y, 0))
        run.wait(Duration.ofMillis(200))
    }

    /** The dialog on top, once shown. */
    fun dialog(): Dialog {
        run.until("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The button [which] (DialogInterface.BUTTON_...) of the alert [dialog]. */
    fun button(dialog: Dialog, which: Int): View = when (dialog) {
        is androidx.appcompat.app.AlertDialog -> dialog.getButton(which)
        is android.app.AlertDialog -> dialog.getButton(which)
        else -> throw AssertionError("$dialog has no buttons")
    }

    /** The notice (informativo) the main screen shows once the stand-in answers. */
    fun notice(): Dialog = dialog()
}

/**
 * Picks the date [day]/[month]/[year] (month 1 to 12) in the date picker that tapping [field]
 * opens, as the user turns its wheels and confirms.
 */
fun AppRun.pickDate(field: TextView, day: Int, month: Int, year: Int) {
    if (field is android.widget.EditText && field.text.isNullOrEmpty()) {
        // An empty date field shows its hint, which tap does not count as a text: it is reached
        // as a field is, then tapped.
        type(field, "")
        field.performClick()
        shadowOf(android.os.Looper.getMainLooper()).idle()
    } else {
        tap(field)
    }
    val picker = ShadowDialog.getLatestDialog() as android.app.DatePickerDialog
    picker.updateDate(year, month - 1, day)
    tap(picker.getButton(android.content.DialogInterface.BUTTON_POSITIVE))
}
