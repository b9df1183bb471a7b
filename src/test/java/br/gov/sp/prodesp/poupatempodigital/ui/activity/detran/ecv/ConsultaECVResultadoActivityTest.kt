package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.ecv

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadas
import br.gov.sp.prodesp.poupatempodigital.model.detran.ecv.EmpresasCredenciadasResponse
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * O20: the inspection companies found for a city, as the search screen hands them over, are listed
 * with their CEP and district; a tap opens the company's details. (The search itself calls a fixed
 * outside address, so it is not driven here.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultaECVResultadoActivityTest {

    private fun empresa(id: Int, nome: String, cep: String, bairro: String, telefone: String) = EmpresasCredenciadas(
        id, nome, "12345678000190", "Rua das Flores", "100", "", bairro, cep, "11", telefone, 3550308,
        "SÃO PAULO", -23.55f, -46.63f, 1f, "S", "A", "S", "N", "contato@vistoria.example", "ECV-$id"
    )

    @Test
    fun listsTheCompaniesAndATapOpensTheDetails() {
        val app = RuntimeEnvironment.getApplication()
        val resposta = EmpresasCredenciadasResponse(0, "0", "", listOf(
            empresa(1, "Vistoria Paulista Ltda", "01310100", "Bela Vista", "1132104567"),
            empresa(2, "Centro de Vistoria Sul", "04567000", "", "32104567")
        ))
        val intent = Intent(app, ConsultaECVResultadoActivity::class.java)
            .putExtra(app.getString(R.string.empresas_credenciadas), resposta)
        val activity = Robolectric.buildActivity(ConsultaECVResultadoActivity::class.java, intent).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Lista", "Mapa"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        val lista = activity.findViewById<RecyclerView>(R.id.recyclerECV)
        assertEquals(2, lista.adapter!!.itemCount)
        val primeira = lista.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("Vistoria Paulista Ltda", primeira.findViewById<TextView>(R.id.txtNomeEmpresa).text.toString())
        assertEquals("01310-100", primeira.findViewById<TextView>(R.id.txtCEP).text.toString())
        assertEquals("Bela Vista", primeira.findViewById<TextView>(R.id.txtBairro).text.toString())

        primeira.performClick()
        val aberta = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultaECVDetalheActivity::class.java.name, aberta.component!!.className)

        val detalhe = Robolectric.buildActivity(ConsultaECVDetalheActivity::class.java, aberta).setup().get()
        assertEquals("Vistoria Paulista Ltda", detalhe.findViewById<TextView>(R.id.txtRazaoSocial).text.toString())
        assertEquals("(11) 3210-4567", detalhe.findViewById<TextView>(R.id.txtTelefone).text.toString())
    }
}
