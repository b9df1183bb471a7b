/*
 * Drives the app's service catalogue end to end through the run helper and the fake server
 * inherited from AppTest. Each test signs in, walks tab 2's search, the category lists or a home
 * banner to a DetailsServicesActivity, and then checks the texts shown, the requests the server
 * received, or the Intent or dialog that "Iniciar" produced. Starting a service goes through
 * tapStart, which waits for the page to load and then for the city offer lookup, so that later
 * assertions read what the app has already done. Some tests edit server.data() before signing in,
 * so that the screens built afterwards are served that changed data.
 */
package br.gov.sp.prodesp.pptdigital.catalogue

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.BuscaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.HealthServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.SubCategoriesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.HomeCinActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.shell.ShellRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import net.openid.appauth.AuthorizationManagementActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.text.Normalizer
import java.time.Duration
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.ChromeOnDevice

/** The service catalogue, its service letters and what their "Iniciar" starts. */
@Config(shadows = [ChromeOnDevice::class])
class CatalogueTest : AppTest() {

    /**
     * Sign-in value passed to run.signIn or servicePage by most tests, including both that reach
     * the home banner through cidadesBanner.
     */
    private val maria = "52998224725"
    /**
     * Sign-in value used by the three tests about app-backed and level-gated services.
     */
    private val joca = "31857420950"

    /** Taps the row of [screen]'s category list that shows [name] and follows to the screen it opens. */
    private fun <T : android.app.Activity> pick(screen: android.app.Activity, name: String, next: Class<T>): T {
        // Combines the tap with followTo, so each step of a category walk returns the screen it
        // opened, and the next pick can take that screen as its own screen.
        run.tap(run.row(screen.findViewById(R.id.recyclerCategories), name))
        return run.followTo(next)
    }

    /**
     * True when any POST to the events path has a body holding both values in quotes. The quotes
     * stop a longer value such as "svc-cinx" from matching "svc-cin". The check does not look at
     * which fields hold the two values.
     */
    private fun counted(kind: String, service: String) = server.received("POST", "/backend/ppt-eventos/")
        .any { it.body.contains("\"$kind\"") && it.body.contains("\"$service\"") }

    /** Taps "Iniciar" once the page has loaded (its view counted), as a user does. */
    private fun tapStart(page: DetailsServicesActivity) {
        run.startService(page)
        // The wait ends at the first GET of the lookup path received at any point. It therefore
        // holds once handling the tap has reached the city offer lookup.
        run.until("the start to be counted and the city offer looked up") {
            server.received("GET", "/backend/fala-cidades/solicitacoes-carta").isNotEmpty()
        }
    }

    @Test
    fun tab2sCategoriesLeadThroughNestedCategoriesToAServicePage() {
        val main = run.signIn(maria)
        searchTab(main)
        // A category of services alone lists them; back on tab 2, the next one nests categories.
        val impostos = pick(main, "Impostos", SubCategoriesActivity::class.java)
        // Used only as a check that this row exists. The category lists services directly and
        // holds no nested categories.
        run.row(impostos.findViewById(R.id.recyclerCategories), "Consulta de débitos do IPVA")
        // Going up returns to the main screen, so the next pick looks in tab 2's grid again.
        run.tap(ShellRun.upButton(impostos))
        val documentos = pick(main, "Documentos", SubCategoriesActivity::class.java)
        val identidade = pick(documentos, "Identidade", SubCategoriesActivity::class.java)
        // Both levels of the nesting appear on the screen together.
        assertTrue(run.visibleTexts(identidade).containsAll(listOf("Documentos", "Identidade")))
        val page = pick(identidade, "Carteira de Identidade Nacional (CIN)", DetailsServicesActivity::class.java)

        val texts = run.visibleTexts(page)
        assertTrue(texts.toString(), texts.contains("Carteira de Identidade Nacional (CIN)"))
        assertTrue(texts.toString(), texts.contains("Emissão da primeira via da Carteira de Identidade Nacional."))
        // Exactly one detail request for svc-cin: opening the page does not repeat it.
        assertEquals(1, server.received("GET", "/censosp/v5/servicos/svc-cin").size)
    }

