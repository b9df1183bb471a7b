package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.os.Looper
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Attestation
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.time.Duration

/** O1: first launch goes from the splash to the tutorial; after sign-in the main screen's drawer greets the citizen and its "Termos de uso" opens the terms. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MenuLateralTest {

    @Test
    fun splashThenDrawerShowsTheCitizenAndOpensTheTermsOfUse() {
        val app = RuntimeEnvironment.getApplication()
        val splash = Robolectric.buildActivity(SplashActivity::class.java, Intent(app, SplashActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3))
        assertEquals(TutorialActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)

        // what the web sign-in leaves before it opens the main screen: citizen, tokens, attestation
        LoginDao(app).cidadao = Cidadao("cid-1", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)
        LoginDao(app).setAccessToken(Login("id-token", "access-token"))
        Attestation.set(app, "attestation-token")

        val main = Robolectric.buildActivity(MainActivity::class.java, Intent(app, MainActivity::class.java)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val drawer = main.findViewById<NavigationView>(R.id.nav_view)
        assertEquals("Maria Aparecida Souza", drawer.getHeaderView(0).findViewById<TextView>(R.id.tvUsuario).text.toString())

        drawer.menu.performIdentifierAction(R.id.nav_termo, 0)
        val aberta = shadowOf(main).nextStartedActivity
        assertEquals(TermoDeUsoActivity::class.java.name, aberta.component!!.className)

        val termo = Robolectric.buildActivity(TermoDeUsoActivity::class.java, aberta).setup().get()
        val texto = termo.findViewById<TextView>(R.id.tv_text).text.toString()
        assertTrue(texto, texto.startsWith("Termos de uso"))
    }
}
