package br.gov.sp.prodesp.poupatempodigital.start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.dao.NotificacaoDAO
import br.gov.sp.prodesp.poupatempodigital.data.local.TbNfp
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPersonalizarPainel
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import br.gov.sp.prodesp.poupatempodigital.repository.PontosCnhRepository
import br.gov.sp.prodesp.poupatempodigital.repository.SnfpRepository
import br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao.DetalheNotificacaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao.NotificacaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.InformativoCoronaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.LoginInfoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDocumentosPessoaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEmpregoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.BoletimEscolarActivity
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.TermoDeUsoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.TutorialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.Locale

/** The older version's start (splash, tutorial, its web sign-in, main screen with drawer, sign-out). */
class OlderStartTest : AppTest() {

    private val older by lazy { OlderRun(run, server) }

    @Test
    fun firstRunTutorialThenWebSignInMainScreenTermsAndSignOut() {
        // First run: the splash leads to the tutorial, whose last page leads to the sign-in screen.
        older.launch()
        run.wait(Duration.ofSeconds(3))
        val tutorial = run.followTo(TutorialActivity::class.java)
        val proximo = tutorial.findViewById<TextView>(R.id.tv_proximo)
        run.tap(proximo)
        run.tap(proximo)
        assertEquals("OK, ENTENDI", proximo.text.toString())
        run.tap(proximo)
        val info = run.followTo(LoginInfoActivity::class.java)

        // Its button opens the sign-in page in the WebView, for a first access.
        server.signInAs("52998224725")
        run.tap(info.findViewById(R.id.btn_login))
        older.playPage(run.followTo(LoginActivity::class.java))
        val personalizar = run.followTo(PersonalizarTelaInicialActivity::class.java)
        assertEquals(1, server.received("GET", "/sts/connect/userinfo").size)
        assertEquals("8f2c41d0-6b1e-4c7a-9d3e-2a5f0b7c1e01",
            server.received("GET", "/mob/gateway/version").single().header("X-Id-Cid"))
        run.tap(personalizar.findViewById(R.id.iv_close))
        val main = run.followTo(MainActivity::class.java)
        run.tap(older.notice().findViewById(R.id.ivFechar))

        // The drawer greets the citizen that the stand-in's userinfo named, and opens the terms.
        older.openDrawer(main)
        assertEquals("Maria Aparecida Souza", main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.tvUsuario).text.toString())
        older.tapDrawerItem(main, "Termos de uso")
        val termo = run.followTo(TermoDeUsoActivity::class.java)
        assertTrue(termo.findViewById<TextView>(R.id.tv_text).text.startsWith("Termos de uso"))
        run.tap(older.upButton(termo.findViewById(R.id.toolbar)))

