package br.gov.sp.prodesp.pptdigital.wallet

import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.aluno.CarteirinhaAlunoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.CarteiraFuncionalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.CarteiraFuncionalEstadualActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.aluno.ListaCartAlunoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.CarteiraListaCipteaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.PdfCarteiraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.iamspe.CarteirinhaIamspeActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.iamspe.ListaCartIamspeActivity
import com.loopeer.cardstack.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog

/** E1 to E5: a card chosen from the stand-in's answer is saved, shows in the wallet's stack and opens. */
class CardsTest : AppTest() {

    private val maria = "52998224725"

    /** Back in the main screen's wallet view (VIEW 7): taps the card titled [title] in the stack. */
    private fun openFromStack(wallet: WalletRun, title: String) {
        val main = run.followTo(MainActivity::class.java)
        val stack = main.findViewById<CardStackView>(R.id.rv_documento)
        run.until("the saved card in the stack") { stack.isShown && stack.childCount > 0 }
        run.tap(wallet.card(stack, title))
    }

    private fun frontOf(card: android.app.Activity): BitmapDrawable? =
        card.findViewById<ImageView>(R.id.iv_front_card).drawable as? BitmapDrawable

    @Test
    fun theHealthPlanCardOfADependantIsSavedAndShowsItsFront() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha IAMSPE").findViewById(R.id.cv_doc))

        val family = run.followTo(ListaCartIamspeActivity::class.java)
        val rows = family.findViewById<RecyclerView>(R.id.rv_documento)
        run.row(rows, "Lucas Souza Andrade")
        // Only the members the plan marks "apto" are offered.
        assertFalse(run.visibleTexts(family).contains("Antônio Souza"))
        run.tap(run.row(rows, "Lucas Souza Andrade").findViewById(R.id.cv_doc))

        openFromStack(wallet, "Lucas Souza Andrade")
        val card = run.followTo(CarteirinhaIamspeActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
        assertEquals(640, frontOf(card)!!.bitmap.width)
        assertEquals(1, server.received("GET", "/iamspe/qrcode/IAM-0045821-01").size)
        // The card's menu: remove and share; Google Pay answers "not available", so no wallet button.
        run.tap(card.findViewById(R.id.fa_add))
        assertTrue(card.findViewById<android.view.View>(R.id.cl_remover).isShown)
        assertFalse(card.findViewById<android.view.View>(R.id.passContainer).isShown)
    }

    @Test
    fun theStudentCardOfABirthDateAndRaIsSavedAndShowsItsFront() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha do aluno").findViewById(R.id.cv_doc))

        val form = run.followTo(ListaCartAlunoActivity::class.java)
        run.type(form.findViewById<EditText>(R.id.edt_numero_ra), "123456789")
        run.type(form.findViewById<EditText>(R.id.edt_digito_ra), "5")
        run.type(form.findViewById<EditText>(R.id.editDataNascimento), "15032010")
        run.tap(form.findViewById(R.id.btn_adicionar))

        openFromStack(wallet, "Ana Clara Souza")
        val card = run.followTo(CarteirinhaAlunoActivity::class.java)
        assertEquals(640, frontOf(card)!!.bitmap.width)
        val asked = server.received("GET", "/seduc-carteirinhas/carteirinhas").single()
        assertEquals("000123456789", asked.query("numeroRA"))
    }

    @Test
    fun aWrongRaGetsTheEducationBackendsMessage() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha do aluno").findViewById(R.id.cv_doc))

        val form = run.followTo(ListaCartAlunoActivity::class.java)
        run.type(form.findViewById<EditText>(R.id.edt_numero_ra), "999")
        run.type(form.findViewById<EditText>(R.id.edt_digito_ra), "1")
        run.type(form.findViewById<EditText>(R.id.editDataNascimento), "15032010")
        run.tap(form.findViewById(R.id.btn_adicionar))

        run.until("the backend's message") { run.visibleTexts(form).any { it.startsWith("Não foi encontrada carteirinha") } }
    }

    @Test
    fun theAutismIdOfABeneficiaryIsSavedAndOpensWithItsData() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento),
            "CIPTEA (Carteirinha de Identificação da Pessoa com Espectro Autista)").findViewById(R.id.cv_doc))

        val beneficiaries = run.followTo(CarteiraListaCipteaActivity::class.java)
        run.tap(run.row(beneficiaries.findViewById(R.id.rv_documento), "Lucas Souza Andrade").findViewById(R.id.cv_doc))

        openFromStack(wallet, "Lucas Souza Andrade")
        val card = run.followTo(PdfCarteiraActivity::class.java)
        val texts = run.visibleTexts(card).joinToString("\n")
        assertTrue(texts, texts.contains("CIPTEA-20231187") && texts.contains("F84.0"))
    }

    @Test
    fun theMunicipalServantCardOfTheOnlyBondIsMadeShownAndRemoved() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Municipal").findViewById(R.id.cv_doc))

        // One bond, no card yet, the electoral photo on record: the card is made at once.
        openFromStack(wallet, "Maria Aparecida Souza")
        assertEquals("VNC-40177", server.received("POST", "/backend/wallet/seges-sp-funcional/imagem").single().jsonObject().get("vinculoId").asString)
        val card = run.followTo(CarteiraFuncionalActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }

        run.tap(card.findViewById(R.id.fa_add))
        run.tap(card.findViewById(R.id.cl_remover))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive))
        run.until("the card removed at the server") {
            server.received("DELETE", "/backend/wallet/seges-sp-funcional/imagem/VNC-40177").isNotEmpty()
        }
        val back = run.followTo(MainActivity::class.java)
        run.until("the wallet again") { back.findViewById<CardStackView>(R.id.rv_documento)?.isShown == true }
        assertEquals(0, back.findViewById<CardStackView>(R.id.rv_documento).childCount)
    }

    @Test
    fun theStateServantCardOfTheOnlyBondIsMadeAndShown() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Estadual").findViewById(R.id.cv_doc))

        openFromStack(wallet, "Maria Aparecida Souza")
        assertEquals("3301457", server.received("POST", "/backend/wallet/v2/sou-funcional/imagem").single().jsonObject().get("identificacao").asString)
        val card = run.followTo(CarteiraFuncionalEstadualActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
    }
}
