/*
 * Signs in, opens the full list of the user's city requests from the home tab's show-all link, and
 * checks that list against the requests seeded in the test server. A shared helper then opens the
 * pothole request's details and moves to its history tab. potholeHistory takes the list screen
 * that myRequests returns, so myRequests must run first. The second test recreates the details
 * activity, as a rotation does, and checks that the history can be reached again once the request
 * has reloaded.
 */
package br.gov.sp.prodesp.pptdigital.repairs

import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followupdetails.FollowUpDetailsActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.followup.followuplist.FollowUpListActivity
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.rowWithText
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.GeocoderOnDevice

/** Follow my city requests, from the home tab's last requests. */
@Config(shadows = [GeocoderOnDevice::class])
class FollowUpTest : AppTest() {

    /** From the home tab's last requests to the list of all my requests. */
    private fun myRequests(): FollowUpListActivity {
        val main = run.signIn("52998224725")
        val showAll = main.findViewById<android.view.View>(R.id.txtShowAll)
        // A null adapter counts as zero rows. The show-all link is tapped only after the
        // last-requests list holds at least one row.
        run.until("the last requests") { (main.findViewById<RecyclerView>(R.id.recyclerLastRequests).adapter?.itemCount ?: 0) > 0 }
        run.tap(showAll)

        val list = run.followTo(FollowUpListActivity::class.java)
        val rows = list.findViewById<RecyclerView>(R.id.recyclerRequests)
        run.until("my requests") { (rows.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** The pothole request's details, on its history tab. */
    private fun potholeHistory(list: FollowUpListActivity): FollowUpDetailsActivity {
        // rowWithText climbs from the matching text to its nearest clickable ancestor and stops
        // below any RecyclerView, so the tap lands on the row itself.
        run.tap(run.rowWithText(list, "Tapa-buraco"))
        val details = run.followTo(FollowUpDetailsActivity::class.java)
        run.until("the request's details") { run.visibleTexts(details).contains("Histórico") }
        run.tap(run.rowWithText(details, "Histórico"))
        run.until("its history") { run.visibleTexts(details).contains("Encaminhada à subprefeitura") }
        return details
    }

    @Test
    fun allMyRequestsListedAndOnesHistoryShown() {
        val list = myRequests()
        // Each seeded request whose cpf matches the signed-in user must show its protocolo among
        // the visible texts. If nothing matched, the loop would check nothing, so the fixed
        // protocol below is asserted as well.
        val mine = server.data().array("city_requests").map { it.asJsonObject }.filter { it.get("cpf").asString == "52998224725" }
        val texts = run.visibleTexts(list)
        for (request in mine) assertTrue("${request.get("protocolo")} in $texts", texts.contains(request.get("protocolo").asString))
        assertTrue(texts.contains("OUV-2026-000123"))

        potholeHistory(list)
    }

    @Test
    fun aRequestsHistoryStaysShownWhenThePhoneIsTurned() {
        val details = potholeHistory(myRequests())
        // The phone is turned: the screen and its tabs are made anew, and the request is loaded again.
        val turned = run.opened.first { it.get() === details }.recreate().get()
        // The hidden progress view marks the reload as done. The history tab is then tapped on the
        // new instance, not on the old one.
        run.until("the request loaded again") { !turned.findViewById<android.view.View>(R.id.progress).isShown }
        run.tap(run.rowWithText(turned, "Histórico"))
        run.until("its history again") { run.visibleTexts(turned).contains("Encaminhada à subprefeitura") }
    }
}
