/*
 * Signs in, opens the mailbox from the toolbar bell and checks its messages against the server's
 * seed. It then follows a message's buttons to a link, a service page, the appointment list, or a
 * cancellation. appointmentMessage opens the second row and is shared by three tests. In one of
 * them the appointment is first removed from the server's data, so the DELETE is refused. The
 * button helper searches the whole view tree by exact label, so each tap depends on the buttons'
 * visible text.
 */
package br.gov.sp.prodesp.pptdigital.shell

import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalAgendamentoCanceladoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal.CaixaPostalDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** The mailbox, from the toolbar bell. */
class MailboxTest : AppTest() {

    @Test
    fun theBellListsTheMessagesAndAMessageLeadsWhereItsButtonsPoint() {
        val main = run.signIn(ProfileTest.MARIA)
        // Two of Maria's three messages are unread.
        run.until("the badge") { main.findViewById<TextView>(R.id.menu_counter)?.let { it.isShown && it.text == "2" } == true }
        run.tap(main.findViewById(R.id.menu_icon))
        val box = run.followTo(CaixaPostalActivity::class.java)
        val list = box.findViewById<RecyclerView>(R.id.state_loaded_rv)
        // Exactly three rows are expected, and the subjects are checked only among the texts
        // currently visible.
        run.until("the messages") { (list.adapter?.itemCount ?: 0) == 3 }
        val texts = run.visibleTexts(box)
        listOf("Licenciamento disponível", "Agendamento confirmado", "Bem-vinda").forEach {
            assertTrue("$it in $texts", texts.contains(it))
        }

        // The newest: its text, image and buttons; reading it reaches the stand-in.
        run.tap(list.findViewHolderForAdapterPosition(0)!!.itemView)
        val details = run.followTo(CaixaPostalDetailsActivity::class.java)
        run.until("the message") { details.findViewById<TextView>(R.id.tv_mensagem).text.isNotEmpty() }
        assertTrue(run.visibleTexts(details).contains("O licenciamento 2026 do veículo placa ABC1D23 já pode ser pago pelo aplicativo."))
        run.until("the image") { details.findViewById<ImageView>(R.id.iv_logo).drawable != null }
        // The detail screen must fetch the message image from the server exactly once.
        assertEquals(1, server.received("GET", "/caixapostal/imagens/licenciamento.png").size)
        // Opening the message must change its stored status at the server to 2.
        assertEquals(2, server.data().find("messages", "id", "msg-1003").get("status").asInt)

        // This button must start a VIEW intent as the next started activity. The other button
        // leads to the service page, whose name is read from the server's service data.
        run.tap(button(details, "Saiba mais"))
        val link = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, link.action)
        assertEquals("https://www.detran.sp.gov.br/licenciamento", link.dataString)

        run.tap(button(details, "Licenciar meu veículo"))
        val service = run.followTo(DetailsServicesActivity::class.java)
        val name = server.data().find("services", "idServico", "svc-licenciamento-veiculo").get("servico").asString
        run.until("the service page") { run.visibleTexts(service).contains(name) }
    }

    /** Maria's message about her appointment, opened from the toolbar bell. */
    private fun appointmentMessage(): CaixaPostalDetailsActivity {
        val main = run.signIn(ProfileTest.MARIA)
        // Here only the bell being shown is awaited, not the badge count.
        run.until("the bell") { main.findViewById<View>(R.id.menu_icon)?.isShown == true }
        run.tap(main.findViewById(R.id.menu_icon))
        val box = run.followTo(CaixaPostalActivity::class.java)
        val list = box.findViewById<RecyclerView>(R.id.state_loaded_rv)
        run.until("the messages") { (list.adapter?.itemCount ?: 0) == 3 }
        // Position 1 is the appointment message, while position 0 is the licensing message the
        // first test opens.
        run.tap(list.findViewHolderForAdapterPosition(1)!!.itemView)
        val details = run.followTo(CaixaPostalDetailsActivity::class.java)
        run.until("the message") { details.findViewById<TextView>(R.id.tv_mensagem).text.isNotEmpty() }
        return details
    }

    @Test
    fun anAppointmentMessageLeadsToMyAppointments() {
        val details = appointmentMessage()
        run.tap(button(details, "Meus agendamentos"))
        run.followTo(ScheduleListActivity::class.java)
    }

    @Test
    fun anAppointmentMessageCancelsItAndOffersANewAppointment() {
        val details = appointmentMessage()
        run.tap(button(details, "Cancelar agendamento"))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive))
        // The DELETE is awaited after the dialog confirms. It must carry the seeded appointment's
        // protocol as its protocolo query parameter.
        run.until("the cancellation") { server.received("DELETE", "/agenda/agendas").isNotEmpty() }
        assertEquals("AG-2026-000101", server.received("DELETE", "/agenda/agendas").single().query("protocolo"))

        // Cancelled at the stand-in; the screen that says so offers a new appointment.
        val cancelled = run.followTo(CaixaPostalAgendamentoCanceladoActivity::class.java)
        // After the cancellation, the server's appointment data holds no entry with that protocol.
        assertTrue(server.data().`object`("appointments").getAsJsonArray("agendamentos")
            .none { it.asJsonObject.get("protocoloCompleto").asString == "AG-2026-000101" })
        run.tap(cancelled.findViewById(R.id.bt_new_schedule))
        run.followTo(SelecioneServicoActivity::class.java)
    }

    @Test
    fun aCancellationTheServerRefusesSaysSo() {
        // The appointment was cancelled elsewhere meanwhile.
        server.data().`object`("appointments").getAsJsonArray("agendamentos")
            .removeAll { it.asJsonObject.get("protocoloCompleto").asString == "AG-2026-000101" }
        // The appointment is already gone when the flow starts. The DELETE still goes out once,
        // and the screen must show the generic error string.
        val details = appointmentMessage()
        run.tap(button(details, "Cancelar agendamento"))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive))
        run.until("the refusal") { run.visibleTexts(details).contains(details.getString(R.string.erro_generico)) }
        assertEquals(1, server.received("DELETE", "/agenda/agendas").size)
    }

    @Test
    fun anEmptyMailboxSaysSo() {
        // JOAO's messages are removed before sign-in, so the mailbox receives no messages and must
        // show its empty state.
        server.data().array("messages").removeAll { it.asJsonObject.get("cpf").asString == JOAO }
        val main = run.signIn(JOAO)
        run.until("the bell") { main.findViewById<View>(R.id.menu_icon)?.isShown == true }
        run.tap(main.findViewById(R.id.menu_icon))
        val box = run.followTo(CaixaPostalActivity::class.java)
        run.until("the answer") { box.findViewById<View>(R.id.state_empty).isShown }
        assertTrue(run.visibleTexts(box).contains("Você não tem mensagens."))
    }

    private fun button(root: android.app.Activity, label: String): Button {
        // Depth-first search over every view, shown or not, for a Button whose text equals label
        // exactly. The first match wins.
        fun find(v: View): Button? {
            if (v is Button && v.text.toString() == label) return v
            if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i))?.let { return it }
            return null
        }
        return find(root.window.decorView) ?: throw AssertionError("no button $label")
    }

    companion object {
        /**
         * The second user's cpf, used by the empty-mailbox test.
         */
        const val JOAO = "31857420950"
    }
}
