package br.gov.sp.prodesp.poupatempodigital.detran

import android.Manifest
import android.app.DownloadManager
import android.webkit.WebView
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.services.tapRow
import android.content.Intent
import br.gov.sp.prodesp.poupatempodigital.ui.activity.IpvaConsultaDetalhesActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.IpvaDetalhesActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.IpvaHomeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MultasConsultaDetalhesActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MultasDetalhesActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MultasHomeActivity
import br.gov.sp.prodesp.poupatempodigital.start.OlderRun
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PesquisaDebitoVeiculosTerceirosActivity
import android.widget.EditText
import br.gov.sp.prodesp.poupatempodigital.ui.activity.crlv.licenciamento.ActivityCRLVLicenciamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas.PecasUsadasActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas.PecasUsadasQrcodeActivity
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertTrue
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ConsultaECVActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ConsultaECVDetalheActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv.ConsultaECVResultadoActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/**
 * The older version's vehicle jobs: from the older main screen's services tab through
 * "Veículos", against the stand-in's Detran paths (older_vehicles.json; the fines: older_fines.json).
 */
class OlderVehicleTest : AppTest() {

    private val maria = "52998224725"

    private fun seed() = server.data().`object`("older_vehicles")

    private fun ecv(o: OlderVehiclesRun): ConsultaECVActivity {
        shadowOf(run.app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val menu = o.servicosVeiculos(o.main(maria))
        return o.service(menu, R.string.consulta_ecv, ConsultaECVActivity::class.java)
    }

    /** The city SAO PAULO and its district BELA VISTA chosen, then the search. */
    private fun belaVista(o: OlderVehiclesRun): ConsultaECVResultadoActivity {
        val busca = ecv(o)
        o.focus(busca)
        val municipio = busca.findViewById<AutoCompleteTextView>(R.id.editMunicipio)
        run.until("the cities") { municipio.adapter != null }
        run.type(municipio, "SAO")
        o.choose("SAO PAULO")
        val bairro = busca.findViewById<AutoCompleteTextView>(R.id.editBairro)
        run.until("the districts") { bairro.adapter != null }
        run.type(bairro, "BELA")
        o.choose("BELA VISTA")
        run.tap(busca.findViewById(R.id.button))
        return run.followTo(ConsultaECVResultadoActivity::class.java)
    }

    /** A city and district chosen, the district's two companies listed, one's details. */
    @Test
    fun inspectionCompaniesOfADistrict() {
        val o = OlderVehiclesRun(run, server)
        val resultado = belaVista(o)
        val empresas = seed().getAsJsonArray("empresas").map { it.asJsonObject }.filter { it["bairro"].asString == "BELA VISTA" }
        val empresa = empresas.first()
        val lista = resultado.findViewById<RecyclerView>(R.id.recyclerECV)
        assertEquals(2, lista.adapter!!.itemCount)
        // Both companies' rows on screen at once, one under the other.
        val rows = run.rowsOnScreen(lista, empresas.size)
        assertEquals(empresas.map { it["razaoSocial"].asString }, rows.map { run.texts(it).first() })
        // The "Lista" and "Mapa" tabs, whole within the window: "Mapa" turns to the map page, "Lista" back to the list.
        val pager = resultado.findViewById<ViewPager>(R.id.viewPager)
        val abas = resultado.findViewById<TabLayout>(R.id.tabLayout)
        val older = OlderRun(run, server)
        assertTrue("tabs within the window", run.showsWhole(older.tab(abas, "Lista")) && run.showsWhole(older.tab(abas, "Mapa")))
        older.openTab(resultado, abas, "Mapa")
        assertEquals(1, pager.currentItem)
        older.openTab(resultado, abas, "Lista")
        assertEquals(0, pager.currentItem)
        assertTrue("the list shown", run.showsWhole(lista))
        run.tapRow(lista, empresa["razaoSocial"].asString)
        val detalhe = run.followTo(ConsultaECVDetalheActivity::class.java)
        assertEquals(empresa["razaoSocial"].asString, o.text(detalhe, R.id.txtRazaoSocial))
    }

    /** The phone turned on the results: the screen is made again from its saved state, list and map. */
    @Test
    fun inspectionCompaniesStayWhenThePhoneIsTurned() {
        val o = OlderVehiclesRun(run, server)
        val screen = belaVista(o).let { shown -> run.opened.first { it.get() === shown } }
        screen.recreate()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        val turned = screen.get()
        run.until("the companies") { turned.findViewById<RecyclerView>(R.id.recyclerECV)?.adapter?.itemCount == 2 }
        OlderRun(run, server).openTab(turned, turned.findViewById(R.id.tabLayout), "Mapa")
        assertEquals(1, turned.findViewById<ViewPager>(R.id.viewPager).currentItem)
    }

    /** The search needs a city chosen from the list. */
    @Test
    fun inspectionSearchNeedsACity() {
        val o = OlderVehiclesRun(run, server)
        val busca = ecv(o)
        run.until("the cities") { busca.findViewById<AutoCompleteTextView>(R.id.editMunicipio).adapter != null }
        run.tap(busca.findViewById(R.id.button))
        assertEquals("Selecione o município.",
            busca.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.textInputMunicipio).error.toString())
    }

