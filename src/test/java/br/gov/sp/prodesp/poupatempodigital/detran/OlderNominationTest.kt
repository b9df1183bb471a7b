package br.gov.sp.prodesp.poupatempodigital.detran

import android.Manifest
import android.app.Activity
import android.graphics.Color
import android.os.Environment
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.AbsListView
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.services.tapRow
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.AssinaturaIndicacaoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.IndicacaoCondutorActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.IndicacaoCondutorResultadoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.IndicarCondutorActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao.ResultadoAssinaturaIndicacaoActivity
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.photo
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.takePicture
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.google.gson.JsonParser
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowEnvironment
import java.time.Duration

/**
 * The older version's driver nomination: from the home tab's favourite "Indicação de condutor"
 * to the citizen's fines, the form with the owner's and the driver's photos (taken by the camera
 * app) and signatures (drawn on the signature pad), and the fine's state after the nomination,
 * against the stand-in's mob/condutor paths (older_nomination.json).
 */
class OlderNominationTest : AppTest() {

    private val maria = "52998224725"

    private fun seed() = server.data().`object`("older_nomination")

    /** The fines screen, reached from the home tab's favourites (service 18) of [cpf]. */
    private fun fines(o: OlderVehiclesRun, cpf: String): IndicacaoCondutorActivity {
        val main = o.main(cpf, 18)
        run.tapRow(main.findViewById(R.id.rvMeusFavoritos), run.app.getString(R.string.indicacao_condutor))
        val lista = run.followTo(IndicacaoCondutorActivity::class.java)
        run.until("the fines") { lista.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        return lista
    }

    /** A fine open to nomination gets its driver, with photos and signatures; it then awaits analysis. */
    @Test
    fun driverOfAFineIsNominated() {
        shadowOf(run.app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        // As on a phone, the public folders (Pictures) lie in the external storage.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath())
        val o = OlderVehiclesRun(run, server)
        val multa = seed().getAsJsonArray("infracoes")[0].asJsonObject.getAsJsonArray("pontuacoes")
            .map { it.asJsonObject }.first { it["statusSolicitacao"].asString == "Indicar condutor" }
        val condutor = seed().getAsJsonArray("condutores")[0].asJsonObject
        val lista = fines(o, maria)
        run.tap(run.row(lista.findViewById(R.id.recyclerInfracoes), "Indicar condutor"))
        val form = run.followTo(IndicarCondutorActivity::class.java)
        assertEquals(multa["ait"].asString, o.text(form, R.id.txtAutoInfracao))

        run.type(form.findViewById<EditText>(R.id.editCPF), condutor["cpf"].asString)
        run.type(form.findViewById<EditText>(R.id.editCNH), condutor["registroCNH"].asString.padStart(11, '0'))
        photo(o, form, R.id.imgCameraProprietario, Color.rgb(30, 90, 160))
        sign(o, form, R.id.imgAssinaturaProprietario, inTwoParts = true)
        photo(o, form, R.id.imgCameraInfrator, Color.rgb(40, 140, 60))
        sign(o, form, R.id.imgAssinaturaInfrator, inTwoParts = false)
        run.tap(o.find(form.window.decorView) { it is Button && it.text.toString() == run.app.getString(R.string.layout_btn_indicar_condutor) }!!)
        run.until("the confirmation") { o.dialogText().contains(run.app.getString(R.string.oldnom_sucesso_titulo)) }
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnOk))

        val sent = JsonParser.parseString(server.received("POST", "/mob/condutor/indicacao").single().body).asJsonObject
        assertEquals(multa["ait"].asString, sent["ait"].asString)
        assertEquals(condutor["cpf"].asString, sent["cpfIndicado"].asString)
        assertEquals(listOf("FOTO SOLICITANTE", "ASSINATURA SOLICITANTE", "FOTO INDICADO", "ASSINATURA INDICADO"),
            sent.getAsJsonArray("arquivos").map { it.asJsonObject.let { a -> a["tipoArquivo"].asString + " " + a["tipoPessoa"].asString } })
        // The list again, from the stand-in: the fine awaits the analysis of its nomination.
        val nova = run.followTo(IndicacaoCondutorActivity::class.java)
        run.until("the fines") { nova.findViewById<View>(R.id.progress).visibility != View.VISIBLE }
        run.tap(run.row(nova.findViewById(R.id.recyclerInfracoes), "Aguardando"))
        val resultado = run.followTo(IndicacaoCondutorResultadoActivity::class.java)
        assertEquals("Aguardando", o.text(resultado, R.id.txtSituacao))
        assertEquals(multa["ait"].asString, o.text(resultado, R.id.txtAutoInfracao))
    }

