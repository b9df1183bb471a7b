package br.gov.sp.prodesp.poupatempodigital.detran

import android.view.View
import android.webkit.WebView
import android.widget.EditText
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.services.tapRow
import br.gov.sp.prodesp.poupatempodigital.start.pickDate
import br.gov.sp.prodesp.poupatempodigital.ui.activity.RenovacaoCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.CertidaoProntuarioCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.ConfirmacaoCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetranSubstituicaoPermissaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetranSubstituicaoPermissaoConfirmacaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetranSubstituicaoPermissaoDetalheActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.HomeCnhActivity
import android.content.Intent
import br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos.AcompanhamentoCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos.ResultadoAcompanhamentoCnhActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.DetalhesCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.PesquisaCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc.ResultadoPesquisaCFCActivity
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.cfc.PesquisaTeoricoFragment
import br.gov.sp.prodesp.poupatempodigital.start.OlderRun
import com.google.android.material.tabs.TabLayout
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.PontosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.PontoCnhActivity
import android.widget.AutoCompleteTextView
import android.widget.ListView
import br.gov.sp.prodesp.pptdigital.shell.ShellRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The older version's driving-licence jobs: from the older main screen's
 * services tab through "Documentos pessoais" and "Serviços da CNH", against the stand-in's Detran
 * paths (older_vehicles.json).
 */
class OlderLicenceTest : AppTest() {

    private val maria = "52998224725"
    private val joao = "31857420950"

    private fun seedCnh(cpf: String) = server.data().`object`("older_vehicles").getAsJsonArray("cnhs")
        .map { it.asJsonObject }.first { it["cpf"].asString == cpf }

    private fun form(o: OlderVehiclesRun, cpf: String): HomeCnhActivity {
        val menu = o.servicosCnh(o.main(cpf))
        return o.service(menu, R.string.label_servico_cnh, HomeCnhActivity::class.java)
    }

    private fun fill(o: OlderVehiclesRun, form: android.app.Activity, cnh: com.google.gson.JsonObject, categoria: String) {
        run.type(form.findViewById<EditText>(R.id.edt_num_cnh), cnh["registro"].asString)
        run.tap(form.findViewById(R.id.edt_categoria))
        o.choose(categoria)
        val (d, m, y) = cnh["dataNasc"].asString.split("-").map { it.toInt() }
        run.pickDate(form.findViewById(R.id.edt_data_nasc), d, m, y)
        run.type(form.findViewById<EditText>(R.id.edt_cep), "01310100")
        run.type(form.findViewById<EditText>(R.id.edt_numero), "1500")
        run.type(form.findViewById<EditText>(R.id.edt_DDD), "11")
        run.type(form.findViewById<EditText>(R.id.edtNumCelular), "987654321")
        run.type(form.findViewById<EditText>(R.id.edtEmail), "maria.souza@exemplo.com.br")
    }

    /** The second copy's form, its data and fee from Detran, the request confirmed. */
    @Test
    fun secondCopyOfTheLicenceIsRequested() {
        val o = OlderVehiclesRun(run, server)
        val form = form(o, maria)
        val cnh = seedCnh(maria)
        fill(o, form, cnh, "B - AUTOMÓVEL")
        run.tap(form.findViewById(R.id.btn_avancar))

        val detalhe = run.followTo(DetalheCnhActivity::class.java)
        assertEquals(cnh["nome"].asString, o.text(detalhe, R.id.tv_condutor))
        assertEquals("B", o.text(detalhe, R.id.tv_categoria))
        assertEquals(cnh["validade"].asString, o.text(detalhe, R.id.tv_validade))
        val taxas = server.data().`object`("older_vehicles").getAsJsonObject("taxas")
        assertEquals(taxas["total"].asString, o.text(detalhe, R.id.tv_valor))

        run.tap(detalhe.findViewById(R.id.btn_confirmar))
        run.followTo(ConfirmacaoCnhActivity::class.java)
        val pedido = server.received("POST", "/mob/detran/api/v2/cnh/segundavia/confirmar").single().jsonObject()
        assertEquals(cnh["dataNasc"].asString, pedido["dataNasc"].asString)
        assertEquals("01310100".toLong(), pedido.getAsJsonObject("endereco")["cep"].asLong)
    }

