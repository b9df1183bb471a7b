/*
 * Drives the signed-in main screen and checks it against the server's own JSON. Category and card
 * counts are worked out from the same seed the server answers with. The re-registration card is
 * followed, then the screen is recreated to check that nothing reopens or is fetched again. Each
 * bottom-bar item is tapped to see what fills the content frame. Every test signs in first, and
 * reads lists only after run.until has seen their adapters filled, so no assert races the network
 * answers.
 */
package br.gov.sp.prodesp.pptdigital.start

import android.view.View
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.page
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.HomeRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment.ValeDadosFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.AgendaFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.HomeFragmentNative
import br.gov.sp.prodesp.pptdigital.ui.fragment.PesquisaFragment
import net.openid.appauth.AuthorizationManagementActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.time.Duration
import org.robolectric.Shadows.shadowOf

/** The main screen's home tab, and the bottom bar's five tabs. */
class HomeTabTest : AppTest() {

    /**
     * Compares the home tab with the seed: the same filters the app should apply are applied here
     * to server.data(), and the counts must match.
     */
    @Test
    fun theHomeTabShowsTheServersCategoriesAndTheUsersActiveCards() {
        val cpf = "52998224725"
        val main = run.signIn(cpf)

        val categories = main.findViewById<RecyclerView>(R.id.recyclerCategories)
        run.until("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        // A category counts as top level only when its parent code is 0, it is active, and its
        // idServico is JSON null. For example, a seed with five categories of which three pass
        // those tests means the recycler's adapter must hold exactly three.
        val topLevel = server.data().array("categories").map { it.asJsonObject }
            .filter { it.get("codCategoriaPai").asInt == 0 && it.get("ativo").asBoolean && it.get("idServico").isJsonNull }
            .map { it.get("categoria").asString }
        assertEquals(topLevel.size, categories.adapter!!.itemCount)
        // The list holds them all; the screen shows the first ones (the rest scroll in).
        val texts = run.visibleTexts(main)
        // The message carries the whole visible-text list, so a failure shows what the screen did
        // hold.
        assertTrue("${topLevel.first()} in $texts", texts.contains(topLevel.first()))

        // Cards: the ones for everyone and the ones for this CPF, only those "ATIVO".
        val active = server.data().array("cards").map { it.asJsonObject }
            .filter { it.get("status").asString == "ATIVO" && (it.get("cpf") == null || it.get("cpf").asString == cpf) }
        val cards = main.findViewById<ViewPager2>(R.id.vp_recomendados)
        // Waits for both an adapter and a shown pager, so the count and the visible title below
        // are read on a pager that is really on screen.
        run.until("the cards") { cards.adapter != null && cards.isShown }
        assertEquals(active.size, cards.adapter!!.itemCount)
        assertTrue(run.visibleTexts(main).contains(active.first().get("titulo").asString))

        // She has cards and requests: both sections show, each under its heading.
        run.until("the latest requests") { main.findViewById<RecyclerView>(R.id.recyclerLastRequests).adapter != null }
        assertTrue(run.visibleTexts(main).containsAll(listOf("Recomendados", "Últimas solicitações")))
    }

    @Test
    fun theReRegistrationCardOpensItsScreenOnceAndTheHomeTabTurnedShowsTheCardOnce() {
        // João's re-registration is pending; a card of his leads to it.
        server.data().array("cards").add(JsonParser.parseString("""{"id": "Recadastramento", "idCarta": "svc-recad",
            "idFirebase": "card_recad", "titulo": "Recadastramento", "subtitulo": "Faça o seu recadastramento",
            "link": "", "status": "ATIVO", "agendamento": "", "acessibilidade": "Cartão: recadastramento",
            "cpf": "31857420950"}"""))
        val main = run.signIn("31857420950")
        val cards = main.findViewById<ViewPager2>(R.id.vp_recomendados)
        run.until("the card") { cards.adapter != null && cards.isShown }
        run.tap(page(cards).findViewById(R.id.cl_recomendados))
        val recad = run.followTo(HomeRecadActivity::class.java)

        // Back on the home tab, the phone is turned: the screen is made anew.
        run.tap(recad.findViewById(R.id.btn_voltar))
        run.until("the re-registration screen to close") { recad.isFinishing }
        // Takes the controller that opened main and brings it back through restart, start and
        // resume, then recreates it. get() then yields the new MainActivity, so every view below
        // must be looked up again on turned, not on main.
        val turned = run.opened.first { it.get() === main }.restart().start().resume().recreate().get() as MainActivity
        val again = turned.findViewById<ViewPager2>(R.id.vp_recomendados)
        run.until("the card again") { again.adapter != null && again.isShown }
        // The extra second leaves room for any start or request that the new instance would make
        // late, before the checks look for one.
        run.wait(Duration.ofSeconds(1))
        // Neither the screen nor the re-registration opens again unasked.
        val started = generateSequence { shadowOf(run.app).nextStartedActivity }.map { it.component?.className }.toList()
        assertTrue("$started", HomeRecadActivity::class.java.name !in started)
        // Exactly one userinfo GET means the recreated screen did not ask the server again.
        assertEquals(1, server.received("GET", "/recadastro/userinfo/v2").size)
        // One card and one indicator dot: a recreation that added the card a second time would
        // leave two of each.
        assertEquals(1, again.adapter!!.itemCount)
        assertEquals(1, turned.findViewById<LinearLayout>(R.id.indicatorRecomendados).childCount)
    }

    @Test
    fun aUserWithNoCardsAndNoRequestsSeesNeitherSection() {
        val main = run.signIn("31857420950")
        // constraintLastRequests turning GONE marks the empty requests answer as handled; only
        // then is it safe to check that neither heading is shown.
        run.until("the latest requests answered") { main.findViewById<View>(R.id.constraintLastRequests).visibility == View.GONE }
        val texts = run.visibleTexts(main)
        assertTrue("$texts", texts.none { it == "Recomendados" || it == "Últimas solicitações" })
    }

    @Test
    fun eachTabOfTheBottomBarShowsItsOwnScreen() {
        val main = run.signIn("52998224725")
        // Taps a bottom-bar item and returns the fragment now in fl_content, or null when there is
        // none.
        fun tab(id: Int): Fragment? {
            run.tap(main.findViewById<View>(id))
            return main.supportFragmentManager.findFragmentById(R.id.fl_content)
        }

        assertTrue(tab(R.id.nav_agendamento) is AgendaFragment)
        assertTrue(tab(R.id.nav_busca) is PesquisaFragment)
        assertTrue(tab(R.id.nav_carteira) is ValeDadosFragment)
        assertTrue(tab(R.id.nav_home) is HomeFragmentNative)

        // PagSP: the portal's sign-in request goes to the browser.
        tab(R.id.nav_pagsp)
        // The PagSP item swaps no fragment: it starts an intent, which must be AppAuth's
        // management activity.
        val request = run.nextStarted()
        assertEquals(AuthorizationManagementActivity::class.java.name, request.component?.className)
        // Opening that request lets AppAuth start its next intent, whose data is the page that
        // must begin with BaseUrl.SERV_PAG_PIX.
        run.open(request)
        val page = run.nextStarted().data.toString()
        assertTrue(page, page.startsWith(BaseUrl.SERV_PAG_PIX))
    }
}
