/*
 * Walks the vehicle transfer screens as seller and as buyer, then reads the server's transfer data
 * back to check what each step changed. Private helpers chain in order: sell and buy open the
 * transfer for a CPF and pick a role; inspectionAndFace and declare carry the flow further;
 * pendingPayment and notarySale reshape a seeded transfer before the buyer arrives. Tests pick a
 * branch by editing that JSON before acting, for example by removing a biometria entry or adding a
 * pending flag. Several tests open a screen directly with an Intent, to reach screens the flows do
 * not pass.
 */
package br.gov.sp.prodesp.pptdigital.transfer

import android.content.Intent
import android.widget.EditText
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.catalogue.startService
import br.gov.sp.prodesp.pptdigital.licensing.payPix
import br.gov.sp.prodesp.pptdigital.licensing.shownDialog
import br.gov.sp.prodesp.pptdigital.licensing.untilShown
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.cartasp.DetailsServicesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.AlteracaoDadosCompradorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.AssDocActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConclusaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConfVistoriaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConferirDadosActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ConfirmacaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DadosCompradorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DadosPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DadosVeiculoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DetalheHistoricoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.EscPrestPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DeclaracaoEnderecoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ErroPlacaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ErroRestricaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.HomeTransfCompradorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.HomeTransfVendedorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.IniciarPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.IntenVendaPresenActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.PossuiIntenVendaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ProvaVidaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.RecFacialActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.RecFacialSucessoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneVeiculoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.VistoriaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ErrorPaymentPixActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.PdfTransfActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.PixPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.ResumoPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.CompraVeiculoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.AlteracaoEnderecoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.ErroEnotariadoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.PagamentoEnotariadoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.PendenciaActivity
import br.gov.sp.prodesp.spgovbr.ui.activity.transf_veiculo.RecFacialErroActivity
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.annotation.Config
import standin.PdfiumOnDevice
import java.time.Duration

/** The vehicle transfer (seller, buyer and signature, the screens nothing reaches). */
@Config(shadows = [PdfiumOnDevice::class])
class TransferTest : AppTest() {

    /**
     * The seller's and the buyer's CPFs. The seeded transfers name the second one as
     * codigoComprador, which is what the assertions below rely on.
     */
    private val maria = "52998224725"
    private val ana = "11144477735"

    /** The seller's first steps: her vehicles, the one of [plate]. */
    private fun sell(plate: String) {
        // Picks the seller option, then the vehicle row reading "Placa: " plus plate. Callers then
        // follow to whatever screen that vehicle's seeded state leads to: the inspection notice,
        // the restriction check or the sale intention.
        val options = run.openTransfer(maria)
        run.tap(run.row(options.findViewById(R.id.rv_documento), "Sou vendedor do veículo").findViewById(R.id.cv_doc))
        val vehicles = run.followTo(SelecioneVeiculoActivity::class.java)
        run.tap(run.row(vehicles.findViewById(R.id.rv_documento), "Placa: $plate").findViewById(R.id.cv_doc))
    }

    /** From the inspection notice through a face check that matches. */
    private fun inspectionAndFace() {
        // Taps through the inspection notice and the face capture; the success screen reached is
        // the sign of a matching face.
        run.tap(run.followTo(VistoriaActivity::class.java).findViewById(R.id.btn_adicionar))
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        run.keep(run.followTo(RecFacialSucessoActivity::class.java).window.decorView)
        // Three seconds let the success screen move on by itself, so the caller's next followTo
        // finds the following screen.
        run.wait(Duration.ofSeconds(3))
    }

    /**
     * Reads the transfer list afresh on each call, so it reflects changes made by earlier steps.
     * The tests also add properties through it, and rely on those reaching the server's later
     * answers.
     */
    private fun transfers() = server.data().`object`("transfer").getAsJsonArray("transferencias").map { it.asJsonObject }