    @Test
    fun theHealthCategoryOpensTheHealthServicesPage() {
        val main = run.signIn(maria)
        // searchTab returns the category grid once it has items, so the row is looked up in a
        // filled list.
        run.tap(run.row(searchTab(main), "Serviços de saúde"))
        val health = run.followTo(HealthServicesActivity::class.java)
        assertTrue(run.visibleTexts(health).contains("Serviços de saúde"))

        // findViewWithText takes the first view that matches anywhere in the window.
        run.tap(health.window.decorView.findViewWithText("Voltar"))
        assertTrue(health.isFinishing)
    }

    @Test
    fun aSearchFromTab2ShowsItsResultsPageByPageAndOpensOne() {
        val main = run.signIn(maria)
        searchTab(main)
        run.type(main.findViewById(R.id.edtBuscar), "de")
        run.tap(main.findViewById(R.id.iv_lupa))
        val busca = run.followTo(BuscaActivity::class.java)

        // Over 20 services hold "de": the first page has 20, the next one comes as the list moves on.
        val found = server.data().array("services").map { it.asJsonObject }.count { s ->
            listOf("servico", "apelido", "descricao").joinToString(" ") { s.get(it)?.takeIf { e -> e.isJsonPrimitive }?.asString ?: "" }
                .let { Normalizer.normalize(it, Normalizer.Form.NFD).replace(Regex("\\p{M}"), "") }.contains("de", true)
        }
        // A count from 21 to 40 means exactly two pages of 20, which is what the start queries
        // below expect.
        assertTrue("$found", found in 21..40)
        val list = busca.findViewById<RecyclerView>(R.id.recyclerServices)
        // Waits for the second page to arrive, which happens when the adapter holds every match.
        run.until("both pages") { list.adapter?.itemCount == found }
        // Exactly two list requests, in order, with start 0 and then 20.
        assertEquals(listOf("0", "20"), server.received("GET", "/censosp/v2/servicos").map { it.query("start") })
        assertTrue(busca.findViewById<TextView>(R.id.txtResultSearch).text.startsWith("$found"))

        run.tap(run.row(list, "Coleta de lixo"))
        val page = run.followTo(DetailsServicesActivity::class.java)
        assertTrue(run.visibleTexts(page).contains("Coleta de lixo"))
    }

    @Test
    fun aSearchThatFindsNothingSaysSo() {
        val main = run.signIn(maria)
        searchTab(main)
        val box = main.findViewById<EditText>(R.id.edtBuscar)
        run.type(box, "passaporte")
        // The Enter key alone, as a down event, starts the search just as the magnifier icon does.
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val busca = run.followTo(BuscaActivity::class.java)

        run.until("the answer") { busca.findViewById<View>(R.id.constraintNoSearch).isShown }
        assertTrue(run.visibleTexts(busca).contains("Nenhum serviço encontrado."))
    }

