/*
 * Drives the appointment screens as a user does and judges each flow by what the server then holds
 * in its live JSON or records as received. Each test signs in as one of three seeded CPFs, moves
 * through screens with AppointmentsRun's steps and AppRun's taps, typing and waits, and follows
 * each activity as it starts. Several tests first edit the server's data (cancellation counts, a
 * phone on file, extra bookings, the home cards) to steer the app into one branch. Bookings made
 * during a test are told from the seed by a protocol set captured before the test body runs.
 */
package br.gov.sp.prodesp.pptdigital.appointments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.AgendarProdespActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.ConfirmaDadosCINActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ConfAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleBlockedActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneHoraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneDataActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cnh.RenewCnhLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.AdicionarDependentsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.DependentsFormActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.SelecionarDependentesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.ErroRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.HomeRecadActivity
import androidx.viewpager2.widget.ViewPager2
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleExistentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleLimitActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.InformarDataActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.InformarTelefoneActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SucessoAgendaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** Appointments, from tab 1 of the main screen. */
class AppointmentsTest : AppTest() {

    /**
     * Seeded users as the tests rely on them: joao holds exactly one booking, of the
     * criminal-record certificate; maria holds the ID card booking AG-2026-000101; the registry
     * holds 39053344705, whom ana adds as her child.
     */
    private val maria = "52998224725"
    private val joao = "31857420950"
    private val ana = "11144477735"
    /**
     * Lazy, so AppointmentsRun is built on first use, once AppTest has set run up for the test.
     */
    private val steps by lazy { AppointmentsRun(run) }

    /**
     * Read anew on each call from the server's live data: tests add to this array, and later reads
     * and the server's answers see the additions.
     */
    private fun bookings() = server.data().`object`("appointments").getAsJsonArray("agendamentos")
    private fun bookingsOf(cpf: String) = bookings().map { it.asJsonObject }.filter { it.get("cpf").asString == cpf }

    /** The protocols of the seed's appointments; a job's booking is one not among them. */
    private lateinit var seeded: Set<String>

    @Before
    fun seeded() {
        // Taken before the test body runs, so the set holds only the seed's protocols; a booking
        // the app makes later is the one whose protocol is absent from it.
        seeded = bookings().map { it.asJsonObject.get("protocolo").asString }.toSet()
    }

    /**
     * Empty until the app books; single() on it then checks that the app made exactly one booking.
     */
    private fun newBookingsOf(cpf: String) = bookingsOf(cpf).filter { it.get("protocolo").asString !in seeded }

    @Test
    fun bookFromTheAgendaTabEndsWithTheServersProtocol() {
        // maria has no booking of this service, so choosing it goes on to the unit list rather
        // than to an error screen.
        val main = steps.agendaTab(run.signIn(maria))
        val services = steps.newAppointment(main)
        run.type(services.findViewById(R.id.edtBuscar), "antecedentes")
        // The search button is found by its content description, the layout_btn_buscar string;
        // single() fails if none or several views carry it.
        val search = ArrayList<View>().also { services.window.decorView.findViewsWithText(it,
            services.getString(R.string.layout_btn_buscar), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION) }.single()
        run.tap(search)
        // After the search tap, the term "antecedentes" must leave exactly one service in the
        // adapter.
        assertEquals(1, services.findViewById<RecyclerView>(R.id.recyclerServices).adapter!!.itemCount)
        val confirm = steps.book(services, "Emitir atestado de antecedentes criminais", "POUPATEMPO SÉ")
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)
        // Confirmed without typing, so the phone booked is the one the step shows from the
        // registry, checked below as 11987654321.
        run.tap(contact.findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = newBookingsOf(maria).single()
        assertEquals("11987654321", booked.get("celular").asString)
        // The success screen must show the protocoloCompleto the server gave this new booking.
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
    }

