package br.gov.sp.prodesp.poupatempodigital.services

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.widget.EditText
import android.widget.TextView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.start.pickDate
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosHabitacaoFinanciamentoImobActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.BoletoAcordoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.BoletoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.CondicoesAcordoGerarBoletoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.DetalhePesquisaCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.GerarBoletoAcordoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeAcordoCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.HomeCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.PesquisaCdhuActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.cdhu.ResumoAcordoCdhuActivity
import br.gov.sp.prodesp.pptdigital.shell.ShellRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.github.barteksc.pdfviewer.PDFView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import standin.PdfiumOnDevice

/** CDHU housing, from the older main screen's services tab and its housing menu. */
@Config(shadows = [PdfiumOnDevice::class])
class OlderHousingTest : AppTest() {

    /**
     * The signed-in citizen; the slip tests also type this CPF into the borrower form, so the
     * signed-in user and the borrower are the same person.
     */
    private val maria = "52998224725"

    /**
     * Each call signs in afresh, so a test calls it only once.
     */
    private fun housingMenu(): ServicosHabitacaoFinanciamentoImobActivity {
        val main = run.startOlder(maria)
        // The services tab has to be selected before its rv_servicos row can be tapped.
        run.tapBar(main, R.id.nav_servico)
        run.tapRow(main.findViewById(R.id.rv_servicos), main.getString(R.string.servicos_habitacao))
        return run.followTo(ServicosHabitacaoFinanciamentoImobActivity::class.java)
    }

    /**
     * Only taps; callers follow to the screen they expect, which differs per service
     * (HomeCdhuActivity for the slip, HomeAcordoCdhuActivity for an agreement).
     */
    private fun open(menu: ServicosHabitacaoFinanciamentoImobActivity, service: Int) =
        run.tapRow(menu.findViewById(R.id.recyclerServicos), menu.getString(service))

    /** The borrower's form: contract number, CPF and birth date (chosen in the date picker). */
    private fun fill(form: android.app.Activity, contract: String, cpf: String, birth: Triple<Int, Int, Int>?) {
        run.type(form.findViewById<EditText>(R.id.edt_numero), contract)
        run.type(form.findViewById<EditText>(R.id.edt_cpf), cpf)
        // A null birth date leaves the date field untouched, so the form's own check for missing
        // data can be tested.
        if (birth != null) {
            // The triple is (year, month, day) and is passed reversed: Triple(1985, 4, 15) becomes
            // 15/04/1985, which the search URL carries as nasc/15041985.
            run.pickDate(form.findViewById(R.id.edt_data), birth.third, birth.second, birth.first)
        }
        // Advance is tapped even with an empty field, so any refusal comes from the form itself.
        run.tap(form.findViewById(R.id.btn_avancar))
    }

    /**
     * Uses the standard message view of the latest dialog; when that dialog has none, it falls
     * back to every visible text of the top screen, joined by spaces.
     */
    private fun dialogText(): String =
        ShadowDialog.getLatestDialog().findViewById<TextView>(android.R.id.message)?.text?.toString()
            ?: run.visibleTexts(run.top()!!).joinToString(" ")

