/*
 * Drives the vehicle licensing screens as a user would, through the run helpers, against a server
 * whose data the tests read for expected values or change before acting. Most tests reach the
 * vehicle list through vehicles(), which opens licensing and clears the tutorial. After each tap,
 * followTo picks up the next activity, and the checks cover both the visible texts and the
 * requests the server recorded. Amounts are compared after non-breaking spaces are turned into
 * plain ones, so the formatted currency can match plain literals. PdfiumOnDevice is installed as a
 * Robolectric shadow so the PDF screen can open.
 */
package br.gov.sp.prodesp.pptdigital.licensing

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.AnotherVehicleActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.DetailsDebitsParcelActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.DetailsLicensingCoastActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.ErrorScreenLicensingActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.GenerateDocumentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.PaymentPixErrorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.PixPaymentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.ShowDocumentPDFActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.SuccessPaymentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.TrafficFinesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.TrafficFinesDetailActivity
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetAvaliarFragment
import com.google.android.material.floatingactionbutton.FloatingActionButton
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.PdfiumOnDevice

/** Vehicle licensing (my vehicles and debts, another vehicle, Pix, the vehicle document). */
@Config(shadows = [PdfiumOnDevice::class])
class LicensingTest : AppTest() {

    /**
     * The CPF most tests sign in with; the first test also uses it to filter the server's
     * vehicles, to work out how many rows to expect.
     */
    private val maria = "52998224725"

    /**
     * This test checks each tutorial page by its title, so it does not use vehicles(), which skips
     * through the dialogs blindly.
     */
    @Test
    fun myVehiclesShowTheirDebtsAndADebtsInstalments() {
        val choose = run.openLicensing(maria)

        // The first time, the tutorial's five pages; "next" on the last one closes it.
        run.until("the tutorial") { shownDialog() != null }
        // The expected titles are looked up by reflection on R.string, from
        // title_onboarding_licensing_1 to title_onboarding_licensing_5, so a change in the page
        // count means changing this range.
        val titles = (1..5).map { run.app.getString(R.string::class.java.getField("title_onboarding_licensing_$it").getInt(null)) }
        for (title in titles) {
            // The dialog is looked up again for each page instead of being kept from the first
            // page; if none is showing, the test fails and names the title it expected.
            val dialog = shownDialog() ?: throw AssertionError("no tutorial for '$title'")
            run.until("tutorial page '$title'") { textsOf(dialog.window!!.decorView).contains(title) }
            run.tap(dialog.findViewById<FloatingActionButton>(R.id.fa_proximo))
        }
        // After "next" is tapped on the fifth page, no dialog may still be showing.
        assertNull(shownDialog())

        val list = choose.findViewById<RecyclerView>(R.id.recyclerLicensing)
        // The expected row count comes from the server's licensing data: vehicles whose cpf equals
        // maria, mapped to their plates. Only the size is compared, so the order of the rows is
        // not checked.
        val plates = server.data().`object`("licensing").getAsJsonArray("vehicles").map { it.asJsonObject }
            .filter { it.get("cpf").asString == maria }.map { it.getAsJsonObject("veiculo").get("placaVeiculo").asString }
        assertEquals(plates.size, list.adapter!!.itemCount)
        run.tap(run.itemWith(list, "ABC1D23")!!)

        val coast = run.followTo(DetailsLicensingCoastActivity::class.java)
        // Opening the vehicle must send exactly one POST to its vehicle path; a missing or
        // repeated request fails here.
        assertEquals(1, server.received("POST", "/licenciamento/veiculos/01234567890").size)
        val texts = run.visibleTexts(coast)
        // The last expected value is the sum of the three amounts before it: 160,22 + 700,20 +
        // 130,16 = 990,58.
        for (row in listOf("Licenciamento", "R$ 160,22", "IPVA", "R$ 700,20", "Multas", "R$ 130,16", "R$ 990,58"))
            assertTrue("$row in $texts", texts.any { it.replace('\u00a0', ' ') == row })

        // The IPVA row is found by scrolling the coast screen's list. Its txtDetail link is
        // tapped, not the row itself.
        val ipva = run.itemWith(coast.findViewById(R.id.recyclerLicensing), "IPVA")!!
        run.tap(ipva.findViewById<View>(R.id.txtDetail))
        val parcels = run.followTo(DetailsDebitsParcelActivity::class.java)
        val shown = run.visibleTexts(parcels).map { it.replace('\u00a0', ' ') }
        // The two instalments of R$ 350,10 add up to R$ 700,20, the IPVA amount the previous
        // screen shows.
        for (row in listOf("Detalhes de IPVA", "IPVA de 2026", "Parcela 4 de 5", "Parcela 5 de 5", "R$ 350,10", "R$ 700,20"))
            assertTrue("$row in $shown", shown.contains(row))
    }

