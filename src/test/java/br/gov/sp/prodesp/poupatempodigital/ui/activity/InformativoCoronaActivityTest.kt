package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.pptdigital.util.Constantes
import com.google.android.material.bottomnavigation.BottomNavigationView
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

/** O39: the COVID notice shows its text, "Baixar" opens the state's page, and the scheduling tab only warns. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class InformativoCoronaActivityTest {

    @Test
    fun noticeIsShownAndBaixarOpensTheStatePage() {
        val app = RuntimeEnvironment.getApplication()
        val tela = Robolectric.buildActivity(InformativoCoronaActivity::class.java,
            Intent(app, InformativoCoronaActivity::class.java)).setup().get()

        assertEquals("Coronavírus SP", tela.supportActionBar!!.title)
        assertTrue(tela.findViewById<TextView>(R.id.txtInformativo).text.toString()
            .startsWith("Informativo\nAlguns atendimentos presenciais"))

        val rodape = tela.findViewById<BottomNavigationView>(R.id.btv_rodape)
        assertEquals(R.id.nav_servico, rodape.selectedItemId)
        rodape.selectedItemId = R.id.nav_agendamento
        val aviso = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(aviso.isShowing)
        assertEquals(null, shadowOf(tela).nextStartedActivity)
        aviso.dismiss()
        shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(rodape.menu.findItem(R.id.nav_servico).isChecked)

        val root = tela.findViewById<TextView>(R.id.txtInformativo).parent as android.view.ViewGroup
        val baixar = (0 until root.childCount).map { root.getChildAt(it) }.filterIsInstance<Button>().single()
        baixar.performClick()
        val aberta = shadowOf(tela).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, aberta.action)
        assertEquals(Constantes.URL_CORONA, aberta.dataString)
    }
}
