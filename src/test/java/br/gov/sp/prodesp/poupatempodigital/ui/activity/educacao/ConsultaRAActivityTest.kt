package br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Attestation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * O12: the RA lookup screen opens the page address its presenter hands over, and an error closes it (the
 * address service's host is written in the code, so no server answers here).
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class ConsultaRAActivityTest {

    @Test
    fun opensTheGivenPageAndAnErrorCloses() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725",
            "10", null, null, null, null, null, null)
        LoginDao(app).accessToken = Login("id", "abc", "Bearer")
        Attestation.set(app, "integridade-ok")
        app.getSharedPreferences("IdAtendimento", Context.MODE_PRIVATE).edit().putString("IdAtendimento", "att-1").commit()

        val activity = Robolectric.buildActivity(ConsultaRAActivity::class.java,
            Intent(app, ConsultaRAActivity::class.java)).setup().get()
        assertEquals("Consulta de RA", activity.supportActionBar!!.title)

        activity.showWebView("https://ra.example/consulta?t=abc&idAtendimento=att-1&idCidadao=cid-7")
        assertEquals("https://ra.example/consulta?t=abc&idAtendimento=att-1&idCidadao=cid-7",
            shadowOf(activity.findViewById<WebView>(R.id.webView)).lastLoadedUrl)

        activity.showError("Aviso", "RA não encontrado")
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.isFinishing)
    }
}