    @Test
    fun aLetterErasedWithTheDeleteKeyIsLeftOutOfTheSearch() {
        val main = run.signIn(maria)
        searchTab(main)
        val box = main.findViewById<EditText>(R.id.edtBuscar)
        run.type(box, "passaportes")
        // A full DEL press, down and then up, removes the last letter, so "passaportes" becomes
        // "passaporte".
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL))
        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_DEL))
        assertEquals("passaporte", box.text.toString())

        box.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER))
        val busca = run.followTo(BuscaActivity::class.java)
        // The term searched reaches BuscaActivity in the "KEY" extra, and the erased letter is no
        // longer part of it.
        assertEquals("passaporte", busca.intent.getStringExtra("KEY"))
    }

    @Test
    fun theServicePageShowsTheLetterCountsItAndStartsTheServicesNativeScreen() {
        val page = servicePage(maria, "identidade", "Carteira de Identidade Nacional (CIN)")
        val texts = run.visibleTexts(page)
        assertTrue(texts.toString(), texts.containsAll(listOf("Emissão da primeira via da Carteira de Identidade Nacional.",
            "Última atualização: 01/10/2026 10:00", "Iniciar")))
        // Tapping the documents heading opens that section before its text is read.
        run.tap(page.findViewById(R.id.txtDocumentsTitle))
        // Both documents appear in one view, separated by a newline.
        assertTrue(run.visibleTexts(page).contains("Certidão de nascimento ou casamento\nComprovante de endereço"))
        // Checks that the page's view was counted before Iniciar is tapped, which is the order
        // startService waits for.
        run.until("the view counted") { counted("visualizacao_carta_servico", "svc-cin") }

        tapStart(page)
        assertTrue(counted("poupatempo_iniciar_servico", "svc-cin"))
        assertEquals(HomeCinActivity::class.java.name, run.nextStarted().component?.className)
    }

    @Test
    fun eachStageShowsItsHeadingsOverTheirValuesAndAStageWithNoFeeSaysSo() {
        val page = servicePage(maria, "feirante", "Matrícula de feirante")
        run.tap(page.findViewById(R.id.txtHowToDoTitle))
        val stages = page.findViewById<RecyclerView>(R.id.recyclerHowtoDo)
        // One row for each stage, found by its title. The checks below look only inside that row,
        // so each heading is tied to its own stage.
        val (one, two) = listOf("Inscrição", "Retirada da carteira").map { run.row(stages, it) }
        // Passes when the heading lies above its value, using run.isAbove.
        fun View.over(heading: String, value: String) =
            assertTrue("$heading over $value", run.isAbove(findViewWithText(heading), findViewWithText(value)))
        one.over("Quanto custa", "R$ 45,00")
        one.over("Documentos necessários", "RG do feirante\nComprovante de residência")
        one.over("Prazo", "5 dias úteis")
        two.over("Quanto custa", "Esta etapa não possui taxa.")
        // A stage with no fee shows the fixed sentence instead and has no documents heading at
        // all.
        assertTrue(run.texts(two).toString(), "Documentos necessários" !in run.texts(two))
    }

    @Test
    fun aServiceWhoseWebChannelNamesAnAppOpensThatApp() {
        val page = servicePage(joca, "segunda via", "Segunda via da CIN")
        tapStart(page)
        assertEquals(HomeCinActivity::class.java.name, run.nextStarted().component?.className)
    }

    @Test
    fun aBronzeAccountIsRefusedAnAppThatAsksForSilverOrGold() {
        val page = servicePage(joca, "intenção de venda", "Intenção de venda de veículo")
        // Runs between reaching the page and tapping Iniciar, so whatever it stores is in place
        // when the start is handled.
        run.levelStored()
        tapStart(page)
        run.until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refusal = ShadowDialog.getLatestDialog()
        assertEquals("Nível gov.br insuficiente", refusal.findViewById<TextView>(R.id.txtAlertAviso).text.toString())

        // Accepting the refusal opens a second dialog. The last dialog still showing is taken as
        // that notice.
        run.tap(refusal.findViewById(R.id.btnSim))
        val notice = ShadowDialog.getShownDialogs().last { it.isShowing }
        assertEquals("Redirecionamento", notice.findViewById<TextView>(R.id.txtAlertAviso).text.toString())
        run.tap(notice.findViewById(R.id.btnSim))
        val browser = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("www.gov.br", browser.data?.host)
    }

    @Test
    fun aBronzeAccountIsRefusedTheVehicleTransfer() {
        val page = servicePage(joca, "transferência", "Transferência de veículo")
        run.levelStored()
        tapStart(page)
        run.until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        val refusal = ShadowDialog.getLatestDialog()
        assertEquals("Nível de confiabilidade insuficiente", refusal.findViewById<TextView>(R.id.txtAlertAviso).text.toString())

        // Declining closes only the dialog: the service page stays open.
        run.tap(refusal.findViewById(R.id.btnNao))
        assertTrue(!refusal.isShowing && !page.isFinishing)
    }

    @Test
    fun aPoupatempoWebServiceOpensInTheBrowserSignedIn() {
        val page = servicePage(maria, "IPVA", "Consulta de débitos do IPVA")
        tapStart(page)
        val auth = run.nextStarted()
        assertEquals(AuthorizationManagementActivity::class.java.name, auth.component?.className)
        // Opening the authorization Intent is what makes the app start the browser Intent read
        // next.
        run.open(auth)
        val browser = run.nextStarted()
        assertEquals(browser.toUri(0), Intent.ACTION_VIEW, browser.action)
        assertEquals("ipva.poupatempo.sp.gov.br", browser.data?.host)
        assertEquals("app-cidadao", browser.data?.getQueryParameter("client_id"))
        assertTrue(page.isFinishing)
    }

    @Test
    fun aServiceBookedOnAWebPageOpensThatPageInTheBrowser() {
        val main = run.signIn(maria)
        run.tap(run.row(searchTab(main), "Transporte"))
        val transporte = run.followTo(SubCategoriesActivity::class.java)
        val habilitacao = pick(transporte, "Habilitação", SubCategoriesActivity::class.java)
        val page = pick(habilitacao, "Renovar CNH", DetailsServicesActivity::class.java)

        tapStart(page)
        run.open(run.nextStarted())
        val browser = run.nextStarted().data!!
        // The address is compared with its query removed, so only the path is pinned. The sign-in
        // parameters in the query are checked one by one.
        assertEquals("${server.baseUrl()}/web/detran/renovar-cnh", browser.buildUpon().clearQuery().build().toString())
        assertEquals("app-cidadao", browser.getQueryParameter("client_id"))
        assertEquals("pptbolso://localhost/login-callback", browser.getQueryParameter("redirect_uri"))
        // Fetches the address from the fake server to show that the page it names exists there.
        val (status, html) = ShellRun.load(server, browser.toString())
        assertEquals(200, status)
        assertTrue(html, html.contains("<h1>Renovar CNH</h1>"))
    }

    /** Taps the home tab's third banner, Cidades SP: the municipal category's screen opens. */
    private fun cidadesBanner(): SubCategoriesActivity {
        val main = run.signIn(maria)
        val categories = main.findViewById<RecyclerView>(R.id.recyclerCategories)
        // The home tab's categories are waited for before the banners are touched.
        run.until("the home tab's categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        val banners = main.findViewById<ViewPager2>(R.id.vp_cart)
        // A width above zero is needed because swipe drags by a tenth of the width ten times. At
        // width 0 no drag would move the pager.
        run.until("the banners") { banners.adapter != null && banners.width > 0 }
        run.swipe(banners)
        run.swipe(banners)
        // Two swipes from page 0 reach index 2, the third banner.
        assertEquals(2, banners.currentItem)
        run.tap(page(banners).findViewById(R.id.iv_icon))
        return run.followTo(SubCategoriesActivity::class.java)
    }

    @Test
    fun theCidadesBannerLeadsToTheCityRequestOfAServiceTheCityOffers() {
        // The municipal category's screen goes straight on to its Cidades SP category.
        cidadesBanner()
        // The municipal screen starts a second SubCategoriesActivity by itself, and this call
        // follows to it.
        val cidades = run.followTo(SubCategoriesActivity::class.java)
        assertTrue(run.visibleTexts(cidades).containsAll(listOf("Serviços Municipais", "Cidades SP")))
        val zeladoria = pick(cidades, "Zeladoria", SubCategoriesActivity::class.java)
        val page = pick(zeladoria, "Tapa-buraco", DetailsServicesActivity::class.java)

        tapStart(page)
        val next = run.nextStarted()
        assertEquals(ChooseLocationActivity::class.java.name, next.component?.className)
        @Suppress("DEPRECATION")
        val offer = next.getSerializableExtra("DATA") as ServiceData
        assertEquals("1", offer.id)
        assertEquals("Tapa-buraco", offer.service)
    }

    @Test
    fun aMunicipalCategoryWithoutCidadesSpSaysSoAndClosesOnFechar() {
        // Removes every category whose codCategoria is 12 from the fake data before sign-in, so
        // all later screens are served without it.
        server.data().array("categories").removeAll { it.asJsonObject.get("codCategoria").asInt == 12 }
        val municipais = cidadesBanner()
        // The error is compared with the app's generic error string, not with a fixed text.
        val erro = run.app.getString(R.string.erro_generico)
        run.until("the error") { erro in run.visibleTexts(municipais) }
        // Accepting the error dialog closes the municipal screen as well.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSim))
        assertTrue(municipais.isFinishing)
    }

    @Test
    fun aSignInLeftAfterTheSessionLapsedOnAServicePageIsNotAskedForAgain() {
        // A session of 30 s, which lapses while she reads the page.
        server.data().`object`("signin").addProperty("access_token_seconds", 30)
        val page = servicePage(maria, "terreno", "Limpeza de terreno")
        // Waits until LoginDao treats the 30 s token as expired.
        run.until("the session to lapse") { !LoginDao(run.app).tokenIsValid() }
        // Uses startService rather than tapStart, because this test counts the lookup requests
        // itself at the end instead of waiting for one.
        run.startService(page)
        run.until("the expired session's notice") { ShadowDialog.getLatestDialog()?.isShowing == true }
        // Gives the expired session's notice time to lead on to the sign-in screen.
        run.wait(Duration.ofSeconds(3))
        val signIn = run.followTo(LoginInfoActivity::class.java)
        signIn.onBackPressedDispatcher.onBackPressed()
        // Leaves the sign-in screen with back and returns to the service page.
        run.backTo(page, signIn)
        run.until("the page to settle") { page.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        // Exactly one lookup: abandoning the sign-in does not make the page look the city offer up
        // again.
        assertEquals(1, server.received("GET", "/backend/fala-cidades/solicitacoes-carta").size)
    }

    @Test
    fun aMunicipalServiceTheCityDoesNotOfferOpensItsWebPageInACustomTab() {
        val page = servicePage(maria, "terreno", "Limpeza de terreno")
        tapStart(page)
        val tab = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, tab.action)
        assertEquals("${server.baseUrl()}/web/cidades/limpeza-terreno", tab.dataString)
        // The session extra is what marks the view Intent as a Custom Tab launch.
        assertTrue(tab.hasExtra("android.support.customtabs.extra.SESSION"))
        val (status, html) = ShellRun.load(server, tab.dataString!!)
        assertEquals(200, status)
        assertTrue(html, html.contains("<h1>Limpeza de terreno</h1>"))
    }

    /** From a category of the home tab. */
    @Test
    fun thePaiAmeLineIsDialledFromItsServicePage() {
        val main = run.signIn(maria)
        // Taps the category in the home tab's own list, without opening tab 2.
        run.tap(run.row(main.findViewById(R.id.recyclerCategories), "Saúde"))
        val saude = run.followTo(SubCategoriesActivity::class.java)
        val page = pick(saude, "Filho que Ama - PAI AME", DetailsServicesActivity::class.java)

        tapStart(page)
        val dial = run.nextStarted()
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:0800 555 0100", dial.dataString)
    }
}

/**
 * FIND_VIEWS_WITH_TEXT matches views whose text contains the given text, ignoring case. first()
 * throws when nothing matches, which fails the test at the lookup itself.
 */
private fun View.findViewWithText(text: String): View {
    val found = ArrayList<View>()
    findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
    return found.first()
}
