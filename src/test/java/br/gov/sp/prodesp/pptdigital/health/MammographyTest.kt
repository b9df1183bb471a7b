/*
 * Robolectric tests drive the mammography screens through the shared run helper, a HealthRun
 * wrapper and a server whose seeded JSON the tests edit and read back. Each test signs in, opens a
 * service by its search words and title with health.startService, then follows each activity with
 * run.followTo, tapping views and waiting with run.until or health.waitFor until loads finish. The
 * assertions check both what the screens show and the requests the server recorded. The helpers
 * choosePlace, tapDay and openForm hold the booking and registration paths that several tests
 * share. Every edit to the seed is made before the service is opened, so the screens load the
 * changed data.
 */
package br.gov.sp.prodesp.pptdigital.health

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.view.View
import android.widget.EditText
import android.widget.GridView
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.shell.ShellRun
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.CadastroMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ConfirmeAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ConsultaAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.DataAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.DetalheConsultaAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ExigenciasMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.HomeMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.HorarioAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ListaLocaisMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.SelecionarLocalMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.SucessoAgendamentoActivity
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.LocalDate

/** The mammography truck, registering for and booking a mammogram, and the user's booking. */
class MammographyTest : AppTest() {

    /**
     * The user most tests sign in as; the same string is the cpf on the seeded patient and booking
     * records, and it is part of the cancellation path.
     */
    private val ana = "11144477735"
    /**
     * A new HealthRun wraps run each time this is read.
     */
    private val health get() = HealthRun(run)
    /**
     * Read again on every access, so a check made after a tap sees what the server holds at that
     * moment, and an add made before a test seeds an existing booking.
     */
    private val bookings get() = server.data().`object`("health").getAsJsonArray("agendamentos")

    @Test
    fun theTruckShowsWhereItIsAndItsHoursAndTheAddressOpensTheMap() {
        health.startService(run.signIn("52998224725"), "mamografia", "Carreta da mamografia")
        val truck = run.followTo(HomeMamografiaActivity::class.java)
        val list = truck.findViewById<RecyclerView>(R.id.rv_documento)
        // The itinerary list fills in later, so the test waits for the Sorocaba row before reading
        // the hours or tapping its map.
        run.until("the itinerary") { health.rowOf(list, "Sorocaba") != null }
        assertTrue(run.visibleTexts(truck).contains("Segunda a sexta, das 8h às 17h"))

        // Maps is installed before the tap, so the view intent has an app to resolve to and
        // nextStarted can return it.
        health.installMaps()
        run.tap(health.rowOf(list, "Sorocaba")!!.findViewById(R.id.cl_mapa))
        val map = run.nextStarted()
        assertEquals("com.google.android.apps.maps", map.`package`)
        // The map is asked for a query by the encoded address, with 0,0 as the point, not for
        // coordinates.
        assertEquals("geo:0,0?q=" + android.net.Uri.encode("Praça Coronel Fernando Prestes, Centro, Sorocaba - SP"), map.dataString)
    }

    @Test
    fun aWomanBooksAMammogramAtAUnitOnAFreeDayAndTime() {
        choosePlace("Vila Mariana", "AME Mulher Vila Mariana")
        val date = run.followTo(DataAgendamentoActivity::class.java)
        // Three days ahead can fall in the next month, and tapDay turns the calendar for that
        // case.
        tapDay(date, LocalDate.now().plusDays(3))
        run.tap(date.findViewById(R.id.btn_adicionar))

        val time = run.followTo(HorarioAgendamentoActivity::class.java)
        val times = time.findViewById<RecyclerView>(R.id.recyclerHorarios)
        run.until("the times") { health.rowOf(times, "08:30") != null }
        run.tap(health.rowOf(times, "08:30")!!)
        run.tap(time.findViewById(R.id.btn_adicionar))

        val confirm = run.followTo(ConfirmeAgendamentoActivity::class.java)
        health.waitFor(confirm, "AME Mulher Vila Mariana")
        run.tap(confirm.findViewById(R.id.btn_adicionar))

        val success = run.followTo(SucessoAgendamentoActivity::class.java)
        // single() also proves that exactly one booking was stored.
        val booking = bookings.single().asJsonObject
        // The 08:30 slot chosen above must reach the server as time code 900101.
        assertEquals("900101", booking.get("codHorario").asString)
        // The protocol is read from the stored booking instead of being written out, so the
        // success screen must show whatever the server assigned.
        health.waitFor(success, booking.get("protocolo").asString)
        // The one booking POST must name agenda 7001, the agenda of the day and time that were
        // picked.
        assertTrue(server.received("POST", "/ses-agendamento-mamografia/agendamentos").single().body.contains("\"codAgenda\":\"7001\""))
    }

