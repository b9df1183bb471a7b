package br.gov.sp.prodesp.pptdigital.appointments

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ConfAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleBlockedActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneHoraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cnh.RenewCnhLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleExistentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleLimitActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.InformarTelefoneActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SucessoAgendaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** D1 to D5: appointments, from tab 1 of the main screen. */
class AppointmentsTest : AppTest() {

    private val maria = "52998224725"
    private val joao = "31857420950"
    private val steps by lazy { AppointmentsRun(run) }

    private fun bookings() = server.data().`object`("appointments").getAsJsonArray("agendamentos")
    private fun bookingsOf(cpf: String) = bookings().map { it.asJsonObject }.filter { it.get("cpf").asString == cpf }

    @Test
    fun d1BookFromTheAgendaTabEndsWithTheServersProtocol() {
        val main = steps.agendaTab(run.signIn(maria))
        val confirm = steps.book(steps.newAppointment(main), "Emitir atestado de antecedentes criminais", "POUPATEMPO SÉ")
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)
        run.tap(contact.findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = bookingsOf(maria).single()
        assertEquals("11987654321", booked.get("celular").asString)
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
    }

    @Test
    fun d2LicenceRenewalChoosesWhereTheMedicalExamIsThenBooks() {
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Renovar Carteira Nacional de Habilitação - CNH")
        val renew = run.followTo(RenewCnhLocationActivity::class.java)
        run.tap(renew.findViewById(R.id.clInternalClinic))
        val dates = steps.unit(run.followTo(SelecioneLocalActivity::class.java), "POUPATEMPO ITAQUERA")
        steps.firstFreeDay(dates)
        steps.firstTime(run.followTo(SelecioneHoraActivity::class.java))
        run.tap(run.followTo(ConfAgendamentoActivity::class.java).findViewById(R.id.btn_adicionar))
        run.tap(run.followTo(InformarTelefoneActivity::class.java).findViewById(R.id.btn_adicionar))
        val success = run.followTo(SucessoAgendaActivity::class.java)

        val booked = bookingsOf(maria).single()
        assertEquals(17, booked.get("idServico").asInt)
        assertEquals(2, booked.get("idLocal").asInt)
        assertTrue(run.visibleTexts(success).contains(booked.get("protocoloCompleto").asString))
    }

    @Test
    fun d5MyAppointmentsListsDetailsAndCancels() {
        val main = steps.agendaTab(run.signIn(joao))
        run.tap(main.findViewById(R.id.cv_consulta))
        val list = run.followTo(ScheduleListActivity::class.java)
        val protocol = bookingsOf(joao).single().get("protocolo").asString
        run.tap(run.row(list.findViewById(R.id.recyclerSchedule), "Emitir atestado de antecedentes criminais"))
        val details = run.followTo(ScheduleDetailsActivity::class.java)
        assertTrue(run.visibleTexts(details).contains(protocol))

        run.tap(details.findViewById(R.id.btnCancel))
        run.tap(steps.dialogText("Continuar"))
        run.until("the cancellation") { server.received("DELETE", "/agenda/agendas").isNotEmpty() }
        run.tap(steps.dialogText("OK"))
        assertTrue(bookingsOf(joao).isEmpty())
        assertEquals(protocol, server.received("DELETE", "/agenda/agendas").single().query("protocolo"))

        val after = run.followTo(ScheduleListActivity::class.java)
        run.until("the empty list") { after.findViewById<View>(R.id.txtSemAgendamentos).isShown }
        assertEquals(0, after.findViewById<RecyclerView>(R.id.recyclerSchedule).let { if (it.isShown) it.adapter?.itemCount ?: 0 else 0 })
    }

    @Test
    fun d1AnAppointmentOfTheSameServiceLeadsToItsDetails() {
        val main = steps.agendaTab(run.signIn(joao))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        val existent = run.followTo(ErrorScheduleExistentActivity::class.java)
        run.tap(existent.findViewById(R.id.bt_consult))
        val details = run.followTo(ScheduleDetailsActivity::class.java)
        assertTrue(run.visibleTexts(details).contains(bookingsOf(joao).single().get("protocolo").asString))
    }

    @Test
    fun d1TheContactStepNeedsAPhoneAndATimeTakenMeanwhileIsRefused() {
        val main = steps.agendaTab(run.signIn(maria))
        val confirm = steps.book(steps.newAppointment(main), "Emitir atestado de antecedentes criminais", "POUPATEMPO SÉ")
        run.tap(confirm.findViewById(R.id.btn_adicionar))
        val contact = run.followTo(InformarTelefoneActivity::class.java)

        run.type(contact.findViewById(R.id.edt_numero_celular), "")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        assertTrue(contact.findViewById<View>(R.id.tv_erro_celular).isShown)
        assertTrue(server.received("POST", "/agenda/agendas").isEmpty())

        // Someone else books the same time while the user reads the contact step.
        val day = server.received("GET", "/agenda/horarios").last().query("data")
        bookings().add(JsonParser.parseString("""{"cpf": "39053344705", "protocolo": 1, "protocoloCompleto": "1",
            "horaini": "${day}0800", "idLocal": 1, "idServico": 103, "idOrgao": 1, "nome": "ANA SOUZA", "dependentes": null}"""))
        run.type(contact.findViewById(R.id.edt_numero_celular), "(11) 98765-4321")
        run.tap(contact.findViewById(R.id.btn_adicionar))
        run.until("the refusal") { server.received("POST", "/agenda/agendas").isNotEmpty() }
        run.tap(steps.dialogText("Fechar"))
        assertTrue(bookingsOf(maria).isEmpty())
        assertTrue(run.top() is InformarTelefoneActivity)
    }

    @Test
    fun d1TooManyCancellationsBlockANewAppointment() {
        server.data().`object`("appointments").getAsJsonObject("cancelamentos").addProperty(maria, 3)
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        val blocked = run.followTo(ErrorScheduleBlockedActivity::class.java)
        assertTrue(run.visibleTexts(blocked).contains(blocked.getString(R.string.agenda_bloqueado_titulo)))
    }

    @Test
    fun d1TheOrgansLimitOfActiveAppointmentsLeadsToTheLimitScreen() {
        for ((protocol, service) in listOf(11 to 101, 12 to 112)) bookings().add(JsonParser.parseString(
            """{"cpf": "$maria", "protocolo": $protocol, "protocoloCompleto": "$protocol", "horaini": "+3 1000",
            "idLocal": 1, "idServico": $service, "idOrgao": 1, "nome": "MARIA", "dependentes": null}"""))
        val main = steps.agendaTab(run.signIn(maria))
        steps.service(steps.newAppointment(main), "Emitir atestado de antecedentes criminais")
        val limit = run.followTo(ErrorScheduleLimitActivity::class.java)
        assertTrue(run.visibleTexts(limit).contains(limit.getString(R.string.agenda_limite_titulo)))
    }
}
