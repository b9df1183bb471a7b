package br.gov.sp.prodesp.poupatempodigital.start

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.webkit.WebView
import android.widget.EditText
import android.widget.ListView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.DocumentosPessoaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosDocumentosPessoaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoCNHActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.AtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.ResultadoAtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.FaleConoscoSucessoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.DeclaracaoExtravioRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.FormularioFaleConoscoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.HomeFaleConoscoActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PdfiumOnDevice
import standin.PlayServicesOnDevice

/** O4 contact form, O5 criminal-record certificate, O6 ID card, O37 certificate authenticity, O38 lost-ID declaration (older version). */
@Config(shadows = [PlayServicesOnDevice::class, PdfiumOnDevice::class])
class OlderDocumentsTest : AppTest() {

    private val older by lazy { OlderRun(run, server) }

    @Test
    fun contactFormIsSentAndShowsItsProtocol() {
        val form = contactForm(older.start("52998224725"))
        assertEquals("Maria Aparecida Souza", form.findViewById<TextView>(R.id.tv_nome_descricao).text.toString())
        run.type(form.findViewById(R.id.edt_orgao), "ssp")
        run.type(form.findViewById(R.id.edt_assunto), "Fila no posto")
        run.type(form.findViewById(R.id.edt_comentario), "Esperei duas horas para ser atendida.")
        run.tap(form.findViewById(R.id.btn_enviar))
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))

        val sucesso = run.followTo(FaleConoscoSucessoActivity::class.java)
        val sent = server.received("POST", "/mob/gateway/fale").single().jsonObject()
        assertEquals("Fila no posto", sent["Assunto"].asString)
        assertEquals(2, sent["TipoManifestacao"].asInt)
        assertEquals(server.data().list("older.manifestacoes").single().asJsonObject["protocolo"].asString,
            sucesso.findViewById<TextView>(R.id.tvNumeroDescricao).text.toString())
    }

    @Test
    fun contactFormWithARequiredFieldEmptyIsNotSent() {
        val form = contactForm(older.start("52998224725"))
        run.tap(form.findViewById(R.id.btn_enviar))
        assertEquals("Campo obrigatório", form.findViewById<TextInputLayout>(R.id.til_assunto).error.toString())
        assertTrue(ShadowDialog.getLatestDialog()?.isShowing != true)
        assertTrue(server.received("POST", "/mob/gateway/fale").isEmpty())
    }

    private fun contactForm(main: MainActivity): FormularioFaleConoscoActivity {
        older.openDrawer(main)
        older.tapDrawerItem(main, "Fale conosco")
        val home = run.followTo(HomeFaleConoscoActivity::class.java)
        run.tap(older.row(home.findViewById<ListView>(R.id.lv_tipos), "Reclamação").findViewById(R.id.tv_titulo))
        return run.followTo(FormularioFaleConoscoActivity::class.java)
    }

    @Test
    fun criminalRecordCertificateIsIssuedAsAPdf() {
        val form = certificateForm(older.start("52998224725"))
        fill(form, "ROSA MARIA SOUZA")
        run.tap(form.findViewById(R.id.btn_ok))

        val resultado = run.followTo(ResultadoAtestadoActivity::class.java)
        val sent = server.received("POST", "/mob/aac2").single().jsonObject()
        assertEquals("24168357", sent["numRg"].asString)
        assertEquals("MARIA APARECIDA SOUZA", sent["nome"].asString)
        run.until("the certificate's page") { resultado.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
    }

    @Test
    fun certificateDataThatDoNotMatchTheRegistryAreRefused() {
        val form = certificateForm(older.start("52998224725"))
        fill(form, "ROSA SOUZA")
        run.tap(form.findViewById(R.id.btn_ok))
        run.until("the refusal") { server.received("POST", "/mob/aac2").isNotEmpty() && ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(run.visibleTexts(form).contains("Uma ou mais informações estão incorretas. Revise as informações e tente novamente"))
    }

    private fun certificateForm(main: MainActivity): AtestadoActivity {
        run.tap(run.row(documents(main).findViewById(R.id.recyclerServicos), "Atestado de antecedentes criminais"))
        return run.followTo(AtestadoActivity::class.java)
    }

    /** The services tab's "Documentos pessoais", then its personal documents' menu. */
    private fun documents(main: MainActivity): DocumentosPessoaisActivity {
        run.tap(main.findViewById(R.id.nav_servico))
        run.tap(run.row(main.findViewById<RecyclerView>(R.id.rv_servicos), "Documentos pessoais"))
        val menu = run.followTo(ServicosDocumentosPessoaisActivity::class.java)
        run.tap(run.row(menu.findViewById(R.id.recyclerServicos), "Serviços de documentos pessoais"))
        return run.followTo(DocumentosPessoaisActivity::class.java)
    }

    /** O38: the lost-ID declaration opens the page whose address the gateway gives; O6: the ID-card service says it is off. */
    @Test
    fun lostIdDeclarationOpensItsPageAndTheIdCardServiceIsOff() {
        val documentos = documents(older.start("52998224725"))
        run.tap(run.row(documentos.findViewById(R.id.recyclerServicos), "Acompanhamento de emissão de RG"))
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        run.tap(run.row(documentos.findViewById(R.id.recyclerServicos), "Declaração de extravio de RG"))
        val page = run.followTo(DeclaracaoExtravioRGActivity::class.java)
        val address = server.data().`object`("older")["links"].asJsonObject["extravio"].asString
        run.until("the declaration's page") { shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl?.startsWith("$address?t=") == true }
    }

    private fun fill(form: AtestadoActivity, mae: String) {
        run.type(form.findViewById(R.id.edtNome), "Maria Aparecida Souza")
        run.type(form.findViewById(R.id.edt_numero), "24168357")
        run.type(form.findViewById(R.id.edtDigito), "9")
        pickDate(form.findViewById(R.id.edt_data_expedicao), 2015, 2, 10)
        pickDate(form.findViewById(R.id.edt_data_nasc), 1985, 3, 15)
        run.type(form.findViewById(R.id.edtMae), mae)
        run.type(form.findViewById(R.id.edtPai), "Antonio Carlos Souza")
    }

    /** Taps a date field and picks the date in the calendar it opens. */
    private fun pickDate(field: EditText, year: Int, month: Int, day: Int) {
        run.tap(field)
        val picker = older.dialog() as DatePickerDialog
        picker.updateDate(year, month, day)
        run.tap(picker.getButton(DialogInterface.BUTTON_POSITIVE))
    }

    /** O37: a Detran certificate's authenticity by its number (CNH menu); an unknown number is not found. */
    @Test
    fun detranCertificateIsCheckedByItsNumberAndAnUnknownOneIsNotFound() {
        val main = older.start("52998224725")
        run.tap(main.findViewById(R.id.nav_servico))
        run.tap(run.row(main.findViewById<RecyclerView>(R.id.rv_servicos), "Documentos pessoais"))
        val menu = run.followTo(ServicosDocumentosPessoaisActivity::class.java)
        run.tap(run.row(menu.findViewById(R.id.recyclerServicos), "Serviços da CNH"))
        val cnh = run.followTo(ServicosCNHActivity::class.java)
        run.tap(run.row(cnh.findViewById(R.id.recyclerServicos), "Autenticidade de certidões do Detran"))
        val form = run.followTo(AutenticidadeCertidaoActivity::class.java)

        run.type(form.findViewById(R.id.editCertidao), "CNH20260000000")
        run.tap(form.findViewById(R.id.btnConfirmar))
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        assertTrue(run.opened.none { it.get() is AutenticidadeCertidaoCNHActivity })

        run.type(form.findViewById(R.id.editCertidao), "CNH20261201445")
        run.tap(form.findViewById(R.id.btnConfirmar))
        val certidao = run.followTo(AutenticidadeCertidaoCNHActivity::class.java)
        assertEquals("MARIA APARECIDA SOUZA", certidao.findViewById<TextView>(R.id.txtNome).text.toString())
        assertEquals(listOf("/mob/certidao/CNH20260000000", "/mob/certidao/CNH20261201445"),
            server.received("GET", "/mob/certidao/").map { it.path })
    }
}
