package br.gov.sp.prodesp.poupatempodigital.services

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import android.widget.AdapterView
import android.widget.ExpandableListView
import android.widget.GridView
import android.widget.ListView
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.CalendarAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.DetalheAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.LocalHorarioAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.NovoAgendamentoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.ResumoAgendaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento.TipoBuscaAgendaActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/**
 * The older booking. Nothing in the older app shows its booking tab (the tab only shows a
 * notice), so its screens start by the Intents their callers (the booking tab's fragment) build:
 * new booking → service → by date → calendar → place and time → summary → booked at the stand-in;
 * the booking's details (the tab's list row) → cancelled.
 */
class OlderBookingTest : AppTest() {

    private val maria = "52998224725"
    private val atestado = "Atestado de antecedentes criminais"

    /** A finger on an item of [list]: the item is shown, then the list handles the click. */
    private fun tapItem(list: AdapterView<*>, item: View) {
        assertTrue(item.isShown && item.width > 0 && item.height > 0)
        run.keep(run.top()!!.window.decorView)
        list.performItemClick(item, list.getPositionForView(item), list.getItemIdAtPosition(list.getPositionForView(item)))
        run.wait(java.time.Duration.ofMillis(10))
    }

    private fun dialog(): android.app.Dialog {
        run.until("a dialog") { ShadowDialog.getLatestDialog()?.isShowing == true }
        return ShadowDialog.getLatestDialog()
    }

