package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.content.Intent
import android.os.Looper
import android.widget.ListView
import android.widget.TextView
import androidx.viewpager.widget.ViewPager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.Sala
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.DetalhesCFCAdapter
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** O19: a driving school found by the theory search opens its details, as the result list opens them. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class DetalhesCFCActivityTest {

    @Test
    fun theorySearchDetailsShowTheSchoolAndItsRooms() {
        val app = RuntimeEnvironment.getApplication()
        val cfc = DadosCFCs(codCfc = "4321", nomeFantasia = "AUTOESCOLA BOA VIAGEM", razaoSocial = "BOA VIAGEM CFC LTDA")
        val detalhes = DetalhesCFCResponse(DadosCFCs(codCfc = "4321", salas = arrayListOf(Sala(1, 30), Sala(2, 24))))
        val intent = Intent(app, DetalhesCFCActivity::class.java)
            .putExtra("PARAM_CFC", cfc)
            .putExtra("PARAM_DETALHES_CFC", detalhes)
            .putExtra("PARAM_TIPO_PESQUISA_CFC", "TEORICO")
        val activity = Robolectric.buildActivity(DetalhesCFCActivity::class.java, intent).setup().get()

        val pager = activity.findViewById<ViewPager>(R.id.viewpager)
        val titulos = (pager.adapter as DetalhesCFCAdapter).let { a -> (0 until a.count).map { a.getTitle(it) } }
        assertEquals(listOf("DADOS", "SALAS", "DIRETORES_INSTRUTORES", "ESTATISTICAS"), titulos)
        val tabs = activity.findViewById<TabLayout>(R.id.tablayout)
        assertEquals(4, tabs.tabCount)
        assertNotNull(tabs.getTabAt(1)!!.icon)
        assertEquals("AUTOESCOLA BOA VIAGEM", activity.findViewById<TextView>(R.id.txtNomeFantasia).text.toString())

        tabs.getTabAt(1)!!.select()
        shadowOf(Looper.getMainLooper()).idle()

        val salas = activity.findViewById<ListView>(R.id.lvSalas)
        assertEquals(1, pager.currentItem)
        assertEquals(2, salas.adapter.count)
        shadowOf(salas).populateItems()
        val linhas = (0 until salas.childCount).map { i ->
            val linha = salas.getChildAt(i)
            linha.findViewById<TextView>(R.id.txtNumeroSala).text.toString() to linha.findViewById<TextView>(R.id.txtCapacidade).text.toString()
        }
        assertEquals(listOf("1" to "30", "2" to "24"), linhas)
    }
}
