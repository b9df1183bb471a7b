package br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.login.Login
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * O7: the work-card page asks the links service for the site's address. That service's address is
 * fixed in the code (no stand-in answers it), so what is checked is the page and that a tap starts
 * the request (the progress bar shows until an answer comes).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CarteiraTrabalhoActivityTest {

    @Test
    fun openingTheSiteAsksTheLinksServiceForItsAddress() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)
        LoginDao(app).accessToken = Login("id", "acesso", "Bearer")
        app.getSharedPreferences("ATTESTATION", Context.MODE_PRIVATE).edit().putString("Attestation", "atestado").commit()
        app.getSharedPreferences("IdAtendimento", Context.MODE_PRIVATE).edit().putString("IdAtendimento", "at-1").commit()

        val tela = Robolectric.buildActivity(CarteiraTrabalhoActivity::class.java).setup().get()
        assertEquals(tela.getString(R.string.carteira_trabalho), tela.supportActionBar!!.title)

        tela.findViewById<Button>(R.id.btnAbrirSite).performClick()
        val progresso = tela.findViewById<ProgressBar>(R.id.progress)
        assertEquals(View.VISIBLE, progresso.visibility)
    }
}
