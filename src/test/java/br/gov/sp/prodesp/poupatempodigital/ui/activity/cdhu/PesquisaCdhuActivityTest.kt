package br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * O26: the instalment-slip search. Its service's address is fixed in the code (no stand-in answers
 * it), so what is checked is the form's own rule: without the birth date nothing is sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PesquisaCdhuActivityTest {

    @Test
    fun withoutTheBirthDateTheSearchAsksForEveryField() {
        val tela = Robolectric.buildActivity(PesquisaCdhuActivity::class.java).setup().get()
        tela.findViewById<EditText>(R.id.edt_numero).setText("1234567")
        tela.findViewById<EditText>(R.id.edt_cpf).setText("52998224725")

        tela.findViewById<Button>(R.id.btn_avancar).performClick()

        val aviso = ShadowDialog.getLatestDialog()
        assertEquals("Preencha todos os dados", aviso.findViewById<TextView>(android.R.id.message).text.toString())
        assertEquals(View.GONE, tela.findViewById<View>(R.id.pb_loading).visibility)
    }
}
