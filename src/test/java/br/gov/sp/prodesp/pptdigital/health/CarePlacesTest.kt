/*
 * Runs the health search flows for places of care in the signed-in app, starting each one from the
 * search tab through HealthRun. It covers a blood centre found by region, zone and neighbourhood,
 * then called and opened on a map, and a list whose rows are reused while scrolling. It also
 * covers the hepatitis medicine form, which leads either to the places handing the medicine out or
 * to an advice screen. Checks cover what the screens show, the Intents they start, and the query
 * of the last request to the units endpoint as recorded by the test server.
 */
package br.gov.sp.prodesp.pptdigital.health

import android.content.Intent
import android.view.View
import android.widget.Spinner
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCAdviceScreenActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento.HealthServicesLocationListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento.HealthServicesSelectLocationsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** Finding care places (blood centres), and where to get hepatitis medicine. */
class CarePlacesTest : AppTest() {

    /**
     * Id that every test here passes to run.signIn.
     */
    private val maria = "52998224725"
    /**
     * A getter, so each use wraps the current run in a new HealthRun; HealthRun holds nothing but
     * run.
     */
    private val health get() = HealthRun(run)

    @Test
    fun aBloodCentreOfTheCapitalIsFoundCalledAndShownOnTheMap() {
        // Types the search words, waits for and taps the result with this exact title, then starts
        // the service from its page.
        health.startService(run.signIn(maria), "hemocentro", "Encontrar hemocentro para doar sangue")
        val select = run.followTo(HealthServicesSelectLocationsActivity::class.java)
        // The picks go down the screen's spinners from region to neighbourhood.
        run.pick(select.findViewById<Spinner>(R.id.editRegiao), "Capital")
        run.pick(select.findViewById<Spinner>(R.id.editZona), "Zona Sul")
        // No search before a neighbourhood is chosen.
        assertFalse(select.findViewById<View>(R.id.btn_buscar).isEnabled)
        run.pick(select.findViewById<Spinner>(R.id.editBairro), "Vila Clementino")
        run.tap(select.findViewById(R.id.btn_buscar))

        val list = run.followTo(HealthServicesLocationListActivity::class.java)
        // Finds the list row that shows this unit name.
        val unit = run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "Hemocentro Vila Clementino")
        assertTrue(run.texts(unit).contains("Segunda a sábado, das 7h às 18h"))
        // The last GET to the units endpoint carries the service type as tipoServico; this flow
        // expects 2.
        assertTrue(server.received("GET", "/backend/ses-unidades/unidades").last().toString().contains("tipoServico=2"))

        // The contact button starts a dial Intent, not a direct call, with a tel: URI holding the
        // unit's number from the seeded data.
        run.tap(unit.findViewById(R.id.cl_btn_contato))
        val call = run.nextStarted()
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel:1155764000", call.dataString)