    /**
     * The full seller path, from the inspection notice to the ATPV-e, checked on screen and then
     * in the stored transfer.
     */
    @Test
    fun theSellerTransfersHerVehicleToABuyerAndTheAtpveIsCreated() {
        sell("EFG5H67")
        inspectionAndFace()
        // Exactly one match POST: the face check was sent once.
        assertEquals(1, server.received("POST", "/prova-vida/match/v3").size)

        val buyer = run.followTo(DadosCompradorActivity::class.java)
        run.type(buyer.findViewById(R.id.editCpf), "11144477735")
        run.type(buyer.findViewById(R.id.editEmail), "ana.ferreira@exemplo.com.br")
        // The name fills in after the CPF is typed; waiting for it keeps the next fields from
        // racing that lookup.
        run.until("the buyer's name") { buyer.findViewById<EditText>(R.id.editNome).text.isNotEmpty() }
        run.type(buyer.findViewById(R.id.editCep), "01310100")
        // img_buscar starts the CEP lookup; the city field reaching the expected city is the sign
        // that it answered.
        run.tap(buyer.findViewById(R.id.img_buscar))
        run.until("the address of the CEP") { buyer.findViewById<EditText>(R.id.editCidade).text.toString() == "São Paulo" }
        run.type(buyer.findViewById(R.id.editNumero), "1578")
        run.tap(buyer.findViewById(R.id.btn_adicionar))

        val sale = run.followTo(DadosVeiculoActivity::class.java)
        run.type(sale.findViewById(R.id.editKm), "45800")
        // The value is typed as digits with the cents last: 3500000 must show as R$ 35.000,00 on
        // the check screen.
        run.type(sale.findViewById(R.id.editValor), "3500000")
        run.tap(sale.findViewById(R.id.btn_adicionar))

        val check = run.followTo(ConferirDadosActivity::class.java)
        // untilShown waits for the plate and returns the screen's texts. Non-breaking spaces
        // become plain ones so the currency text compares equal to the literal below.
        val texts = run.untilShown(check, "EFG5H67").map { it.replace('\u00a0', ' ') }
        // The buyer's name must appear masked, never in full; the message prints the server's
        // transfer data to help explain a mismatch.
        for (shown in listOf("111.444.777-35", "**a L***a F***e*r*", "Avenida Paulista, 1578 - Bela Vista -", "HONDA/CIVIC EXL", "R$ 35.000,00", "45800"))
            assertTrue("$shown in $texts " + server.data().`object`("transfer"), texts.contains(shown))
        run.tap(check.findViewById(R.id.btn_adicionar))

        val confirm = run.followTo(ConfirmacaoActivity::class.java)
        run.tap(confirm.findViewById(R.id.btn_confirmar))
        run.followTo(ConclusaoActivity::class.java)

        // single() fails on no match or more than one, so this also checks that the sale left
        // exactly one record for the plate.
        val transfer = transfers().single { it.get("placaVeiculo").asString == "EFG5H67" }
        assertEquals("4", transfer.get("estado").asString) // the ATPV-e issued: it waits for the buyer
        assertEquals(ana, transfer.get("codigoComprador").asString)
        // The ATPV-e number is the transfer number with ATPVE in front. For example, a transfer
        // numbered 123 must carry ATPVE123.
        assertEquals("ATPVE" + transfer.get("numeroTransferenciaVeiculo").asString, transfer.get("numeroAtpveVeiculo").asString)
    }

    /**
     * A plate whose seeded vehicle is restricted stops at the verification screen.
     */
    @Test
    fun aVehicleWithARestrictionCannotBeSold() {
        sell("MNO7P89")
        val verification = run.followTo(ConfVistoriaActivity::class.java)
        // The restriction title is waited for, then the description checked; no transfer record
        // with this plate means no sale was started.
        val texts = run.untilShown(verification, run.app.getString(R.string.transf_restricao_titulo))
        assertTrue(texts.toString(), texts.contains(run.app.getString(R.string.transf_restricao_desc)))
        assertTrue(transfers().none { it.get("placaVeiculo").asString == "MNO7P89" })
        run.tap(verification.findViewById(R.id.btn_voltar))
        assertTrue(verification.isFinishing)
    }

    @Test
    fun aTransferNoLongerFoundLeavesTheInspectionNoticeAnsweringEachTry() {
        sell("EFG5H67")
        val notice = run.followTo(VistoriaActivity::class.java)
        // The sale just started is closed elsewhere before she goes on: the lookup finds none.
        transfers().single { it.get("placaVeiculo").asString == "EFG5H67" }.addProperty("ativa", false)
        val loading = notice.findViewById<android.view.View>(R.id.loading)
        // Two tries, each waited until the loading view hides: the notice must answer the failed
        // lookup every time, not only on the first tap.
        for (attempt in 1..2) {
            run.tap(notice.findViewById(R.id.btn_adicionar))
            run.until("the answer to try $attempt") { !loading.isShown }
        }
        // Still on the notice, with nothing queued to start: no screen opened for the transfer
        // that is gone.
        assertTrue(run.top() is VistoriaActivity)
        assertNull(org.robolectric.Shadows.shadowOf(run.app).peekNextStartedActivity())
    }

