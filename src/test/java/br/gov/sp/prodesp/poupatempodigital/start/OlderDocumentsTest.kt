package br.gov.sp.prodesp.poupatempodigital.start

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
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
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao.AutenticidadeCertidaoCursoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.AtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.atestado.ResultadoAtestadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.FaleConoscoSucessoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.DeclaracaoExtravioRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.HomeRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.QRCodeActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.PossuiRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.StatusRGActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.rg.ValidadorActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.FormularioFaleConoscoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria.HomeFaleConoscoActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import com.google.android.material.textfield.TextInputLayout
import com.google.gson.JsonParser
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PdfiumOnDevice
import standin.PlayServicesOnDevice

/** Contact form, criminal-record certificate, ID card, certificate authenticity, lost-ID declaration (older version). */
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

    /** The lost-ID declaration opens the page whose address the gateway gives; the ID-card service says it is off. */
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

    /**
     * The ID-card request followed by its SMS code. Its menu item always says the service is off
     * (the code's constant), so its screen starts by the Intent the menu builds: the gateway gives the
     * phone the code went to, and the typed code, birth date and last name give the request's steps.
     */
    @Test
    fun idCardRequestStepsAreShownForItsSmsCode() {
        val pedido = server.data().`object`("older").getAsJsonArray("pedidosRg")[0].asJsonObject
        val validador = smsCode(pedido["telefone"].asString)
        fillSmsCode(validador, pedido["token"].asString, pedido["dataNascimento"].asString, pedido["ultimoNome"].asString)
        val status = run.followTo(StatusRGActivity::class.java)
        val etapas = pedido["etapas"].asJsonArray.map { it.asJsonObject["descricao"].asString }
        run.until("the request's steps") { older.textView(status.findViewById(R.id.lvStatus), etapas.last()) != null }
        assertTrue(run.texts(status.findViewById(R.id.lvStatus)).containsAll(etapas))
        // "OK": the request followed is kept on the phone and listed on the ID-card home.
        run.tap(status.findViewById<Button>(R.id.btn_emitir))
        val home = run.followTo(HomeRGActivity::class.java)
        assertEquals(listOf(pedido["ultimoNome"].asString, "15/04/1985"), run.texts(home.findViewById(R.id.lv_view_rg)))
    }

    /**
     * The digital ID card of a definitive request. Its scanner (QRCodeActivity, which nothing opens)
     * leads to the SMS code form; the ID-card home then asks the gateway with the values its code fixes
     * for this flow (token "000", "Santos", 21/02/2019: the seed's definitive request for Maria's daughter)
     * and shows the card issued.
     */
    @Test
    fun digitalIdCardIsIssuedAfterTheScannedCodeAndSmsCode() {
        val rg = server.data().`object`("older").getAsJsonArray("rgsDigitais")[0].asJsonObject
        val home = scannedCode(rg["tokenDefinitivo"].asString, rg["dataNascimento"].asString, rg["ultimoNome"].asString)
        assertEquals(listOf(rg["nome"].asString, "RG ${rg["rg"].asString}"), run.texts(home.findViewById(R.id.lv_view_rg)))
        assertNotNull((home.findViewById<ListView>(R.id.lv_view_rg).getChildAt(0).findViewById<ImageView>(R.id.iv_foto)).drawable)
        val sent = server.received("POST", "/mob/gateway/rgsolic").single().jsonObject()
        assertEquals(rg["tokenDefinitivo"].asString, sent["TokenDefinitivo"].asString)
        assertEquals(rg["dataNascimento"].asString, sent["DataNascimento"].asString)
    }

    /** With no digital card for the request the gateway refuses, and the ID-card home shows its message. */
    @Test
    fun digitalIdCardRefusedShowsTheGatewaysMessage() {
        val rg = server.data().`object`("older").getAsJsonArray("rgsDigitais").remove(0).asJsonObject
        val home = scannedCode(rg["tokenDefinitivo"].asString, rg["dataNascimento"].asString, rg["ultimoNome"].asString)
        assertTrue(run.visibleTexts(home).any { it.startsWith("Nenhum RG digital disponível") })
        assertEquals(0, home.findViewById<ListView>(R.id.lv_view_rg).childCount)
    }

    /**
     * The scanner (QRCodeActivity, started by its Intent: nothing opens it) reads a code, and the SMS
     * code form it leads to is filled and sent; the ID-card home asks the gateway, once answered.
     */
    private fun scannedCode(codigo: String, data: String, nome: String): HomeRGActivity {
        older.start("52998224725")
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = run.open(Intent(run.app, QRCodeActivity::class.java)) as QRCodeActivity
        run.keep(scanner.window.decorView)
        // The camera's part: the scanner reads a code and hands it to the screen's handler.
        scanner.handleResult(Result("rg-digital", null, null, BarcodeFormat.QR_CODE))
        val validador = run.followTo(ValidadorActivity::class.java)
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        val (dia, mes, ano) = data.split("/")
        fillSmsCode(validador, codigo, "$ano-$mes-$dia", nome)
        val home = run.followTo(HomeRGActivity::class.java)
        run.until("the gateway's answer") {
            server.received("POST", "/mob/gateway/rgsolic").isNotEmpty() && home.findViewById<View>(R.id.pb_loading).visibility == View.GONE
        }
        return home
    }

    /** The SMS code form left empty is not sent; a code with no request shows the gateway's message. */
    @Test
    fun idCardStatusNeedsItsFieldsAndAnUnknownCodeIsRefused() {
        val pedido = server.data().`object`("older").getAsJsonArray("pedidosRg")[0].asJsonObject
        val validador = smsCode(pedido["telefone"].asString)
        run.tap(validador.findViewById(R.id.btn_ok))
        assertNotNull(validador.findViewById<TextInputLayout>(R.id.tilCodigo).error)
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))

        fillSmsCode(validador, "ZZ0000", pedido["dataNascimento"].asString, pedido["ultimoNome"].asString)
        run.followTo(StatusRGActivity::class.java)
        val refused = older.dialog()
        assertTrue(run.texts(refused.window!!.decorView).any { it.startsWith("Nenhum pedido de RG encontrado") })
        assertEquals(1, server.received("POST", "/mob/gateway/rgstatus").size)
    }

    /** The ID-card screen, started as the documents' menu builds it: it asks the gateway for the SMS phone. */
    private fun smsCode(telefone: String): ValidadorActivity {
        older.start("52998224725")
        run.open(Intent(run.app, PossuiRGActivity::class.java))
        val validador = run.followTo(ValidadorActivity::class.java)
        run.tap(older.button(older.dialog(), DialogInterface.BUTTON_POSITIVE))
        assertEquals("Digite o código enviado por SMS para o telefone $telefone",
            validador.findViewById<TextView>(R.id.tv_titulo).text.toString())
        return validador
    }

    /** Types the SMS [codigo] and last [nome], picks the birth [data] (yyyy-MM-dd), and sends. */
    private fun fillSmsCode(validador: ValidadorActivity, codigo: String, data: String, nome: String) {
        run.type(validador.findViewById(R.id.edtCodigo), codigo)
        val (ano, mes, dia) = data.split("-").map { it.toInt() }
        run.pickDate(validador.findViewById(R.id.edt_data), dia, mes, ano)
        run.type(validador.findViewById(R.id.edtNome), nome)
        run.tap(validador.findViewById(R.id.btn_ok))
    }

    private fun fill(form: AtestadoActivity, mae: String) {
        run.type(form.findViewById(R.id.edtNome), "Maria Aparecida Souza")
        run.type(form.findViewById(R.id.edt_numero), "24168357")
        run.type(form.findViewById(R.id.edtDigito), "9")
        run.pickDate(form.findViewById(R.id.edt_data_expedicao), 10, 3, 2015)
        run.pickDate(form.findViewById(R.id.edt_data_nasc), 15, 4, 1985)
        run.type(form.findViewById(R.id.edtMae), mae)
        run.type(form.findViewById(R.id.edtPai), "Antonio Carlos Souza")
    }

    /** A Detran certificate's authenticity by its number (CNH menu); an unknown number is not found. */
    @Test
    fun detranCertificateIsCheckedByItsNumberAndAnUnknownOneIsNotFound() {
        val form = authenticityForm(older.start("52998224725"))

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

    /**
     * A course certificate (two courses, added to the stand-in's certificates) shows both
     * courses and its first note within the window; its "Histórico" row reopens it.
     */
    @Test
    fun courseCertificateShowsItsCoursesAndNotesAndReopensFromTheHistory() {
        val cursos = listOf("TRANSPORTE ESCOLAR", "TRANSPORTE COLETIVO DE PASSAGEIROS")
        server.data().`object`("older").getAsJsonObject("certidoes").add("CUR20261201446", JsonParser.parseString("""{"codErro": "0",
            "certidaoCurso": {"codErro": "0", "numeroCertidao": "CUR20261201446", "certidaoDesc": "Certidão de cursos especializados",
            "certidaoTipo": "CURSO", "nome": "MARIA APARECIDA SOUZA", "cpf": "529.982.247-25", "cpfCnpj": "52998224725", "tipoPessoa": "F",
            "dataSolicitacao": "01/12/2026 10:15:00", "hash": "A1B2C3D4E5", "numeroRegistro": "04512378910", "dataNascimento": "15/04/1985",
            "dataValidadeCNH": "12/06/2029", "organizacao": "SSP", "registroCurso": "778899", "rg": "24168357-9", "uf": "SP",
            "cursos": [${cursos.joinToString { """{"codErro": "0", "id": "$it", "nomeCurso": "$it", "dataCurso": "10/03/2025", "dataValidadeCurso": "10/03/2030"}""" }}]}}"""))
        val form = authenticityForm(older.start("52998224725"))
        run.type(form.findViewById(R.id.editCertidao), "CUR20261201446")
        run.tap(form.findViewById(R.id.btnConfirmar))
        val curso = run.followTo(AutenticidadeCertidaoCursoActivity::class.java)
        showsCoursesAndNote(curso, cursos)

        run.tap(older.upButton(curso.findViewById(R.id.toolbar)))
        val host = run.followTo(AutenticidadeCertidaoActivity::class.java)
        older.openTab(host, host.findViewById(R.id.tabLayout), "Histórico")
        run.tap(run.row(host.findViewById(R.id.recyclerCertidoes), "CUR20261201446"))
        showsCoursesAndNote(run.followTo(AutenticidadeCertidaoCursoActivity::class.java), cursos)
    }

    /** [curso] shows the courses [cursos] and its first note, each whole within the window. */
    private fun showsCoursesAndNote(curso: AutenticidadeCertidaoCursoActivity, cursos: List<String>) {
        val note = curso.findViewById<TextView>(R.id.txtImportante1)
        assertTrue(note.text.startsWith("*Credencial emitida em 01/12/2026, às 10:15"))
        for (view in cursos.map { older.textView(curso.findViewById(R.id.rvCursos), it) ?: throw AssertionError("$it not shown") } + note)
            assertTrue("${view.text} within the window", run.showsWhole(view))
    }

    /** "Confirmar" with no code typed asks for it under the code's field, and nothing is asked of the server. */
    @Test
    fun authenticityWithNoCodeAsksForItUnderItsField() {
        val form = authenticityForm(older.start("52998224725"))
        run.tap(form.findViewById(R.id.btnConfirmar))
        val box = form.findViewById<TextInputLayout>(R.id.textInputCertidao)
        assertEquals("Digite o código da certidão para continuar.", box.error.toString())
        assertTrue(box.editText === form.findViewById<EditText>(R.id.editCertidao))
        assertTrue(server.received("GET", "/mob/certidao/").isEmpty())
    }

    /** The services tab's "Documentos pessoais", then "Serviços da CNH" and its authenticity item. */
    private fun authenticityForm(main: MainActivity): AutenticidadeCertidaoActivity {
        run.tap(main.findViewById(R.id.nav_servico))
        run.tap(run.row(main.findViewById<RecyclerView>(R.id.rv_servicos), "Documentos pessoais"))
        val menu = run.followTo(ServicosDocumentosPessoaisActivity::class.java)
        run.tap(run.row(menu.findViewById(R.id.recyclerServicos), "Serviços da CNH"))
        val cnh = run.followTo(ServicosCNHActivity::class.java)
        run.tap(run.row(cnh.findViewById(R.id.recyclerServicos), "Autenticidade de certidões do Detran"))
        return run.followTo(AutenticidadeCertidaoActivity::class.java)
    }
}
