package br.gov.sp.prodesp.poupatempodigital.services

import android.content.Intent
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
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
import java.time.Duration

/**
 * The older version as its user starts it, signed in before: its tutorial was gone through and its
 * citizen is stored as its sign-in stores it (LoginDao). Its splash opens the web sign-in, whose page
 * (the stand-in's, for [cpf]) sends the WebView back to the app with the tokens; the citizen is
 * loaded again and the main screen opens, with its notice, which the user closes.
 */
fun AppRun.startOlder(cpf: String): MainActivity {
    val user = server.data().array("users").map { it.asJsonObject }.first { it.get("cpf").asString == cpf }
    server.signInAs(cpf)
    AppDao(app).setTutorial(false)
    LoginDao(app).cidadao = Cidadao(user.get("id_cidadao").asString, user.get("name").asString,
        user.get("given_name").asString, cpf, null, null, null, null, null, null, null)
    open(Intent(app, SplashActivity::class.java))
    wait(Duration.ofSeconds(3))
    val login = followTo(LoginActivity::class.java)
    val web = login.findViewById<WebView>(R.id.web_view)
    val back = server.browse(shadowOf(web).lastLoadedUrl)
    shadowOf(web).webViewClient.shouldOverrideUrlLoading(web, back)
    val main = followTo(MainActivity::class.java)
    // The main screen's notice (informativo), which the user closes.
    until("the notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
    tap(ShadowDialog.getLatestDialog().findViewById(R.id.ivFechar))
    return main
}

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