    /** A citizen without fines open to nomination is told so. */
    @Test
    fun citizenWithoutFines() {
        val joao = "31857420950"
        val lista = fines(OlderVehiclesRun(run, server), joao)
        assertEquals("Não existem multas aplicadas pelo Detran.SP para o CPF 318.574.209-50 passíveis de indicação.",
            lista.findViewById<TextView>(R.id.txtSemInfracao).text.toString())
    }

    /** The slot [slot] of [form] asks for a photo: "Câmera" in its sheet, and the camera app takes it. */
    private fun photo(o: OlderVehiclesRun, form: Activity, slot: Int, color: Int) {
        run.tap(form.findViewById(slot))
        val sheet = ShadowDialog.getLatestDialog()
        val grid = o.find(sheet.window!!.decorView) { it is AbsListView } as AbsListView
        val position = (0 until grid.childCount).first { run.texts(grid.getChildAt(it)).contains("Câmera") }
        val item = grid.getChildAt(position)
        if (!item.isShown || item.width <= 0) throw AssertionError("\"Câmera\" is not shown")
        grid.performItemClick(item, grid.firstVisiblePosition + position, grid.adapter.getItemId(grid.firstVisiblePosition + position))
        run.wait(Duration.ofMillis(100))
        run.takePicture(form, photo(color))
    }

    /**
     * Taps the signature slot [slot] of [form]; the user signs on the pad (in two parts, joined on
     * the screen that aligns them, when [inTwoParts]) and saves; the signature comes back to the form.
     */
    private fun sign(o: OlderVehiclesRun, form: Activity, slot: Int, inTwoParts: Boolean) {
        run.tap(form.findViewById(slot))
        val pad = run.followTo(AssinaturaIndicacaoActivity::class.java)
        draw(pad, 0)
        if (inTwoParts) {
            run.tap(toolbarItem(o, pad, run.app.getString(R.string.oldnom_adicionar)))
            draw(pad, 1)
        }
        run.tap(o.find(pad.window.decorView) { it is Button && it.text.toString() == run.app.getString(R.string.layout_btn_salvar) }!!)
        if (inTwoParts) {
            val alinhar = run.followTo(ResultadoAssinaturaIndicacaoActivity::class.java)
            o.dialogButton("Entendi")
            run.tap(toolbarItem(o, alinhar, "Salvar"))
            run.backTo(pad, alinhar)
        }
        run.backTo(form, pad)
    }

    private fun toolbarItem(o: OlderVehiclesRun, activity: Activity, text: String): View =
        o.find(activity.findViewById<Toolbar>(R.id.toolbar)) { it is TextView && it.text.toString().equals(text, true) }
            ?: throw AssertionError("no \"$text\" in the toolbar of ${activity.javaClass.simpleName}")

    /** A finger writes on the signature pad of [pad]: a zigzag stroke ([part] shifts its shape). */
    private fun draw(pad: Activity, part: Int) {
        val view = pad.findViewById<View>(R.id.signature_pad)
        val w = view.width.toFloat()
        val h = view.height.toFloat()
        val down = SystemClock.uptimeMillis()
        val points = (0..14).map { i -> (0.1f + 0.055f * i) * w to (if ((i + part) % 2 == 0) 0.35f else 0.6f + 0.05f * part) * h }
        points.forEachIndexed { i, (x, y) ->
            val action = when (i) { 0 -> MotionEvent.ACTION_DOWN; points.lastIndex -> MotionEvent.ACTION_UP; else -> MotionEvent.ACTION_MOVE }
            view.dispatchTouchEvent(MotionEvent.obtain(down, SystemClock.uptimeMillis(), action, x, y, 0))
            run.wait(Duration.ofMillis(16))
        }
    }
}