    /**
     * JKL3M45 leads to TrafficFinesActivity instead of the coast screen.
     */
    @Test
    fun aVehicleWithFinesOutsideTheStateSystemShowsItsFinesAndTheirDetail() {
        val list = vehicles(maria)
        run.tap(run.itemWith(list, "JKL3M45")!!)

        val fines = run.followTo(TrafficFinesActivity::class.java)
        // Waiting for any text holding "R$" makes sure the fines have loaded before the texts are
        // read.
        val texts = run.untilShown(fines, "R$").map { it.replace('\u00a0', ' ') }
        assertTrue(texts.toString(), texts.contains("Seu veículo tem multas a serem regularizadas"))
        assertTrue(texts.toString(), texts.contains("R$ 413,77"))
        assertEquals(1, server.received("GET", "/licenciamento/veiculos/11122233344/multas").size)

        run.tap(fines.findViewById(R.id.btnDetail))
        val detail = run.followTo(TrafficFinesDetailActivity::class.java)
        val rows = run.visibleTexts(detail).map { it.replace('\u00a0', ' ') }
        // Each of the two issuers must appear with its AIT number and date.
        for (row in listOf("PRF", "Nº AIT R123456789 02/05/2026", "R$ 195,23", "Prefeitura de Curitiba", "Nº AIT C334455667 11/04/2026"))
            assertTrue("$row in $rows", rows.contains(row))
    }

    @Test
    fun finesOfOneIssuerApartInTheListAreShownOnceUnderItsName() {
        // PRF, Prefeitura de Curitiba, PRF: the issuer's fines do not come one after another.
        val fines = vehicleData("JKL3M45").getAsJsonArray("multas")
        // Taking element 1 out and adding it back at the end gives the order the comment above
        // states. The data is changed before the vehicle list opens, so the app receives the
        // changed record.
        fines.add(fines.remove(1))
        run.tap(run.itemWith(vehicles(maria), "JKL3M45")!!)
        val traffic = run.followTo(TrafficFinesActivity::class.java)
        run.untilShown(traffic, "R$")
        run.tap(traffic.findViewById(R.id.btnDetail))
        val rows = run.visibleTexts(run.followTo(TrafficFinesDetailActivity::class.java))
        // The issuer's name must appear only once even though its fines are split in the list, and
        // its AIT R123456789 fine must not be repeated by the grouping either.
        assertEquals(rows.toString(), 1, rows.count { it == "PRF" })
        assertEquals(rows.toString(), 1, rows.count { it.startsWith("Nº AIT R123456789") })
    }

    @Test
    fun debtFinesOfOneAgencyApartInTheListAreShownOnceUnderItsName() {
        // DETRAN-SP, PRF, DETRAN-SP among the vehicle's debts.
        val debts = vehicleData("ABC1D23").getAsJsonArray("debitos")
        // Each added debt copies the last debt and changes only its agency and infraction number.
        // This puts DETRAN-SP in two places that are not next to each other.
        for ((agency, number) in listOf("PRF" to "R987654321", "DETRAN-SP" to "1A7654321"))
            debts.add(debts.last().deepCopy().asJsonObject.apply { addProperty("nomeOrgao", agency); addProperty("autoInfracao", number) })
        run.tap(run.itemWith(vehicles(maria), "ABC1D23")!!)
        val coast = run.followTo(DetailsLicensingCoastActivity::class.java)
        run.tap(run.itemWith(coast.findViewById(R.id.recyclerLicensing), "Multas")!!.findViewById<View>(R.id.txtDetail))
        val rows = run.visibleTexts(run.followTo(DetailsDebitsParcelActivity::class.java))
        assertEquals(rows.toString(), 1, rows.count { it == "DETRAN-SP" })
        // 1A2345678 is neither of the two numbers added above, so it comes from the existing
        // debts. It must still be shown only once.
        assertEquals(rows.toString(), 1, rows.count { it.startsWith("Nº AIT 1A2345678") })
    }

