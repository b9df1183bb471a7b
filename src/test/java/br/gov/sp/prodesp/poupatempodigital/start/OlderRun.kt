package br.gov.sp.prodesp.poupatempodigital.start

import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.ImageButton
import android.widget.ListView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.navigation.NavigationView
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
    fun start(cpf: String): MainActivity {
        server.signInAs(cpf)
        val user = server.data().find("users", "cpf", cpf)!!
        AppDao(run.app).setTutorial(false)
        LoginDao(run.app).cidadao = Cidadao(user["id_cidadao"].asString, user["name"].asString,
            user["given_name"].asString, cpf, null, null, null, null, null, null, null)
        launch()
        run.wait(Duration.ofSeconds(3))
        playPage(run.followTo(LoginActivity::class.java))
        val main = run.followTo(MainActivity::class.java)
        run.tap(notice().findViewById(R.id.ivFechar))
        return main
    }

    /** Opens the main screen's drawer by its toolbar button. */
    fun openDrawer(main: MainActivity) {
        run.tap(upButton(main.findViewById(R.id.toolbar)))
        run.wait(Duration.ofSeconds(1))
    }

    /** The drawer's item showing [text] (open the drawer first). */
    fun drawerItem(main: MainActivity, text: String): View =
        run.row(main.findViewById<NavigationView>(R.id.nav_view).getChildAt(0) as RecyclerView, text)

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

    /** The dialog on top, once shown. */
    fun dialog(): Dialog {
        run.until("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The notice (informativo) the main screen shows once the stand-in answers. */
    fun notice(): Dialog {
        run.until("the notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }
}