        // "Sair": confirmed, the sign-in server's end-session page sends the app back to its sign-in screen.
        older.openDrawer(main)
        older.tapDrawerItem(main, "Sair")
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        older.playPage(run.followTo(LoginActivity::class.java))
        run.followTo(LoginInfoActivity::class.java)
        assertEquals(1, server.received("GET", "/sts/connect/endsession").size)
        assertNull(LoginDao(run.app).cidadao)
    }

    /**
     * The notice from the gateway (shown until "não exibir novamente"), favourites marked in a menu,
     * and the panel's licence points and receipts balance read again from the gateway when the home opens.
     */
    @Test
    fun homeNoticeIsShownOnceAndFavouritesMarkedInTheMenusAppearOnTheHome() {
        val main = older.start("52998224725", closeNotice = false)
        val notice = older.notice()
        assertNotNull(notice.findViewById<ImageView>(R.id.ivInformativo).drawable)
        run.tap(notice.findViewById(R.id.cbNaoExibirNovamente))
        run.tap(notice.findViewById(R.id.ivFechar))
        val cnh = server.data().`object`("older_vehicles").getAsJsonArray("cnhs").map { it.asJsonObject }.first { it["cpf"].asString == "52998224725" }
        val nfp = server.data().`object`("olderdashboard").getAsJsonArray("contasNfp").map { it.asJsonObject }.first { it["login"].asString == "52998224725" }
        painel(cnh["registro"].asString, cnh["dataNasc"].asString, nfp["login"].asString, nfp["senha"].asString)

        run.tap(run.row(main.findViewById(R.id.rvMeusFavoritos), "Adicionar favoritos"))
        run.tap(run.row(main.findViewById(R.id.rv_servicos), "Educação"))
        val menu = run.followTo(ServicosEducacionaisActivity::class.java)
        run.tap(run.row(menu.findViewById(R.id.recyclerServicos), "Boletim escolar").findViewById(R.id.iv_favorito))
        run.tap(menu.findViewById<View>(R.id.btv_rodape).findViewById(R.id.nav_home))

        val home = run.followTo(MainActivity::class.java)
        val saldo = String.format(Locale("pt", "BR"), "R$ %.2f", nfp["saldo"].asDouble)
        run.until("the panel's points and balance") {
            older.textView(home.findViewById(R.id.mpv), "${cnh["pontos"].asInt} pontos") != null &&
                older.textView(home.findViewById(R.id.mpv), saldo) != null
        }
        run.until("the second notice check") { server.received("POST", "/mob/informativo/verificar").size == 2 }
        assertEquals("informativo-2026-12",
            server.received("POST", "/mob/informativo/verificar")[1].jsonObject()["hash"].asString)
        run.tap(run.row(home.findViewById(R.id.rvMeusFavoritos), "Boletim escolar"))
        run.followTo(BoletimEscolarActivity::class.java)
        assertTrue(ShadowDialog.getLatestDialog() === notice)
    }

    /**
     * The panel as its screens leave it (the licence points' and the receipts balance's forms):
     * both items chosen, the licence and the Nota Fiscal Paulista sign-in kept with their last values
     * (none read since the day the licence was registered).
     */
    private fun painel(registro: String, dataNasc: String, login: String, senha: String) {
        val id = LoginDao(run.app).cidadao!!.id!!
        val itens = PersonalizarPainelRepository.getInstance(run.app)
        itens.save(TbPersonalizarPainel(id, "PCNH", run.app.getString(R.string.pontos_cnh), true))
        itens.save(TbPersonalizarPainel(id, "SNFP", run.app.getString(R.string.painel_saldo_nfp), true))
        PontosCnhRepository.getInstance(run.app).save(TbPontosCnh(id, dataNasc, registro, 0, 0L))
        SnfpRepository.getInstance(run.app).save(TbNfp(login, senha, "", 0.0, id))
    }

    /** The services tab's categories open their menus, and a menu opens its service. */
    @Test
    fun serviceCategoriesOpenTheirMenus() {
        val main = older.start("52998224725")
        run.tap(main.findViewById(R.id.nav_servico))
        run.tap(run.row(main.findViewById(R.id.rv_servicos), "Documentos pessoais"))
        val documentos = run.followTo(ServicosDocumentosPessoaisActivity::class.java)
        run.tap(run.row(documentos.findViewById(R.id.recyclerServicos), "Serviços da CNH"))
        val cnh = run.followTo(ServicosCNHActivity::class.java)
        assertTrue(run.visibleTexts(cnh).isNotEmpty())
        run.tap(cnh.findViewById<View>(R.id.btv_rodape).findViewById(R.id.nav_servico))
        val servicos = run.followTo(MainActivity::class.java)
        run.tap(older.notice().findViewById(R.id.ivFechar))
        run.tap(run.row(servicos.findViewById(R.id.rv_servicos), "Emprego"))
        val emprego = run.followTo(ServicosEmpregoActivity::class.java)
        run.row(emprego.findViewById(R.id.recyclerServicos), "Carteira de Trabalho Digital")
    }

    /** The COVID notice (started by its Intent: nothing in the code opens it) and the scheduling tab's warning. */
    @Test
    fun covidNoticeOpensTheStatePageAndTheSchedulingTabOnlyWarns() {
        val main = older.start("52998224725")
        run.tap(main.findViewById<View>(R.id.btv_rodape).findViewById(R.id.nav_agendamento))
        val aviso = older.dialog()
        assertTrue(run.visibleTexts(main).any { it.startsWith("Informativo") })
        run.tap(older.button(aviso, DialogInterface.BUTTON_POSITIVE))

        val corona = run.open(Intent(run.app, InformativoCoronaActivity::class.java))!!
        assertTrue(corona.findViewById<TextView>(R.id.txtInformativo).text.startsWith("Informativo"))
        run.tap((corona.findViewById<View>(R.id.txtInformativo).parent as android.view.ViewGroup).getChildAt(1))
        val opened = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Constantes.URL_CORONA, opened.dataString)
    }

    /**
     * The notifications the phone keeps (written here as the phone holds them: nothing in the older
     * code stores one, its push service only shows them) are listed from the toolbar's bell, unread
     * ones in bold; one opened shows its message and is listed as read afterwards; one held and
     * deleted is gone from the phone and from the list.
     */
    @Test
    fun notificationsAreListedOneOpenedIsMarkedReadAndOneDeleted() {
        val dao = NotificacaoDAO(run.app)
        dao.plus(Notificacao(idNotificacao = "n1", dataCriacao = "10/12/2026", msgCurta = "Seu RG está pronto para retirada",
            msgLonga = "Retire no posto <b>Sé</b>."))
        dao.plus(Notificacao(idNotificacao = "n2", dataCriacao = "12/12/2026", msgCurta = "Atendimento confirmado"))
        val main = older.start("52998224725")

        run.tap(main.findViewById<View>(R.id.txtBadge).parent as View)
        val lista = run.followTo(NotificacaoActivity::class.java)
        val lv = lista.findViewById<ListView>(R.id.lvMinhasMensagens)
        val row = older.row(lv, "Seu RG está pronto para retirada")
        assertTrue(row.findViewById<TextView>(R.id.tv_titulo).typeface.isBold)
        older.touch(lv, row)
        val detalhe = run.followTo(DetalheNotificacaoActivity::class.java)
        assertEquals("Retire no posto Sé.", detalhe.findViewById<TextView>(R.id.tv_titulo_mensagem).text.toString())
        run.tap(older.upButton(detalhe.findViewById(R.id.toolbar)))
        run.tap(older.upButton(lista.findViewById(R.id.toolbar)))

        run.tap(main.findViewById<View>(R.id.txtBadge).parent as View)
        val again = run.followTo(NotificacaoActivity::class.java)
        val lv2 = again.findViewById<ListView>(R.id.lvMinhasMensagens)
        assertTrue(older.row(lv2, "Seu RG está pronto para retirada").findViewById<TextView>(R.id.tv_titulo).typeface?.isBold != true)
        assertTrue(older.row(lv2, "Atendimento confirmado").findViewById<TextView>(R.id.tv_titulo).typeface.isBold)

        // A long press selects a notification; "Excluir", confirmed, removes it from the phone's list,
        // and the list read again once the selection is closed ("Concluído") shows the other one only.
        older.touch(lv2, older.row(lv2, "Seu RG está pronto para retirada"), held = Duration.ofMillis(800))
        run.tap(older.textView(again.window.decorView, "Excluir")!!)
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        assertEquals(listOf("n2"), NotificacaoDAO(run.app).all().map { it.idNotificacao })
        run.tap(again.findViewById(androidx.appcompat.R.id.action_mode_close_button))
        assertEquals(listOf("12/12/2026", "Atendimento confirmado"), run.texts(lv2))
        assertTrue(older.row(lv2, "Atendimento confirmado").findViewById<TextView>(R.id.tv_titulo).typeface.isBold)
        assertTrue(again.findViewById<View>(R.id.toolbar).isShown)
    }
}