    @Test
    fun aVehicleWithLateLicensingGoesToTheErrorScreen() {
        run.tap(run.itemWith(vehicles(maria), "NOP5Q67")!!)
        val error = run.followTo(ErrorScreenLicensingActivity::class.java)
        assertTrue(run.visibleTexts(error).contains("O veículo tem licenciamentos atrasados"))
    }

    @Test
    fun aUserWithoutVehiclesIsToldSo() {
        // A CPF with no vehicles. The list stays empty, the no-vehicles message is shown, and the
        // another-vehicle button is still offered.
        val choose = run.openLicensing("31857420950")
        val texts = run.untilShown(choose, run.app.getString(R.string.lic_no_vehicles))
        // A null adapter counts as zero rows.
        assertEquals(0, choose.findViewById<RecyclerView>(R.id.recyclerLicensing).adapter?.itemCount ?: 0)
        assertTrue(texts.contains(run.app.getString(R.string.lic_btn_another_vehicle)))
    }

    @Test
    fun anotherVehicleByPlateAndRenavamShowsItsDebts() {
        // The list's context is the vehicle-choosing activity, used here to reach its
        // another-vehicle button.
        val choose = vehicles(maria).context as android.app.Activity
        run.tap(choose.findViewById(R.id.btnAnotherVehicle))
        val another = run.followTo(AnotherVehicleActivity::class.java)
        val next = another.findViewById<View>(R.id.btn_adicionar)
        run.type(another.findViewById(R.id.editTextPlaca), "RST-4U56")
        // With only the plate filled in, the button must still be disabled.
        assertTrue("the button waits for the RENAVAM", !next.isEnabled)
        run.type(another.findViewById(R.id.editTextRenavam), "55566677788")
        run.tap(next)

        val coast = run.followTo(DetailsLicensingCoastActivity::class.java)
        // This lookup is a GET with the plate in a header, without its dash, unlike the POST used
        // for the user's own vehicles.
        val looked = server.received("GET", "/licenciamento/veiculos/55566677788").first()
        assertEquals("RST4U56", looked.header("X-Placa-Veiculo"))
        val texts = run.visibleTexts(coast).map { it.replace('\u00a0', ' ') }
        assertTrue(texts.toString(), texts.contains("Licenciamento") && texts.contains("R$ 160,22"))
    }

    @Test
    fun aPlateTheDetranDoesNotKnowIsRefused() {
        val choose = vehicles(maria).context as android.app.Activity
        run.tap(choose.findViewById(R.id.btnAnotherVehicle))
        val another = run.followTo(AnotherVehicleActivity::class.java)
        run.type(another.findViewById(R.id.editTextPlaca), "ZZZ9Z99")
        run.type(another.findViewById(R.id.editTextRenavam), "99999999999")
        run.tap(another.findViewById(R.id.btn_adicionar))
        // The refusal stays on the same screen as a message, and no POST may have reached the
        // vehicles path.
        run.untilShown(another, "Veículo não encontrado. Confira a placa e o RENAVAM.")
        assertTrue(server.received("POST", "/licenciamento/veiculos/").isEmpty())
    }

    @Test
    fun payByPixUntilTheStandInMarksItPaid() {
        run.tap(run.itemWith(vehicles(maria), "ABC1D23")!!)
        val coast = run.followTo(DetailsLicensingCoastActivity::class.java)
        run.tap(coast.findViewById(R.id.btnPayWithPix))

        val pix = run.followTo(PixPaymentActivity::class.java)
        // The QR code view is shown once the content view becomes visible; its drawable must then
        // be set.
        run.until("the QR code") { pix.findViewById<View>(R.id.content).isShown }
        assertTrue(pix.findViewById<android.widget.ImageView>(R.id.imgQrcode).drawable != null)
        run.tap(textView(pix, run.app.getString(R.string.lic_pix_copy)))
        val clipboard = run.app.getSystemService(android.content.ClipboardManager::class.java)
        val code = clipboard.primaryClip!!.getItemAt(0).text.toString()
        // The code is read back from the clipboard after the copy button is tapped. It must start
        // with 000201 and carry the total 990.58.
        assertTrue(code, code.startsWith("000201") && code.contains("990.58"))
        // The first status check runs on the poll's own thread: it is waited for, and finds the code unpaid.
        run.until("the first status check") { server.received("GET", "/licenciamento/veiculos/01234567890/qr-code").isNotEmpty() }
        // No activity may have been started yet, because the unpaid status check must not lead on
        // to success.
        assertNull("not paid before it is paid", org.robolectric.Shadows.shadowOf(run.app).peekNextStartedActivity())

        // The server's bank path pays the copied code, and 200 means it was accepted. The app's
        // status polling then moves on to SuccessPaymentActivity.
        assertEquals(200, server.payPix(code))
        val success = run.followTo(SuccessPaymentActivity::class.java)
        val texts = run.visibleTexts(success)
        assertTrue(texts.toString(), texts.any { it.startsWith("E9") })
    }

