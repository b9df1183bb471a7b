/*
 * Drives the older version's state-servant screens, and every test builds on the menu that
 * servantMenu reaches from the favourites tile. The pay-slip tests move from the current-month tab
 * to the earlier-years tab and then into a year's months. Each ends at a PDF screen showing one
 * page and checks that the server got exactly one request for the document. The helpers list,
 * listShowing and tab poll with run.until because lists and tabs fill only after the server
 * answers. openTab also advances frames so the tab's page has slid in before its list is read.
 */
package br.gov.sp.prodesp.poupatempodigital.services

import android.Manifest
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosServidorPublicoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.ComprovanteRendimentoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemPagtoMesesAnoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemPagtoPdfActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DemonstrativoPagtoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.DesagendamentoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico.RendimentoPdfActivity
import br.gov.sp.prodesp.poupatempodigital.start.OlderRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PdfiumOnDevice

/**
 * The state servant's pay slips and income statements, from the servants' tile of the
 * older home screen (a favourite the servant marked before: the home screen shows favourites).
 */
@Config(shadows = [PdfiumOnDevice::class])
class OlderServantTest : AppTest() {

    private val maria = "52998224725"
    /**
     * Read from the server's seed data on every access: the rs of the first entry under
     * servidores, which the expected request paths below contain.
     */
    private val rs get() = server.data().`object`("older_services").getAsJsonArray("servidores")[0].asJsonObject.get("rs").asString

    private fun servantMenu(): ServicosServidorPublicoActivity {
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // Set before startOlder, because the tap below expects the servants' tile in
        // rvMeusFavoritos.
        AppDao(run.app).update(12, true)
        val main: MainActivity = run.startOlder(maria)
        run.tapRow(main.findViewById(R.id.rvMeusFavoritos), main.getString(R.string.label_servico_s_servidores))
        return run.followTo(ServicosServidorPublicoActivity::class.java)
    }

    /** The list [id] of [screen], once filled. */
    private fun list(screen: android.app.Activity, id: Int): RecyclerView {
        var found: RecyclerView? = null
        // A list counts only when it is shown and has at least one item. A hidden list, or one
        // with no adapter (counted as 0), keeps the loop waiting.
        run.until("the list") { found = screen.findViewById<RecyclerView>(id)?.takeIf { it.isShown && (it.adapter?.itemCount ?: 0) > 0 }; found != null }
        return found!!
    }

    /** The list [id] (the tabs' pages share its layout) that shows [text]. */
    private fun listShowing(screen: android.app.Activity, id: Int, text: String): RecyclerView {
        var found: RecyclerView? = null
        // Searches the whole window instead of using findViewById, which would return only the
        // first view with this id while several tab pages share it. The first list whose texts
        // include text wins.
        run.until("a list showing $text") { found = lists(screen.window.decorView, id).firstOrNull { run.texts(it).contains(text) }; found != null }
        return found!!
    }

    /**
     * Depth-first walk that collects every RecyclerView with the id. A match is returned without
     * searching inside it, and any other non-group view adds nothing.
     */
    private fun lists(view: android.view.View, id: Int): List<RecyclerView> =
        if (view is RecyclerView && view.id == id) listOf(view)
        else if (view is android.view.ViewGroup) (0 until view.childCount).flatMap { lists(view.getChildAt(it), id) }
        else emptyList()

    /** The tab [index] of [tabs], once the screen's answers filled them. */
    private fun tab(tabs: TabLayout, index: Int): android.view.View {
        // Waits until tab index exists; for example, index 1 needs tabCount of 2 or more, so
        // getTabAt cannot then return null.
        run.until("the tabs") { tabs.tabCount > index }
        return tabs.getTabAt(index)!!.view
    }

    /** Taps the tab [index] of [screen]'s tabs [tabsId]; its page slides in. */
    private fun openTab(screen: android.app.Activity, tabsId: Int, index: Int) {
        run.tap(tab(screen.findViewById(tabsId), index))
        // Advances frames after the tap so the slid-in page is shown before list() tests isShown.
        OlderRun(run, server).frames(screen)
    }

    /**
     * Done once the PDFView reports exactly one page for the received document.
     */
    private fun showsPdf(screen: android.app.Activity) =
        run.until("the document's page") { screen.findViewById<PDFView>(R.id.pdf_view_servidor_publico).pageCount == 1 }

    @Test
    fun theCurrentMonthsPaySlipAndAnEarlierYearsOpen() {
        val menu = servantMenu()
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(R.string.label_servico_demonstrativo_pagamento))
        val slips = run.followTo(DemonstrativoPagtoActivity::class.java)
        run.tapRow(list(slips, R.id.rv_demonstrativo_tab1), "Novembro/2026")
        showsPdf(run.followTo(DemPagtoPdfActivity::class.java))
        // The path holds rs and the month 202611 of the tapped row. Exactly one matching request
        // means the slip was fetched once.
        assertEquals(1, server.received("GET", "/mob/folha/pagamento/demonstrativo/pdf/$rs/1/1/1/202611/0").size)

