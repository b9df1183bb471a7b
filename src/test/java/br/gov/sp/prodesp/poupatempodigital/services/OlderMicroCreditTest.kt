/*
 * Drives the older version's micro-credit screen from start to finish. The test starts the app
 * signed in, taps the tile in the favourites list, and checks which fragment the home screen puts
 * in fl_content. The first visit must show the fragment with requests and the second the one
 * without, so both taps run in this order within one test. From the second screen's pages, three
 * buttons each open a screen that Up then closes again.
 */
package br.gov.sp.prodesp.poupatempodigital.services

import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.AppDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.BancoDoPovoHomeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo.BancoDoPovoRequisitosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo.BancoDoPovoSobreActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheBancoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoComSolicitacaoFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoSemSolicitacaoFragment
import br.gov.sp.prodesp.pptdigital.start.AppTest
import androidx.fragment.app.Fragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The micro-credit (Banco do Povo) screen, from its tile on the older home screen (a favourite
 * marked before). Its requests come from the list the app carries (the code reads no server): the
 * first opening finds requests, the next none, which shows the programme's pages.
 */
class OlderMicroCreditTest : AppTest() {

    /**
     * Polls until the fragment manager has a fragment in fl_content, because the screen chooses it
     * only after its data arrives. The !! holds because run.until ends only once found is
     * non-null.
     */
    private fun content(screen: BancoDoPovoHomeActivity): Fragment {
        var found: Fragment? = null
        run.until("the requests") { found = screen.supportFragmentManager.findFragmentById(R.id.fl_content); found != null }
        return found!!
    }

    @Test
    fun requestsAreShownAndWithoutAnyTheProgrammesPagesOpen() {
        // Set before startOlder, because the taps below look for the tile in rvMeusFavoritos.
        AppDao(run.app).update(87, true)
        val main: MainActivity = run.startOlder("52998224725")
        val tile = main.getString(R.string.servico_economia_bancodopovo)
        run.tapRow(main.findViewById(R.id.rvMeusFavoritos), tile)
        val withRequests = run.followTo(BancoDoPovoHomeActivity::class.java)
        assertTrue(content(withRequests) is BancoDoPovoComSolicitacaoFragment)
        // Up leads back to main. The same main is tapped again, and this second opening must get
        // the screen without requests.
        run.up(withRequests)

        run.tapRow(main.findViewById(R.id.rvMeusFavoritos), tile)
        val none = run.followTo(BancoDoPovoHomeActivity::class.java)
        val pages = content(none)
        assertTrue(pages is BancoDoPovoSemSolicitacaoFragment)

        // pages is the second screen's fragment. Each button is looked up in its view again, since
        // every Up below returns to that same screen.
        run.tap(pages.requireView().findViewById<TextView>(R.id.bt_requisitos))
        val requirements = run.followTo(BancoDoPovoRequisitosActivity::class.java)
        assertEquals(none.getString(R.string.bancodopovo_requisitos_titulo), requirements.supportActionBar!!.title.toString())
        run.up(requirements)

        run.tap(pages.requireView().findViewById<TextView>(R.id.bt_info))
        run.up(run.followTo(BancoDoPovoSobreActivity::class.java))

        run.tap(pages.requireView().findViewById<TextView>(R.id.bt_faq))
        val faq = run.followTo(DetalheBancoActivity::class.java)
        assertTrue(run.visibleTexts(faq).contains(faq.getString(R.string.title_bdp_daq_quem)))
    }
}