        // Registers a maps package with an activity that takes geo: view Intents, so the map tap
        // has an app to open.
        health.installMaps()
        run.tap(unit.findViewById(R.id.cl_btn_mapa))
        val map = run.nextStarted()
        assertEquals("com.google.android.apps.maps", map.`package`)
        // A geo:0,0?q= URI asks the maps app to search for the address in q instead of pointing at
        // a coordinate.
        assertTrue(map.dataString!!.startsWith("geo:0,0?q=Rua"))
    }

    /**
     * Rows reused from units without hours must still show the hours of a later unit that has
     * them.
     */
    @Test
    fun theHoursOfABloodCentreShowBelowCentresThatGiveNone() {
        // More places in Vila Clementino, the first ones without hours: scrolling down, their rows are used
        // again for the places below them.
        val units = server.data().`object`("health_care").getAsJsonArray("unidades")
        // The first seeded unit is the template, so the copies keep its neighbourhood and the same
        // search returns them.
        val centre = units[0].asJsonObject
        // deepCopy leaves the template untouched; the eight copies get an empty hours text, so the
        // ninth sits below them in the list.
        for (i in 1..8) units.add(centre.deepCopy().apply {
            addProperty("unidadeNome", "Posto de Coleta $i"); addProperty("funcionamentoDescricao", "")
        })
        units.add(centre.deepCopy().apply {
            addProperty("unidadeNome", "Posto de Coleta 9"); addProperty("funcionamentoDescricao", "Segunda a sexta, das 8h às 12h")
        })
        // The seed is edited before the search, so the list request returns the original unit plus
        // the nine copies, ten in all.
        health.startService(run.signIn(maria), "hemocentro", "Encontrar hemocentro para doar sangue")
        val select = run.followTo(HealthServicesSelectLocationsActivity::class.java)
        run.pick(select.findViewById<Spinner>(R.id.editRegiao), "Capital")
        run.pick(select.findViewById<Spinner>(R.id.editZona), "Zona Sul")
        run.pick(select.findViewById<Spinner>(R.id.editBairro), "Vila Clementino")
        run.tap(select.findViewById(R.id.btn_buscar))

        val list = run.followTo(HealthServicesLocationListActivity::class.java)
        val unit = run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "Posto de Coleta 9")
        // The first argument prints the row's texts if the hours are missing.
        assertTrue(run.texts(unit).toString(), run.texts(unit).contains("Segunda a sexta, das 8h às 12h"))
    }

    @Test
    fun hepatitisMedicineOutsideTheCapitalLeadsToThePlacesThatHandItOut() {
        // Starts the hepatitis service and picks SUS as the treatment type.
        val form = health.hepatitisBySus(run.signIn(maria))
        // Answering no to the SUS question goes on to the place search; the last test shows that
        // yes goes to the advice screen.
        run.tap(form.findViewById(R.id.rb_sus_threatment_no))
        run.tap(form.findViewById(R.id.bt_continue))

        val select = run.followTo(HealthServicesSelectLocationsActivity::class.java)
        run.pick(select.findViewById<Spinner>(R.id.editRegiao), "Campinas")
        run.pick(select.findViewById<Spinner>(R.id.editZona), "Campinas")
        run.pick(select.findViewById<Spinner>(R.id.editBairro), "Centro")
        run.tap(select.findViewById(R.id.btn_buscar))

        val list = run.followTo(HealthServicesLocationListActivity::class.java)
        run.row(list.findViewById<RecyclerView>(R.id.rv_busca), "Farmácia de Medicamentos Especializados de Campinas")
        // HealthRun.waitFor also looks in a dialog over the list, so the alert title is found
        // there as well as on the screen.
        health.waitFor(list, list.getString(R.string.health2_hepatitis_alert_title))
        val units = server.received("GET", "/backend/ses-unidades/unidades").last().toString()
        // The request carries both tipoServico=8 and buscarPorMunicipioResidencia=true.
        assertTrue(units, units.contains("tipoServico=8") && units.contains("buscarPorMunicipioResidencia=true"))
    }

    @Test
    fun hepatitisMedicineSwitchedFromPrivateToSusWaitsForTheSusAnswer() {
        health.startService(run.signIn(maria), "hepatites", "Hepatites B e C - retirada de medicamentos")
        val form = run.followTo(HepatiteRetMedBCActivity::class.java)
        val type = form.findViewById<Spinner>(R.id.spin_threatment_type)
        run.pick(type, "Convênio ou particular")
        run.tap(form.findViewById(R.id.rb_not_sus_threatment_no_capital))
        // With the private option chosen and its radio answered, Continue is on.
        assertTrue(form.findViewById<View>(R.id.bt_continue).isEnabled)
        run.pick(type, "SUS")
        // Switching to SUS turns Continue off, because the SUS question has not been answered yet.
        assertFalse(form.findViewById<View>(R.id.bt_continue).isEnabled)
    }

    @Test
    fun hepatitisMedicineInTheCapitalByTheSusIsAdvised() {
        val form = health.hepatitisBySus(run.signIn(maria))
        // Continue waits for an answer.
        assertFalse(form.findViewById<View>(R.id.bt_continue).isEnabled)
        // Answering yes leads to the advice screen, not the place search.
        run.tap(form.findViewById(R.id.rb_sus_threatment_yes))
        run.tap(form.findViewById(R.id.bt_continue))
        val advice = run.followTo(HepatiteRetMedBCAdviceScreenActivity::class.java)
        health.waitFor(advice, advice.getString(R.string.health2_hepatitis_advice_title))
    }
}