        // run.top() is the PDF screen. Up leads back, and followTo then finds the slips screen
        // that the second tab is opened on.
        run.up(run.top()!!)
        val again = run.followTo(DemonstrativoPagtoActivity::class.java)
        openTab(again, R.id.tabs_demonstrativo_pagto, 1)
        run.tapRow(list(again, R.id.rv_demonstrativo_tab2), "2025")
        val year = run.followTo(DemPagtoMesesAnoActivity::class.java)
        val months = list(year, R.id.rv_lista_demonstrativos_anteriores)
        // The November 13th-salary slip is listed as its own row next to the regular months.
        assertTrue(run.texts(months).contains("Novembro/2025 (13º salário)"))
        run.tapRow(months, "Dezembro/2025")
        showsPdf(run.followTo(DemPagtoPdfActivity::class.java))
        // The 2025 month list was requested exactly once. The month's PDF request is not counted
        // here.
        assertEquals(1, server.received("GET", "/mob/folha/pagamento/demonstrativo/$rs/2025").size)
    }

    @Test
    fun thePaySlipsStayWhenThePhoneIsTurned() {
        val menu = servantMenu()
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(R.string.label_servico_demonstrativo_pagamento))
        val slips = run.followTo(DemonstrativoPagtoActivity::class.java)
        list(slips, R.id.rv_demonstrativo_tab1)
        // The user turns the phone: the screen is made again from its saved state.
        val screen = run.opened.first { it.get() === slips }
        screen.recreate()
        // Runs the main looper's queued work so the rebuilt screen finishes starting before its
        // list is polled.
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val turned = screen.get()
        // The rebuilt screen must still fill the current-month list and open the slip.
        run.tapRow(list(turned, R.id.rv_demonstrativo_tab1), "Novembro/2026")
        showsPdf(run.followTo(DemPagtoPdfActivity::class.java))
    }

    @Test
    fun anUnscheduledPaymentShowsWhy() {
        val menu = servantMenu()
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(R.string.label_servico_demonstrativo_pagamento))
        val slips = run.followTo(DemonstrativoPagtoActivity::class.java)
        openTab(slips, R.id.tabs_demonstrativo_pagto, 1)
        run.tapRow(list(slips, R.id.rv_demonstrativo_tab2), "2026")
        val year = run.followTo(DemPagtoMesesAnoActivity::class.java)
        // This row opens the screen listing why the payment was not scheduled, not a PDF.
        run.tapRow(list(year, R.id.rv_lista_demonstrativos_anteriores), "Pagamento Desagendado")
        val why = run.followTo(DesagendamentoActivity::class.java)
        val reasons = list(why, R.id.rv_pagamentos_desagendados)
        assertTrue(run.texts(reasons).contains("Pagamento suspenso por falta de recadastramento anual"))
    }

    private fun incomeStatement2025(): RendimentoPdfActivity {
        val menu = servantMenu()
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(R.string.label_servico_comprovante_rendimentos))
        val statements = run.followTo(ComprovanteRendimentoActivity::class.java)
        openTab(statements, R.id.tabs_comprovante_rendimentos, 1)
        // listShowing is needed because the tab pages share rv_comprovante_tab1, so list() could
        // pick the first tab's list instead of the one showing 2025.
        run.tapRow(listShowing(statements, R.id.rv_comprovante_tab1, "2025"), "2025")
        val pdf = run.followTo(RendimentoPdfActivity::class.java)
        showsPdf(pdf)
        return pdf
    }

    @Test
    fun theIncomeStatementOfAYearOpens() {
        incomeStatement2025()
        // The path holds rs and the year 2025, and exactly one request is expected for the
        // opening.
        assertEquals(1, server.received("GET", "/mob/folha/rendimento/demonstrativo/pdf/$rs/2025/2/1").size)
    }

    /** Shared, the statement goes as a content URI that the receiving app may read (the system grants it to ACTION_SEND's stream). */
    @Test
    fun theIncomeStatementIsSharedWithReadAccess() {
        // As on a phone, the public folders lie in the external storage.
        org.robolectric.shadows.ShadowEnvironment.setExternalStoragePublicDirectory(android.os.Environment.getExternalStorageDirectory().toPath())
        // Opens the 2025 statement only after the public folders have been placed in external
        // storage.
        val pdf = incomeStatement2025()
        run.tap(br.gov.sp.prodesp.pptdigital.shell.ShellRun.toolbarItem(pdf, R.id.nav_share))
        // The bitwise and is non-zero only if the started intent carries the read-URI grant flag.
        assertTrue(run.nextStarted().flags and android.content.Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }
}