    /** A category other than the licence's is refused with Detran's message. */
    @Test
    fun secondCopyWithAnotherCategoryIsRefused() {
        val o = OlderVehiclesRun(run, server)
        val form = form(o, maria)
        fill(o, form, seedCnh(maria), "C - CAMINHÃO")
        run.tap(form.findViewById(R.id.btn_avancar))
        run.until("the refusal") { o.dialogText().any { it.startsWith("Dados divergentes") } }
    }

    /** A postcode typed with its hyphen is refused on the form, and nothing is sent. */
    @Test
    fun secondCopyWithAHyphenatedPostcodeIsNotSent() {
        val o = OlderVehiclesRun(run, server)
        val form = form(o, maria)
        fill(o, form, seedCnh(maria), "B - AUTOMÓVEL")
        run.type(form.findViewById<EditText>(R.id.edt_cep), "01310-100")
        run.tap(form.findViewById(R.id.btn_avancar))
        assertEquals("É necessário preeencher todos os campos", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("GET", "/mob/detran/api/v1/cnh/segundavia/").isEmpty())
    }

    /** The definitive licence's form, which its menu card does not open (it shows a notice): started as its callers start it. */
    private fun definitiva(o: OlderVehiclesRun, cpf: String): DetranSubstituicaoPermissaoActivity {
        val menu = o.servicosCnh(o.main(cpf))
        run.tapRow(menu.findViewById(R.id.recyclerServicos), run.app.getString(R.string.servico_detran_substituicao_permissao_dirigir))
        assertTrue(o.dialogText().contains(run.app.getString(R.string.alerta_cnh_definitiva)))
        o.dialogButton(o.dialogText().last())
        return run.open(Intent(run.app, DetranSubstituicaoPermissaoActivity::class.java)) as DetranSubstituicaoPermissaoActivity
    }

    /** A provisional licence's holder asks for the definitive one. */
    @Test
    fun definitiveLicenceIsRequested() {
        val o = OlderVehiclesRun(run, server)
        val form = definitiva(o, joao)
        val cnh = seedCnh(joao)
        fill(o, form, cnh, "AB")
        run.tap(form.findViewById(R.id.btn_avancar))

        val detalhe = run.followTo(DetranSubstituicaoPermissaoDetalheActivity::class.java)
        assertEquals(cnh["nome"].asString, o.text(detalhe, R.id.tv_condutor))
        run.tap(detalhe.findViewById(R.id.btn_confirmar))
        val confirmacao = run.followTo(DetranSubstituicaoPermissaoConfirmacaoActivity::class.java)
        val sucesso = run.app.getString(R.string.cnh_definitiva_sucesso)
        run.until("the answer") { run.visibleTexts(confirmacao).contains(sucesso) }
        val pedido = server.received("POST", "/mob/detran/api/v1/dados/binco").single().jsonObject()
        assertEquals(cnh["registro"].asString.toLong(), pedido["registro"].asLong)
    }

    /** A definitive licence's holder is told the service is for the provisional one. */
    @Test
    fun definitiveLicenceOnlyForProvisionalOnes() {
        val o = OlderVehiclesRun(run, server)
        val form = definitiva(o, maria)
        fill(o, form, seedCnh(maria), "B - AUTOMÓVEL")
        run.tap(form.findViewById(R.id.btn_avancar))
        run.until("the refusal") { o.dialogText().any { it.startsWith("Serviço disponível somente") } }
    }

    /** Without the area code the definitive licence's form is refused, and nothing is sent. */
    @Test
    fun definitiveLicenceWithoutAreaCodeIsNotSent() {
        val o = OlderVehiclesRun(run, server)
        val form = definitiva(o, joao)
        fill(o, form, seedCnh(joao), "AB")
        run.type(form.findViewById<EditText>(R.id.edt_DDD), "")
        run.tap(form.findViewById(R.id.btn_avancar))
        assertEquals("É necessário preeencher todos os campos", ShadowToast.getTextOfLatestToast())
        assertTrue(server.received("GET", "/mob/cnh/validade/").isEmpty())
    }

    /** "Meus pedidos" shows the open request, and cancelling it removes it. */
    @Test
    fun openRequestIsFollowedAndCancelled() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosCnh(o.main(joao))
        val acompanhamento = o.service(menu, R.string.meus_pedidos, AcompanhamentoCnhActivity::class.java)
        val (d, m, y) = seedCnh(joao)["dataNasc"].asString.split("-").map { it.toInt() }
        run.pickDate(acompanhamento.findViewById(R.id.edt_data_nscimento), d, m, y)
        run.tap(acompanhamento.findViewById(R.id.btn_avancar))