    @Test
    fun aDayWithTimesOnlyAtAnotherUnitOfTheDistrictIsNotOffered() {
        // A second unit in Vila Mariana has a free time on the fifth day from today; AME Mulher has none then.
        val units = server.data().`object`("health").getAsJsonArray("unidades")
        // The copy keeps every other field of the first unit (its district among them) and
        // replaces only the code, the name and the agendas, so the new unit sits in the same
        // district with a free time on day 5.
        units.add(units[0].asJsonObject.deepCopy().apply {
            addProperty("codigoUnidade", "2077470"); addProperty("nomeUnidade", "UBS Vila Mariana")
            add("agendas", JsonParser.parseString("""[{"codAgenda":"7201","dia":5,"horarios":[{"codHorario":"920101","horaAgenda":"09:30"}]}]"""))
        })
        choosePlace("Vila Mariana", "AME Mulher Vila Mariana")
        val date = run.followTo(DataAgendamentoActivity::class.java)
        // Day 5 is free only at the added unit, so it may be offered on the calendar, but adding
        // it for AME Mulher must be refused.
        tapDay(date, LocalDate.now().plusDays(5))
        run.tap(date.findViewById(R.id.btn_adicionar))
        health.waitFor(date, "Data indisponível!")
        // The refusal leaves the date screen open for another choice.
        assertFalse(date.isFinishing)
    }

    @Test
    fun withoutChromeTheSignLanguageCardOpensTheAttendanceInTheBrowser() {
        health.startService(run.signIn(ana), "mamografia", "Agendar mamografia - Mulheres de Peito")
        val place = run.followTo(SelecionarLocalMamografiaActivity::class.java)
        // The phone's browser opens https pages; no app on it opens "googlechrome://" addresses, and starting
        // an address that no app opens fails, as on the phone.
        val browser = ComponentName(AppRun.BROWSER, "${AppRun.BROWSER}.Browser")
        // The browser gets a VIEW, DEFAULT filter for the https scheme only, so an https page
        // resolves and a googlechrome address does not.
        shadowOf(run.app.packageManager).apply { addActivityIfNotPresent(browser) }.addIntentFilterForActivity(browser,
            IntentFilter(Intent.ACTION_VIEW).apply { addCategory(Intent.CATEGORY_DEFAULT); addDataScheme("https") })
        // With activity checks on, starting an intent that nothing resolves throws, just as the
        // real device does.
        shadowOf(run.app).checkActivities(true)
        // The toolbar items are added after the screen is created, so the test waits for the
        // libras item to exist.
        run.until("the toolbar") { ShellRun.toolbarItemOrNull(place, R.id.libras) != null }
        run.tap(ShellRun.toolbarItem(place, R.id.libras))
        run.tap(health.dialog()!!.findViewById(R.id.cl_libras))
        // The attendance page is opened with the user's number as its prefix parameter.
        assertEquals("https://icom.app/app-sp-gov?prefixo=$ana", run.nextStarted().dataString)
    }

    @Test
    fun aWomanOutsideTheAgeOfScreeningIsToldWhy() {
        // This user is outside the age range; the check needs no request to the mammography
        // service.
        health.startService(run.signIn("52998224725"), "mamografia", "Agendar mamografia - Mulheres de Peito")
        val notMet = run.followTo(ExigenciasMamografiaActivity::class.java)
        health.waitFor(notMet, notMet.getString(R.string.mammogram_conditions_not_met_age))
        // No GET to the service root was made, so the refusal comes before any call to it.
        assertTrue(server.received("GET", "/ses-agendamento-mamografia/").isEmpty())
    }

    @Test
    fun aManWithoutABirthDateOnRecordIsToldWhy() {
        // This user's record gives the sex condition, so the screen shows that message, not the
        // age one.
        health.startService(run.signIn("31857420950"), "mamografia", "Agendar mamografia - Mulheres de Peito")
        val notMet = run.followTo(ExigenciasMamografiaActivity::class.java)
        health.waitFor(notMet, notMet.getString(R.string.mammogram_conditions_not_met_sex))
    }