    /** Third-party vehicle debts open Detran's page; a file the page offers is downloaded. */
    @Test
    fun thirdPartyDebtsOpenDetranPage() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosVeiculos(o.main(maria))
        val tela = o.service(menu, R.string.servico_pesquisa_debitos_veiculos_terceiros,
            PesquisaDebitoVeiculosTerceirosActivity::class.java)
        val link = seed().getAsJsonObject("links")["detranveiculodebitorestr"].asString
        val web = o.find(tela.window.decorView) { it is WebView } as WebView
        // The page gets the access token the sign-in issued to the citizen.
        assertEquals(maria, o.pageCitizen(web, link))
        // The page's part: it offers the search's report as a file, which the screen hands to the
        // download manager.
        val pdf = "$link/relatorio.pdf"
        shadowOf(web).downloadListener.onDownloadStart(pdf, "Mozilla/5.0", "attachment; filename=debitos.pdf", "application/pdf", 1024L)
        val pedido = shadowOf(shadowOf(run.app.getSystemService(DownloadManager::class.java)).getRequest(0))
        assertEquals(pdf, pedido.uri.toString())
        assertEquals("debitos.pdf", pedido.title)
        assertTrue(pedido.destination.toString(), pedido.destination.toString().endsWith("/Download/ppt/debitos.pdf"))
    }

    /** The vehicle document page's links: the CNH-e app and a bank's app in the store. */
    @Test
    fun vehicleDocumentLinksOpenTheStore() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosVeiculos(o.main(maria))
        val tela = o.service(menu, R.string.licenciamento_CRLV, ActivityCRLVLicenciamento::class.java)
        run.tap(tela.findViewById(R.id.btnBaixaApp))
        assertEquals("market://details?id=br.gov.serpro.cnhe&hl=pt_BR", run.nextStarted().data.toString())
        val banco = o.find(tela.findViewById(R.id.tl_bancos_autorizados_receber)) {
            it is android.widget.TextView && it.text.toString() == "ITAÚ UNIBANCO"
        }!!.parent as android.view.View
        run.tap(banco.findViewById(R.id.iv_next))
        assertEquals("market://details?id=com.itau", run.nextStarted().data.toString())
    }

    private fun scan(o: OlderVehiclesRun, code: String): PecasUsadasActivity {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        val menu = o.servicosVeiculos(o.main(maria))
        val tela = o.service(menu, R.string.pesquisa_pecas_usadas, PecasUsadasActivity::class.java)
        run.tap(tela.findViewById(R.id.imgQrcodePecas))
        val scanner = run.followTo(PecasUsadasQrcodeActivity::class.java)
        // The camera's part: the scanner decodes the code and hands it to the screen's handler.
        scanner.handleResult(Result(code, null, null, BarcodeFormat.QR_CODE))
        shadowOf(tela).receiveResult(Intent(run.app, PecasUsadasQrcodeActivity::class.java),
            shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        return tela
    }

    /** A used part's QR code of Detran's dismantling register opens its page. */
    @Test
    fun usedPartQrOpensItsPage() {
        val o = OlderVehiclesRun(run, server)
        scan(o, "desmonte.detran.sp.gov.br/etiqueta/SP123456")
        val chooser = run.nextStarted()
        @Suppress("DEPRECATION")
        val page = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("http://desmonte.detran.sp.gov.br/etiqueta/SP123456", page.data.toString())
    }

    /** A code of another site is refused. */
    @Test
    fun usedPartQrOfAnotherSiteIsRefused() {
        val o = OlderVehiclesRun(run, server)
        scan(o, "https://example.com/peca")
        assertTrue(o.dialogText().contains(run.app.getString(R.string.qr_code_nao_pertence)))
    }

    private fun ipva(o: OlderVehiclesRun, placa: String, renavam: String): Pair<IpvaHomeActivity, IpvaConsultaDetalhesActivity> {
        val menu = o.servicosVeiculos(o.main(maria))
        val home = o.service(menu, R.string.label_servico_ipva, IpvaHomeActivity::class.java)
        run.tap(home.findViewById(R.id.bt_consultar))
        return home to consult(run.followTo(IpvaConsultaDetalhesActivity::class.java), placa, renavam)
    }

    /** The vehicle form (IPVA's or the fines') filled with plate and RENAVAM, then Consultar. */
    private fun <T : android.app.Activity> consult(consulta: T, placa: String, renavam: String): T {
        run.type(consulta.findViewById<EditText>(R.id.et_placa), placa.take(3))
        run.type(consulta.findViewById<EditText>(R.id.et_placa_numero), placa.drop(3))
        run.type(consulta.findViewById<EditText>(R.id.et_renavam), renavam)
        run.tap(consulta.findViewById(R.id.bt_consultar))
        return consulta
    }

    /** A vehicle's IPVA consulted by plate and RENAVAM shows its balance. */
    @Test
    fun vehicleTaxIsConsulted() {
        val o = OlderVehiclesRun(run, server)
        val veiculo = seed().getAsJsonArray("veiculos")[0].asJsonObject
        val (home, consulta) = ipva(o, veiculo["placa"].asString, veiculo["renavam"].asString)
        run.until("the answer") { consulta.isFinishing }
        // The form's result goes back to the IPVA screen, as the system hands it.
        shadowOf(home).receiveResult(Intent(run.app, IpvaConsultaDetalhesActivity::class.java),
            shadowOf(consulta).resultCode, shadowOf(consulta).resultIntent)
        val detalhes = run.followTo(IpvaDetalhesActivity::class.java)
        assertEquals(veiculo["placa"].asString, o.text(detalhes, R.id.tv_placa))
        assertEquals(String.format("R$ %.2f", veiculo.getAsJsonObject("calculo")["saldo"].asDouble), o.text(detalhes, R.id.tv_ipva_saldo))

        // The bank's app on the phone: its row opens that app, not its store page (the list keeps
        // Bradesco as "com.bradesco&hl=pt-BR").
        installApp("com.bradesco")
        val banco = o.find(detalhes.findViewById(R.id.tl_bancos_autorizados)) {
            it is android.widget.TextView && it.text.toString() == "BRADESCO"
        }!!.parent as android.view.View
        run.tap(banco.findViewById(R.id.iv_next))
        assertEquals("com.bradesco", run.nextStarted().component?.packageName)
    }

    /** An app installed on the phone with its launcher screen. */
    private fun installApp(pacote: String) {
        val pm = shadowOf(run.app.packageManager)
        val app = android.content.pm.ApplicationInfo().apply { packageName = pacote }
        pm.installPackage(android.content.pm.PackageInfo().apply { packageName = pacote; applicationInfo = app })
        pm.addResolveInfoForIntent(Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(pacote),
            android.content.pm.ResolveInfo().apply {
                activityInfo = android.content.pm.ActivityInfo().apply { packageName = pacote; name = "$pacote.Main"; applicationInfo = app; exported = true }
            })
    }

    /** An unknown vehicle is answered with Detran's text. */
    @Test
    fun vehicleTaxOfAnUnknownVehicle() {
        val o = OlderVehiclesRun(run, server)
        ipva(o, "XYZ9876", "00999999999")
        run.until("the answer") { o.dialogText().any { it.startsWith("Veículo não encontrado") } }
    }

    private fun finesSeed() = server.data().`object`("older_fines").getAsJsonArray("veiculos").map { it.asJsonObject }

    /** From the vehicles menu to the fines screen, "+" to register a vehicle, its plate and RENAVAM consulted. */
    private fun registerForFines(o: OlderVehiclesRun, placa: String, renavam: String): Pair<MultasHomeActivity, MultasConsultaDetalhesActivity> {
        val menu = o.servicosVeiculos(o.main(maria))
        val home = o.service(menu, R.string.label_servico_multas_veiculo, MultasHomeActivity::class.java)
        run.tap(home.findViewById(R.id.fab_add))
        return home to consult(run.followTo(MultasConsultaDetalhesActivity::class.java), placa, renavam)
    }

    /** The form's result goes back to the fines screen, as the system hands it; the details open. */
    private fun detailsAfter(home: MultasHomeActivity, consulta: MultasConsultaDetalhesActivity): MultasDetalhesActivity {
        run.until("the answer") { consulta.isFinishing }
        shadowOf(home).receiveResult(Intent(run.app, MultasConsultaDetalhesActivity::class.java),
            shadowOf(consulta).resultCode, shadowOf(consulta).resultIntent)
        return run.followTo(MultasDetalhesActivity::class.java)
    }

    /**
     * A vehicle registered by plate and RENAVAM shows its fines and the totals by agency; back
     * on the list, its row opens them again.
     */
    @Test
    fun vehicleFinesAreListed() {
        val o = OlderVehiclesRun(run, server)
        val veiculo = finesSeed().first { it.getAsJsonArray("multas").size() > 0 }
        val (home, consulta) = registerForFines(o, veiculo["placa"].asString, veiculo["renavam"].asString)
        val detalhes = detailsAfter(home, consulta)
        assertEquals(veiculo["placa"].asString, o.text(detalhes, R.id.tv_placa))
        val textos = run.visibleTexts(detalhes)
        veiculo.getAsJsonArray("multas").map { it.asJsonObject }.forEach {
            assertTrue(textos.toString(), textos.contains(it["infracao"].asString))
        }
        val der = veiculo.getAsJsonArray("multas").map { it.asJsonObject }.filter { it["orgao"].asString == "DER" }.sumOf { it["valor"].asDouble }
        assertEquals(String.format("R$ %.2f", der), o.text(detalhes, R.id.tv_der))

        // Back on the list (the vehicle is kept there), its row consults the fines again.
        run.tap(OlderRun(run, server).upButton(detalhes.findViewById(R.id.toolbar)))
        run.opened.first { it.get() === home }.restart().start().resume()
        run.tapRow(home.findViewById(R.id.rv_veiculos), veiculo["placa"].asString)
        val outra = run.followTo(MultasConsultaDetalhesActivity::class.java)
        val denovo = detailsAfter(home, outra)
        assertEquals(veiculo["placa"].asString, o.text(denovo, R.id.tv_placa))
        assertEquals(2, server.received("GET", "/mob/detran/api/v1/multas/placa/${veiculo["placa"].asString}/renavam/${veiculo["renavam"].asString}/meuVeiculo").size)
    }

    /** A vehicle without fines: Detran's "não existe multa" shows its details with nothing due. */
    @Test
    fun vehicleWithoutFines() {
        val o = OlderVehiclesRun(run, server)
        val veiculo = finesSeed().first { it.getAsJsonArray("multas").size() == 0 }
        val (home, consulta) = registerForFines(o, veiculo["placa"].asString, veiculo["renavam"].asString)
        val detalhes = detailsAfter(home, consulta)
        assertEquals("NADA CONSTA", o.text(detalhes, R.id.tv_detran))
        assertTrue(run.visibleTexts(detalhes).contains(run.app.getString(R.string.older23_sem_multa)))
    }

    /** A plate and RENAVAM Detran doesn't match are refused with its text; the form stays. */
    @Test
    fun vehicleFinesOfAnUnknownVehicle() {
        val o = OlderVehiclesRun(run, server)
        val (_, consulta) = registerForFines(o, "XYZ9876", "00999999999")
        run.until("the answer") { o.dialogText().any { it.startsWith("Placa e Renavam não conferem") } }
        assertTrue(consulta.findViewById<android.view.View>(R.id.bt_consultar).isShown)
    }
}
