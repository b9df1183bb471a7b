package br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte

import android.content.Intent
import android.view.View
import android.widget.Button
import br.gov.sp.prodesp.poupatempodigital.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** O9: the course-completion lookup by RNE asks for the number, and the saved certificate opens in the PDF screen. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultaConcluinteActivityTest {

    @Test
    fun rneTabAsksForTheNumberAndTheSavedPdfOpens() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(ConsultaConcluinteActivity::class.java,
            Intent(app, ConsultaConcluinteActivity::class.java)).setup().get()

        activity.findViewById<Button>(R.id.txtRNE).performClick()
        assertEquals(View.VISIBLE, activity.findViewById<View>(R.id.formRNE).visibility)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.formRA).visibility)

        activity.findViewById<Button>(R.id.btnAvancar).performClick()
        assertEquals("O RNE é obrigatório para realizar a consulta de concluinte.",
            activity.findViewById<TextInputLayout>(R.id.textInputRNE).error)

        activity.showResult("/storage/Download/ppt/concluinte_42.pdf")
        val aberto = shadowOf(activity).nextStartedActivity
        assertEquals(ConsultaConcluintePDFActivity::class.java.name, aberto.component!!.className)
        assertEquals("/storage/Download/ppt/concluinte_42.pdf",
            aberto.getStringExtra(activity.getString(R.string.consulta_concluinte_data)))
    }
}
