package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.content.Intent
import android.widget.Button
import android.widget.ListView
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.EstacaoViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * O36: air quality detail. The station list comes as the zone list hands it over (its server address is
 * hardcoded); the station chosen is kept for the citizen and the panel customisation opens with it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetalheQualidadeArActivityTest {

    private fun estacao(id: Int, nome: String, zona: String) =
        TbQualidadeAr("", id, nome, 1, null, null, null, null, zona, "2026-12-17", "MP10", null)

    @Test
    fun aStationOfTheChosenZoneIsKeptForTheCitizen() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)

        val lista = arrayListOf(estacao(1, "Ibirapuera", "Sul"), estacao(2, "Santana", "Norte"), estacao(3, "Interlagos", "Sul"))
        val intent = Intent(app, DetalheQualidadeArActivity::class.java)
            .putExtra("PARAM_DZONA", "Sul").putParcelableArrayListExtra("PARAM_LISTA", lista)
        val activity = Robolectric.buildActivity(DetalheQualidadeArActivity::class.java, intent).setup().get()

        val estacoes = activity.findViewById<ListView>(R.id.llCetesb)
        val nomes = (0 until estacoes.adapter.count).map { estacoes.adapter.getItem(it) }
        assertEquals(listOf("Ibirapuera", "Interlagos"), nomes)

        val linha = estacoes.adapter.getView(1, null, estacoes)
        linha.findViewById<TextView>(R.id.tv_cetesb).performClick()
        val dialogo = ShadowDialog.getLatestDialog()
        assertEquals("Região cadastrada com sucesso!", dialogo.findViewById<TextView>(R.id.tv_descricao).text.toString())
        dialogo.findViewById<Button>(R.id.btn_ok).performClick()

        val guardada = EstacaoViewModel(app).getQualidadeArSync("cid-7")
        assertEquals("Interlagos", guardada!!.nome)
        val aberta = shadowOf(activity).nextStartedActivity
        assertEquals(PersonalizarTelaInicialActivity::class.java.name, aberta.component!!.className)
        assertEquals("QA", aberta.getStringExtra("PARAM_DESCRICAO"))
        assertTrue(activity.isFinishing)
    }
}
