/*
 * Robolectric tests that sign in, open the document wallet, choose a card type from its add list
 * and check that the card is saved, shows in the main screen's card stack and opens. Several tests
 * first edit the server's JSON data through server.data(), before any screen opens, so the app
 * reads the changed records. WalletRun supplies the shared steps, and run (from AppTest) taps,
 * follows activities and polls with until. After the flow, the tests check server.received for the
 * exact requests made. The helpers chain in one order: addDocument, then the document's list
 * screen, then the chosen entry, then MainActivity's stack and finally the card screen.
 */
package br.gov.sp.prodesp.pptdigital.wallet

import android.graphics.drawable.BitmapDrawable
import android.widget.EditText
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.aluno.CarteirinhaAlunoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.BondsActivity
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
import org.junit.Rule
import org.junit.Test
import org.robolectric.annotation.Config
import standin.FaceCameraOnDevice
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.see
import br.gov.sp.prodesp.pptdigital.repairs.ComposeRun.tapText
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.answerPermission
import br.gov.sp.prodesp.pptdigital.repairs.RepairsRun.viewWithText
import br.gov.sp.prodesp.pptdigital.ui.activity.CarteiraFuncionalAvisoTirarFotoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PreviewPhotoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.WalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.facedetectorcapture.SelfieActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ErroBiometriaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ResultSendPhotoActivity
import org.robolectric.shadows.ShadowDialog

/** A card chosen from the stand-in's answer is saved, shows in the wallet's stack and opens. */
@Config(shadows = [FaceCameraOnDevice::class])
class CardsTest : AppTest() {

    /**
     * JUnit needs the getter annotated to find the rule; the empty Compose rule holds no content
     * of its own and lets see and tapText reach Compose text on activity screens, such as the
     * photo tips in takeSelfie.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    /**
     * Passed to signIn and matched against the "cpf" and "cpfResponsavel" fields and the
     * "fotosTse" and "eleitores" arrays of the server data; it also appears in request paths such
     * as /arquivos/ps/$maria.
     */
    private val maria = "52998224725"

    /** Back in the main screen's wallet view (VIEW 7): taps the card titled [title] in the stack. */
    private fun openFromStack(wallet: WalletRun, title: String) {
        // After an entry is chosen, the flow lands back on MainActivity, not on WalletActivity,
        // and its rv_documento is the card stack.
        val main = run.followTo(MainActivity::class.java)
        val stack = main.findViewById<CardStackView>(R.id.rv_documento)
        // The stack fills after the screen shows, so tapping sooner would make card throw its
        // AssertionError for a missing title.
        run.until("the saved card in the stack") { stack.isShown && stack.childCount > 0 }
        run.tap(wallet.card(stack, title))
    }

    /**
     * Null while the front image is not yet set or is not a bitmap, so callers poll it with until
     * before reading its width.
     */
    private fun frontOf(card: android.app.Activity): BitmapDrawable? =
        card.findViewById<ImageView>(R.id.iv_front_card).drawable as? BitmapDrawable

    @Test
    fun theHealthPlanCardOfADependantIsSavedAndShowsItsFront() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        // Rows are found by their visible text, and the tap goes to the row's cv_doc view inside
        // it.
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha IAMSPE").findViewById(R.id.cv_doc))

        val family = run.followTo(ListaCartIamspeActivity::class.java)
        val rows = family.findViewById<RecyclerView>(R.id.rv_documento)
        // Finding this row first proves the list has loaded, so the absence check below is not
        // passing on an empty list.
        run.row(rows, "Lucas Souza Andrade")
        // Only the members the plan marks "apto" are offered.
        assertFalse(run.visibleTexts(family).contains("Antônio Souza"))
        run.tap(run.row(rows, "Lucas Souza Andrade").findViewById(R.id.cv_doc))

