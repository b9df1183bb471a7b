package br.gov.sp.prodesp.poupatempodigital.ui.activity.notificacao

import android.content.Intent
import android.widget.ListView
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.NotificacaoDAO
import br.gov.sp.prodesp.poupatempodigital.model.notificacao.Notificacao
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** O3: the notifications a push stored are listed; a tap opens one, which shows it and marks it read. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class NotificacaoActivityTest {

    @Test
    fun storedNotificationsAreListedAndOpeningOneMarksItRead() {
        val app = RuntimeEnvironment.getApplication()
        val dao = NotificacaoDAO(app)
        dao.plus(Notificacao(idNotificacao = "n1", dataCriacao = "10/03/2026", msgCurta = "Agendamento confirmado",
            msgLonga = "Seu atendimento é <b>amanhã</b> às 10h."))
        dao.plus(Notificacao(idNotificacao = "n2", dataCriacao = "11/03/2026", msgCurta = "RG pronto para retirada"))

        val lista = Robolectric.buildActivity(NotificacaoActivity::class.java, Intent(app, NotificacaoActivity::class.java))
            .setup().get()
        val lv = lista.findViewById<ListView>(R.id.lvMinhasMensagens)
        assertEquals(2, lv.adapter.count)
        val linha = lv.adapter.getView(0, null, lv)
        assertEquals("Agendamento confirmado", linha.findViewById<TextView>(R.id.tv_titulo).text.toString())

        lv.performItemClick(linha, 0, 0)
        val aberta = shadowOf(lista).nextStartedActivity
        assertEquals(DetalheNotificacaoActivity::class.java.name, aberta.component!!.className)

        val detalhe = Robolectric.buildActivity(DetalheNotificacaoActivity::class.java, aberta).setup().get()
        assertEquals("Agendamento confirmado", detalhe.findViewById<TextView>(R.id.tv_titulo_assunto).text.toString())
        assertEquals("10/03/2026", detalhe.findViewById<TextView>(R.id.tv_titulo_data).text.toString())
        assertEquals("Seu atendimento é amanhã às 10h.", detalhe.findViewById<TextView>(R.id.tv_titulo_mensagem).text.toString())
        assertEquals(listOf(1L, 0L), dao.all().sortedBy { it.idNotificacao }.map { it.lida })
    }
}
