package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.widget.LinearLayout
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.repository.PersonalizarPainelRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** O2: the home panel is chosen on the customisation screen, as a dashboard screen opens it after saving its item. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PersonalizarTelaInicialActivityTest {

    private fun textos(lista: LinearLayout) = (0 until lista.childCount).map { (lista.getChildAt(it) as TextView).text.toString() }

    @Test
    fun itemSavedByADashboardScreenIsOnThePanelAndATapTakesItOff() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)

        val intent = Intent(app, PersonalizarTelaInicialActivity::class.java).putExtra("PARAM_DESCRICAO", "QA")
        val activity = Robolectric.buildActivity(PersonalizarTelaInicialActivity::class.java, intent).setup().get()

        val selecionados = activity.findViewById<LinearLayout>(R.id.lv_itens_selecionados)
        val naoSelecionados = activity.findViewById<LinearLayout>(R.id.lv_itens_nao_selecionados)
        assertEquals("Maria Aparecida Souza", activity.findViewById<TextView>(R.id.tv_nome).text.toString())
        assertEquals(listOf("Qualidade do ar"), textos(selecionados))
        assertTrue(textos(naoSelecionados).containsAll(listOf("Qualidade das praias", "Pontos da CNH", "Saldo Nota Fiscal Paulista")))

        selecionados.getChildAt(0).performClick()

        assertEquals(0, selecionados.childCount)
        assertTrue("Qualidade do ar" in textos(naoSelecionados))
        val gravados = PersonalizarPainelRepository.getInstance(app).getListaPersonalizar("cid-7")
        assertEquals(6, gravados.size)
        assertTrue(gravados.none { it.selecionado == true })
    }
}
