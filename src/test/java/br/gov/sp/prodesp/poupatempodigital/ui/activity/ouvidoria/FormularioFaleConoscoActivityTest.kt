package br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria

import android.content.DialogInterface
import android.content.Intent
import android.os.Looper
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.login.Cidadao
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * O4: the contact form, started as the subject list starts it. It fills in the citizen's data, refuses to send
 * with a required field empty, and asks to confirm the reply address once all are filled. (Sending goes to a
 * server the code names itself, not through BaseUrl, so the test stops at the confirmation.)
 */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class FormularioFaleConoscoActivityTest {

    @Test
    fun formIsPrefilledRefusesEmptyFieldsAndAsksToConfirmTheReplyAddress() {
        val app = RuntimeEnvironment.getApplication()
        LoginDao(app).cidadao = Cidadao("cid-7", "Maria Aparecida Souza", "Maria", "52998224725", "10",
            "123456789", "0", null, "maria@example.org", "+5511987654321", null)
        val intent = Intent(app, FormularioFaleConoscoActivity::class.java)
            .putExtra("PARAM_TIPO", TipoManifestacao(3, "Reclamação"))
        val tela = Robolectric.buildActivity(FormularioFaleConoscoActivity::class.java, intent).setup().get()

        fun texto(id: Int) = tela.findViewById<TextView>(id).text.toString()
        assertEquals("Reclamação", texto(R.id.tv_tipo_descricao))
        assertEquals("Maria Aparecida Souza", texto(R.id.tv_nome_descricao))
        assertEquals("maria@example.org", texto(R.id.edt_email))
        assertEquals("123456789", texto(R.id.edt_rg))

        tela.findViewById<TextView>(R.id.btn_enviar).performClick()
        assertNull(ShadowDialog.getLatestDialog())
        assertEquals("Campo obrigatório", tela.findViewById<TextInputLayout>(R.id.til_assunto).error.toString())
        assertEquals("Campo obrigatório", tela.findViewById<TextInputLayout>(R.id.til_orgao).error.toString())
        assertNull(tela.findViewById<TextInputLayout>(R.id.til_email).error)

        tela.findViewById<EditText>(R.id.edt_orgao).setText("ssp")
        tela.findViewById<EditText>(R.id.edt_assunto).setText("Atendimento")
        tela.findViewById<EditText>(R.id.edt_comentario).setText("Fui bem atendida no posto.")
        tela.findViewById<TextView>(R.id.btn_enviar).performClick()
        val confirma = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals("O email de resposta será enviado para 'maria@example.org'. confirma?",
            confirma.findViewById<TextView>(android.R.id.message)!!.text.toString())
        confirma.getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(false, confirma.isShowing)
    }
}
