package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** O1: the drawer's terms of use screen, started by its Intent as the main screen's drawer starts it. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class MenuLateralTest {

    @Test
    fun termsOfUseShowTheTermsText() {
        val app = RuntimeEnvironment.getApplication()
        val termo = Robolectric.buildActivity(TermoDeUsoActivity::class.java, Intent(app, TermoDeUsoActivity::class.java)).setup().get()

        val texto = termo.findViewById<TextView>(R.id.tv_text).text.toString()
        assertTrue(texto, texto.startsWith("Termos de uso"))
        assertTrue(texto.contains("Fale conosco"))
    }
}
