/*
 * Drives the app's older start flow through its employment and education services under
 * Robolectric, checking what each screen shows, which Intent it starts and which requests the test
 * server records. Most tests enter through service(), which opens the services tab, taps a
 * category row and then a service row, and follows to the expected screen. Expected values such as
 * links, names and dates come from the server's seeded "older" data, and some tests edit that data
 * before the flow so that the app receives the changed values. SelectUFActivity is opened directly
 * by its Intent.
 */
package br.gov.sp.prodesp.poupatempodigital.start

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEducacionaisActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosEmpregoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.BoletimEscolarActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.BoletimResultadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.boletimescolar.SelectUFActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte.ConsultaConcluinteActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultaconcluinte.ConsultaConcluintePDFActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula.ConsultaPublicaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.consultamatricula.ConsultaPublicaMatriculaResultadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.ConsultaRAActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.educacao.IntencaoTransferenciaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego.CarteiraTrabalhoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula.PesquisaMatriculaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.matricula.ResultadoMatriculaActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.PdfiumOnDevice
import standin.PlayServicesOnDevice

/** Employment links, education lookups and RA lookup / transfer intention of the older version. */
@Config(shadows = [PlayServicesOnDevice::class, PdfiumOnDevice::class])
class OlderEducationTest : AppTest() {

    /**
     * Built lazily on first use, when run and server already exist; JUnit makes a new instance for
     * each test, so each test gets its own.
     */
    private val older by lazy { OlderRun(run, server) }

    /**
     * Reads the address stored under key in the seed's "links" object, so the expected URLs follow
     * the seed rather than literals written in the tests.
     */
    private fun link(key: String) = server.data().`object`("older")["links"].asJsonObject[key].asString

    /** From the services tab, the category [category] and its service [service]. */
    private fun <T : Activity> service(category: String, menu: Class<out Activity>, service: String, screen: Class<T>): T {
        // Each call starts a new session with the same fixed number, so every test begins at the
        // main screen.
        val main = older.start("52998224725")
        run.tap(main.findViewById(R.id.nav_servico))
        run.tap(run.row(main.findViewById<RecyclerView>(R.id.rv_servicos), category))
        // The menu class is passed in because each category leads to its own list screen; the
        // service row is then looked up in that screen's recyclerServicos.
        val list = run.followTo(menu)
        run.tap(run.row(list.findViewById(R.id.recyclerServicos), service))
        return run.followTo(screen)
    }

    @Test
    fun workCardOpensTheAddressTheGatewayGives() {
        val card = service("Emprego", ServicosEmpregoActivity::class.java, "Carteira de Trabalho Digital", CarteiraTrabalhoActivity::class.java)
        run.tap(card.findViewById(R.id.btnAbrirSite))
        // The button hands off to an outside viewer, so the test checks the started Intent instead
        // of following to an app screen.
        val opened = run.nextStarted()
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(link("carteiratrabalhosite"), opened.dataString)
        // single() fails if the link was fetched zero times or more than once, so the tap makes
        // exactly one gateway lookup.
        assertEquals("/mob/gateway/links/carteiratrabalhosite", server.received("GET", "/mob/gateway/links/").single().path)
    }

    @Test
    fun reportCardIsLookedUpAndShown() {
        val form = service("Educação", ServicosEducacionaisActivity::class.java, "Boletim escolar", BoletimEscolarActivity::class.java)
        run.type(form.findViewById(R.id.editRA), "000112345678")
        run.type(form.findViewById(R.id.editRADigit), "9")
        run.pickDate(form.findViewById(R.id.txtSelectDate), 10, 5, 2011)
        run.tap(form.findViewById(R.id.btnAvancarBoletim))
        val boletim = run.followTo(BoletimResultadoActivity::class.java)
        assertEquals("PEDRO SOUZA ALVES", boletim.findViewById<TextView>(R.id.txtNomeAluno).text.toString())
        assertEquals("1º BIMESTRE", boletim.findViewById<TextView>(R.id.txtPBimestre).text.toString())
        // pickDate takes day, month, year; the request carries yyyy-MM-dd, so 10, 5, 2011 is sent
        // as "2011-05-10".
        assertEquals("2011-05-10", server.received("POST", "/mob/edu/boletim").single().jsonObject()["dataNascimento"].asString)
    }

    @Test
    fun reportCardOfAnUnknownStudentIsRefused() {
        val form = service("Educação", ServicosEducacionaisActivity::class.java, "Boletim escolar", BoletimEscolarActivity::class.java)
        run.type(form.findViewById(R.id.editRA), "000112345678")
        run.type(form.findViewById(R.id.editRADigit), "9")
        // The birth date is one day off the date used in the success test, so the same RA matches
        // no student.
        run.pickDate(form.findViewById(R.id.txtSelectDate), 11, 5, 2011)
        run.tap(form.findViewById(R.id.btnAvancarBoletim))
        // The error dialog is fetched before the form's visible texts are read.
        older.dialog()
        assertTrue(run.visibleTexts(form).any { it.startsWith("Não foi possível encontrar o boletim.") })
    }