        openFromStack(wallet, "Lucas Souza Andrade")
        val card = run.followTo(CarteirinhaIamspeActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
        // A width of 640 px marks the dependant's front, while the holder's own front is 240 px
        // wide (see the test at 109).
        assertEquals(640, frontOf(card)!!.bitmap.width)
        // Exactly one request for this card's code; a repeated load would make the count 2.
        assertEquals(1, server.received("GET", "/iamspe/qrcode/IAM-0045821-01").size)
        // The card's menu: remove and share; Google Pay answers "not available", so no wallet button.
        run.tap(card.findViewById(R.id.fa_add))
        assertTrue(card.findViewById<android.view.View>(R.id.cl_remover).isShown)
        assertFalse(card.findViewById<android.view.View>(R.id.passContainer).isShown)
    }

    @Test
    fun someoneWhoIsNoHealthPlanBeneficiaryIsToldSheHasNoCard() {
        // Drops every IAMSPE record whose cpf equals maria before sign-in, so the family list has
        // nothing to offer.
        server.data().`object`("wallet").getAsJsonArray("iamspe").removeAll { it.asJsonObject.get("cpf").asString == maria }
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha IAMSPE").findViewById(R.id.cv_doc))

        val family = run.followTo(ListaCartIamspeActivity::class.java)
        // The notice comes after the list request returns, so it is polled rather than asserted at
        // once.
        run.until("the no-card notice") { run.visibleTexts(family).contains("Você não possui carteirinha.") }
    }

    /** From [from]'s "+": the health-plan card of [name] chosen, then opened from the stack. */
    private fun openHealthPlanCard(wallet: WalletRun, from: android.app.Activity, name: String): CarteirinhaIamspeActivity {
        // On the second call `from` is a MainActivity that was just returned to, and its "+" is
        // only usable once it is both shown and enabled.
        run.until("the wallet's add button") { from.findViewById<android.view.View>(R.id.fa_add).let { it.isShown && it.isEnabled } }
        val list = wallet.addDocument(from)
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha IAMSPE").findViewById(R.id.cv_doc))
        val family = run.followTo(ListaCartIamspeActivity::class.java)
        run.tap(run.row(family.findViewById(R.id.rv_documento), name).findViewById(R.id.cv_doc))
        // The card is opened from the stack by the family member's title, the same text chosen in
        // the list.
        openFromStack(wallet, name)
        val card = run.followTo(CarteirinhaIamspeActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
        return card
    }

    @Test
    fun afterHerSonsHealthPlanCardTheHolderSeesHerOwn() {
        // Maria's own card has another front (240 px wide) than her son's (640 px).
        server.data().`object`("wallet").getAsJsonArray("iamspe").map { it.asJsonObject }
            .first { it.get("cpf").asString == maria }.addProperty("frente", "carteiras/qrcode-iamspe.png")
        val wallet = WalletRun(run)
        val son = openHealthPlanCard(wallet, wallet.openWallet(maria), "Lucas Souza Andrade")
        assertEquals(640, frontOf(son)!!.bitmap.width)
        // The card's up button returns to MainActivity, which the next call then uses as `from`.
        run.tap(br.gov.sp.prodesp.pptdigital.shell.ShellRun.upButton(son))

        val own = openHealthPlanCard(wallet, run.followTo(MainActivity::class.java), "Maria Aparecida Souza")
        // 240 px shows that the second card opened with its own front and not the one shown
        // before.
        assertEquals(240, frontOf(own)!!.bitmap.width)
    }

    @Test
    fun theStudentCardOfABirthDateAndRaIsSavedAndShowsItsFrontAndQrCode() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha do aluno").findViewById(R.id.cv_doc))

        val form = run.followTo(ListaCartAlunoActivity::class.java)
        // The RA number and its check digit go into separate fields, and the birth date is typed
        // as digits only (day, month, year).
        run.type(form.findViewById<EditText>(R.id.edt_numero_ra), "123456789")
        run.type(form.findViewById<EditText>(R.id.edt_digito_ra), "5")
        run.type(form.findViewById<EditText>(R.id.editDataNascimento), "15032010")
        run.tap(form.findViewById(R.id.btn_adicionar))

        openFromStack(wallet, "Ana Clara Souza")
        val card = run.followTo(CarteirinhaAlunoActivity::class.java)
        assertEquals(640, frontOf(card)!!.bitmap.width)
        // single() fails if the list was asked for zero times or more than once.
        val asked = server.received("GET", "/seduc-carteirinhas/carteirinhas").single()
        // The nine typed digits reach the query padded with zeros to twelve: 123456789 becomes
        // 000123456789.
        assertEquals("000123456789", asked.query("numeroRA"))
        // Its QR code opens over the card and closes through the dialog's close control.
        run.tap(card.findViewById(R.id.cl_qrcode))
        // The QR code opens as a dialog, and the shadow returns the last one shown.
        val qr = ShadowDialog.getLatestDialog()
        run.tap(qr.findViewById(R.id.iv_close))
        assertFalse(qr.isShowing)
    }

