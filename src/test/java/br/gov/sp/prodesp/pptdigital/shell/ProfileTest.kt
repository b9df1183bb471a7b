package br.gov.sp.prodesp.pptdigital.shell

import android.content.Intent
import android.graphics.BitmapFactory
import android.widget.ImageView
import androidx.core.graphics.drawable.RoundedBitmapDrawable
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.annotation.Config
import standin.ChromeOnDevice
import org.robolectric.shadows.ShadowDialog
import kotlin.math.abs

/** The profile (toolbar photo), its privacy link, the intro again, and signing out. */
@Config(shadows = [ChromeOnDevice::class])
class ProfileTest : AppTest() {

    @Before
    fun chrome() = ShellRun.installChrome(run.app)

    @Test
    fun theProfileShowsTheUserAndSigningOutEndsTheSession() {
        val main = run.signIn(MARIA)
        // Waiting for the photo request makes the profile open with the downloaded image, which
        // the pixel check below compares against the seed file.
        run.until("the toolbar photo") { server.received("GET", "/userinfo/foto").isNotEmpty() }
        val perfil = ShellRun.openProfile(run, main)

        val texts = run.visibleTexts(perfil)
        assertTrue("$texts", texts.contains("Maria Aparecida Souza"))
        assertTrue("$texts", texts.contains("529.982.247-25"))
        // The photo is the stand-in's, as the toolbar downloaded it.
        val shown = (perfil.findViewById<ImageView>(R.id.iv_usuario).drawable as RoundedBitmapDrawable).bitmap!!
        val bytes = server.data().file("fotos/$MARIA.png").readBytes()
        val seed = BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
        val a = shown.getPixel(shown.width / 2, shown.height / 2)
        val b = seed.getPixel(seed.width / 2, seed.height / 2)
        // Compares the centre pixels one channel at a time: shifts 16, 8 and 0 take red, green and
        // blue, and alpha is ignored. Each channel must differ by under 24, so red 200 against 190
        // passes and 200 against 170 fails.
        assertTrue("photo colour", listOf(16, 8, 0).all { abs((a shr it and 255) - (b shr it and 255)) < 24 })

        // Privacy policy: a question, then the browser.
        run.tap(perfil.findViewById(R.id.cl_termo))
        // The privacy row first shows a dialog, and only its yes button starts the VIEW intent
        // read next.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnSim))
        val privacy = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, privacy.action)
        assertTrue("${privacy.data}", privacy.data.toString().contains("privacidade"))

        // The intro carousel again, closed by "Pular".
        run.tap(perfil.findViewById(R.id.cl_rever_tela))
        val intro = ShadowDialog.getLatestDialog()
        assertTrue(intro.isShowing)
        run.tap(intro.findViewById(R.id.tv_pular))
        assertTrue(!intro.isShowing)

        // Sign out: the stand-in ends the session and the sign-in screen comes back.
        run.tap(perfil.findViewById(R.id.cl_sair))
        // followTo opens every screen started along the way until it reaches the sign-in screen.
        run.followTo(LoginInfoActivity::class.java)
        // Exactly one logout call must reach the server.
        assertEquals(1, server.received("GET", "/auth/realms/cidadao/protocol/openid-connect/logout").size)
        assertNull(LoginDao(run.app).user)
        assertTrue(perfil.isFinishing)
    }

    companion object {
        /**
         * The seeded user's CPF, which the profile shows formatted as checked above.
         */
        const val MARIA = "52998224725"
    }
}