    @Test
    fun licenceRenewalChoosesWhereTheMedicalExamIsThenBooks() {
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Renovar Carteira Nacional de Habilitação - CNH")
        val renew = run.followTo(RenewCnhLocationActivity::class.java)
        // Choosing the internal clinic for the medical exam leads to the unit list; the search
        // checks below run on it before a unit is picked.
        run.tap(renew.findViewById(R.id.clInternalClinic))
        val units = run.followTo(SelecioneLocalActivity::class.java)
        run.row(units.findViewById(R.id.recyclerLocations), "POUPATEMPO SÉ")
        run.type(units.findViewById(R.id.edtBuscar), "Campinas")
        // A term matching no unit shows the not-found text; clearing the field and tapping the
        // magnifier must bring the list back and hide the no-result view.
        assertTrue(run.visibleTexts(units).contains(units.getString(R.string.location_not_found)))
        run.type(units.findViewById(R.id.edtBuscar), "")
        run.tap(units.findViewById(R.id.iv_lupa))
        assertFalse(units.findViewById<View>(R.id.contraintNoResult).isShown)
        run.row(units.findViewById(R.id.recyclerLocations), "POUPATEMPO SÉ")
        // A term that does match keeps the no-result view hidden, and its unit is then tapped.
        run.type(units.findViewById(R.id.edtBuscar), "Itaquera")
        assertFalse(units.findViewById<View>(R.id.contraintNoResult).isShown)
        val dates = steps.unit(units, "POUPATEMPO ITAQUERA")
        steps.firstFreeDay(dates)
        steps.firstTime(run.followTo(SelecioneHoraActivity::class.java))
        run.tap(run.followTo(ConfAgendamentoActivity::class.java).findViewById(R.id.btn_adicionar))
        run.tap(run.followTo(InformarTelefoneActivity::class.java).findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = newBookingsOf(maria).single()
        // The stored booking must carry these exact service and unit ids, as the server recorded
        // the app's request.
        assertEquals(17, booked.get("idServico").asInt)
        assertEquals(2, booked.get("idLocal").asInt)
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
    }

    @Test
    fun myAppointmentsListsDetailsAndCancels() {
        val main = steps.agendaTab(run.signIn(joao))
        run.tap(main.findViewById(R.id.cv_consulta))
        val list = run.followTo(ScheduleListActivity::class.java)
        // joao's one seeded booking, whose protocol the details and the DELETE are checked
        // against.
        val protocol = bookingsOf(joao).single().get("protocolo").asString
        run.tap(run.row(list.findViewById(R.id.recyclerSchedule), "Emitir atestado de antecedentes criminais"))
        val details = run.followTo(ScheduleDetailsActivity::class.java)
        assertTrue(run.visibleTexts(details).contains(protocol))
        // Not an identity card: no IIRGD logo.
        assertFalse(details.findViewById<View>(R.id.imgProdutoIIRGD).isShown)

        run.tap(details.findViewById(R.id.btnCancel))
        run.tap(steps.dialogText("Continuar"))
        // The DELETE may arrive after the tap returns, so the run waits for it before tapping the
        // result dialog's OK.
        run.until("the cancellation") { server.received("DELETE", "/agenda/agendas").isNotEmpty() }
        run.tap(steps.dialogText("OK"))
        // The server removed the booking, and the DELETE named it by its protocolo query
        // parameter.
        assertTrue(bookingsOf(joao).isEmpty())
        assertEquals(protocol, server.received("DELETE", "/agenda/agendas").single().query("protocolo"))

        // After OK the app is back on a list, which must come to show the no-appointments text.
        val after = run.followTo(ScheduleListActivity::class.java)
        run.until("the empty list") { after.findViewById<View>(R.id.txtSemAgendamentos).isShown }
        // Counts 0 when the list is hidden or has no adapter, so the check holds however the empty
        // state is drawn.
        assertEquals(0, after.findViewById<RecyclerView>(R.id.recyclerSchedule).let { if (it.isShown) it.adapter?.itemCount ?: 0 else 0 })
    }

    @Test
    fun anAppointmentOfTheSameServiceLeadsToItsDetails() {
        val main = steps.agendaTab(run.signIn(joao))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        // joao already has this service booked, so choosing it leads to the existing-appointment
        // screen instead of the unit list.
        val existent = run.followTo(ErrorScheduleExistentActivity::class.java)
        run.tap(existent.findViewById(R.id.bt_consult))
        val details = run.followTo(ScheduleDetailsActivity::class.java)
        assertTrue(run.visibleTexts(details).contains(bookingsOf(joao).single().get("protocolo").asString))
    }

    @Test
    fun theContactStepNeedsAPhoneAndATimeTakenMeanwhileIsRefused() {
        val main = steps.agendaTab(run.signIn(maria))
        val confirm = steps.book(steps.newAppointment(main), "Emitir atestado de antecedentes criminais", "POUPATEMPO SÉ")
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)

        // An emptied phone field must show its error and send no POST to /agenda/agendas.
        run.type(contact.findViewById(R.id.edt_numero_celular), "")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        assertTrue(contact.findViewById<View>(R.id.tv_erro_celular).isShown)
        assertTrue(server.received("POST", "/agenda/agendas").isEmpty())

        // Someone else books the same time while the user reads the contact step.
        val day = server.received("GET", "/agenda/horarios").last().query("data")
        // day comes from the last times request's data query; a booking of another CPF at that
        // day's 0800 start goes into the live array, so the POST that follows is refused.
        bookings().add(JsonParser.parseString("""{"cpf": "39053344705", "protocolo": 1, "protocoloCompleto": "1",
            "horaini": "${day}0800", "idLocal": 1, "idServico": 103, "idOrgao": 1, "nome": "ANA SOUZA", "dependentes": null}"""))
        run.type(contact.findViewById(R.id.edt_numero_celular), "(11) 98765-4321")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        // The refusal comes as a dialog once the POST is received; after "Fechar" maria has no new
        // booking and the contact step stays on top.
        run.until("the refusal") { server.received("POST", "/agenda/agendas").isNotEmpty() }
        run.tap(steps.dialogText("Fechar"))
        assertTrue(newBookingsOf(maria).isEmpty())
        assertTrue(run.top() is InformarTelefoneActivity)
    }