    /** The newest dialog on screen that shows [text] (dialogs stack: a message over a choice). */
    private fun dialog(text: String): android.app.Dialog {
        fun shown() = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && run.texts(it.window!!.decorView).contains(text) }
        run.until("a dialog showing \"$text\"") { shown() != null }
        return shown()!!
    }

    /** The dialog's button (its only one, or the positive one). */
    private fun ok(dialog: android.app.Dialog): View =
        listOf(android.R.id.button3, android.R.id.button1).map { dialog.findViewById<View>(it) }.first { it != null && it.isShown }

    /** The day cells of the calendar that the service marks free (green); the next month when this one has none. */
    private fun freeDays(calendar: CalendarAgendaActivity): List<View> {
        val grid = calendar.findViewById<GridView>(R.id.gridview)
        fun answered(count: Int) = run.until("the month's free days") {
            server.received("GET", "/mob/agenda/datas/servicos/").size >= count &&
                calendar.findViewById<View>(R.id.pb_loading).visibility == View.GONE
        }
        fun free() = (0 until grid.childCount).map { grid.getChildAt(it) }
            .filter { it.findViewById<TextView>(R.id.date).background != null && run.texts(it).isNotEmpty() }
        answered(1)
        if (free().isEmpty()) {
            val asked = server.received("GET", "/mob/agenda/datas/servicos/").size
            run.tap(calendar.findViewById(R.id.next))
            answered(asked + 1)
        }
        return free()
    }

    private fun calendar(service: String = atestado): CalendarAgendaActivity {
        run.startOlder(maria)
        val novo = run.open(Intent(run.app, NovoAgendamentoActivity::class.java)) as NovoAgendamentoActivity
        run.tapRow(novo.findViewById(R.id.recyclerViewServico), service)
        val kind = run.followTo(TipoBuscaAgendaActivity::class.java)
        run.tap(kind.findViewById(R.id.btn_seleciona_data))
        return run.followTo(CalendarAgendaActivity::class.java)
    }

    /** The service's summary: by date, its first free day, the first place, its first time. */
    private fun summary(service: String = atestado): ResumoAgendaActivity {
        val calendar = calendar(service)
        tapItem(calendar.findViewById(R.id.gridview), freeDays(calendar).first())

        val times = run.followTo(LocalHorarioAgendaActivity::class.java)
        val places = times.findViewById<ExpandableListView>(R.id.expandableListViewLocalHorario)
        run.until("the places") { places.childCount > 0 }
        tapItem(places, places.getChildAt(0))
        run.until("the times") { places.childCount > 1 }
        tapItem(places, places.getChildAt(1))

        val summary = run.followTo(ResumoAgendaActivity::class.java)
        run.until("the summary") { run.visibleTexts(summary).contains("Poupatempo Sé") }
        return summary
    }

    /** The summary's row titled [title]. */
    private fun rowView(summary: ResumoAgendaActivity, title: String): View {
        val list = summary.findViewById<ListView>(R.id.listResumo)
        return (0 until list.childCount).map { list.getChildAt(it) }.first { run.texts(it).firstOrNull() == title }
    }

    /** The texts of the summary's row titled [title]. */
    private fun row(summary: ResumoAgendaActivity, title: String): List<String> = run.texts(rowView(summary, title))

    @Test
    fun aTimeIsBookedAndTheBookingCancelled() {
        val summary = summary()
        run.tap(summary.findViewById(R.id.btnAgendar))
        val booked = dialog()
        assertTrue(run.visibleTexts(summary).contains("Agendamento realizado com sucesso!"))
        val sent = server.received("PUT", "/mob/agenda/agendas")[0].jsonObject()
        assertEquals(101, sent.get("idLocal").asInt)
        assertTrue(sent.get("horario").asString.endsWith("0900"))
        run.tap(ok(booked))
        val main = run.followTo(MainActivity::class.java)
        // The main screen opens on its home tab under the booking tab's notice, not on an empty screen.
        run.until("the home tab") { main.findViewById<View>(R.id.rvMeusFavoritos)?.isShown == true }

        // The booking tab's list row opens the details of the booking the service keeps.
        val bookings = server.data().list("older_services.agendamentos")
        assertEquals(1, bookings.size())
        val row = Gson().fromJson(bookings[0], ListaAgendamento::class.java)
        val details = run.open(Intent(run.app, DetalheAgendaActivity::class.java).putExtra("PARAM_LISTA", row)) as DetalheAgendaActivity
        assertEquals("Poupatempo Sé", details.findViewById<TextView>(R.id.txtAgendaPosto).text.toString())
        run.tap(details.findViewById(R.id.btnCancelarAgenda))
        run.tap(dialog().findViewById(R.id.btn_excluir)!!)
        val done = dialog()
        assertTrue(run.visibleTexts(details).contains("Agendamento excluído com sucesso!"))
        assertEquals(0, server.data().list("older_services.agendamentos").size())
        run.tap(ok(done))
        run.followTo(MainActivity::class.java)
    }

    /** Service 16, the identity card: its summary asks which issue (over the nationality) before booking. */
    @Test
    fun anIdentityCardIsBookedWithItsIssueAndNationality() {
        val summary = summary("Carteira de identidade")
        val rg = dialog(summary.getString(R.string.msg_aviso_select_rg))
        assertEquals(listOf("Selecione o tipo de emissão do RG", "1ª via", "2ª via"), run.texts(rg.window!!.decorView))
        val nationality = dialog("Brasileiro")
        assertEquals(listOf("Brasileiro", "Naturalizado ou Português"), run.texts(nationality.window!!.decorView))
        run.tap(rg.findViewById(R.id.btn_primeira))
        assertEquals(listOf("Serviço do RG", "Primeira via"), row(summary, "Serviço do RG"))
        // The RG row, which a tap reopens, ends in its arrow; the place's row has none.
        assertTrue(run.showsImage(rowView(summary, "Serviço do RG").findViewById(R.id.imageView1)))
        assertFalse(rowView(summary, "Posto").findViewById<View>(R.id.imageView1).isShown)

        // The nationality is left unanswered (back), so booking asks for it again.
        listOf(KeyEvent.ACTION_DOWN, KeyEvent.ACTION_UP).forEach { nationality.dispatchKeyEvent(KeyEvent(it, KeyEvent.KEYCODE_BACK)) }
        assertFalse(nationality.isShowing)
        run.tap(summary.findViewById(R.id.btnAgendar))
        val message = dialog("Escolha a nacionalidade")
        run.tap(dialog("Brasileiro").findViewById(R.id.btn_brasileiro))
        run.tap(ok(message))
        assertEquals(listOf("Nacionalidade", "Brasileira"), row(summary, "Nacionalidade"))

        run.tap(summary.findViewById(R.id.btnAgendar))
        dialog("Agendamento realizado com sucesso!")
        assertEquals(16, server.received("PUT", "/mob/agenda/agendas")[0].jsonObject().get("idServico").asInt)
        assertEquals(16, server.data().list("older_services.agendamentos")[0].asJsonObject.get("idServico").asInt)
    }

    @Test
    fun aDayWithoutFreeTimesIsRefused() {
        val calendar = calendar()
        val grid = calendar.findViewById<GridView>(R.id.gridview)
        freeDays(calendar)
        // The month's first day is today or before: no free time.
        val first = (0 until grid.childCount).map { grid.getChildAt(it) }.first { run.texts(it) == listOf("1") }
        tapItem(grid, first)
        dialog()
        assertTrue(run.visibleTexts(calendar).contains("Data indisponível!"))
        assertTrue(server.received("GET", "/mob/agenda/locais/servicos/").isEmpty())
    }
}
