/*
 * Drives the data wallet screens end to end against the test server and checks both what they show
 * and which requests the server received, with each request path keyed by CPF. Joining starts from
 * tab 4 through ValeDadosRun, and consent is given by walking nested levels of partners down to a
 * summary. The balance, Pix key and withdrawal screens are opened straight by Intent after signing
 * in. The access history is a Compose screen, read through the empty Compose rule while
 * ValeDadosRun.frames advances the clock. The three CPF fields select seed accounts that lead to
 * different outcomes: a wallet with a menu, a join refused for its seal, and a join that succeeds
 * for an account with no Pix key.
 */
package br.gov.sp.prodesp.pptdigital.valedados

import android.content.Intent
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import androidx.compose.ui.test.hasScrollAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeUp
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.BankDetailsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.ConfirmTransferActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.EmptyConsentsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.EnablePartnersActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.ErrorScreenWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.ExtractWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.LowSealWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.PixAuthMethodsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.PixKeysTypesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.RegisterBankDetailsTypeActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.RescueValuesActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.ResumeConsentsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.SuccessKeyPixActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.SuccessTransferActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.SuccessValidationCodeWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.TypeCPFWalletActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.TypeCellphoneToPixActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.TypeCodeReceivedActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.TypeEmailToPixActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.TypePIXKeyActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.WalletDataMenuActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract.ExtractAPIAccessActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import standin.StandInServer

/**
 * Joining the data wallet from tab 4; its partners and consents. Who accessed my data
 * (a Compose screen). The balance, the Pix key and the withdrawal, on screens nothing in the
 * app reaches (started by their Intents).
 */
class ValeDadosTest : AppTest() {

    /**
     * An empty Compose rule starts no activity of its own; it reads the Compose content of
     * whatever screen the test has opened.
     */
    @get:Rule
    val compose = createEmptyComposeRule()

    private val maria = "52998224725"
    private val joca = "31857420950"
    private val ana = "11144477735"

    /**
     * Each level of partners opens as a new EnablePartnersActivity, and looking up the expected
     * row confirms that the shown level is the intended one before the caller taps.
     */
    private fun partnersLevel(row: String): EnablePartnersActivity {
        val screen = run.followTo(EnablePartnersActivity::class.java)
        run.row(screen.findViewById(R.id.recyclerConsents), row)
        return screen
    }