    @Test
    fun aUnitWithoutFreeTimesHasNoDateToChoose() {
        choosePlace("Santana", "UBS Santana")
        val date = run.followTo(DataAgendamentoActivity::class.java)
        // The Santana unit's agendas have no free time, so the calendar says that no date is
        // available instead of listing days.
        health.waitFor(date, "Não existe data disponível!")
    }

    @Test
    fun theUsersBookingIsShownAndCancelled() {
        // Ana booked the 14:00 of the sixth day from today earlier.
        bookings.add(JsonObject().apply {
            // The agenda and time codes are the last two segments of the DELETE path checked
            // below, after the cpf.
            addProperty("cpf", ana); addProperty("codAgenda", "7003"); addProperty("codHorario", "900301")
            addProperty("protocolo", "MP2026004200")
        })
        // startService returns the service page, and the dialog that offers the existing booking
        // is shown on it.
        val details = health.startService(run.signIn(ana), "mamografia", "Agendar mamografia - Mulheres de Peito")
        // waitFor returns the view showing the text, and that view is tapped.
        run.tap(health.waitFor(details, details.getString(R.string.mammogram_has_schedule_accept)))

        val mine = run.followTo(ConsultaAgendamentoActivity::class.java)
        val list = mine.findViewById<RecyclerView>(R.id.recyclerSchedule)
        run.until("the booking") { health.rowOf(list, "AME Mulher Vila Mariana") != null }
        run.tap(health.rowOf(list, "AME Mulher Vila Mariana")!!)

        val detail = run.followTo(DetalheConsultaAgendamentoActivity::class.java)
        health.waitFor(detail, "MP2026004200")
        run.tap(detail.findViewById(R.id.btnCancel))
        run.tap(health.waitFor(detail, detail.getString(R.string.continuar)))
        // The cancellation is asynchronous, so the test waits until the server's bookings are
        // empty.
        run.until("the booking to be cancelled") { bookings.size() == 0 }
        // Exactly one DELETE to cpf/codAgenda/codHorario, so a repeated call would fail the test.
        assertEquals(1, server.received("DELETE", "/ses-agendamento-mamografia/agendamentos/$ana/7003/900301").size)

        // Book another one: back to choosing the place.
        run.until("the cancelled notice") { health.dialog()?.findViewById<View>(R.id.btnNao) != null }
        // Choosing No on the cancelled notice leads to picking a place for a new booking.
        run.tap(health.dialog()!!.findViewById(R.id.btnNao))
        run.followTo(SelecionarLocalMamografiaActivity::class.java)
    }

    @Test
    fun aWomanWithoutRecordRegistersWithHerAddressFromTheCepAndGoesOnToChooseThePlace() {
        val form = openForm()
        run.type(form.findViewById(R.id.edt_sus_card), "700001234567894")
        run.type(form.findViewById(R.id.edt_name), "Ana Lúcia Ferreira")
        run.tap(form.findViewById(R.id.rb_gender_female))
        run.pick(form.findViewById<Spinner>(R.id.spin_race), "Parda")
        run.type(form.findViewById(R.id.edt_cellphone_area_code), "11")
        run.type(form.findViewById(R.id.edt_cellphone_number), "976543210")
        run.type(form.findViewById(R.id.edt_email), "ana.ferreira@exemplo.com.br")
        run.type(form.findViewById(R.id.edt_cep), "04038001")
        // The CEP lookup fills the address fields only after this tap, so the next step waits for
        // the street.
        run.tap(form.findViewById(R.id.iv_cep))
        val street = form.findViewById<EditText>(R.id.edt_public_place)
        run.until("the address of the CEP") { street.text.toString() == "Rua Domingos de Morais" }
        assertEquals("Vila Mariana", form.findViewById<EditText>(R.id.edt_neighborhood).text.toString())
        run.type(form.findViewById(R.id.edt_number), "1500")
        run.tap(form.findViewById(R.id.bt_continue))

        // Registered, she goes on to choose the place among the cities the stand-in offers.
        val cities = run.followTo(SelecionarLocalMamografiaActivity::class.java).findViewById<Spinner>(R.id.editRegiao)
        // The adapter may be missing or empty while the cities load, so the count is taken as 0
        // until they arrive.
        run.until("the cities") { (0 until (cities.adapter?.count ?: 0)).any { cities.adapter.getItem(it) == "São Paulo" } }
        val sent = server.received("POST", "/ses-agendamento-mamografia/pacientes").single().body
        // The birth date and the mother's name were never typed and the city came from the CEP, so
        // the POST must carry the prefilled values along with the typed ones.
        for (field in listOf("\"cns\":\"700001234567894\"", "\"dtNasc\":\"23/09/1968\"", "\"nomeMae\":\"CLARA FERREIRA\"",
                "\"raca\":\"Parda\"", "\"rua\":\"Rua Domingos de Morais\"", "\"numero\":\"1500\"", "\"municipio\":\"São Paulo\"")) {
            assertTrue("$field in $sent", sent.contains(field))
        }
    }