    @Test
    fun aCodeNotPaidInTimeEndsOnThePixErrorScreen() {
        // A validity of zero minutes makes the code expire at once, so the flow ends on
        // PaymentPixErrorActivity without any payment.
        server.data().`object`("licensing").getAsJsonObject("pix").addProperty("validadeMinutos", 0)
        run.tap(run.itemWith(vehicles(maria), "ABC1D23")!!)
        run.tap(run.followTo(DetailsLicensingCoastActivity::class.java).findViewById(R.id.btnPayWithPix))
        val error = run.followTo(PaymentPixErrorActivity::class.java)
        assertTrue(run.visibleTexts(error).contains(run.app.getString(R.string.lic_pix_error_title)))
    }

    @Test
    fun theDocumentOfALicensedVehicleOpensAsServed() {
        // FGH2I34 leads to GenerateDocumentActivity instead of the debts screen.
        run.tap(run.itemWith(vehicles(maria), "FGH2I34")!!)
        val generate = run.followTo(GenerateDocumentActivity::class.java)
        run.tap(generate.findViewById(R.id.btnDetail))
        val pdf = run.followTo(ShowDocumentPDFActivity::class.java)
        // The PDF's path arrives in the FILE extra, and its bytes must be identical to the
        // server's crlv-e.pdf.
        val file = java.io.File(pdf.intent.getStringExtra("FILE")!!)
        assertTrue(file.readBytes().contentEquals(server.data().file("crlv-e.pdf")!!.readBytes()))

        // The floating button reveals the share option. Sharing must start an ACTION_SEND intent
        // of type application/pdf.
        run.tap(pdf.findViewById(R.id.floatingActionButton))
        run.tap(pdf.findViewById(R.id.shareContainer))
        val share = run.nextStarted()
        assertEquals(android.content.Intent.ACTION_SEND, share.action)
        assertEquals("application/pdf", share.type)
        // The rating sheet comes up over the document two seconds after it opens.
        run.wait(java.time.Duration.ofSeconds(2))
        assertTrue(pdf.supportFragmentManager.fragments.any { it is BottomSheetAvaliarFragment })
    }

    /** The stand-in's record of the vehicle with [plate]. */
    private fun vehicleData(plate: String) = server.data().`object`("licensing").getAsJsonArray("vehicles").map { it.asJsonObject }
        .first { it.getAsJsonObject("veiculo").get("placaVeiculo").asString == plate }

    /** The vehicle list of [cpf], past the first-time tutorial. */
    private fun vehicles(cpf: String): RecyclerView {
        // This waits for at least one vehicle, so it cannot be used for a CPF without vehicles. It
        // then taps "next" for as long as a dialog shows, whatever the number of pages.
        val choose = run.openLicensing(cpf)
        val list = choose.findViewById<RecyclerView>(R.id.recyclerLicensing)
        run.until("the vehicles") { (list.adapter?.itemCount ?: 0) > 0 }
        while (shownDialog() != null) run.tap(shownDialog()!!.findViewById<View>(R.id.fa_proximo))
        return list
    }

    private fun textView(activity: android.app.Activity, text: String): View {
        // A depth-first search from the decor view for a TextView whose text equals the given text
        // exactly; the first match in child order is returned.
        fun find(v: View): View? = if (v is android.widget.TextView && v.text.toString() == text) v
            else (v as? android.view.ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView) ?: throw AssertionError("no '$text'")
    }
}
