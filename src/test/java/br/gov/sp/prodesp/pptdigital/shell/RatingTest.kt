package br.gov.sp.prodesp.pptdigital.shell

import android.webkit.ConsoleMessage
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.health.HealthRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCAdviceScreenActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The AvaliaSP sheet after a flow that asks for it (the hepatitis medicine advice, reached
 * from its service page), at most once a day for a service.
 */
class RatingTest : AppTest() {

    @Test
    fun theSheetShowsTheRatingPageOnceADayForAService() {
        val form = HealthRun(run).hepatitisBySus(run.signIn(ProfileTest.MARIA))
        val advice = adviceFrom(form)
        val sheet = sheetOf(advice) ?: throw AssertionError("no rating sheet")
        val web = sheet.requireView().findViewById<WebView>(R.id.webView)
        assertTrue(web.isShown)
        assertEquals("file:///android_asset/avaliacao.html", shadowOf(web).lastLoadedUrl)
        assertTrue(run.app.assets.open("avaliacao.html").bufferedReader().readText().contains("Enviar avaliação"))
        run.keep(advice.window.decorView)

        // The page's part: once the rating is sent it says "finalizado", and the sheet closes.
        shadowOf(web).webChromeClient!!.onConsoleMessage(ConsoleMessage("finalizado", "avaliacao.html", 1, ConsoleMessage.MessageLevel.LOG))
        run.until("the sheet to close") { sheetOf(advice) == null }

        // The same service again on the same day: no sheet.
        run.tap(ShellRun.upButton(advice))
        assertEquals(null, sheetOf(adviceFrom(form)))
    }

    /** Treated by the SUS in the capital: "Continuar" leads to the advice. */
    private fun adviceFrom(form: HepatiteRetMedBCActivity): AppCompatActivity {
        run.tap(form.findViewById(R.id.rb_sus_threatment_yes))
        run.tap(form.findViewById(R.id.bt_continue))
        val screen = run.followTo(HepatiteRetMedBCAdviceScreenActivity::class.java)
        run.wait(Duration.ofSeconds(3))
        return screen
    }

    private fun sheetOf(activity: AppCompatActivity): BottomSheetAvaliarFragment? =
        activity.supportFragmentManager.fragments.filterIsInstance<BottomSheetAvaliarFragment>()
            .firstOrNull { it.dialog?.isShowing == true }
}
