/*
 * Checks the launcher in two states. With no active network it shows the connection dialog, starts
 * nothing, and finishes when the dialog's button is tapped. With no session it starts
 * LoginInfoActivity, with REAUTHENTICATE set, only once six seconds are up.
 */
package br.gov.sp.prodesp.pptdigital.start

import android.net.ConnectivityManager
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The launcher screen, offline and without a session. */
class StartTest : AppTest() {

    @Test
    fun offlineTheSplashShowsTheConnectionDialogAndClosesOnItsButton() {
        // A null active network info is how the shadowed ConnectivityManager reports the phone as
        // offline.
        shadowOf(run.app.getSystemService(ConnectivityManager::class.java)).setActiveNetworkInfo(null)

        val splash = run.launch()
        run.wait(Duration.ofSeconds(6))

        val texts = run.visibleTexts(splash)
        assertTrue(texts.toString(), texts.contains(run.app.getString(R.string.erro_conexao)))
        assertTrue(texts.toString(), texts.contains(run.app.getString(R.string.falha_conexao)))
        assertNull(shadowOf(run.app).nextStartedActivity)

        // The positive button of the latest dialog must finish the launcher itself.
        run.tap(ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.bt_positive))
        assertTrue(splash.isFinishing)
    }

    @Test
    fun withoutASessionTheSignInScreenOpensAfterSixSeconds() {
        val splash = run.launch()

        // Waiting 5.9 s and then 0.1 s brackets the delay: nothing may be queued just before six
        // seconds, and the sign-in intent must be there at six.
        run.wait(Duration.ofMillis(5900))
        assertNull(shadowOf(run.app).peekNextStartedActivity())

        run.wait(Duration.ofMillis(100))
        val next = shadowOf(run.app).nextStartedActivity
        assertEquals(LoginInfoActivity::class.java.name, next.component?.className)
        assertTrue(next.getBooleanExtra("REAUTHENTICATE", false))
        assertTrue(splash.isFinishing)
    }
}