    /**
     * A sale intention already under way for the plate: refusing to continue asks to cancel it,
     * and a new sale then starts.
     */
    @Test
    fun aSaleIntentionUnderWayIsCancelledAndANewSaleStarts() {
        sell("IJK6L78")
        val intention = run.followTo(PossuiIntenVendaActivity::class.java)
        run.tap(intention.findViewById(R.id.btnNao))
        val ask = shownDialog()!!
        assertTrue(run.texts(ask.window!!.decorView).contains("Deseja cancelar o processo de venda do veículo?"))
        run.tap(ask.findViewById(R.id.btnSim))
        run.until("the cancellation") { shownDialog()?.let { run.texts(it.window!!.decorView).contains("Processo de venda cancelado") } == true }
        // tdv-0901 is the seeded intention for this plate; its ativa flag turning false is the
        // cancellation as the server recorded it.
        assertEquals(false, transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0901" }.get("ativa").asBoolean)
        run.tap(shownDialog()!!.findViewById(R.id.btnSim))

        run.followTo(VistoriaActivity::class.java)
        // Afterwards only one active transfer is left for the plate, the new one, in state 1.
        val active = transfers().filter { it.get("placaVeiculo").asString == "IJK6L78" && it.get("ativa").asBoolean }
        assertEquals("1", active.single().get("estado").asString)
    }

    @Test
    fun aFaceThatDoesNotMatchGoesToTheFaceErrorScreen() {
        // Removing the seller's CPF from the biometria list makes her face match fail.
        server.data().`object`("transfer").getAsJsonArray("biometria").remove(com.google.gson.JsonPrimitive(maria))
        sell("EFG5H67")
        run.tap(run.followTo(VistoriaActivity::class.java).findViewById(R.id.btn_adicionar))
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        val error = run.followTo(RecFacialErroActivity::class.java)
        assertTrue(run.visibleTexts(error).contains(run.app.getString(R.string.rec_facial_erro_vendedor)))
    }

    @Test
    fun theBuyersDataAreRequiredAndAPlateOutsideTheMercosulStandardIsRefused() {
        // The first send has every field empty: the CPF error shows, and no PATCH reaches
        // tdv-1001, the transfer code the test expects for this sale.
        sell("QRS1234")
        inspectionAndFace()
        val buyer = run.followTo(DadosCompradorActivity::class.java)
        run.tap(buyer.findViewById(R.id.btn_adicionar))
        assertTrue(buyer.findViewById<android.view.View>(R.id.tv_erro_cpf).isShown)
        assertEquals(0, server.received("PATCH", "/transferencia/transferencias-de-veiculos/tdv-1001").size)

        run.type(buyer.findViewById(R.id.editCpf), ana)
        run.type(buyer.findViewById(R.id.editEmail), "ana.ferreira@exemplo.com.br")
        run.type(buyer.findViewById(R.id.editCep), "13015904")
        run.tap(buyer.findViewById(R.id.img_buscar))
        run.until("the address of the CEP") { buyer.findViewById<EditText>(R.id.editCidade).text.toString() == "Campinas" }
        run.type(buyer.findViewById(R.id.editNumero), "100")
        run.tap(buyer.findViewById(R.id.btn_adicionar))
        // The buyer data now pass, so the screen that follows comes from the plate QRS1234, which
        // is outside the Mercosul pattern.
        val plate = run.followTo(ErroPlacaActivity::class.java)
        assertTrue(run.visibleTexts(plate).contains(run.app.getString(R.string.transf_placa_titulo)))
    }

    @Test
    fun aFieldFilledAfterARefusedSendNoLongerShowsItsError() {
        sell("EFG5H67")
        inspectionAndFace()
        val buyer = run.followTo(DadosCompradorActivity::class.java)
        run.tap(buyer.findViewById(R.id.btn_adicionar))
        // With every field empty, the city error is the one checked here; the loop below needs it
        // shown first so its hiding means something.
        assertTrue(buyer.findViewById<android.view.View>(R.id.tv_erro_cidade).isShown)

        run.type(buyer.findViewById(R.id.editCpf), ana)
        run.type(buyer.findViewById(R.id.editEmail), "ana.ferreira@exemplo.com.br")
        run.until("the buyer's name") { buyer.findViewById<EditText>(R.id.editNome).text.isNotEmpty() }
        run.type(buyer.findViewById(R.id.editCep), "01310100")
        run.tap(buyer.findViewById(R.id.img_buscar))
        run.until("the address of the CEP") { buyer.findViewById<EditText>(R.id.editCidade).text.toString() == "São Paulo" }
        run.tap(buyer.findViewById(R.id.btn_adicionar)) // the number is still empty
        assertTrue(buyer.findViewById<android.view.View>(R.id.tv_erro_numero).isShown)
        // Every field filled since the refused send must have hidden its error; the resource entry
        // name labels a failing assert.
        for (filled in listOf(R.id.tv_erro_cidade, R.id.tv_erro_bairro, R.id.tv_erro_lograd, R.id.tv_erro_nome, R.id.tv_erro_email))
            assertFalse(buyer.resources.getResourceEntryName(filled), buyer.findViewById<android.view.View>(filled).isShown)
        run.keep(buyer.window.decorView)
    }

    /**
     * This CPF's level stops the transfer on the service page itself: a dialog with the
     * insufficient-trust text, and no screen started.
     */
    @Test
    fun aUserAtBronzeLevelIsRefused() {
        val main = run.signIn("31857420950")
        run.levelStored()
        run.tap(run.row(main.findViewById(R.id.rv_most_viewed_services), run.app.getString(R.string.home_most_viewed_tdv)))
        val service = run.followTo(DetailsServicesActivity::class.java)
        run.startService(service)
        run.until("the refusal") { shownDialog() != null }
        assertTrue(run.texts(shownDialog()!!.window!!.decorView).contains(run.app.getString(R.string.nivel_confiabilidade_insuf)))
        assertNull(org.robolectric.Shadows.shadowOf(run.app).peekNextStartedActivity())
    }

    /** The buyer's first step: "I am the buyer". */
    private fun buy(cpf: String) {
        // The same entry as the seller's, taking the buyer option; HomeTransfCompradorActivity
        // must open next.
        val options = run.openTransfer(cpf)
        run.tap(run.row(options.findViewById(R.id.rv_documento), "Sou comprador do veículo").findViewById(R.id.cv_doc))
        run.followTo(HomeTransfCompradorActivity::class.java)
    }

    /**
     * The whole buyer path on her seeded transfer tdv-0902, from the face check to the signed
     * ATPV-e.
     */
    @Test
    fun theBuyerConfirmsWithHerFaceDeclaresHerAddressAndSignsTheAtpve() {
        buy(ana)
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        run.keep(run.followTo(RecFacialSucessoActivity::class.java).window.decorView)
        run.wait(Duration.ofSeconds(3))

        val check = run.followTo(ConferirDadosActivity::class.java)
        // The buyer's check screen shows her seeded sale of UVW8X90: vehicle, value and her stored
        // address with its complement.
        val texts = run.untilShown(check, "UVW8X90").map { it.replace('\u00a0', ' ') }
        for (shown in listOf("Ana Lúcia Ferreira", "RENAULT/SANDERO STEPWAY", "R$ 48.500,00", "Rua Barão de Jaguara, 1200 - Centro - apto 32"))
            assertTrue("$shown in $texts", texts.contains(shown))
        run.tap(check.findViewById(R.id.btn_adicionar))

        val declaration = run.followTo(DeclaracaoEnderecoActivity::class.java)
        run.untilShown(declaration, "declaro residir em Rua Barão de Jaguara, 1200 - Centro, Campinas/SP")
        // The declaration is sent only with its checkbox ticked, so the box is tapped before the
        // send button.
        run.tap(declaration.findViewById(R.id.cb_aceito))
        run.tap(declaration.findViewById(R.id.btn_adicionar))

        val sign = run.followTo(AssDocActivity::class.java)
        run.tap(sign.findViewById(R.id.btn_assinar))
        val done = run.followTo(ConclusaoActivity::class.java)
        assertTrue(run.visibleTexts(done).contains("Sua intenção de compra do veículo foi concluída"))

        // State 6 after signing, and exactly one PATCH of tdv-0902 carrying X-Authorization-Code:
        // the signature went out once, with its code.
        val transfer = transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }
        assertEquals("6", transfer.get("estado").asString)
        assertEquals(1, server.received("PATCH", "/transferencia/transferencias-de-veiculos/tdv-0902")
            .count { it.header("X-Authorization-Code") != null })
    }