    @Test
    fun theInstalmentSlipIsFoundAndItsPdfShown() {
        open(housingMenu(), R.string.servico_cdhu_2via)
        val intro = run.followTo(HomeCdhuActivity::class.java)
        // Closing the intro is what opens the search form.
        run.tap(intro.findViewById(R.id.btn_fechar))
        val form = run.followTo(PesquisaCdhuActivity::class.java)
        fill(form, "1234567", "52998224725", Triple(1985, 4, 15))

        val detail = run.followTo(DetalhePesquisaCdhuActivity::class.java)
        // The search path carries the contract, the CPF and the birth date as ddMMyyyy.
        assertTrue(server.received("GET", "/mob/cdhu/mutuario/1234567/cpf/52998224725/nasc/15041985").isNotEmpty())
        assertEquals("Em atraso", detail.findViewById<TextView>(R.id.tv_situacao).text.toString())
        assertEquals("10/01/2027", detail.findViewById<TextView>(R.id.tv_data).text.toString())

        run.tap(detail.findViewById(R.id.ll_boleto))
        val slip = run.followTo(BoletoCdhuActivity::class.java)
        // The PDF loads after the screen opens, so the test waits for its single page.
        run.until("the slip's page") { slip.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
        assertEquals(1, server.received("GET", "/mob/cdhu/mutuario/1234567/boleto/1/2via").size)
    }

    @Test
    fun theInstalmentSlipIsSharedThroughTheAppsFileProvider() {
        shadowOf(run.app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE)
        open(housingMenu(), R.string.servico_cdhu_2via)
        run.tap(run.followTo(HomeCdhuActivity::class.java).findViewById(R.id.btn_fechar))
        fill(run.followTo(PesquisaCdhuActivity::class.java), "1234567", "52998224725", Triple(1985, 4, 15))
        run.tap(run.followTo(DetalhePesquisaCdhuActivity::class.java).findViewById(R.id.ll_boleto))
        val slip = run.followTo(BoletoCdhuActivity::class.java)
        run.until("the slip's page") { slip.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }

        run.tap(ShellRun.toolbarItem(slip, R.id.nav_share))
        // The started Intent wraps the share Intent in EXTRA_INTENT, as a chooser does; the inner
        // one carries the stream.
        @Suppress("DEPRECATION")
        val share = run.nextStarted().getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        @Suppress("DEPRECATION")
        assertEquals("content", share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!.scheme)
        // A content URI with a read grant lets the receiving app open the slip without storage
        // access of its own.
        assertTrue(share.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
    }

    @Test
    fun withoutTheBirthDateNothingIsSent() {
        open(housingMenu(), R.string.servico_cdhu_2via)
        run.tap(run.followTo(HomeCdhuActivity::class.java).findViewById(R.id.btn_fechar))
        val form = run.followTo(PesquisaCdhuActivity::class.java)
        fill(form, "1234567", "52998224725", null)

        assertEquals("Preencha todos os dados", dialogText())
        // The search never reached the server: the form stopped at its own check.
        assertTrue(server.received("GET", "/mob/cdhu/").isEmpty())
    }

    @Test
    fun aBirthDateThatIsNotTheBorrowersIsRefused() {
        open(housingMenu(), R.string.servico_cdhu_2via)
        run.tap(run.followTo(HomeCdhuActivity::class.java).findViewById(R.id.btn_fechar))
        val form = run.followTo(PesquisaCdhuActivity::class.java)
        // The birth date is one day later than the one the successful search uses, so the borrower
        // lookup refuses it.
        fill(form, "1234567", "52998224725", Triple(1985, 4, 16))

        run.until("the refusal") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertTrue(run.visibleTexts(form).contains("Dados do Mutuário inválido"))
    }

    @Test
    fun aDebtAgreementIsMadeAndItsEntrySlipShown() {
        open(housingMenu(), R.string.acordo_menu)
        val form = run.followTo(HomeAcordoCdhuActivity::class.java)
        fill(form, "1234567", "52998224725", Triple(1985, 4, 15))

        val conditions = run.followTo(CondicoesAcordoGerarBoletoActivity::class.java)
        // The button is tapped only after the conditions have loaded and the progress bar is gone.
        run.until("the agreement's conditions") { conditions.findViewById<android.view.View>(R.id.progressBar).visibility == android.view.View.GONE }
        run.tap(conditions.findViewById(R.id.btnCondicoesAcordo))
        val summary = run.followTo(ResumoAcordoCdhuActivity::class.java)
        assertTrue(summary.findViewById<TextView>(R.id.txtValorParcelar02).text.contains("12 vezes de R$ 54.16"))

        run.tap(summary.findViewById(R.id.btnGerarBoletoEntrada))
        val entry = run.followTo(GerarBoletoAcordoCdhuActivity::class.java)
        // The agreement is made while this screen loads; the request it sends is checked at the
        // end.
        run.until("the agreement made") { entry.findViewById<android.view.View>(R.id.progressBar).visibility == android.view.View.GONE }
        run.tap(entry.findViewById(R.id.btnBoleto))
        val slip = run.followTo(BoletoAcordoCdhuActivity::class.java)
        run.until("the slip's page") { slip.findViewById<PDFView>(R.id.pdfView).pageCount == 1 }
        // The agreement request sends only the contract number as conta.
        assertEquals("{\"conta\":\"1234567\"}", server.received("POST", "/mob/cdhu2/efetivar")[0].body)
    }

    @Test
    fun aBorrowerUpToDateGetsNoAgreement() {
        // A second citizen with contract 7654321, signed in directly because housingMenu always
        // signs in maria.
        val main = run.startOlder("31857420950")
        run.tapBar(main, R.id.nav_servico)
        run.tapRow(main.findViewById(R.id.rv_servicos), main.getString(R.string.servicos_habitacao))
        open(run.followTo(ServicosHabitacaoFinanciamentoImobActivity::class.java), R.string.acordo_menu)
        val form = run.followTo(HomeAcordoCdhuActivity::class.java)
        // Triple(1979, 9, 2) is typed as 02/09/1979.
        fill(form, "7654321", "31857420950", Triple(1979, 9, 2))

        run.until("the answer") { ShadowDialog.getLatestDialog()?.isShowing == true }
        assertEquals("Mutuário não está inadimplente!", dialogText())
        // Because the borrower is not in arrears, no agreement request under /mob/cdhu2/ was sent.
        assertTrue(server.received("POST", "/mob/cdhu2/").isEmpty())
    }

    /** The phone turned on the form after a search: the borrower's detail is not opened again. */
    @Test
    fun aPhoneTurnedAfterTheSearchDoesNotOpenTheDetailAgain() {
        open(housingMenu(), R.string.servico_cdhu_2via)
        run.tap(run.followTo(HomeCdhuActivity::class.java).findViewById(R.id.btn_fechar))
        val form = run.followTo(PesquisaCdhuActivity::class.java)
        fill(form, "1234567", "52998224725", Triple(1985, 4, 15))
        run.followTo(DetalhePesquisaCdhuActivity::class.java)
        // Recreating the form stands in for a rotation; followTo has already consumed the detail's
        // start, so any new start would come from the recreated form.
        run.opened.first { it.get() === form }.recreate()
        assertEquals(null, shadowOf(run.app).nextStartedActivity)
    }
}
