/*
 * Tests of how the document wallet is reached from the main screen's wallet tab, what its add list
 * offers and how it refuses some accounts. Each test starts with WalletRun.openWallet for one of
 * two account numbers and then goes through addDocument. The second account, which the test names
 * call a bronze account, gets a refusal screen for the autism ID and for both servant cards. One
 * test checks that a stack card still opens after the user comes back from it, which needs the
 * main screen's lifecycle driven by hand.
 */
package br.gov.sp.prodesp.pptdigital.wallet

import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.CarteiraListaCipteaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.NaoPossuiSeloActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ciptea.PdfCarteiraActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ErroFunctionalCardActivity
import com.loopeer.cardstack.CardStackView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The document wallet, reached from tab 4, and its list of documents to add. */
class WalletTest : AppTest() {

    @Test
    fun theWalletOpensFromTab4EmptyAndItsPlusListsTheDocuments() {
        val wallet = WalletRun(run)
        val screen = wallet.openWallet("52998224725")
        // A fresh account's wallet opens with no cards in its stack.
        assertEquals(0, screen.findViewById<CardStackView>(R.id.rv_documento).childCount)

        val list = wallet.addDocument(screen)
        val rows = list.findViewById<RecyclerView>(R.id.rv_documento)
        // Finding one row first means the list has loaded before its texts are read.
        run.row(rows, "Carteirinha IAMSPE")
        val texts = run.visibleTexts(list)
        // Checked with contains, so other entries or a different order do not fail the test.
        for (doc in listOf("Carteirinha IAMSPE", "Carteirinha do aluno", "Identidade Funcional Digital Estadual"))
            assertTrue("$doc in $texts", texts.contains(doc))
    }

    @Test
    fun aCardOfTheStackOpensAgainAfterTheUserCameBackFromIt() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet("52998224725"))
        run.tap(run.row(list.findViewById(R.id.rv_documento),
            "CIPTEA (Carteirinha de Identificação da Pessoa com Espectro Autista)").findViewById(R.id.cv_doc))
        val beneficiaries = run.followTo(CarteiraListaCipteaActivity::class.java)
        run.tap(run.row(beneficiaries.findViewById(R.id.rv_documento), "Lucas Souza Andrade").findViewById(R.id.cv_doc))

        // Choosing the beneficiary saves the card and returns to MainActivity with its stack.
        val main = run.followTo(MainActivity::class.java)
        val stack = main.findViewById<CardStackView>(R.id.rv_documento)
        run.until("the saved card in the stack") { stack.isShown && stack.childCount > 0 }
        run.tap(wallet.card(stack, "Lucas Souza Andrade"))
        val card = run.followTo(PdfCarteiraActivity::class.java)

        // The system back: the stack again, its card still open; a tap folds it, the next opens it.
        card.onBackPressedDispatcher.onBackPressed()
        // The card's screen only closes after the back press has been handled, so the test waits
        // for isFinishing.
        run.until("the card's screen to close") { card.isFinishing }
        // Robolectric does not bring the screen below back to the foreground by itself, so main's
        // controller is restarted, started and resumed so the stack reacts to taps again.
        run.opened.first { it.get() === main }.restart().start().resume()
        run.tap(wallet.card(stack, "Lucas Souza Andrade"))
        // A single tap would only fold the card still open, and followTo would then find no new
        // card screen.
        run.tap(wallet.card(stack, "Lucas Souza Andrade"))
        run.followTo(PdfCarteiraActivity::class.java)
    }

    @Test
    fun aBronzeAccountChoosingTheAutismIdGetsTheScreenOfTheMissingSeal() {
        val wallet = WalletRun(run)
        // The second account, used by all three refusal tests.
        val list = wallet.addDocument(wallet.openWallet("31857420950"))
        val rows = list.findViewById<RecyclerView>(R.id.rv_documento)
        run.tap(run.row(rows, "CIPTEA (Carteirinha de Identificação da Pessoa com Espectro Autista)").findViewById(R.id.cv_doc))
        // The seal screen opens in place of the beneficiaries list.
        val seal = run.followTo(NaoPossuiSeloActivity::class.java)
        assertTrue(run.visibleTexts(seal).contains(seal.getString(R.string.wallet_docs_selo_titulo)))
    }

    @Test
    fun aStateServantCardForSomeoneWithNoStateBondGetsTheErrorScreen() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet("31857420950"))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Estadual").findViewById(R.id.cv_doc))
        val error = run.followTo(ErroFunctionalCardActivity::class.java)
        // The text is read from resources, so the check follows any change to the string.
        assertTrue(run.visibleTexts(error).contains(error.getString(R.string.not_worker_in_sp_desc_state)))
        // The bonds for this number were looked up exactly once before the error screen showed.
        assertEquals(1, server.received("GET", "/arh-servidores/vinculos/31857420950").size)
    }

    @Test
    fun aBronzeServantWithABondIsRefusedTheServantCard() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet("31857420950"))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Municipal").findViewById(R.id.cv_doc))
        val error = run.followTo(ErroFunctionalCardActivity::class.java)
        // The municipal card ends on the same error screen type as the state card above, but with
        // its own title text.
        assertTrue(run.visibleTexts(error).contains(error.getString(R.string.erro_functional_title)))
    }
}