    @Test
    fun theBuyerWhoLeavesTheAppBeforeHerFaceCheckStaysTheBuyer() {
        buy(ana)
        val face = run.followTo(RecFacialActivity::class.java)
        // She leaves the app before her photo is taken and comes back to it.
        run.opened.first { it.get() === face }.pause().stop().restart().start().resume()
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        run.followTo(RecFacialSucessoActivity::class.java)
        val transfer = transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }
        // A non-empty codigoProvaVidaComprador shows that the face result was stored on the
        // buyer's side after the return.
        assertTrue(transfer.toString(), transfer.get("codigoProvaVidaComprador").asString.isNotEmpty())
    }

    @Test
    fun aPhoneTurnedWhileTheExpiredSessionIsShownGoesOnToSignIn() {
        // declare() leaves the buyer on the signing screen; the tokens are expired only now, so
        // the cancel request is the first call to meet the expired session.
        declare()
        val sign = run.followTo(AssDocActivity::class.java)
        server.signIn().expireAccessTokens()
        run.tap(sign.findViewById(R.id.btn_cancelar))
        run.tap(shownDialog()!!.findViewById(R.id.btnSim))
        run.until("the expired session's notice") { shownDialog() != null }
        // The user turns the phone: the screen is made again while the notice waits its 3 seconds.
        run.opened.first { it.get() === sign }.recreate()
        run.followTo(br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity::class.java)
    }

    @Test
    fun aPhoneTurnedWhileTheFaceCheckSuccessIsShownOpensTheNextScreenOnce() {
        buy(ana)
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        val success = run.followTo(RecFacialSucessoActivity::class.java)
        // Recreates the success screen during its wait; counting every queued start of
        // ConferirDadosActivity catches a second launch, from the old instance or the new.
        run.opened.first { it.get() === success }.recreate()
        run.wait(Duration.ofSeconds(3))
        val started = generateSequence { org.robolectric.Shadows.shadowOf(run.app).nextStartedActivity }.toList()
        assertEquals(started.toString(), 1, started.count { it.component?.className == ConferirDadosActivity::class.java.name })
    }

    /** The buyer with the transfer's fees unpaid: face check, data, declaration refused, pending items. */
    private fun pendingPayment(): PendenciaActivity {
        // With tdv-0902's taxasPagas set false, declare() ends on the pending-items screen instead
        // of the signing one.
        transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }.addProperty("taxasPagas", false)
        declare()
        return run.followTo(PendenciaActivity::class.java)
    }

    /** The buyer's steps up to her address declaration, sent. */
    private fun declare() {
        // Shared by the tests that stop after the declaration; each caller follows to whichever
        // screen its seed edits lead to.
        buy(ana)
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        run.followTo(RecFacialSucessoActivity::class.java)
        run.wait(Duration.ofSeconds(3))
        val check = run.followTo(ConferirDadosActivity::class.java)
        run.untilShown(check, "UVW8X90")
        run.tap(check.findViewById(R.id.btn_adicionar))
        val declaration = run.followTo(DeclaracaoEnderecoActivity::class.java)
        run.untilShown(declaration, "declaro residir em")
        run.tap(declaration.findViewById(R.id.cb_aceito))
        run.tap(declaration.findViewById(R.id.btn_adicionar))
    }

    @Test
    fun aVehicleWithAdministrativePendingItemsCannotBeBought() {
        // The seed holds the items joined by a comma and a space; the error screen must list each
        // one on its own line after a bullet.
        val pending = "Multa de trânsito em aberto, Licenciamento 2026 não pago"
        server.data().`object`("transfer").getAsJsonArray("veiculos").map { it.asJsonObject }
            .single { it.get("placa").asString == "UVW8X90" }.addProperty("pendenciasAdministrativas", pending)
        declare()
        val error = run.followTo(ErroEnotariadoActivity::class.java)
        val texts = run.visibleTexts(error)
        assertTrue(texts.toString(), texts.contains("Situação administrativa pendente"))
        assertTrue(texts.toString(), texts.contains("● Multa de trânsito em aberto\n● Licenciamento 2026 não pago"))
        // State 4 remains, so the refused purchase left the transfer as it was.
        assertEquals("4", transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }.get("estado").asString)
    }

    @Test
    fun theBuyerPaysTheTransfersFeesByPixBeforeSigning() {
        val pending = pendingPayment()
        run.tap(run.row(pending.findViewById(R.id.rv_documento), "Pagamento").findViewById(R.id.cv_doc))
        val fees = run.followTo(PagamentoEnotariadoActivity::class.java)
        val sheet = server.data().`object`("transfer").getAsJsonArray("taxas").map { it.asJsonObject.get("descricao").asString }
        // Each fee description in the seed's taxas must show on the fees screen before paying.
        for (shown in sheet) run.untilShown(fees, shown)
        run.tap(fees.findViewById(R.id.btn_pagamento))

        val pix = run.followTo(PixPagamentoActivity::class.java)
        run.until("the QR code") { pix.findViewById<android.view.View>(R.id.content).isShown }
        assertTrue(pix.findViewById<android.widget.ImageView>(R.id.imgQrcode).drawable != null)
        run.tap(pix.findViewById(R.id.btn_real_pag))
        // Tapping btn_real_pag leaves the Pix code on the clipboard. It must start with 000201 and
        // contain 430.51, the total the test expects.
        val code = run.app.getSystemService(android.content.ClipboardManager::class.java).primaryClip!!.getItemAt(0).text.toString()
        assertTrue(code, code.startsWith("000201") && code.contains("430.51"))
        assertTrue("not paid before it is paid", run.top() is PixPagamentoActivity)

        // The server pays the copied code at its Pix route and answers 200; only after that may
        // the Pix screen move on to the summary.
        assertEquals(200, server.payPix(code, "/banco/pix/transferencias"))
        val paid = run.followTo(ResumoPagamentoActivity::class.java)
        assertTrue(run.visibleTexts(paid).any { it.startsWith("E7") })
        assertTrue(pix.isFinishing) // the polling loop ends with the paid state
        // taxasPagas turning true is the server's side of the same payment.
        assertTrue(transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }.get("taxasPagas").asBoolean)
    }

    @Test
    fun aCodeNotPaidInTimeEndsOnThePixErrorScreen() {
        // A validity of 0 minutes makes the code expire at once, so the Pix screen moves straight
        // to its error.
        server.data().`object`("transfer").addProperty("pixValidadeMinutos", 0)
        val pending = pendingPayment()
        run.tap(run.row(pending.findViewById(R.id.rv_documento), "Pagamento").findViewById(R.id.cv_doc))
        run.tap(run.followTo(PagamentoEnotariadoActivity::class.java).findViewById(R.id.btn_pagamento))
        val pix = run.followTo(PixPagamentoActivity::class.java)
        val error = run.followTo(ErrorPaymentPixActivity::class.java)
        assertTrue(run.visibleTexts(error).contains(run.app.getString(R.string.transf_pix_erro_titulo)))
        assertTrue(pix.isFinishing) // the polling loop ends with the expired state
        // The fees stay unpaid after the expiry.
        assertEquals(false, transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }.get("taxasPagas").asBoolean)
    }

    @Test
    fun aVehicleWithoutItsInspectionAndWithItsFeesUnpaidShowsBothPending() {
        // Adding vistoriaPendente to the vehicle, on top of the unpaid fees, must make both rows
        // read Pendente.
        server.data().`object`("transfer").getAsJsonArray("veiculos").map { it.asJsonObject }
            .single { it.get("placa").asString == "UVW8X90" }.addProperty("vistoriaPendente", true)
        val pending = pendingPayment()
        for (item in listOf("Vistoria", "Pagamento")) {
            val row = run.row(pending.findViewById(R.id.rv_documento), item)
            assertTrue(item + run.texts(row), run.texts(row).contains("Pendente"))
        }
    }

    @Test
    fun aUserWithNoVehicleToBuyIsToldSo() {
        // The seller's CPF has no transfer in which it is the buyer, so the buyer path ends on
        // ErroRestricaoActivity.
        buy(maria)
        val none = run.followTo(ErroRestricaoActivity::class.java)
        assertTrue(run.visibleTexts(none).contains(run.app.getString(R.string.transf_sem_compra_titulo)))
    }

    /**
     * The seller's sale of UVW8X90 to the buyer as one communicated at a notary (e-Notariado): no
     * transfer yet, until the buyer confirms it. The buyer's check of its data, shown.
     */
    private fun notarySale(): ConferirDadosActivity {
        // Changes the seeded UVW8X90 record in place. sale() below reads the same record, so a
        // code the confirmation later adds becomes visible there.
        transfers().single { it.get("placaVeiculo").asString == "UVW8X90" }.apply {
            addProperty("origem", "2")
            remove("codigoTransferenciaVeiculo")
            remove("numeroTransferenciaVeiculo")
        }
        buy(ana)
        val check = run.followTo(ConferirDadosActivity::class.java)
        run.untilShown(check, "UVW8X90")
        return check
    }

    private fun sale() = transfers().single { it.get("placaVeiculo").asString == "UVW8X90" }

    /**
     * The buyer's residence self-declaration endpoint; tests count the POSTs sent there or read
     * their bodies.
     */
    private val declarationPath = "/transferencia/cidadaos/$ana/autodeclaracao-de-residencia"

    @Test
    fun theBuyerOfANotarySaleChangesHerAddressAndConfirmsThePurchase() {
        val check = notarySale()
        run.tap(check.findViewById(R.id.btn_voltar)) // "Alterar"
        val form = run.followTo(AlteracaoEnderecoActivity::class.java)
        run.type(form.findViewById(R.id.editCep), "01310100")
        run.tap(form.findViewById(R.id.img_buscar))
        run.until("the address of the CEP") { form.findViewById<EditText>(R.id.editCidade).text.toString() == "São Paulo" }
        run.type(form.findViewById(R.id.editNumero), "1578")
        run.type(form.findViewById(R.id.editComp), "conj 12")
        run.tap(form.findViewById(R.id.btn_confirmar))

        val declaration = run.followTo(DeclaracaoEnderecoActivity::class.java)
        run.untilShown(declaration, "declaro residir em Avenida Paulista, 1578 conj 12 - Bela Vista, São Paulo/SP")
        // The declaration is posted by the time its screen shows, before the checkbox is even
        // ticked; single() requires exactly one such POST.
        val sent = Gson().fromJson(server.received("POST", declarationPath).single().body, com.google.gson.JsonObject::class.java)
        assertEquals("Avenida Paulista", sent.get("logradouro").asString)
        run.tap(declaration.findViewById(R.id.cb_aceito))
        run.tap(declaration.findViewById(R.id.btn_adicionar))

        val done = run.followTo(CompraVeiculoActivity::class.java)
        // The removed transfer code is back: the confirmation gave the sale a code, and the
        // purchase screen must show it.
        val code = sale().get("codigoTransferenciaVeiculo").asString
        val texts = run.untilShown(done, code)
        assertTrue(texts.toString(), texts.contains("Placa: UVW8X90"))
        // The server stored the new street and city as the buyer's, and moved the sale to state 5.
        assertEquals("Avenida Paulista" to "São Paulo", sale().get("logradouroComprador").asString to sale().get("nomeMunicipioComprador").asString)
        assertEquals("5", sale().get("estado").asString)
    }

    @Test
    fun theNewAddressNeedsItsFieldsAndACepOfTheState() {
        run.tap(notarySale().findViewById(R.id.btn_voltar))
        val form = run.followTo(AlteracaoEnderecoActivity::class.java)
        // Sending the empty form shows the error of each field and leaves the form on top.
        run.tap(form.findViewById(R.id.btn_confirmar))
        for (error in listOf(R.id.tv_erro_cep, R.id.tv_erro_cidade, R.id.tv_erro_bairro, R.id.tv_erro_lograd, R.id.tv_erro_numero))
            assertTrue(form.findViewById<android.view.View>(error).isShown)
        assertTrue(run.top() is AlteracaoEnderecoActivity)

        // A CEP from another state: the form itself shows the refusal, and no declaration is
        // posted.
        run.type(form.findViewById(R.id.editCep), "20040020")
        run.tap(form.findViewById(R.id.img_buscar))
        run.untilShown(form, "CEP não é do Estado de São Paulo")
        assertEquals(0, server.received("POST", declarationPath).size)
    }

    @Test
    fun aVehicleWithoutItsInspectionShowsTheInspectionPending() {
        server.data().`object`("transfer").getAsJsonArray("veiculos").map { it.asJsonObject }
            .single { it.get("placa").asString == "UVW8X90" }.addProperty("vistoriaPendente", true)
        // With no change of address, the declaration quotes the seeded address, complement
        // included.
        run.tap(notarySale().findViewById(R.id.btn_adicionar))
        val declaration = run.followTo(DeclaracaoEnderecoActivity::class.java)
        run.untilShown(declaration, "declaro residir em Rua Barão de Jaguara, 1200 apto 32 - Centro, Campinas/SP")
        run.tap(declaration.findViewById(R.id.cb_aceito))
        run.tap(declaration.findViewById(R.id.btn_adicionar))

        val pending = run.followTo(PendenciaActivity::class.java)
        val row = run.row(pending.findViewById(R.id.rv_documento), "Vistoria")
        assertTrue(run.texts(row).toString(), run.texts(row).contains("Pendente"))
        // The pending document's arrow is on; the paid one's is off.
        assertTrue(row.findViewById<android.widget.ImageView>(R.id.img_proximo).let { it.isEnabled && run.showsImage(it) })
        assertFalse(run.row(pending.findViewById(R.id.rv_documento), "Pagamento").findViewById<android.view.View>(R.id.img_proximo).isEnabled)
        // Tapping the pending inspection row opens the notary error screen, listing the missing
        // inspection.
        run.tap(row.findViewById(R.id.cv_doc))
        val error = run.followTo(ErroEnotariadoActivity::class.java)
        val texts = run.visibleTexts(error)
        assertTrue(texts.toString(), texts.containsAll(listOf("Vistoria pendente", "● Veículo sem laudo de vistoria")))
    }

    @Test
    fun theSellersHomeLeadsToTheTransferOptions() {
        run.signIn(maria)
        // Opens the seller's home directly with an Intent, since none of the flows above passes
        // through it.
        val home = run.open(Intent(run.app, HomeTransfVendedorActivity::class.java)) as HomeTransfVendedorActivity
        assertTrue(run.visibleTexts(home).contains(run.app.getString(R.string.transf_home_req3)))
        run.tap(home.findViewById(R.id.btn_adicionar))
        run.followTo(SelecioneOpcaoActivity::class.java)
    }

    @Test
    fun theFaceCheckNoticeLeadsTheBuyerToHerFaceCheck() {
        run.signIn(ana)
        // The extras mark the buyer and name tdv-0902, so the face result must end up on that
        // transfer.
        val notice = run.open(Intent(run.app, ProvaVidaActivity::class.java)
            .putExtra("PARAM_COMPRADOR", true).putExtra("PARAM_COD_TRANSFERENCIA", "tdv-0902")) as ProvaVidaActivity
        run.tap(notice.findViewById(R.id.btn_adicionar))
        run.tap(run.followTo(RecFacialActivity::class.java).findViewById(R.id.cl_adcionar))
        run.followTo(RecFacialSucessoActivity::class.java)
        val transfer = transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }
        assertTrue(transfer.get("codigoProvaVidaComprador").asString.isNotEmpty())
    }

    @Test
    fun thePaymentScreensShowTheTransfersFees() {
        run.signIn(ana)
        val start = run.open(Intent(run.app, IniciarPagamentoActivity::class.java)) as IniciarPagamentoActivity
        assertTrue(run.visibleTexts(start).contains(run.app.getString(R.string.transf_iniciar_pagamento_desc)))
        run.keep(start.window.decorView)

        // The transfer as the API gives it, as the payment screens' other callers pass it.
        val seed = transfers().single { it.get("codigoTransferenciaVeiculo").asString == "tdv-0902" }
        // Gson turns the seed object into obterTransf, which is passed as the DATA extra.
        val transfer = Gson().fromJson(seed, obterTransf::class.java)
        val fees = run.open(Intent(run.app, DadosPagamentoActivity::class.java).putExtra("DATA", transfer)) as DadosPagamentoActivity
        val texts = run.untilShown(fees, "430").map { it.replace('\u00a0', ' ') }
        val sheet = server.data().`object`("transfer").getAsJsonArray("taxas").map { it.asJsonObject.get("descricao").asString }
        for (shown in sheet + "Ana Lúcia Ferreira") assertTrue("$shown in $texts", texts.contains(shown))
        // Exactly one GET of the debits: the screen fetched its fees once.
        assertEquals(1, server.received("GET", "/transferencia/transferencias-de-veiculos/tdv-0902/debitos").size)
    }

    @Test
    fun theNoticeAndInformationScreensShowTheirTexts() {
        run.signIn(maria)
        val screens = mapOf(
            IntenVendaPresenActivity::class.java to R.string.transf_presen_desc,
            EscPrestPagamentoActivity::class.java to R.string.transf_esc_desc,
            DetalheHistoricoActivity::class.java to R.string.transf_historico_titulo,
        )
        // Each screen is opened bare, with no extras, and must show its one text.
        for ((screen, text) in screens) {
            val shown = run.open(Intent(run.app, screen))!!
            assertTrue(screen.simpleName, run.visibleTexts(shown).contains(run.app.getString(text)))
            run.keep(shown.window.decorView)
        }
    }

    @Test
    fun theBuyerFillsInHerChangedDataAndGoesOnToSignAsBuyer() {
        run.signIn(ana)
        val form = run.open(Intent(run.app, AlteracaoDadosCompradorActivity::class.java)) as AlteracaoDadosCompradorActivity
        run.keep(form.window.decorView)
        val data = listOf(R.id.editCpf to ana, R.id.editNome to "Ana Lúcia Ferreira", R.id.editCep to "01310100",
            R.id.editBairro to "Bela Vista", R.id.editLograd to "Avenida Paulista", R.id.editNumero to "1578",
            R.id.editComp to "conj 12", R.id.editValor to "4850000")
        for ((field, text) in data) run.type(form.findViewById(field), text)
        run.tap(form.findViewById(R.id.btn_nao)) // "Não" has no action: the screen stays
        assertTrue(run.top() is AlteracaoDadosCompradorActivity)
        run.tap(form.findViewById(R.id.btn_sim))
        // Tapping Sim must start the signing screen with PARAM_COMPRADOR set true and finish the
        // form.
        val next = run.nextStarted()
        assertEquals(AssDocActivity::class.java.name, next.component!!.className)
        assertTrue(next.getBooleanExtra("PARAM_COMPRADOR", false))
        assertTrue(form.isFinishing)
    }

    @Test
    fun theTransfersPdfIsShownFromTheDocumentItIsGiven() {
        run.signIn(ana)
        // The seeded PDF goes in as Base64 in PARAM_PDF, the form the screen reads.
        val document = server.data().file("crlv-e.pdf")!!.readBytes()
        val pdf = run.open(Intent(run.app, PdfTransfActivity::class.java)
            .putExtra("PARAM_PDF", android.util.Base64.encodeToString(document, android.util.Base64.DEFAULT))) as PdfTransfActivity
        val view = pdf.findViewById<com.github.barteksc.pdfviewer.PDFView>(R.id.pdfView)
        // A page count above zero shows the document was loaded; the drawing is then checked on
        // its own.
        run.until("the document's pages") { view.pageCount > 0 }
        assertTrue(view.isShown && view.height > 0)
        run.until("the first page drawn") { // a white page on the viewer's grey
            val shot = android.graphics.Bitmap.createBitmap(view.width, view.height, android.graphics.Bitmap.Config.ARGB_8888)
            view.draw(android.graphics.Canvas(shot))
            // Samples one pixel, centred across and a quarter of the way down, where the first
            // page is expected to be white.
            shot.getPixel(view.width / 2, view.height / 4) == android.graphics.Color.WHITE
        }
        run.keep(pdf.window.decorView)
    }
}
