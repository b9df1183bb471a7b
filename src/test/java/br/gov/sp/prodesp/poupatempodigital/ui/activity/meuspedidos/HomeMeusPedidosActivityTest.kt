package br.gov.sp.prodesp.poupatempodigital.ui.activity.meuspedidos

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowAlertDialog

/**
 * O15: "Meus pedidos" hands the signed-in citizen to the CNH follow-up screen, which shows the
 * citizen's CPF and asks for the birth date before any query. (The query calls a fixed outside
 * address, so it is not driven.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class HomeMeusPedidosActivityTest {

    @Test
    fun theFollowUpScreenGetsTheCitizenAndRequiresTheBirthDate() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-5", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)

        val home = Robolectric.buildActivity(HomeMeusPedidosActivity::class.java,
            Intent(app, HomeMeusPedidosActivity::class.java)).setup().get()
        val aberta = shadowOf(home).nextStartedActivity
        assertEquals(AcompanhamentoCnhActivity::class.java.name, aberta.component!!.className)
        assertEquals("52998224725", (aberta.getSerializableExtra("usuarioLogado") as Cidadao).cpf)

        val acompanhamento = Robolectric.buildActivity(AcompanhamentoCnhActivity::class.java, aberta).setup().get()
        assertTrue(acompanhamento.findViewById<TextView>(br.gov.sp.prodesp.pptdigital.R.id.txtCPF).text.toString()
            .endsWith("529.982.247-25"))

        acompanhamento.findViewById<Button>(R.id.btn_avancar).performClick()
        assertEquals("Preencha todos os campos obrigatórios para acompanhar o pedido.",
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).message.toString())
    }
}
