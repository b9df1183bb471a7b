package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.ipva.IpvaDetalhes
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * O23: the IPVA of a vehicle. The query goes to an address the loader hardcodes, so the test stops at the
 * consult screen's form and hands its result back as that screen returns it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class IpvaHomeActivityTest {

    @Test
    fun aConsultedVehicleOpensItsIpvaDetails() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)

        val home = Robolectric.buildActivity(IpvaHomeActivity::class.java, Intent(app, IpvaHomeActivity::class.java)).setup().get()
        assertEquals("CONSULTE O IPVA DO SEU VEÍCULO", home.findViewById<TextView>(R.id.tv_titulo_veiculos).text.toString())

        home.findViewById<View>(R.id.bt_consultar).performClick()
        val consulta = shadowOf(home).nextStartedActivityForResult
        assertEquals(IpvaConsultaDetalhesActivity::class.java.name, consulta.intent.component!!.className)

        // Without placa and renavam the form asks for them.
        val form = Robolectric.buildActivity(IpvaConsultaDetalhesActivity::class.java, consulta.intent).setup().get()
        form.findViewById<View>(R.id.bt_consultar).performClick()
        assertEquals("Os campos Placa e Renavam devem estar preenchidos",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())

        val detalhes = Gson().fromJson("""{"veiculo":{"renavam":"00123456789","placa":"ABC1234"},
            "retorno":{"codigo":0,"descricao":"OK"},
            "ipvaAtual":{"semDesconto":{"exercicio":2026,"valor":1500.0,"dataVencimento":"2026-01-15"}},
            "calculo":{"apurado":1500.0,"creditoNFP":0.0,"devido":1500.0,"pago":500.0,"saldo":1000.0,
                "multa":0.0,"juros":0.0,"acrecimoLegal":0.0,"valorTotal":1000.0},
            "valorPostagem":11.0}""", IpvaDetalhes::class.java)
        shadowOf(home).receiveResult(consulta.intent, Activity.RESULT_OK, Intent().putExtra("extra_object", detalhes))

        val aberta = shadowOf(home).nextStartedActivity
        assertEquals(IpvaDetalhesActivity::class.java.name, aberta.component!!.className)
        val tela = Robolectric.buildActivity(IpvaDetalhesActivity::class.java, aberta).setup().get()
        assertEquals("ABC1234", tela.findViewById<TextView>(R.id.tv_placa).text.toString())
        assertEquals("00123456789", tela.findViewById<TextView>(R.id.tv_renavam).text.toString())
        assertEquals(String.format("R$ %.2f", 1000.0), tela.findViewById<TextView>(R.id.tv_ipva_saldo).text.toString())
        assertEquals(View.GONE, tela.findViewById<View>(R.id.tr_ipva_multa).visibility)
    }
}
