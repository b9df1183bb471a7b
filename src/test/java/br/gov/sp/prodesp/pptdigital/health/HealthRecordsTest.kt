/*
 * Covers the transplant waiting list and the oncology referral screens, reached from the search
 * tab for three signed-in ids. One id has a kidney record and a referral, one has a liver record,
 * and one has neither. The expected texts come partly from the server's health_care seed, read
 * through seed. Some tests edit that seed before starting a service to change what the screens
 * load. The server's recorded requests show how often each endpoint was called.
 */
package br.gov.sp.prodesp.pptdigital.health

import android.content.Intent
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology.NoOncologyRequestsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology.OncologyRegulationListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante.TransplantWaitingListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante.TransplantWaitingListInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/** The user's place on the transplant waiting list, and the user's oncology referral. */
class HealthRecordsTest : AppTest() {

    /**
     * Three sign-in ids: the first has a kidney record and an oncology referral, the second has
     * neither, and the third has a liver record.
     */
    private val maria = "52998224725"
    private val joca = "31857420950"
    private val paulo = "24876135053"
    private val health get() = HealthRun(run)
    /**
     * A getter over the server's health_care object; its transplantes and oncologia arrays hold
     * the records the screens load.
     */
    private val seed get() = server.data().`object`("health_care")

    @Test
    fun theTransplantListShowsTheUsersPlaceAndWhatItMeans() {
        health.startService(run.signIn(maria), "transplante", "Consultar posição na lista de espera de transplante")
        val list = run.followTo(TransplantWaitingListActivity::class.java)
        // The expected position is read from the seed rather than written out, so the test follows
        // the data.
        val entry = seed.getAsJsonArray("transplantes")[0].asJsonObject
        health.waitFor(list, entry.get("posicaoAtiva").asString)
        health.waitFor(list, "Consulta cadastro técnico – Rim")
        // Exactly one GET to the transplant endpoint, so the list is loaded once.
        assertEquals(1, server.received("GET", "/ses-transplantes/transplantes").size)

        run.tap(list.findViewById(R.id.cl_info))
        val info = run.followTo(TransplantWaitingListInfoActivity::class.java)
        // Tapping the HLA title unfolds its description, which must then be on screen.
        run.tap(info.findViewById(R.id.tvHlaTitle))
        assertTrue(info.findViewById<android.view.View>(R.id.tvHlaDescription).isShown)
    }

    @Test
    fun aKidneyRecordTypedWithOneAntigenAtALocusShowsItAlone() {
        // Removes hlaB2 from the kidney record before the service starts, so one B antigen is
        // left.
        seed.getAsJsonArray("transplantes")[0].asJsonObject.getAsJsonObject("rim").remove("hlaB2")
        health.startService(run.signIn(maria), "transplante", "Consultar posição na lista de espera de transplante")
        val list = run.followTo(TransplantWaitingListActivity::class.java)
        // HLA-B shows the one antigen typed ("35 | "), with nothing for the other.
        assertEquals("35 | ", health.waitFor(list, "35 |").text.toString())
    }

    @Test
    fun theLiverListShowsEachValueUnderItsLabelAndItsSectionsFold() {
        health.startService(run.signIn(paulo), "transplante", "Consultar posição na lista de espera de transplante")
        val list = run.followTo(TransplantWaitingListActivity::class.java)
        health.waitFor(list, "Consulta cadastro técnico – Fígado")
        val rows = listOf("Situação" to "Ativo", "Data da situação" to "14/09/2026", "MELD/PELD" to "24",
            "MELD/PELD corrigido" to "26", "Validade do exame" to "30/12/2026", "Situação especial" to "Nenhuma")
        // isAbove compares the two views' positions on screen; each label must sit above its
        // value.
        for ((label, value) in rows) assertTrue("$label above $value", run.isAbove(health.waitFor(list, label), health.waitFor(list, value)))

        // Tapping the section header folds it; shown skips views that are not shown, so each label
        // and value must now give null.
        run.tap(health.shown(list, "Dados da solicitação")!!)
        rows.forEach { (label, value) -> assertNull(health.shown(list, label)); assertNull(health.shown(list, value)) }
        // A second tap unfolds the section, and each pair must show again.
        run.tap(health.shown(list, "Dados da solicitação")!!)
        rows.forEach { (label, value) -> health.waitFor(list, label); health.waitFor(list, value) }
    }

    @Test
    fun aUserNotOnTheTransplantListIsToldSo() {
        health.startService(run.signIn(joca), "transplante", "Consultar posição na lista de espera de transplante")
        val list = run.followTo(TransplantWaitingListActivity::class.java)
        // The message shown when the id has no record on the list.
        health.waitFor(list, "Não há cadastro técnico na lista de espera para este CPF")
    }

    @Test
    fun theOncologyReferralShowsTheBookedUnitAndItsWayThere() {
        health.startService(run.signIn(maria), "oncológico", "Consultar encaminhamento oncológico")
        val screen = run.followTo(OncologyRegulationListActivity::class.java)
        val referral = seed.getAsJsonArray("oncologia")[0].asJsonObject
        // The executing unit's name and the protocol number come from the first seeded referral.
        health.waitFor(screen, referral.get("nomeUnidadeExecutante").asString)
        health.waitFor(screen, referral.get("protocolo").asString)

        // The how-to-get-there link starts a view Intent whose URI holds the unit's address.
        run.tap(screen.findViewById(R.id.txtHowTogetThere))
        val map = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, map.action)
        // Encoding leaves the first seven characters, "Avenida", unchanged, so this checks that
        // the street's start appears in the URI.
        assertTrue(map.dataString!!.contains(android.net.Uri.encode("Avenida Dr. Arnaldo").substring(0, 7)))
    }

    @Test
    fun aUserWithoutOncologyReferralSeesTheNoneScreen() {
        health.startService(run.signIn(joca), "oncológico", "Consultar encaminhamento oncológico")
        val none = run.followTo(NoOncologyRequestsActivity::class.java)
        // Waits for any visible text, since the none screen is not checked for one given text.
        run.until("the none screen") { run.visibleTexts(none).isNotEmpty() }
        // Exactly one request for the patient's data, with the signed-in id in the path.
        assertEquals(1, server.received("GET", "/carta-servicos/ses-onco/dados-paciente/$joca").size)
    }
}
