package br.gov.sp.prodesp.pptdigital.unreached

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.SearchActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.CensusSearchResultsFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import net.openid.appauth.AuthorizationManagementActivity
import br.gov.sp.prodesp.pptdigital.BaseUrl
import standin.ChromeOnDevice

/**
 * The older census search, started as PesquisaFragment.startSearch would start it; a result
 * opens the service's page in the browser through AppAuth's request.
 */
@Config(shadows = [ChromeOnDevice::class])
class CensusSearchTest : AppTest() {

    @Test
    fun anExpiredSessionAsksForSignInOverTheSearchWhichStaysOpenForItsAnswer() {
        run.signIn("52998224725")
        server.signIn().expireAccessTokens()
        val search = run.open(Intent(run.app, SearchActivity::class.java)
            .putExtra(CensusSearchResultsFragment.SEARCH_KEY, "CNH")) as SearchActivity

        // The notice stays 3 seconds, then the sign-in is asked for, its answer due to the search.
        run.until("the sign-in to be asked for") {
            val asked = shadowOf(search).nextStartedActivityForResult
            asked != null && asked.requestCode >= 0 &&
                asked.intent.component?.className == LoginInfoActivity::class.java.name &&
                asked.intent.getBooleanExtra("REAUTHENTICATE", false)
        }
        assertFalse(search.isFinishing)
    }

    @Test
    fun theSearchListsTheCensusServicesMatchingTheWordsTyped() {
        run.signIn("52998224725")
        val search = run.open(Intent(run.app, SearchActivity::class.java)
            .putExtra(CensusSearchResultsFragment.SEARCH_KEY, "CNH")) as SearchActivity
        val list = search.findViewById<RecyclerView>(R.id.rv_census)
        run.until("the census list") { run.visibleTexts(search).contains("Renovar CNH") }
        assertTrue(server.received("GET", "/censosp/servicos").isNotEmpty())

        // The header (the search box) and the two CNH services of the seed.
        assertEquals(3, list.adapter!!.itemCount)
        val texts = run.visibleTexts(search)
        assertTrue("$texts", texts.containsAll(listOf("Renovar CNH", "Segunda via da CNH")))

        // New words typed in the header's box filter the list again, after a pause.
        run.type(search.findViewById<EditText>(R.id.edt_census_search_box), "prefeitura")
        run.until("the city-hall services") { run.visibleTexts(search).contains("Tapa-buraco") }
        // The header and each service whose name or organ holds the words.
        val cityHall = server.data().array("services").map { it.asJsonObject }.count { s ->
            listOf("servico", "orgao").any { s.get(it)?.asString?.contains("prefeitura", true) == true }
        }
        assertEquals(1 + cityHall, list.adapter!!.itemCount)
        val shown = run.visibleTexts(search)
        assertTrue("$shown", shown.containsAll(listOf("Tapa-buraco", "Ouvidoria do município")))
        assertTrue("$shown", "Renovar CNH" !in shown)

        run.tap(run.row(list, "Tapa-buraco").findViewById(R.id.clCensusItem))
        val auth = run.nextStarted()
        assertEquals(AuthorizationManagementActivity::class.java.name, auth.component?.className)
        run.open(auth)
        val page = run.nextStarted().data!!
        val id = server.data().array("services").map { it.asJsonObject }
            .first { it.get("servico").asString == "Tapa-buraco" }.get("idServico").asString
        assertEquals(BaseUrl.CENSUS_ITEM_INFO + id, page.buildUpon().clearQuery().build().toString())
        assertEquals("spgovbr://localhost/login-callback", page.getQueryParameter("redirect_uri"))
    }
}