    @Test
    fun aFormWithoutTheSusCardIsNotSent() {
        val form = openForm()
        run.tap(form.findViewById(R.id.bt_continue))
        val error = form.findViewById<TextView>(R.id.tv_sus_card_error)
        // The error text is shown without a tap on the field, and nothing is posted, as the check
        // below confirms.
        assertTrue(error.isShown)
        assertEquals(form.getString(R.string.health4_sus_card_error), error.text.toString())
        assertTrue(server.received("POST", "/ses-agendamento-mamografia/pacientes").isEmpty())
    }

    /**
     * Ana (born 1968) has no record at the health registry yet: the service page offers the registration,
     * whose form comes with her birth date and mother's name from the citizen registry.
     */
    private fun openForm(): CadastroMamografiaActivity {
        val patients = server.data().`object`("health").getAsJsonArray("pacientes")
        // first throws when no seeded patient has this cpf, so the seed must contain one for this
        // test to run.
        patients.remove(patients.first { it.asJsonObject.get("cpf").asString == ana })
        val details = health.startService(run.signIn(ana), "mamografia", "Agendar mamografia - Mulheres de Peito")
        // Without a patient record, the service page offers registration, and its accept button
        // opens the form.
        run.tap(health.waitFor(details, details.getString(R.string.mammogram_register_dialog_accept)))
        val form = run.followTo(CadastroMamografiaActivity::class.java)
        // The birth date is already filled in when the form opens.
        assertEquals("23/09/1968", form.findViewById<EditText>(R.id.edt_date_of_birth).text.toString())
        return form
    }

    /** Ana starts the booking, chooses São Paulo and [neighbourhood], and taps "Agendar" on [unit]. */
    private fun choosePlace(neighbourhood: String, unit: String): SelecionarLocalMamografiaActivity {
        health.startService(run.signIn(ana), "mamografia", "Agendar mamografia - Mulheres de Peito")
        val place = run.followTo(SelecionarLocalMamografiaActivity::class.java)
        // The region is picked before the district.
        run.pick(place.findViewById<Spinner>(R.id.editRegiao), "São Paulo")
        run.pick(place.findViewById<Spinner>(R.id.editBairro), neighbourhood)
        run.tap(place.findViewById(R.id.btn_buscar))

        val units = run.followTo(ListaLocaisMamografiaActivity::class.java)
        val list = units.findViewById<RecyclerView>(R.id.rv_busca)
        run.until("the units") { health.rowOf(list, unit) != null }
        // The tap goes to the row's schedule button, not to the row itself.
        run.tap(health.rowOf(list, unit)!!.findViewById(R.id.cl_btn_agendar))
        // The place screen is returned, not the unit list, and callers go on with followTo.
        return place
    }

    /** Taps [day] on the calendar, moving to its month first. */
    private fun tapDay(screen: DataAgendamentoActivity, day: LocalDate) {
        // Only one step forward: for example, the 30th plus three days is in the next month and
        // needs one tap on next; a day two months ahead would not be reached.
        if (day.monthValue != LocalDate.now().monthValue) run.tap(screen.findViewById(R.id.next))
        val grid = screen.findViewById<GridView>(R.id.gridview)
        run.until("the free days") {
            // The loading view must be hidden as well, or cells from before the load could match
            // the day number.
            !screen.findViewById<android.view.View>(R.id.loading).isShown &&
            (0 until grid.childCount).any { grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.date)?.text == day.dayOfMonth.toString() }
        }
        // The index among the grid's child views, and therefore among the cells on screen only.
        val position = (0 until grid.childCount).first {
            grid.getChildAt(it).findViewById<android.widget.TextView>(R.id.date)?.text == day.dayOfMonth.toString()
        }
        val cell = grid.getChildAt(position)
        run.tap(cell)
        // The item click adds the first visible position to the child index, so the grid's
        // listener gets the adapter position even when the grid is scrolled.
        grid.performItemClick(cell, grid.firstVisiblePosition + position, 0)
    }
}