    @Test
    fun aSilverAccountJoinsAfterTheTutorialAndReachesTheWalletMenu() {
        val vd = ValeDadosRun(run)
        val main = vd.openTab(ana)
        // Enabling shows a tutorial dialog, and its next button carries the join on.
        run.tap(main.findViewById(R.id.btnEnable))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.fa_proximo))

        // Joined at the stand-in; the partners of the wallet open, and Up leads to the wallet's menu.
        val partners = partnersLevel("Secretaria da Saúde")
        // Exactly one join POST for this CPF must reach the server.
        assertEquals(1, server.received("POST", "/wallet-dados-app/wallets/$ana/adesoes").size)
        vd.up(partners)
        val menu = run.followTo(WalletDataMenuActivity::class.java)
        assertTrue(run.visibleTexts(menu).contains(menu.getString(R.string.manager_consents)))
    }

    @Test
    fun aPhoneTurnedOnTheTutorialKeepsTheWalletTab() {
        val main = ValeDadosRun(run).openTab(ana)
        run.tap(main.findViewById(R.id.btnEnable))
        // Recreating the activity's controller simulates a configuration change such as a
        // rotation; the new instance must still show the wallet card, so tab 4 survives the
        // change.
        val turned = run.opened.first { it.get() === main }.recreate().get()
        run.until("the wallet's card again") { turned.findViewById<android.view.View>(R.id.cardWallet).isShown }
    }

    @Test
    fun aBronzeAccountIsShownTheScreenOfTheMissingSeal() {
        val vd = ValeDadosRun(run)
        val main = vd.openTab(joca)
        run.tap(main.findViewById(R.id.btnEnable))
        // This account's seal is too low for the wallet, so the seal screen opens and no join POST
        // is made.
        val seal = run.followTo(LowSealWalletActivity::class.java)
        assertTrue(run.visibleTexts(seal).contains(seal.getString(R.string.valedados_low_seal_title)))
        assertTrue(server.received("POST", "/wallet-dados-app/wallets/$joca/adesoes").isEmpty())
    }

    @Test
    fun aPartnerAllowedThroughTheLevelsIsConfirmedStoredAndShownInTheSummary() {
        val vd = ValeDadosRun(run)
        // The menu's cardWallet opens the first level of partners.
        run.tap(vd.openMenu(maria).findViewById(R.id.cardWallet))

        // Each row tap opens the next, deeper level, which is checked by the row expected there;
        // only the last level carries switches.
        var level = partnersLevel("Secretaria da Saúde")
        run.tap(run.row(level.findViewById(R.id.recyclerConsents), "Secretaria da Saúde"))
        level = partnersLevel("Vacina Já")
        run.tap(run.row(level.findViewById(R.id.recyclerConsents), "Vacina Já"))
        level = partnersLevel("Carteira de vacinação")
        run.tap(run.row(level.findViewById(R.id.recyclerConsents), "Carteira de vacinação"))
        level = partnersLevel("Farmácia Bem Viver")
        assertTrue(run.visibleTexts(level).contains("Clínica Vida Plena"))
        // Only this partner's switch is turned on, so the stored decision should hold true for it
        // and false for the other two.
        run.tap(run.row(level.findViewById(R.id.recyclerConsents), "Farmácia Bem Viver").findViewById(R.id.switchConsent))
        run.tap(level.findViewById(R.id.btnAvance))

        val confirm = run.followTo(ResumeConsentsActivity::class.java)
        val texts = run.visibleTexts(confirm)
        assertTrue(texts.toString(), texts.contains("Secretaria da Saúde") && texts.contains("Carteira de vacinação"))
        // The acknowledgement box is ticked before advancing.
        run.tap(confirm.findViewById(R.id.checkAvance))
        run.tap(confirm.findViewById(R.id.btnAvance))

        // The summary is read again from the stand-in: the stored consent shows.
        val summary = run.followTo(ResumeConsentsActivity::class.java)
        run.row(summary.findViewById(R.id.recyclerConsents), "Carteira de vacinação")
        // Exactly two GETs of this CPF's consents are expected; the later one is the summary's
        // read after storing, which is why the new consent shows.
        assertEquals(2, server.received("GET", "/wallet-dados-app/consentimentos/$maria").size)
        val sent = server.received("POST", "/wallet-dados-app/consentimentos/$maria").single().json().asJsonArray
        // Every decision's aceiteEmpresas in the posted array is flattened into a name-to-accepted
        // map, where associate keeps the last value for a repeated name.
        val partners = sent.flatMap { it.asJsonObject["decisao"].asJsonObject["aceiteEmpresas"].asJsonArray }
            .associate { it.asJsonObject["nome"].asString to it.asJsonObject["aceito"].asBoolean }
        assertEquals(mapOf("Farmácia Bem Viver" to true, "Clínica Vida Plena" to false, "Livraria Saber" to false), partners)

    }

    @Test
    fun theSummaryOfAWalletWithNoConsentsIsTheEmptyScreen() {
        val vd = ValeDadosRun(run)
        // For this account, the menu's cardDocument leads to the empty-consents screen.
        run.tap(vd.openMenu(maria).findViewById(R.id.cardDocument))
        val empty = run.followTo(EmptyConsentsActivity::class.java)
        assertTrue(run.visibleTexts(empty).contains(empty.getString(R.string.disabled_consents)))
    }

    @Test
    fun advancingWithNoChangeGetsTheErrorScreen() {
        val vd = ValeDadosRun(run)
        run.tap(vd.openMenu(maria).findViewById(R.id.cardWallet))
        val partners = partnersLevel("Secretaria da Saúde")
        // Advancing without turning on any switch leads to the error screen.
        run.tap(partners.findViewById(R.id.btnAvance))
        val error = run.followTo(ErrorScreenWalletActivity::class.java)
        assertTrue(run.visibleTexts(error).contains(error.getString(R.string.no_consents_enabled)))
    }

    @Test
    fun thePartnersOfAWalletNotJoinedAreRefusedWithTheBackendsMessage() {
        val vd = ValeDadosRun(run)
        val main = vd.openTab(joca)
        // For an account that has not joined, txtInfo opens the partners screen; the server
        // refuses the request, and its message is expected verbatim.
        run.tap(main.findViewById(R.id.txtInfo))
        val partners = run.followTo(EnablePartnersActivity::class.java)
        run.until("the refusal") { run.visibleTexts(partners).contains("Você ainda não aderiu à Carteira de Dados.") }
    }

    /** The balance, Pix key and withdrawal screens: signed in, then the screen is started by the Intent its callers would build. */
    private fun open(cpf: String, screen: Class<*>): android.app.Activity {
        run.signIn(cpf)
        // The Intent carries no extras, as callers would build it; a null from open fails the
        // test.
        return run.open(Intent(run.app, screen))!!
    }

    /** From the bank details of a user without a Pix key to the ways of proving the key typed. */
    private fun proveKey(key: String): PixAuthMethodsActivity {
        // For an account with no key, the bank details screen forwards to the registration types.
        open(ana, BankDetailsActivity::class.java)
        val types = run.followTo(RegisterBankDetailsTypeActivity::class.java)
        run.tap(run.row(types.findViewById(R.id.walletOptions), "Cadastrar chave Pix"))
        val typed = run.followTo(TypePIXKeyActivity::class.java)
        run.type(typed.findViewById(R.id.editKeyPix), key)
        run.tap(typed.findViewById(R.id.btn_confirmar))
        return run.followTo(PixAuthMethodsActivity::class.java)
    }

    /** The key typed, proved by the code sent to the e-mail typed. */
    private fun registerEmailKey(email: String): TypeCodeReceivedActivity {
        val methods = proveKey(email)
        run.tap(run.row(methods.findViewById(R.id.walletReceiveCode), "E-mail"))
        val byEmail = run.followTo(TypeEmailToPixActivity::class.java)
        run.type(byEmail.findViewById(R.id.editEmail), email)
        run.tap(byEmail.findViewById(R.id.btn_confirmar))
        return run.followTo(TypeCodeReceivedActivity::class.java)
    }

    /**
     * code[i] is read for i from 0 to 5, so the code must have at least six characters; each field
     * gets one digit, then the confirmation is tapped.
     */
    private fun typeCode(screen: TypeCodeReceivedActivity, code: String) {
        val fields = listOf(R.id.editCodeOne, R.id.editCodeTwo, R.id.editCodeThree, R.id.editCodeFour, R.id.editCodeFive, R.id.editCodeSix)
        fields.forEachIndexed { i, id -> run.type(screen.findViewById<EditText>(id), code[i].toString()) }
        run.tap(screen.findViewById(R.id.btn_confirmar))
    }

    /** The code the stand-in sent (the message the user reads in the mailbox). */
    private fun codeSent(): String = server.data().list("valedados.codigos").last().asJsonObject["codigo"].asString

    @Test
    fun theBalanceIsWithdrawnToThePixKeyOnRecord() {
        val extract = open(maria, ExtractWalletActivity::class.java)
        run.tap(extract.findViewById(R.id.btnRescue))
        val bank = run.followTo(BankDetailsActivity::class.java)
        run.until("the Pix key on record") { run.visibleTexts(bank).contains("maria.souza@exemplo.com.br") }
        run.tap(bank.findViewById(R.id.btnRescueByPIX))
        val rescue = run.followTo(RescueValuesActivity::class.java)
        // The amount is typed as the digits 5000.
        run.type(rescue.findViewById(R.id.editValor), "5000")
        run.tap(rescue.findViewById(R.id.btn_confirmar))
        run.tap(run.followTo(ConfirmTransferActivity::class.java).findViewById(R.id.btnAvance))
        run.followTo(SuccessTransferActivity::class.java)
        // The Pix key on record is read exactly once during the withdrawal.
        assertEquals(1, server.received("GET", "/wallet-dados-app/chaves-pix/$maria").size)
    }

    @Test
    fun theStatementsFiltersKeepWhatIsChosenWithFiltrar() {
        val extract = open(maria, ExtractWalletActivity::class.java)
        run.tap(extract.findViewById(R.id.btnFilterTypes))
        // Rescue is unticked and Filtrar applies the choice.
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.checkRescue))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnFilter))
        run.tap(extract.findViewById(R.id.btnFilterTypes))
        val types = ShadowDialog.getLatestDialog()
        // Reopening the types sheet shows the applied choice kept: rescue off, credit still on.
        assertEquals(listOf(false, true), listOf(R.id.checkRescue, R.id.checkCredit).map { types.findViewById<CheckBox>(it).isChecked })
        run.tap(types.findViewById(R.id.txtClose))

        // A period chosen and closed without Filtrar is dropped: the sheet opens on 7 days again.
        run.tap(extract.findViewById(R.id.btnFilterDates))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.btnFilter30Days))
        run.tap(ShadowDialog.getLatestDialog().findViewById(R.id.txtClose))
        run.tap(extract.findViewById(R.id.btnFilterDates))
        val chosen = ShadowDialog.getLatestDialog().findViewById<Button>(R.id.btnFilter7Days)
        // White text marks the selected period, so the sheet is back on the 7-day default.
        assertEquals(extract.getColor(R.color.white), chosen.currentTextColor)
    }

    @Test
    fun aPixKeyIsRegisteredWithTheCodeSentToTheEmail() {
        val code = registerEmailKey("ana.ferreira@exemplo.com.br")
        typeCode(code, codeSent())
        run.tap(run.followTo(SuccessKeyPixActivity::class.java).findViewById(R.id.btnAvance))
        run.followTo(WalletDataMenuActivity::class.java)
        // The exact-path predicate leaves out the /codigo request that shares the prefix.
        val sent = server.received { it.method == "POST" && it.path == "/wallet-dados-app/chaves-pix/$ana" }.single().jsonObject()
        assertEquals("ana.ferreira@exemplo.com.br", sent["chave"].asString)

        // The bank details now show the key; its 'Editar' lies in the key's block, whose tap opens
        // the key registration again.
        val bank = run.open(Intent(run.app, BankDetailsActivity::class.java))!!
        run.until("the key registered") { run.visibleTexts(bank).contains("ana.ferreira@exemplo.com.br") }
        // Tapping the key's block opens the registration types again.
        run.tap(bank.findViewById(R.id.constraintLayoutPIX))
        run.followTo(RegisterBankDetailsTypeActivity::class.java)
    }

    @Test
    fun aPhoneKeyIsRegisteredWithTheCodeSentToThePhone() {
        // A phone-number key is proved through the "Número celular" method.
        run.tap(run.row(proveKey("11987654321").findViewById(R.id.walletReceiveCode), "Número celular"))
        val phone = run.followTo(TypeCellphoneToPixActivity::class.java)
        run.type(phone.findViewById(R.id.editCellphone), "11987654321")
        run.tap(phone.findViewById(R.id.btn_confirmar))
        typeCode(run.followTo(TypeCodeReceivedActivity::class.java), codeSent())
        run.followTo(SuccessKeyPixActivity::class.java)
        // The code request carries the phone number and the CELULAR type.
        val asked = server.received("POST", "/wallet-dados-app/chaves-pix/$ana/codigo").single().jsonObject()
        assertEquals(listOf("11987654321", "CELULAR"), listOf(asked["chaveValidacao"].asString, asked["tipoChaveValidacao"].asString))
    }

    @Test
    fun anEmailKeyWithAHyphenIsRegisteredAsTyped() {
        val code = registerEmailKey("ana-ferreira@exemplo.com.br")
        typeCode(code, codeSent())
        run.followTo(SuccessKeyPixActivity::class.java)
        val sent = server.received { it.method == "POST" && it.path == "/wallet-dados-app/chaves-pix/$ana" }.single().jsonObject()
        assertEquals("ana-ferreira@exemplo.com.br", sent["chave"].asString)
    }

    @Test
    fun aWrongCodeIsRefusedAndNoKeyIsRegistered() {
        val code = registerEmailKey("ana.ferreira@exemplo.com.br")
        // Each digit d becomes (d+1)%10, so 123456 would become 234567, differing from the sent
        // code in every place.
        typeCode(code, codeSent().map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        run.until("the refusal") { run.visibleTexts(code).contains("Código inválido. Confira o código recebido.") }
        // The single POST to the key path is the refused attempt, and the code screen stays on
        // top.
        assertEquals(1, server.received { it.method == "POST" && it.path == "/wallet-dados-app/chaves-pix/$ana" }.size)
        assertEquals(code, run.top())
    }

    @Test
    fun theWheelStopsOnceTheCodeIsAnswered() {
        val code = registerEmailKey("ana.ferreira@exemplo.com.br")
        typeCode(code, codeSent().map { '0' + (it - '0' + 1) % 10 }.joinToString(""))
        run.until("the refusal") { run.visibleTexts(code).contains("Código inválido. Confira o código recebido.") }
        // The progress wheel must be hidden once the refusal is shown.
        assertFalse(code.findViewById<android.view.View>(R.id.progress).isShown)
    }

    @Test
    fun aDigitClearedTurnsTheConfirmButtonOff() {
        val code = registerEmailKey("ana.ferreira@exemplo.com.br")
        val fields = listOf(R.id.editCodeOne, R.id.editCodeTwo, R.id.editCodeThree, R.id.editCodeFour, R.id.editCodeFive, R.id.editCodeSix)
        // With all six fields filled, the button turns on.
        fields.forEach { run.type(code.findViewById<EditText>(it), "1") }
        assertTrue(code.findViewById<Button>(R.id.btn_confirmar).isEnabled)
        // Emptying one field, here the fourth, turns it off again.
        run.type(code.findViewById<EditText>(R.id.editCodeFour), "")
        assertFalse(code.findViewById<Button>(R.id.btn_confirmar).isEnabled)
    }

    @Test
    fun theKindsOfPixKeyLeadToTheWaysOfProvingTheOwner() {
        val kinds = open(maria, PixKeysTypesActivity::class.java)
        run.tap(run.row(kinds.findViewById(R.id.walletOptions), "E-mail"))
        val methods = run.followTo(PixAuthMethodsActivity::class.java)
        val texts = run.visibleTexts(methods)
        // The e-mail kind offers all three ways of proving the owner.
        assertTrue(texts.toString(), texts.containsAll(listOf("Biometria facial", "Número celular", "E-mail")))
    }

    @Test
    fun afterTheCodeIsValidatedTheCpfIsTypedAndTheKeyIsDone() {
        // The validation-success screen forwards to the CPF step.
        open(maria, SuccessValidationCodeWalletActivity::class.java)
        val cpf = run.followTo(TypeCPFWalletActivity::class.java)
        run.type(cpf.findViewById(R.id.editCPF), maria)
        run.tap(cpf.findViewById(R.id.btn_confirmar))
        val done = run.followTo(SuccessKeyPixActivity::class.java)
        run.tap(done.findViewById(R.id.btnAvance))
        run.followTo(WalletDataMenuActivity::class.java)
    }

    /** The wallet menu's "who accessed my data". */
    private fun openHistory(vd: ValeDadosRun): ExtractAPIAccessActivity {
        run.tap(vd.openMenu(maria).findViewById(R.id.cardExtract))
        return run.followTo(ExtractAPIAccessActivity::class.java)
    }

    /** The day of the user's oldest access in the seed, as the list titles it ("08 de dezembro"). */
    private fun oldestDay(): String {
        // The seed's accesses are filtered to successful ones for this CPF; the smallest dataHora
        // string is taken as the oldest.
        val oldest = server.data().`object`("valedados").getAsJsonArray("acessos").map { it.asJsonObject }
            .filter { it["cpf"].asString == maria && it["sucesso"].asBoolean }.minOf { it["dataHora"].asString }
        // The instant is converted to the device's zone, so the day matches what the app shows.
        val date = java.time.OffsetDateTime.parse(oldest).atZoneSameInstant(java.time.ZoneId.systemDefault())
        // Brazilian Portuguese month names give titles like "08 de dezembro".
        return java.time.format.DateTimeFormatter.ofPattern("dd 'de' MMMM", java.util.Locale("pt", "BR")).format(date)
    }

    /**
     * The extra filter keeps only requests made to exactly this path.
     */
    private fun accessesAsked() = server.received("GET", "/wallet-dados-app/v2/acessos").filter { it.path == "/wallet-dados-app/v2/acessos" }

    @Test
    fun theAccessesToTheDataAreListedPageByPageAndFilteredByOperation() {
        val vd = ValeDadosRun(run)
        val history = openHistory(vd)
        vd.waitFor(compose, "Livraria Saber")
        // The next page is asked for as the list's end comes into sight: the user scrolls down.
        vd.frames("the pages after the first") {
            // Each frame swipes the list up until page 1 is requested.
            compose.onAllNodes(hasScrollAction())[0].performTouchInput { swipeUp() }
            accessesAsked().any { it.query("page") == "1" }
        }
        // The oldest day only appears once the later pages have loaded.
        vd.waitFor(compose, oldestDay())
        // The first request names this account's CPF in cpf-titular.
        assertEquals(maria, accessesAsked().first().query("cpf-titular"))

        vd.click(compose, history, "Informação")
        vd.click(compose, history, "Consulta do boletim escolar")
        vd.click(compose, history, "Filtrar")
        // The wait ends once the vaccination entries, which belong to other operations, are gone.
        vd.frames("the list of that operation") {
            compose.onAllNodesWithText("Consulta da carteira de vacinação").fetchSemanticsNodes().isEmpty()
        }
        vd.waitFor(compose, "Livraria Saber")
        // The filtered request carries the chosen operation's id-aceite.
        assertEquals("ac-boletim", accessesAsked().last().query("id-aceite"))
    }

    @Test
    fun withTheNetworkDownTheAccessesShowTheError() {
        val vd = ValeDadosRun(run)
        val menu = vd.openMenu(maria)
        // The server is stopped only after the menu is open, so only the history's request fails.
        StandInServer.stop()
        run.tap(menu.findViewById(R.id.cardExtract))
        run.followTo(ExtractAPIAccessActivity::class.java)
        vd.waitFor(compose, "Esse serviço está indisponível no momento, mas não se preocupe. Estamos resolvendo o quanto antes para que você possa usar.")
    }

    @Test
    fun aDayWithNoAccessShowsTheEmptyList() {
        val vd = ValeDadosRun(run)
        val history = openHistory(vd)
        vd.waitFor(compose, "Livraria Saber")
        vd.click(compose, history, "Datas")
        // Tapping "1" chooses the first day of the month shown.
        vd.click(compose, history, "1")
        vd.click(compose, history, "Filtrar")
        vd.waitFor(compose, "Nenhum item para ser exibido")
        val asked = accessesAsked().last()
        // Start and end are the same day, the 1st, so the request covers a single day.
        assertTrue(asked.query("data-inicio")!!.endsWith("-01"))
        assertEquals(asked.query("data-inicio"), asked.query("data-fim"))
    }
}