    @Test
    fun aPhoneOfAreaCode55KeepsItsAreaCodeInTheContactStep() {
        // Maria's phone on file is of area code 55 (Santa Maria).
        server.data().`object`("appointments").getAsJsonArray("cadastro").map { it.asJsonObject }
            .first { it.get("cpfId").asString == maria }.addProperty("telefone", "55996543210")
        // With 55996543210 on file, the step shows (55) 99654-3210: two digits as area code, then
        // five and four; confirming it unchanged books the eleven digits as stored.
        val main = steps.agendaTab(run.signIn(maria))
        val confirm = steps.book(steps.newAppointment(main), "Emitir atestado de antecedentes criminais", "POUPATEMPO SÉ")
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)
        assertTrue(run.visibleTexts(contact).contains("(55) 99654-3210"))
        run.tap(contact.findViewById(R.id.btn_adicionar))
        run.followTo(SucessoAgendaActivity::class.java)
        assertEquals("55996543210", newBookingsOf(maria).single().get("celular").asString)
    }

    @Test
    fun tooManyCancellationsBlockANewAppointment() {
        // Three cancellations recorded for maria lead, once a service is chosen, to the blocked
        // screen with its title.
        server.data().`object`("appointments").getAsJsonObject("cancelamentos").addProperty(maria, 3)
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        val blocked = run.followTo(ErrorScheduleBlockedActivity::class.java)
        assertTrue(run.visibleTexts(blocked).contains(blocked.getString(R.string.agenda_bloqueado_titulo)))
    }

    @Test
    fun theOrgansLimitOfActiveAppointmentsLeadsToTheLimitScreen() {
        // Two more active bookings for maria under organ 1 (protocols 11 and 12, services 101 and
        // 112) are added before sign-in; choosing the certificate service then leads to the limit
        // screen.
        for ((protocol, service) in listOf(11 to 101, 12 to 112)) bookings().add(JsonParser.parseString(
            """{"cpf": "$maria", "protocolo": $protocol, "protocoloCompleto": "$protocol", "horaini": "+3 1000",
            "idLocal": 1, "idServico": $service, "idOrgao": 1, "nome": "MARIA", "dependentes": null}"""))
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        val limit = run.followTo(ErrorScheduleLimitActivity::class.java)
        assertTrue(run.visibleTexts(limit).contains(limit.getString(R.string.agenda_limite_titulo)))
    }

    /** From the start to the ID card service's "Iniciar" (the home's tile, its service page). */
    private fun startIdCard(cpf: String) {
        val main = run.signIn(cpf)
        val tiles = main.findViewById<RecyclerView>(R.id.rv_most_viewed_services)
        // The CIN tile is found by its home_most_viewed_cin label in the most-viewed row; its
        // service page is then handed to startService.
        run.tap(run.row(tiles, main.getString(R.string.home_most_viewed_cin)))
        val page = run.followTo(DetailsServicesActivity::class.java)
        run.startService(page)
    }

    /** "Me and dependants", then "add a dependant": the dependant's form. */
    private fun dependantForm(): Pair<AdicionarDependentsActivity, DependentsFormActivity> {
        val who = run.followTo(SelecionarDependentesActivity::class.java)
        // Choosing "me and dependants" leads to the family list, whose add button opens an empty
        // dependant form.
        run.tap(run.row(who.findViewById(R.id.recyclerOptions), who.getString(R.string.agendar_para_mim_dependentes)))
        val family = run.followTo(AdicionarDependentsActivity::class.java)
        run.tap(family.findViewById(R.id.btnAddDependents))
        return family to run.followTo(DependentsFormActivity::class.java)
    }

    /** Ana adds her child (CPF looked up, kinship from the stand-in) and confirms: the units. */
    private fun anaAndHerChild(): SelecioneLocalActivity {
        startIdCard(ana)
        val (family, form) = dependantForm()
        run.type(form.findViewById(R.id.editCpf), "390.533.447-05")
        run.pick(form.findViewById(R.id.editFamilyGrade), "Filho(a)")
        run.tap(form.findViewById(R.id.btn_confirmar))
        // The form closes after confirm; backTo returns the run to the family list, which must now
        // show the chosen kinship.
        run.backTo(family, form)
        assertTrue(run.visibleTexts(family).contains("Filho(a)"))
        // Confirming the family leads to the unit list, where both ID card bookings start.
        run.tap(family.findViewById(R.id.btn_confirmar))
        return run.followTo(SelecioneLocalActivity::class.java)
    }

    @Test
    fun newIdCardForMeAndMyChildFromTheHomeTileEndsWithTheServersProtocol() {
        val dates = steps.unit(anaAndHerChild(), "POUPATEMPO SÉ")
        steps.firstFreeDay(dates)
        steps.firstTime(run.followTo(SelecioneHoraActivity::class.java))
        val confirm = run.followTo(ConfAgendamentoActivity::class.java)
        // The chosen family time is reserved by one POST to /agenda/reservas before the
        // confirmation screen, ahead of the booking itself.
        assertEquals(1, server.received("POST", "/agenda/reservas").size)
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)
        run.type(contact.findViewById(R.id.edt_numero_celular), "(11) 97654-3210")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = newBookingsOf(ana).single()
        // The ID card booking carries service 101 and the child as its single dependant, named ANA
        // SOUZA as the server holds 39053344705.
        assertEquals(101, booked.get("idServico").asInt)
        val child = booked.getAsJsonArray("dependentes").single().asJsonObject
        assertEquals("ANA SOUZA", child.get("nome").asString)
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
        val logo = success.findViewById<ImageView>(R.id.imgProdutoIIRGD)
        // An ID card booking shows the IIRGD logo on success, unlike the certificate's details in
        // the cancellation test.
        assertTrue(run.showsImage(logo))
    }

    /**
     * The home's "Recadastramento" card for [cpf] (the proactive cards the server sends to that
     * user), first of the cards.
     */
    private fun reRegistrationCard(cpf: String) {
        val cards = server.data().array("cards")
        // A deep copy, since the array is emptied next; the new card is added first and the old
        // ones after it, so it is card 0 on the home.
        val others = cards.deepCopy()
        while (cards.size() > 0) cards.remove(0)
        cards.add(JsonParser.parseString("""{"id": "Recadastramento", "idCarta": "svc-recadastramento", "cpf": "$cpf",
            "idFirebase": "card_recad", "titulo": "Recadastramento digital", "subtitulo": "Servidor, faça seu recadastramento",
            "descricao": "", "link": "", "status": "ATIVO", "target": "APP", "agendamento": "",
            "acessibilidade": "Cartão: recadastramento digital"}"""))
        cards.addAll(others)
    }

    private fun tapReRegistrationCard(main: MainActivity) {
        val cards = main.findViewById<ViewPager2>(R.id.vp_recomendados)
        run.until("the cards") { cards.adapter != null && cards.isShown }
        // ViewPager2's first child is its inner RecyclerView; the holder at position 0 is the new
        // card, and !! fails if it is not laid out yet.
        val page = (cards.getChildAt(0) as RecyclerView).findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(run.texts(page).contains("Recadastramento digital"))
        run.tap(page.findViewById(R.id.cl_recomendados))
    }

    @Test
    fun aServantWithAReRegistrationPendingBooksItFromTheHomeCard() {
        reRegistrationCard(joao)
        val main = run.signIn(joao)
        tapReRegistrationCard(main)
        val home = run.followTo(HomeRecadActivity::class.java)
        // joao has a re-registration pending, so the schedule button leads straight to the unit
        // list.
        run.tap(home.findViewById(R.id.btnAgendar))
        val dates = steps.unit(run.followTo(SelecioneLocalActivity::class.java), "POUPATEMPO SÉ")
        steps.firstFreeDay(dates)
        steps.firstTime(run.followTo(SelecioneHoraActivity::class.java))
        run.tap(run.followTo(ConfAgendamentoActivity::class.java).findViewById(R.id.btn_adicionar))
        // The registry has no birth date for him: he picks it.
        val birth = run.followTo(InformarDataActivity::class.java)
        run.tap(birth.findViewById(R.id.editDataNascimento))
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // Months are zero-based: 2 is March, so the server stores 19750320.
        picker.updateDate(1975, 2, 20)
        run.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
        run.tap(birth.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)
        run.type(contact.findViewById(R.id.edt_numero_celular), "(11) 91234-5678")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = newBookingsOf(joao).single()
        assertEquals(112, booked.get("idServico").asInt)
        assertEquals("19750320", booked.get("dataNascimento").asString)
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
    }

    @Test
    fun forAUserWithNoReRegistrationTheCardSaysSo() {
        reRegistrationCard(maria)
        tapReRegistrationCard(run.signIn(maria))
        // maria has no pending re-registration, so the same card leads to the refusal screen.
        val refused = run.followTo(ErroRecadActivity::class.java)
        assertTrue(run.visibleTexts(refused).contains("Não podemos seguir com seu recadastramento"))
    }

    @Test
    fun aFamilyTimeTakenMeanwhileIsRefused() {
        val dates = steps.unit(anaAndHerChild(), "POUPATEMPO SÉ")
        steps.firstFreeDay(dates)
        val times = run.followTo(SelecioneHoraActivity::class.java)
        // The times must be on screen before the booking below is added, so the list shown was
        // read while the time was still free.
        run.until("the family's times") { times.findViewById<RecyclerView>(R.id.recyclerHorarios).childCount > 0 }
        // Someone else books the first of those times while Ana reads them.
        val day = server.received("GET", "/agenda/horarios").last().query("data")
        // The child's own CPF takes that day's 0800 for the same service 101, so reserving the
        // first family time is refused.
        bookings().add(JsonParser.parseString("""{"cpf": "39053344705", "protocolo": 1, "protocoloCompleto": "1",
            "horaini": "${day}0800", "idLocal": 1, "idServico": 101, "idOrgao": 1, "nome": "ANA SOUZA", "dependentes": null}"""))
        steps.firstTime(times)
        run.until("the refusal") { server.received("POST", "/agenda/reservas").isNotEmpty() }
        run.tap(steps.dialogText("Fechar"))
        // After "Fechar" neither a reservation nor a new booking is left for ana.
        assertTrue(server.data().`object`("appointments").getAsJsonArray("reservas").isEmpty)
        assertTrue(newBookingsOf(ana).isEmpty())
    }

    @Test
    fun anIdCardAppointmentAlreadyBookedLeadsToIt() {
        startIdCard(maria)
        val existent = run.followTo(ErrorScheduleExistentActivity::class.java)
        run.tap(existent.findViewById(R.id.bt_consult))
        val details = run.followTo(ScheduleDetailsActivity::class.java)
        // maria's ID card booking, picked by its full protocol; the details must show its short
        // protocolo.
        val booked = bookingsOf(maria).single { it.get("protocoloCompleto").asString == "AG-2026-000101" }
        assertTrue(run.visibleTexts(details).contains(booked.get("protocolo").asString))
        val logo = details.findViewById<ImageView>(R.id.imgProdutoIIRGD)
        assertTrue(run.showsImage(logo))
    }

    @Test
    fun aDependantCannotHaveTheUsersOwnCpf() {
        startIdCard(ana)
        val (_, form) = dependantForm()
        run.pick(form.findViewById(R.id.editFamilyGrade), "Filho(a)")
        // ana's own CPF, masked, typed as the dependant's: the error shows and confirm stays
        // disabled.
        run.type(form.findViewById(R.id.editCpf), "111.444.777-35")
        assertTrue(run.visibleTexts(form).contains(form.getString(R.string.erro_cin_dependente_cpf)))
        assertFalse(form.findViewById<View>(R.id.btn_confirmar).isEnabled)
    }

    @Test
    fun aDependantsRegistryDataAreShownToConfirm() {
        run.signIn(ana)
        val child = server.data().`object`("appointments").getAsJsonArray("cadastro").map { it.asJsonObject }
            .first { it.get("cpfId").asString == "39053344705" }
        // As DependentsFormActivity builds it from the registry's answer (its returnResult, which
        // nothing calls): the confirmation of a dependant's data, for a result.
        val data = DadosCin(child.get("nomeContribuinte").asString, child.get("dtNasc").asString,
            child.get("cpfId").asString, null, null, null, null, child.get("nomeMae").asString, 0)
        // Opened directly with the two extras the confirm screen reads.
        val screen = run.open(Intent(run.app, ConfirmaDadosCINActivity::class.java)
            .putExtra("IS_DEPENDENT", true).putExtra("DATA_CIN", data)) as ConfirmaDadosCINActivity
        val texts = run.visibleTexts(screen)
        // A dependant's name and birth date are shown masked, the CPF in full.
        assertTrue("$texts", texts.contains("390.533.447-05"))
        assertTrue(screen.findViewById<View>(R.id.constrSubAge).isShown)
        run.tap(screen.findViewById(R.id.btn_confirmar))
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
    }

    @Test
    fun aProdespEmployeeChoosesAmongTheUnitsForEmployees() {
        run.signIn(ana)
        // As ConfirmaDadosCINActivity starts it when the employee check says so (that check is
        // never asked: its confirm goes on as for anyone), with HomeCinActivity's request.
        val request = ScheduleRequest().apply {
            organId = 1
            organIdent = 1
            serviceId = BaseUrl.CIN_AGENDAMENTO
            codService = BaseUrl.COD_SERV_RG
            subService = BaseUrl.COD_SUB_SERV_CIN
            serviceDescription = "Obter CIN - Carteira de Identidade Nacional"
        }
        // Opened directly with the request put under the DATA extra.
        val screen = run.open(Intent(run.app, AgendarProdespActivity::class.java).putExtra("DATA", request)) as AgendarProdespActivity
        run.tap(screen.findViewById(R.id.btn_prodesp))
        val units = run.followTo(SelecioneLocalActivity::class.java)
        val se = run.row(units.findViewById(R.id.recyclerLocations), "POUPATEMPO SÉ")
        run.tap(se)
        val dates = run.followTo(SelecioneDataActivity::class.java)
        run.until("the free days") { server.received("GET", "/agenda/datas").isNotEmpty() }
        // The free days are asked with CIN_AGENDAMENTO_PRODESP, not the request's CIN_AGENDAMENTO;
        // the template turns the constant into text to match the query string.
        assertEquals("${BaseUrl.CIN_AGENDAMENTO_PRODESP}", server.received("GET", "/agenda/datas").last().query("idServico"))
        assertTrue(run.visibleTexts(dates).contains("POUPATEMPO SÉ"))
    }
}
