/*
 * Drives the older version's web-backed services. category starts the app signed in, switches to
 * the bottom bar's services tab and taps a category, and each test then walks down to a web
 * screen. loaded polls the shadow WebView for a loaded URL, which the tests compare with the
 * seeded link followed by ?t=. The city-hall tests call the WebView's download listener directly,
 * once with a data URL and once with an address plus a download-complete broadcast, then check
 * which viewer screens start.
 */
package br.gov.sp.prodesp.poupatempodigital.services

import android.Manifest
import android.os.Looper
import android.util.Base64
import android.webkit.WebView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PdfViewerActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosHabitacaoFinanciamentoImobActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosPagamentoAguaEsgotoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosPrefeiturasActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.WebViewCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.PrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.prefeituras.WebViewPrefeituraActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.sabesp.WebViewSabespActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PdfiumOnDevice
import java.io.File

/**
 * The housing, water and city-hall services that open in a web screen, at the address
 * the gateway gives (with the session's token), from the older main screen's services tab.
 */
@Config(shadows = [PdfiumOnDevice::class])
class OlderWebServicesTest : AppTest() {

    private val maria = "52998224725"

    /**
     * The address listed for service under older_services.links in the server's seed data; every
     * loaded URL must start with it.
     */
    private fun link(service: String) =
        server.data().`object`("older_services").getAsJsonObject("links").get(service).asString

    /** The address the web screen loads, once the gateway answered. */
    private fun loaded(page: android.app.Activity): String {
        val web = page.findViewById<WebView>(R.id.webView)
        // lastLoadedUrl stays null until the screen loads a page, which happens only after the
        // gateway answers.
        run.until("the page's address") { shadowOf(web).lastLoadedUrl != null }
        return shadowOf(web).lastLoadedUrl
    }

    private fun category(label: Int) {
        val main = run.startOlder(maria)
        // Bar items sit inside btv_rodape, and nav_servico shows the tab that holds rv_servicos.
        run.tapBar(main, R.id.nav_servico)
        run.tapRow(main.findViewById(R.id.rv_servicos), main.getString(label))
    }

