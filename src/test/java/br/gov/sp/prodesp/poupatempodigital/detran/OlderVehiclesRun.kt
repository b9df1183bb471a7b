package br.gov.sp.prodesp.poupatempodigital.detran

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.ListView
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.services.tapRow
import br.gov.sp.prodesp.poupatempodigital.start.OlderRun
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDetranActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDocumentosPessoaisActivity
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.start.AppRun
import standin.StandInServer
import java.time.Duration

/**
 * The older version's start for the licence and vehicle jobs: the older sign-in, the main screen,
 * and the way through its tabs and service menus.
 */
class OlderVehiclesRun(val run: AppRun, val server: StandInServer) {

    val app = run.app

    /**
     * The citizen [cpf], with [favourites] (service ids) starred, opens the app and signs in through
     * the older sign-in at the stand-in (OlderRun.start): splash, sign-in page, main screen.
     */
    fun main(cpf: String, vararg favourites: Int): MainActivity {
        favourites.forEach { AppDao(app).update(it, true) }
        return OlderRun(run, server).start(cpf)
    }

    /**
     * The CPF of the citizen that the sign-in issued the access token to which [web]'s page gets
     * (the page [link] with the token), once it loads.
     */
    fun pageCitizen(web: WebView, link: String): String? {
        run.until("the page") { shadowOf(web).lastLoadedUrl?.startsWith(link) == true }
        val token = shadowOf(web).lastLoadedUrl.substringAfter("$link?t=")
        return server.signIn().userOfAccessToken(token)?.get("cpf")?.asString
    }

    /** From the main screen's services tab to a category menu (its card showing [category]). */
    fun <T : Activity> menu(main: MainActivity, category: Int, target: Class<T>): T {
        run.tap(main.findViewById(R.id.nav_servico))
        run.wait(Duration.ofMillis(50))
        run.tapRow(main.findViewById(R.id.rv_servicos), app.getString(category))
        return run.followTo(target)
    }

    /** The licence services menu: services tab, "Documentos pessoais", "Serviços da CNH". */
    fun servicosCnh(main: MainActivity): ServicosCNHActivity {
        val documentos = menu(main, R.string.label_documentos_pessoais, ServicosDocumentosPessoaisActivity::class.java)
        run.tapRow(documentos.findViewById(R.id.recyclerServicos), app.getString(R.string.servicos_cnh))
        return run.followTo(ServicosCNHActivity::class.java)
    }

    /** The vehicle services menu: services tab, "Veículos". */
    fun servicosVeiculos(main: MainActivity): ServicosDetranActivity =
        menu(main, R.string.servicos_veiculos, ServicosDetranActivity::class.java)

    /** Opens the service [label] of a menu and follows to its screen. */
    fun <T : Activity> service(menu: Activity, label: Int, target: Class<T>): T {
        run.tapRow(menu.findViewById(R.id.recyclerServicos), app.getString(label))
        return run.followTo(target)
    }

    /** The screen on top has the window focus, as on a phone (a completion list shows only then). */
    fun focus(activity: Activity) {
        run.opened.last { it.get() === activity }.windowFocusChanged(true)
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Picks the row showing [text] of the drop-down list that is open (a spinner's or a completion's). */
    fun choose(text: String) {
        var list: ListView? = null
        run.until("a drop-down list showing \"$text\"") {
            val popup = shadowOf(app).latestPopupWindow
            list = popup?.takeIf { it.isShowing }?.contentView?.let { listIn(it) }
                ?: shadowOf(app).latestListPopupWindow?.takeIf { it.isShowing }?.listView
            list != null && (0 until list!!.childCount).any { run.texts(list!!.getChildAt(it)).contains(text) }
        }
        val l = list!!
        val position = (0 until l.childCount).first { run.texts(l.getChildAt(it)).contains(text) }
        val row = l.getChildAt(position)
        if (!row.isShown || row.width <= 0) throw AssertionError("the row \"$text\" is not shown")
        l.performItemClick(row, l.firstVisiblePosition + position, l.adapter.getItemId(l.firstVisiblePosition + position))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    /** Taps the row of [list] (a screen's list) that shows [text], once shown. */
    fun pick(list: ListView, text: String) {
        run.until("a row showing \"$text\"") {
            (0 until list.childCount).any { run.texts(list.getChildAt(it)).contains(text) }
        }
        val position = (0 until list.childCount).first { run.texts(list.getChildAt(it)).contains(text) }
        val row = list.getChildAt(position)
        if (!row.isShown || row.width <= 0) throw AssertionError("the row \"$text\" is not shown")
        list.performItemClick(row, list.firstVisiblePosition + position, list.adapter.getItemId(list.firstVisiblePosition + position))
        shadowOf(android.os.Looper.getMainLooper()).idle()
    }

    private fun listIn(view: View): ListView? = when (view) {
        is ListView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { listIn(view.getChildAt(it)) }
        else -> null
    }

    /** The message of the dialog on screen. */
    fun dialogText(): List<String> {
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) run.texts(dialog.window!!.decorView) else emptyList()
    }

    /** Taps the dialog's button that shows [text]. */
    fun dialogButton(text: String) {
        val dialog = ShadowDialog.getLatestDialog()!!
        val button = find(dialog.window!!.decorView) { it is TextView && it.text.toString().equals(text, true) && it.isClickable }
            ?: throw AssertionError("no button \"$text\" in the dialog: ${run.texts(dialog.window!!.decorView)}")
        run.tap(button)
    }

    fun find(view: View, test: (View) -> Boolean): View? {
        if (view.isShown && test(view)) return view
        if (view is ViewGroup) for (i in 0 until view.childCount) find(view.getChildAt(i), test)?.let { return it }
        return null
    }

    /** The text of the view [id] of [activity]. */
    fun text(activity: Activity, id: Int): String = activity.findViewById<TextView>(id).text.toString()
}