        val resultado = run.followTo(ResultadoAcompanhamentoCnhActivity::class.java)
        assertEquals(seedCnh(joao)["nome"].asString, o.text(resultado, R.id.txtNomeCondutor))
        assertEquals("Em produção", o.text(resultado, R.id.txtEmissao))
        run.tap(resultado.findViewById(R.id.btn_cancelaremissao))
        o.dialogButton("Excluir")
        run.until("the cancellation") { o.dialogText().any { it.contains("cancelamento de 2ª via recebida") } }
        assertEquals(0, server.data().`object`("older_vehicles").getAsJsonArray("pedidos")
            .count { it.asJsonObject["cpf"].asString == joao })
    }

    /** Without an open request the follow-up says so. */
    @Test
    fun followUpWithoutOpenRequest() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosCnh(o.main(maria))
        val acompanhamento = o.service(menu, R.string.meus_pedidos, AcompanhamentoCnhActivity::class.java)
        val (d, m, y) = seedCnh(maria)["dataNasc"].asString.split("-").map { it.toInt() }
        run.pickDate(acompanhamento.findViewById(R.id.edt_data_nscimento), d, m, y)
        run.tap(acompanhamento.findViewById(R.id.btn_avancar))
        run.until("the answer") { o.dialogText().any { it.contains("não consta serviço em aberto") } }
    }

    /** The renewal card shows the clinic notice; the renewal screen opens Detran's page. */
    @Test
    fun renewalOpensDetranPage() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosCnh(o.main(maria))
        run.tapRow(menu.findViewById(R.id.recyclerServicos), run.app.getString(R.string.servico_renovacao_cnh))
        assertTrue(o.dialogText().contains(run.app.getString(R.string.alerta_renovacao_cnh)))
        // The card shows only the notice: the screen is started by the Intent its callers build.
        val tela = run.open(Intent(run.app, RenovacaoCNHActivity::class.java)) as RenovacaoCNHActivity
        val web = tela.findViewById<WebView>(R.id.webView)
        val link = server.data().`object`("older_vehicles").getAsJsonObject("links")["detrancnhrenovacao"].asString
        // The page gets the access token the sign-in issued to the citizen.
        assertEquals(maria, o.pageCitizen(web, link))
    }

    /** The record certificate opens Detran's page. */
    @Test
    fun recordCertificateOpensDetranPage() {
        val o = OlderVehiclesRun(run, server)
        val menu = o.servicosCnh(o.main(maria))
        val tela = o.service(menu, R.string.servico_certidao_prontuario_cnh, CertidaoProntuarioCNHActivity::class.java)
        val link = server.data().`object`("older_vehicles").getAsJsonObject("links")["detransolicitacertidao"].asString
        val web = o.find(tela.window.decorView) { it is WebView } as WebView
        run.until("the page") { shadowOf(web).lastLoadedUrl?.startsWith(link) == true }
    }

    private fun cfc(o: OlderVehiclesRun): PesquisaCFCActivity {
        val menu = o.servicosCnh(o.main(maria))
        val pesquisa = o.service(menu, R.string.pesquisa_cfc, PesquisaCFCActivity::class.java)
        run.until("the search's lists") { server.received("GET", "/mob/cfc/YnVzY2Fy/bXVuaWNpcGlvcw").isNotEmpty() }
        // The tabs are made again when the cities come; their fields get a size at the next frames.
        run.until("the cities' list") { !pesquisa.findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.progress).isShown }
        OlderRun(run, server).frames(pesquisa)
        return pesquisa
    }

    /** A driving school found by its name, with its details (the data tab). */
    @Test
    fun drivingSchoolFoundByName() {
        val o = OlderVehiclesRun(run, server)
        val pesquisa = cfc(o)
        // The toolbar's help opens over the search and closes with its X.
        run.tap(ShellRun.toolbarItem(pesquisa, R.id.action_help))
        val ajuda = ShadowDialog.getLatestDialog()
        run.tap(ajuda.findViewById(R.id.ivFechar))
        assertFalse(ajuda.isShowing)
        o.focus(pesquisa)
        val escola = server.data().`object`("older_vehicles").getAsJsonObject("cfc").getAsJsonArray("escolas")[0].asJsonObject
        val nome = escola["nomeFantasia"].asString
        run.type(pesquisa.findViewById<AutoCompleteTextView>(R.id.actvNome), nome.take(6))
        o.choose(nome)
        run.tap(pesquisa.findViewById(R.id.btnAvancar))

        val resultado = run.followTo(ResultadoPesquisaCFCActivity::class.java)
        // A search by name lists the school's city, district and pass rate under the name searched.
        assertTrue(run.visibleTexts(resultado).contains("Nome do CFC: $nome"))
        o.pick(resultado.findViewById(R.id.lvCFCs), escola["bairro"].asString)
        val detalhes = run.followTo(DetalhesCFCActivity::class.java)
        assertEquals(nome, o.text(detalhes, R.id.txtNomeFantasia))
        assertEquals(1, server.received("GET", "/mob/cfc/b2J0ZXI/ZGV0YWxoZXM/dGlwbw/" + escola["tipo"].asString).size)
    }

    /** A school's vehicles tab shows each vehicle's plate, category, year and make. */
    @Test
    fun drivingSchoolVehiclesShowTheirCategory() {
        val o = OlderVehiclesRun(run, server)
        val pesquisa = cfc(o)
        o.focus(pesquisa)
        val escola = server.data().`object`("older_vehicles").getAsJsonObject("cfc").getAsJsonArray("escolas")[0].asJsonObject
        run.type(pesquisa.findViewById<AutoCompleteTextView>(R.id.actvNome), escola["nomeFantasia"].asString.take(6))
        o.choose(escola["nomeFantasia"].asString)
        run.tap(pesquisa.findViewById(R.id.btnAvancar))
        o.pick(run.followTo(ResultadoPesquisaCFCActivity::class.java).findViewById(R.id.lvCFCs), escola["bairro"].asString)
        val detalhes = run.followTo(DetalhesCFCActivity::class.java)
        run.tap(detalhes.findViewById<TabLayout>(R.id.tablayout).getTabAt(1)!!.view)
        val veiculo = escola.getAsJsonArray("veiculos")[0].asJsonObject
        val row = detalhes.findViewById<ListView>(R.id.lvVeiculos).getChildAt(0)
        assertEquals(listOf("placa", "categoria", "anoFabricacao", "marca").map { veiculo[it].asString }, run.texts(row))
    }

    /** The phone turned on the search: the screen is made again, and its search by name still works. */
    @Test
    fun drivingSchoolSearchSurvivesATurnedPhone() {
        val o = OlderVehiclesRun(run, server)
        val screen = cfc(o).let { pesquisa -> run.opened.first { it.get() === pesquisa } }
        screen.recreate()
        val turned = screen.get()
        // The field is absent until the screen has rebuilt its tabs.
        run.until("the names' list again") { turned.findViewById<View>(R.id.actvNome).let { it is AutoCompleteTextView && it.adapter != null } }
        o.focus(turned)
        run.type(turned.findViewById<AutoCompleteTextView>(R.id.actvNome), "AUTOES")
        o.choose("AUTOESCOLA BOA VIAGEM")
        run.tap(turned.findViewById(R.id.btnAvancar))
        run.followTo(ResultadoPesquisaCFCActivity::class.java)
    }

    /** The phone turned on a school's details, all five tabs made: they come back with their data. */
    @Test
    fun drivingSchoolDetailsSurviveATurnedPhone() {
        val o = OlderVehiclesRun(run, server)
        val pesquisa = cfc(o)
        o.focus(pesquisa)
        run.type(pesquisa.findViewById<AutoCompleteTextView>(R.id.actvNome), "AUTOES")
        o.choose("AUTOESCOLA BOA VIAGEM")
        run.tap(pesquisa.findViewById(R.id.btnAvancar))
        o.pick(run.followTo(ResultadoPesquisaCFCActivity::class.java).findViewById(R.id.lvCFCs), "CONSOLACAO")
        val screen = run.followTo(DetalhesCFCActivity::class.java).let { d -> run.opened.first { it.get() === d } }
        val tab = { i: Int ->
            run.tap(screen.get().findViewById<TabLayout>(R.id.tablayout).getTabAt(i)!!.view)
            OlderRun(run, server).frames(screen.get())
        }
        tab(2); tab(4)
        screen.recreate()
        assertTrue(run.visibleTexts(screen.get()).contains("182"))
        tab(2)
        assertTrue(run.visibleTexts(screen.get()).contains("24"))
        tab(0)
        assertEquals("AUTOESCOLA BOA VIAGEM", o.text(screen.get(), R.id.txtNomeFantasia))
    }

    /** On the theoretical tab, a city picked asks for its districts of the theoretical exam type. */
    @Test
    fun theoreticalSearchAsksForItsOwnDistricts() {
        val o = OlderVehiclesRun(run, server)
        val pesquisa = cfc(o)
        OlderRun(run, server).openTab(pesquisa, pesquisa.findViewById(R.id.tabLayout), "Teórico")
        val teorico = pesquisa.supportFragmentManager.fragments.filterIsInstance<PesquisaTeoricoFragment>().single().requireView()
        o.focus(pesquisa)
        run.type(teorico.findViewById<AutoCompleteTextView>(R.id.actvMunicipio), "CAMP")
        o.choose("CAMPINAS")
        val tipos = server.data().`object`("older_vehicles").getAsJsonObject("cfc").getAsJsonObject("tipos")
        run.until("the districts' request") { server.received("GET", "/mob/cfc/YnVzY2Fy/YmFpcnJvcw/").isNotEmpty() }
        assertTrue(server.received("GET", "/mob/cfc/YnVzY2Fy/YmFpcnJvcw/").single().path.endsWith("/244/dGlwbw/" + tipos["teorico"].asString))
    }

    /**
     * The licence points: the licence registered once (kept in its Room table), then its
     * points. Its card is on the home tab's favourites grid.
     */
    @Test
    fun licencePointsAreShown() {
        val o = OlderVehiclesRun(run, server)
        val cnh = seedCnh(maria)
        val (pontos, form) = pointsForm(o, cnh["registro"].asString, cnh["dataNasc"].asString)
        run.until("the confirmation") { o.dialogText().contains("CNH cadastrada com sucesso!") }
        run.tap(org.robolectric.shadows.ShadowDialog.getLatestDialog().findViewById(R.id.btn_ok))
        // The form's result goes back to the points screen, as the system hands it.
        shadowOf(pontos).receiveResult(android.content.Intent(run.app, PontoCnhActivity::class.java),
            shadowOf(form).resultCode, shadowOf(form).resultIntent)
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertEquals(cnh["pontos"].asString, o.text(pontos, R.id.txtPontos))
    }

    /** The points card of the home's favourites, the licence's form filled and sent. */
    private fun pointsForm(o: OlderVehiclesRun, registro: String, dataNasc: String): Pair<PontosCNHActivity, PontoCnhActivity> {
        val main = o.main(maria, 82)
        run.tapRow(main.findViewById(R.id.rvMeusFavoritos), run.app.getString(R.string.label_pontos_cnh))
        val pontos = run.followTo(PontosCNHActivity::class.java)
        val form = run.followTo(PontoCnhActivity::class.java)
        run.type(form.findViewById<EditText>(R.id.edt_numero), registro)
        val (d, m, y) = dataNasc.split("-").map { it.toInt() }
        run.pickDate(form.findViewById(R.id.edt_data), d, m, y)
        run.tap(form.findViewById(R.id.btn_concluir))
        return pontos to form
    }

    /** A licence Detran doesn't know is refused with its text; nothing is registered. */
    @Test
    fun licencePointsOfAnUnknownLicence() {
        val o = OlderVehiclesRun(run, server)
        val (_, form) = pointsForm(o, "00000000000", seedCnh(maria)["dataNasc"].asString)
        run.until("the answer") { o.dialogText().any { it.contains("não consta no cadastro") } }
        assertTrue(!form.isFinishing)
    }

    /** A postcode with a leading zero reaches Detran with its zero. */
    @Test
    fun secondCopySendsThePostcodesLeadingZero() {
        val o = OlderVehiclesRun(run, server)
        val form = form(o, maria)
        fill(o, form, seedCnh(maria), "B - AUTOMÓVEL")
        run.tap(form.findViewById(R.id.btn_avancar))
        run.followTo(DetalheCnhActivity::class.java)
        assertTrue(server.received("GET", "/mob/detran/api/v1/cnh/segundavia/").single().path.endsWith("/cep/01310100"))
    }
}
