package br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula

import android.content.Intent
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** O11: the enrolment declaration marks every missing field at once and sends nothing. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class PesquisaMatriculaActivityTest {

    @Test
    fun missingDigitAndBirthDateAreMarkedTogether() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(PesquisaMatriculaActivity::class.java,
            Intent(app, PesquisaMatriculaActivity::class.java)).setup().get()

        activity.findViewById<EditText>(R.id.edt_ra).setText("000123456789")
        activity.findViewById<Button>(R.id.btn_ok).performClick()

        assertEquals(null, activity.findViewById<TextInputLayout>(R.id.til_ra).error)
        assertEquals("Campo obrigatório", activity.findViewById<TextInputLayout>(R.id.til_ra_digito).error)
        assertEquals("Data de nascimento inválida.", activity.findViewById<TextInputLayout>(R.id.til_data).error)
        val aviso = ShadowDialog.getLatestDialog()
        assertEquals("Favor preencher os campos corretamente.",
            aviso.findViewById<TextView>(android.R.id.message).text.toString())
    }
}
