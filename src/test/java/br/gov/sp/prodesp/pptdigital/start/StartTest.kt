package br.gov.sp.prodesp.pptdigital.start

import android.net.ConnectivityManager
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PlayServicesOnDevice
import standin.StandInServer
import java.time.Duration

/** S0: the launcher screen, offline and without a session. */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [PlayServicesOnDevice::class])
class StartTest {

    private lateinit var run: AppRun

    @Before
    fun setUp() {
        val server = StandInServer.start()
        server.reset()
        run = AppRun(server)
    }

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun offlineTheSplashShowsTheConnectionDialogAndClosesOnItsButton() {
        shadowOf(run.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val splash = run.launch()
        run.wait(Duration.ofSeconds(6))

        val texts = run.visibleTexts(splash)
        assertTrue(texts.toString(), texts.contains(run.app.getString(R.string.erro_conexao)))
        assertTrue(texts.toString(), texts.contains(run.app.getString(R.string.falha_conexao)))
        assertNull(shadowOf(run.app).nextStartedActivity)

        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bt_positive).performClick()
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutASessionTheSignInScreenOpensAfterSixSeconds() {
        val splash = run.launch()

        run.wait(Duration.ofMillis(5900))
        assertNull(shadowOf(run.app).peekNextStartedActivity())

        run.wait(Duration.ofMillis(100))
        val next = shadowOf(run.app).nextStartedActivity
        assertEquals(LoginInfoActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("REAUTHENTICATE", false))
        assertTrue(splash.isFinishing)
    }
}
