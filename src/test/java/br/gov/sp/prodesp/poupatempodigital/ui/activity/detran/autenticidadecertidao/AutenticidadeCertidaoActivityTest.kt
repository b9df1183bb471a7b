package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.CertidaoDao
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoCNH
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoData
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import com.google.android.material.tabs.TabLayout
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * O37: the certificate-authenticity screen, as the Detran menu starts it. An empty code is refused
 * before any lookup; a certificate confirmed earlier is in the history tab and a tap opens its
 * CNH certificate screen. (The lookup itself calls a fixed outside address, so it is not driven.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class AutenticidadeCertidaoActivityTest {

    @Test
    fun emptyCodeIsRefusedAndAConfirmedCertificateOpensFromTheHistory() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-9", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)
        CertidaoDao(app).plus(CertidaoData("cid-9", "123456789", "MARIA APARECIDA SOUZA", "2026-11-20T10:15:00",
            "Certidão de prontuário da CNH", 1_700_000_000_000,
            """{"codErro":"0","certidaoCNH":{"nome":"MARIA APARECIDA SOUZA","numeroDigCertidao":"123456789","categoria":"AB"}}"""))

        val activity = Robolectric.buildActivity(AutenticidadeCertidaoActivity::class.java,
            Intent(app, AutenticidadeCertidaoActivity::class.java)).setup().get()

        val tabs = activity.findViewById<TabLayout>(R.id.tabLayout)
        assertEquals(listOf("Confirmar", "Histórico"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })

        activity.findViewById<Button>(R.id.btnConfirmar).performClick()
        assertEquals("Digite o código da certidão para continuar.",
            activity.findViewById<TextInputLayout>(R.id.textInputCertidao).error.toString())

        activity.findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        shadowOf(activity.mainLooper).idle()
        val historico = activity.findViewById<RecyclerView>(R.id.recyclerCertidoes)
        val linha = historico.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("MARIA APARECIDA SOUZA", linha.findViewById<TextView>(R.id.txtNomeCertidao).text.toString())
        assertEquals("2026-11-20", linha.findViewById<TextView>(R.id.txtDataEmissao).text.toString())

        linha.performClick()
        val aberta = shadowOf(activity).nextStartedActivity
        assertEquals(AutenticidadeCertidaoCNHActivity::class.java.name, aberta.component!!.className)
        val certidao = aberta.getSerializableExtra(app.getString(R.string.certidao)) as CertidaoCNH
        assertEquals("123456789", certidao.numeroDigCertidao)
        assertTrue(activity.isFinishing)
    }
}
