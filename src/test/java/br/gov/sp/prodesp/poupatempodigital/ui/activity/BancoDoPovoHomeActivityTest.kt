package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Looper
import android.widget.TextView
import androidx.fragment.app.Fragment
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.loader.BancoDoPovoGetSolicitacoesLoader
import br.gov.sp.prodesp.poupatempodigital.model.bancodopovo.BancoDoPovoSolicitacao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo.BancoDoPovoRequisitosActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh.DetalheBancoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoComSolicitacaoFragment
import br.gov.sp.prodesp.poupatempodigital.ui.fragment.BancoDoPovoSemSolicitacaoFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** O33: the micro-credit screen shows the citizen's requests, or, with none, the programme's pages. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class BancoDoPovoHomeActivityTest {

    private fun conteudo(activity: BancoDoPovoHomeActivity): Fragment {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            activity.supportFragmentManager.findFragmentById(R.id.fl_content)?.let { return it }
            Thread.sleep(20)
        }
        throw AssertionError("nothing loaded")
    }

    @Test
    fun requestsAreListedAndWithoutAnyTheRequirementsAndQuestionsOpen() {
        BancoDoPovoGetSolicitacoesLoader.x = false

        val comPedidos = conteudo(Robolectric.buildActivity(BancoDoPovoHomeActivity::class.java).setup().get())
        assertTrue(comPedidos is BancoDoPovoComSolicitacaoFragment)
        val pedidos = comPedidos.requireArguments().getParcelableArrayList<BancoDoPovoSolicitacao>("param_data")!!
        assertEquals(listOf("2020-000123", "2019-000987"), pedidos.map { it.proposta })

        val home = Robolectric.buildActivity(BancoDoPovoHomeActivity::class.java).setup().get()
        val semPedidos = conteudo(home)
        assertTrue(semPedidos is BancoDoPovoSemSolicitacaoFragment)

        semPedidos.requireView().findViewById<TextView>(R.id.bt_requisitos).performClick()
        val requisitos = shadowOf(home).nextStartedActivity
        assertEquals(BancoDoPovoRequisitosActivity::class.java.name, requisitos.component!!.className)
        val tela = Robolectric.buildActivity(BancoDoPovoRequisitosActivity::class.java, requisitos).setup().get()
        assertEquals("Requisitos", tela.supportActionBar!!.title.toString())

        semPedidos.requireView().findViewById<TextView>(R.id.bt_faq).performClick()
        val faq = shadowOf(home).nextStartedActivity
        assertEquals(DetalheBancoActivity::class.java.name, faq.component!!.className)
        assertEquals(15, faq.getParcelableArrayListExtra<DetalheBancoActivity.Item>("param_items")!!.size)
    }
}