    @Test
    fun eachOtherHousingServiceOpensItsAddress() {
        category(R.string.servicos_habitacao)
        val menu = run.followTo(ServicosHabitacaoFinanciamentoImobActivity::class.java)
        val services = mapOf(
            R.string.servico_cdhu_2via_carne to "cdhu2viacarne", R.string.servico_cdhu_bol_agrupado to "cdhuboletoagrupado",
            R.string.servico_cdhu_progr_habit to "cdhuinscricao", R.string.servico_cdhu_saldo_devedor to "cdhusaldo",
            R.string.servico_cdhu_seg_habit to "cdhuseguro", R.string.servico_cdhu_sit_financ to "cdhusistuacao",
            R.string.servico_cdhu_transf_titular to "cdhutranftitularidade")
        // Each entry opens one screen, and Up closes it before the next, so menu stays the screen
        // whose list is tapped.
        for ((label, service) in services) {
            run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(label))
            val page = run.followTo(WebViewCdhuActivity::class.java)
            // The service key doubles as the failure message, so a failing entry names itself.
            assertTrue(service, loaded(page).startsWith(link(service) + "?t="))
            assertEquals(menu.getString(label), page.supportActionBar!!.title.toString())
            run.up(page)
        }
        // One gateway request per opened service: seven entries must give seven requests, so no
        // address is reused between openings.
        assertEquals(services.size, server.received("GET", "/mob/gateway/links/cdhu").size)
    }

    @Test
    fun theWaterBillOpensTheSabespPage() {
        category(R.string.servico_agua_esgoto_saneamento)
        val menu = run.followTo(ServicosPagamentoAguaEsgotoActivity::class.java)
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(R.string.servico_sabesp_2via))
        val page = run.followTo(WebViewSabespActivity::class.java)
        val address = loaded(page)
        assertTrue(address.startsWith(link("sabesp2viaconta") + "?t="))
        // The address must also carry idCidadao from the first seeded user.
        assertTrue(address.contains("&idCidadao=" + server.data().array("users")[0].asJsonObject.get("id_cidadao").asString))
    }

    @Test
    fun aCityServiceOpensInTheWebScreenAndItsPdfInTheViewer() {
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        category(R.string.servicos_prefeituras)
        val cities = run.followTo(ServicosPrefeiturasActivity::class.java)
        run.tapRow(cities.findViewById(R.id.recyclerServicos), cities.getString(R.string.servico_prefeitura_jales))
        val city = run.followTo(PrefeituraActivity::class.java)
        assertEquals(cities.getString(R.string.servico_prefeitura_jales), city.supportActionBar!!.title)
        run.tapRow(city.findViewById(R.id.recyclerServicos), city.getString(R.string.servico_alvara_funcionamento))

        val web = run.followTo(WebViewPrefeituraActivity::class.java)
        assertTrue(loaded(web).startsWith(link("jalesconsultaalvara") + "?t="))
        // The page hands over its document as a base64 data URL; the screen writes it and opens the viewer.
        val pdf = "%PDF-1.4\n1 0 obj\n<< /Type /Page /MediaBox [0 0 595 842] >>\nendobj\n%%EOF\n".toByteArray()
        // Calls the listener the screen registered, as the WebView would for a download, with the
        // data URL, no content disposition and the byte count as length.
        shadowOf(web.findViewById<WebView>(R.id.webView)).downloadListener.onDownloadStart(
            "data:application/pdf;base64," + Base64.encodeToString(pdf, Base64.NO_WRAP),
            "agente", null, "application/pdf", pdf.size.toLong())
        // Lets the screen decode and write the file and start the viewer before followTo looks for
        // it.
        shadowOf(Looper.getMainLooper()).idle()
        val viewer = run.followTo(PdfViewerActivity::class.java)
        // The file named by the viewer's extra must hold exactly the encoded bytes.
        assertTrue(File(viewer.intent.getStringExtra("file")!!).readBytes().contentEquals(pdf))
        assertEquals(city.getString(R.string.servico_alvara_funcionamento), viewer.supportActionBar!!.title.toString())
        run.until("the document's page") { viewer.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
    }

    @Test
    fun aCityServicesDownloadedPdfOpensInTheViewerOnce() {
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        category(R.string.servicos_prefeituras)
        val cities = run.followTo(ServicosPrefeiturasActivity::class.java)
        run.tapRow(cities.findViewById(R.id.recyclerServicos), cities.getString(R.string.servico_prefeitura_jales))
        val city = run.followTo(PrefeituraActivity::class.java)
        run.tapRow(city.findViewById(R.id.recyclerServicos), city.getString(R.string.servico_alvara_funcionamento))
        val web = run.followTo(WebViewPrefeituraActivity::class.java)
        loaded(web)
        // The page links its document at an address: the download manager fetches it and tells the app when done.
        shadowOf(web.findViewById<WebView>(R.id.webView)).downloadListener.onDownloadStart(
            link("jalesconsultaalvara") + "/alvara.pdf", "agente", "attachment; filename=alvara.pdf", "application/pdf", 100L)
        shadowOf(Looper.getMainLooper()).idle()
        // Sends the completion broadcast the download manager would send, so the screen's receiver
        // reacts to the finished download.
        run.app.sendBroadcast(android.content.Intent(android.app.DownloadManager.ACTION_DOWNLOAD_COMPLETE))
        shadowOf(Looper.getMainLooper()).idle()
        // Drains every recorded activity start; nextStartedActivity returns null when none is
        // left, which ends the sequence. Exactly one start may be the viewer.
        val started = generateSequence { shadowOf(run.app).nextStartedActivity }.toList()
        assertEquals(1, started.count { it.component?.className == PdfViewerActivity::class.java.name })
    }

    @Test
    fun aServiceWhoseAddressTheGatewayDoesNotGiveShowsTheError() {
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        category(R.string.servicos_prefeituras)
        val cities = run.followTo(ServicosPrefeiturasActivity::class.java)
        run.tapRow(cities.findViewById(R.id.recyclerServicos), cities.getString(R.string.servico_prefeitura_aguai))
        val city = run.followTo(PrefeituraActivity::class.java)
        // Taps the first row whatever its label: the first text of the list's first child picks
        // the row.
        run.tap(city.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.recyclerServicos).let { run.row(it, run.texts(it.getChildAt(0))[0]) })
        val web = run.followTo(WebViewPrefeituraActivity::class.java)
        // The gateway gives no address for this city's service, so the screen must show a dialog
        // instead of loading a page.
        run.until("the error") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(run.visibleTexts(web).contains("No momento, não foi possível obter as informações."))
    }
}