    /** The school report's state list (nothing starts it): the given state marked, the chosen one sent back. */
    @Test
    fun reportCardStateIsChosenFromTheList() {
        // The same string key names the extra going in and the result extra coming back.
        val key = run.app.getString(R.string.uf_selected)
        val screen = run.open(Intent(run.app, SelectUFActivity::class.java).putExtra(key, "SP"))!!
        val lista = screen.findViewById<RecyclerView>(R.id.recyclerUF)
        // The first rows on screen at once, one under the other.
        run.rowsOnScreen(lista, 6)
        // The marker image in the "SP" row shows the state that was passed in as preselected.
        val mark = run.row(lista, "SP").findViewById<ImageView>(R.id.iv_serv_pub_demonstrativo_next)
        assertTrue(run.showsImage(mark))
        run.keep(mark)
        run.tap(run.row(lista, "RJ"))
        // Tapping another row ends the screen with RESULT_OK and sends "RJ" back under the same
        // key.
        assertTrue(screen.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        assertEquals("RJ", shadowOf(screen).resultIntent.getStringExtra(key))
    }

    @Test
    fun courseCompletionByRneOpensItsCertificate() {
        // The storage permission is granted before the flow, so any check for it finds it already
        // held.
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val form = service("Educação", ServicosEducacionaisActivity::class.java, "Consulta de concluinte", ConsultaConcluinteActivity::class.java)
        // The RNE option is tapped before typing, so the number goes into editRNE and is sent as
        // numeroRNE.
        run.tap(form.findViewById(R.id.txtRNE))
        run.type(form.findViewById(R.id.editRNE), "V123456A")
        run.tap(form.findViewById(R.id.btnAvancar))
        val pdf = run.followTo(ConsultaConcluintePDFActivity::class.java)
        assertEquals("V123456A", server.received("POST", "/mob/edu/consulta/concluinte").single().jsonObject()["numeroRNE"].asString)
        // The PDF renders asynchronously, so the test polls until the viewer reports one page.
        run.until("the certificate's page") { pdf.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
    }

    @Test
    fun publicEnrolmentLookupShowsTheStudentsSchool() {
        val resultado = lookUpPedrosEnrolment()
        assertEquals("PEDRO SOUZA ALVES", resultado.findViewById<TextView>(R.id.txtNome).text.toString())
        // The call to row is the check here; its result is not used.
        run.row(resultado.findViewById(R.id.recyclerConcluinte), "EE PROF. JOSE SILVA")
    }

    /** The public enrolment lookup of Pedro's RA and birth date, to its result screen. */
    private fun lookUpPedrosEnrolment(): ConsultaPublicaMatriculaResultadoActivity {
        val form = service("Educação", ServicosEducacionaisActivity::class.java, "Consulta pública de matrícula", ConsultaPublicaMatriculaActivity::class.java)
        run.type(form.findViewById(R.id.editRA), "000112345678")
        run.type(form.findViewById(R.id.editRADigit), "9")
        run.pickDate(form.findViewById(R.id.txtSelectDate), 10, 5, 2011)
        run.tap(form.findViewById(R.id.btnAvancarMatricula))
        return run.followTo(ConsultaPublicaMatriculaResultadoActivity::class.java)
    }

    /** A school phone too short for the spoken form's second split is read as the service gives it. */
    @Test
    fun publicEnrolmentLookupReadsAShortSchoolPhoneAsItIs() {
        // Sets the school phone of the first student's first enrolment to "3333" before the lookup
        // reads it.
        server.data().`object`("older").getAsJsonArray("alunos")[0].asJsonObject["consultaMatricula"].asJsonObject["aluno"]
            .asJsonObject.getAsJsonArray("matriculas")[0].asJsonObject.addProperty("descricaoTelefoneEscola", "3333")
        val resultado = lookUpPedrosEnrolment()
        // The row is matched by its displayed text "(33) 33", which is built from "3333", while
        // its content description keeps the raw "3333".
        val telefone = run.row(resultado.findViewById(R.id.recyclerConcluinte), "(33) 33").findViewById<TextView>(R.id.txtTelefone)
        assertEquals("3333", telefone.contentDescription)
    }

    @Test
    fun enrolmentDeclarationIsIssuedAsAPdf() {
        val form = service("Educação", ServicosEducacionaisActivity::class.java, "Declaração de matrícula", PesquisaMatriculaActivity::class.java)
        run.type(form.findViewById(R.id.edt_ra), "000112345678")
        run.type(form.findViewById(R.id.edt_ra_digito), "9")
        run.pickDate(form.findViewById(R.id.edt_data), 10, 5, 2011)
        run.tap(form.findViewById(R.id.btn_ok))
        val pdf = run.followTo(ResultadoMatriculaActivity::class.java)
        run.until("the declaration's page") { pdf.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
        // The PDF is fetched by a GET whose path ends in the typed RA, 000112345678.pdf.
        assertEquals(1, server.received("GET", "/mob/edu/declaracao/arquivo/000112345678.pdf").size)
    }

    @Test
    fun raLookupAndTransferIntentionOpenTheirPages() {
        val ra = service("Educação", ServicosEducacionaisActivity::class.java, "Consulta de RA", ConsultaRAActivity::class.java)
        // The RA page's URL is the seeded link followed by a "?t=" query, so the test checks for
        // that prefix.
        run.until("the RA page") { shadowOf(ra.findViewById<WebView>(R.id.webView)).lastLoadedUrl?.startsWith(link("educonsultara") + "?t=") == true }
        run.tap(older.upButton(ra.findViewById(R.id.toolbar)))
        // After going Up, the services menu is found among the opened activities; single()
        // requires exactly one of them.
        val menu = run.opened.map { it.get() }.filterIsInstance<ServicosEducacionaisActivity>().single()
        run.tap(run.row(menu.findViewById(R.id.recyclerServicos), "Intenção de transferência escolar"))
        val transfer = run.followTo(IntencaoTransferenciaActivity::class.java)
        run.until("the transfer page") {
            // Only the seeded link is checked as a prefix here, so a URL with or without a query
            // passes.
            shadowOf(transfer.findViewById<WebView>(R.id.webView)).lastLoadedUrl?.startsWith(link("eduintencaotransferencia")) == true
        }
    }
}