    @Test
    fun aWrongRaGetsTheEducationBackendsMessage() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Carteirinha do aluno").findViewById(R.id.cv_doc))

        val form = run.followTo(ListaCartAlunoActivity::class.java)
        // An RA that the server's data holds no card for.
        run.type(form.findViewById<EditText>(R.id.edt_numero_ra), "999")
        run.type(form.findViewById<EditText>(R.id.edt_digito_ra), "1")
        run.type(form.findViewById<EditText>(R.id.editDataNascimento), "15032010")
        run.tap(form.findViewById(R.id.btn_adicionar))

        // Matched by prefix, since only the start of the message is fixed.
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
        // The joined texts are the assertion's message, so a failure prints everything that was
        // visible.
        assertTrue(texts, texts.contains("CIPTEA-20231187") && texts.contains("F84.0"))
    }

    @Test
    fun theAutismIdOfSomeoneResponsibleForNoBeneficiaryShowsTheEmptyList() {
        // The stand-in holds no beneficiary whose responsible is Maria.
        server.data().`object`("wallet").getAsJsonArray("ciptea").removeAll { it.asJsonObject.get("cpfResponsavel").asString == maria }
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento),
            "CIPTEA (Carteirinha de Identificação da Pessoa com Espectro Autista)").findViewById(R.id.cv_doc))

        val beneficiaries = run.followTo(CarteiraListaCipteaActivity::class.java)
        // Read from resources, so the check follows any change to the string.
        val empty = beneficiaries.getString(R.string.wallet_docs_ciptea_vazia)
        run.until("the empty list's text") { run.visibleTexts(beneficiaries).contains(empty) }
        // With no beneficiaries, the empty text replaces the list instead of showing beside it.
        assertFalse(beneficiaries.findViewById<RecyclerView>(R.id.rv_documento).isShown)
    }

    @Test
    fun theMunicipalServantCardOfTheOnlyBondIsMadeShownAndRemoved() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Municipal").findViewById(R.id.cv_doc))

        // One bond, no card yet, the electoral photo on record: the card is made at once.
        openFromStack(wallet, "Maria Aparecida Souza")
        // The card is made by one POST naming the only bond's id, with no photo step in between.
        assertEquals("VNC-40177", server.received("POST", "/backend/wallet/seges-sp-funcional/imagem").single().jsonObject().get("vinculoId").asString)
        val card = run.followTo(CarteiraFuncionalActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }

        // fa_add opens the card's menu, cl_remover asks for removal, and bt_positive confirms it
        // in the dialog.
        run.tap(card.findViewById(R.id.fa_add))
        run.tap(card.findViewById(R.id.cl_remover))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.bt_positive))
        // The removal reaches the server as a DELETE on the same bond id used to make the card.
        run.until("the card removed at the server") {
            server.received("DELETE", "/backend/wallet/seges-sp-funcional/imagem/VNC-40177").isNotEmpty()
        }
        val back = run.followTo(MainActivity::class.java)
        run.until("the wallet again") { back.findViewById<CardStackView>(R.id.rv_documento)?.isShown == true }
        // Once the card is removed, the stack has no children left.
        assertEquals(0, back.findViewById<CardStackView>(R.id.rv_documento).childCount)
    }

    /**
     * From the wallet's "+" to the photo sent: the municipal servant card of Maria, who has no card
     * photo on record, leads to the photo tips, the selfie camera and its preview.
     */
    private fun takeSelfie(wallet: WalletRun) {
        // With maria no longer in "fotosTse", the municipal card cannot be made at once as in the
        // test at 193, so the flow goes to the photo tips instead.
        server.data().`object`("wallet").getAsJsonArray("fotosTse").remove(com.google.gson.JsonPrimitive(maria))
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Municipal").findViewById(R.id.cv_doc))

        val tips = run.followTo(CarteiraFuncionalAvisoTirarFotoActivity::class.java)
        compose.see(run, "Para gerar a Identidade Funcional Digital, precisamos tirar uma foto sua.")
        compose.tapText(run, "Tirar foto")
        // Grants the camera permission asked for after "Tirar foto", without which the selfie
        // screen would not follow.
        run.answerPermission(tips, allow = true)
        val selfie = run.followTo(SelfieActivity::class.java)
        // Waits until the screen offers btn_confirm, so the tap below finds it shown.
        wallet.cameraShowsAFace(selfie)
        run.tap(selfie.findViewById(R.id.btn_confirm))

        val preview = run.followTo(PreviewPhotoActivity::class.java)
        // The preview's image is set after the screen opens, so the "use" button is only tapped
        // once it is there.
        run.until("the photo taken") { preview.findViewById<ImageView>(R.id.imgPhoto).drawable != null }
        run.tap(run.viewWithText(preview, preview.getString(R.string.wallet_selfie_usar)))
        run.backTo(selfie, preview)
        // takeSelfie ends on the sending screen, and each test goes on from where that screen
        // leads.
        run.followTo(ResultSendPhotoActivity::class.java)
    }

    @Test
    fun withoutACardPhotoTheServantsSelfieIsMatchedAndMakesTheCard() {
        val wallet = WalletRun(run)
        takeSelfie(wallet)

        // Back in the main screen's tab 4 (VIEW 4): "Meus documentos", then the card in the stack.
        val main = run.followTo(MainActivity::class.java)
        // The tab's entry gets its click listener after it shows, so it is tapped only once both
        // hold.
        run.until("the wallet tab's documents entry") {
            main.findViewById<android.view.View>(R.id.cardDocuments)?.let { it.isShown && it.hasOnClickListeners() } == true
        }
        run.tap(main.findViewById(R.id.cardDocuments))
        val documents = run.followTo(WalletActivity::class.java)
        val stack = documents.findViewById<CardStackView>(R.id.rv_documento)
        run.until("the card in the stack") { stack.isShown && stack.childCount > 0 }
        run.tap(wallet.card(stack, "Maria Aparecida Souza"))
        // The selfie is uploaded once, as JPEG, under a path holding maria's number.
        val sent = server.received("POST", "/arquivos/ps/$maria").single().jsonObject()
        assertEquals("JPEG", sent.get("formato").asString)
        val match = server.received("POST", "/backend/cadastro-cidadaos/servidores/fotos-perfil").single().jsonObject()
        // The match request points at the uploaded file, by a URL under the same
        // /arquivos/ps/$maria/ path.
        assertTrue(match.get("imgUrl").asString.contains("/arquivos/ps/$maria/"))
        val card = run.followTo(CarteiraFuncionalActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
    }

    @Test
    fun aSelfieTheElectoralCourtHasNoPhotoToMatchGetsTheBiometricsErrorScreen() {
        // With maria no longer in "eleitores", the selfie has nothing to be matched with.
        server.data().`object`("wallet").getAsJsonArray("eleitores").remove(com.google.gson.JsonPrimitive(maria))
        val wallet = WalletRun(run)
        takeSelfie(wallet)

        val error = run.followTo(ErroBiometriaActivity::class.java)
        run.until("the error's text") { run.visibleTexts(error).contains(error.getString(R.string.error_tse_match_204)) }
        // A failed match must not lead to the card being made.
        assertTrue(server.received("POST", "/backend/wallet/seges-sp-funcional/imagem").isEmpty())
    }

    @Test
    fun aPhoneTurnedOnTheBiometricsErrorScreenSendsAndMatchesTheSelfieOnce() {
        server.data().`object`("wallet").getAsJsonArray("eleitores").remove(com.google.gson.JsonPrimitive(maria))
        takeSelfie(WalletRun(run))
        run.followTo(ErroBiometriaActivity::class.java)
        // The user turns the phone: the sending screen under the error screen is made again.
        run.opened.first { it.get() is ResultSendPhotoActivity }.recreate()
        // Polls for two seconds of wall-clock time, giving the recreated screen room to send again
        // if it were going to.
        val end = System.nanoTime() + 2_000_000_000L
        run.until("two seconds") { System.nanoTime() > end }
        // One upload and one match request after the recreation prove that neither was repeated.
        assertEquals(1, server.received("POST", "/arquivos/ps/$maria").size)
        assertEquals(1, server.received("POST", "/backend/cadastro-cidadaos/servidores/fotos-perfil").size)
        // The recreated screen started no further activity.
        assertEquals(null, org.robolectric.Shadows.shadowOf(run.app).nextStartedActivity)
    }

    @Test
    fun anInactiveBondOfAServantWithTwoIsRefused() {
        // Maria also holds an earlier municipal bond, no longer active.
        server.data().`object`("wallet").getAsJsonArray("vinculos").add(com.google.gson.JsonParser.parseString(
            """{"esfera": "municipal", "id": "VNC-10342", "codigoMunicipio": "3550308", "cpf": "52998224725",
               "nomeCompleto": "Maria Aparecida Souza", "identificacao": "1034201", "situacao": "INATIVO",
               "cargo": "Professora", "orgao": "Secretaria Municipal de Educação", "validade": "31/12/2020",
               "dataNascimento": "12/05/1979", "dataPosse": "01/02/2001"}"""))
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Municipal").findViewById(R.id.cv_doc))

        val bonds = run.followTo(BondsActivity::class.java)
        // The bond rows read organ, identification and status joined by " - ".
        run.tap(run.row(bonds.findViewById(R.id.rvVinculos), "Secretaria Municipal de Educação - 1034201 - INATIVO"))
        run.until("the inactive bond's notice") { run.visibleTexts(bonds).contains(bonds.getString(R.string.servidor_inativo)) }
        // No HEAD check on the inactive bond's card, so the refusal comes before any card lookup.
        assertTrue(server.received("HEAD", "/backend/wallet/seges-sp-funcional/imagem/VNC-10342").isEmpty())
    }

    @Test
    fun theStateServantCardOfTheOnlyBondIsMadeAndShown() {
        val wallet = WalletRun(run)
        val list = wallet.addDocument(wallet.openWallet(maria))
        run.tap(run.row(list.findViewById(R.id.rv_documento), "Identidade Funcional Digital Estadual").findViewById(R.id.cv_doc))

        openFromStack(wallet, "Maria Aparecida Souza")
        // The state card is made through the v2 path, with the body naming the bond by its
        // "identificacao".
        assertEquals("3301457", server.received("POST", "/backend/wallet/v2/sou-funcional/imagem").single().jsonObject().get("identificacao").asString)
        val card = run.followTo(CarteiraFuncionalEstadualActivity::class.java)
        run.until("the card's front") { frontOf(card) != null }
    }
}
