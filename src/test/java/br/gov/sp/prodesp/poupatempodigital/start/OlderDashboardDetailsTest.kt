/*
 * Drives the dashboard items of the older version. openItem starts the app, opens the drawer's
 * customisation screen and taps an item not yet on the panel, which starts that item's chooser
 * screen. The test then taps a choice in the chooser and confirms the dialog. Where the chooser
 * returns straight to customisation, handBack delivers its result by hand; otherwise the test
 * follows to the customisation screen. panelShows then taps Concluir and polls the main screen's
 * panel for the item and its card text built from the seed data. The refusal tests check that a
 * server error keeps the chooser open.
 */
package br.gov.sp.prodesp.poupatempodigital.start

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.widget.Button
import android.widget.EditText
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SnfpActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.DetalheQualidadeArActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.DetalheQualidadePraiaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.QualidadeARActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.QualidadePraiaActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.SituacaoCptmActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.SituacaoVeiculoActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import com.google.gson.JsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import java.util.Locale

/**
 * The dashboard's trains, air quality, beach, vehicle and Nota Fiscal Paulista details (older
 * version), reached from the drawer's home customisation and answered by the stand-in.
 */
class OlderDashboardDetailsTest : AppTest() {

    /**
     * Lazy, so the object is built on first use inside a test, once run and server exist.
     */
    private val older by lazy { OlderRun(run, server) }
    /**
     * Seed data under olderdashboard, read once per test instance.
     */
    private val seed: JsonObject by lazy { server.data().`object`("olderdashboard") }

    /** From the main screen's drawer to the customisation screen, then the item [item] fora do painel. */
    private fun openItem(cpf: String, item: String): PersonalizarTelaInicialActivity {
        val main = older.start(cpf)
        older.openDrawer(main)
        older.tapDrawerItem(main, "Personalizar tela inicial")
        val personalizar = run.followTo(PersonalizarTelaInicialActivity::class.java)
        // The item is looked up in the not-selected list; tapping it starts the item's chooser
        // screen.
        run.tap(older.textView(personalizar.findViewById(R.id.lv_itens_nao_selecionados), item)!!)
        return personalizar
    }

    /** The system hands [screen]'s result back to the customisation screen that started it. */
    private fun handBack(personalizar: PersonalizarTelaInicialActivity, screen: Activity) {
        // The chooser must have finished with RESULT_OK before its result is passed on.
        assertEquals(Activity.RESULT_OK, shadowOf(screen).resultCode)
        // receiveResult matches the intent personalizar started for the chooser's class and
        // delivers the chooser's code and data to it.
        shadowOf(personalizar).receiveResult(Intent(personalizar, screen.javaClass),
            shadowOf(screen).resultCode, shadowOf(screen).resultIntent)
    }

    /** Concluir: the main screen again, whose panel shows [item] with the card text [card]. */
    private fun panelShows(personalizar: PersonalizarTelaInicialActivity, item: String, card: String?) {
        // Waits until the item has moved into the selected list before tapping Concluir.
        run.until("the item on the panel") { older.textView(personalizar.findViewById(R.id.lv_itens_selecionados), item) != null }
        run.tap(personalizar.findViewById(R.id.btn_concluir))
        val home = run.followTo(MainActivity::class.java)
        // With card null, only the item's title has to appear on the panel.
        run.until("the panel's card") {
            older.textView(home.findViewById(R.id.mpv), item) != null &&
                (card == null || older.textView(home.findViewById(R.id.mpv), card) != null)
        }
    }

    @Test
    fun trainLineChosenFromTheGatewaysLinesJoinsThePanel() {
        // The seeded line named Turquesa, whose Status forms the expected card text.
        val linha = server.data().`object`("older").getAsJsonArray("linhasCptm").map { it.asJsonObject }.first { it["Nome"].asString == "Turquesa" }
        val personalizar = openItem("52998224725", "Situação das linhas de trem")
        val linhas = run.followTo(SituacaoCptmActivity::class.java)
        // Line rows read as " - Name", so the text is matched with the leading dash.
        run.until("the lines") { older.textView(linhas.window.decorView, " - Turquesa") != null }
        assertEquals(1, server.received("GET", "/mob/cptm/api/LinhasMetropolitanasAppV3").size)
        run.tap(older.textView(linhas.window.decorView, " - Turquesa")!!)
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))
        handBack(personalizar, linhas)
        assertNotNull(older.textView(personalizar.findViewById(R.id.lv_itens_selecionados), "Situação das linhas de trem"))
        panelShows(personalizar, "Situação das linhas de trem", "Turquesa: ${linha["Status"].asString}")
    }

    @Test
    fun airQualityStationChosenByZoneJoinsThePanelWithItsIndex() {
        // The first seeded station in zone Leste. Its nome and nivelIndice form the card text; for
        // example, an index of 2 gives "nome: índice 2".
        val estacao = server.data().`object`("older").getAsJsonArray("estacoesAr").map { it.asJsonObject }.first { it["DZona"].asString == "Leste" }
        openItem("52998224725", "Qualidade do ar")

        val zonas = run.followTo(QualidadeARActivity::class.java)
        run.until("the zones") { older.textView(zonas.window.decorView, "Leste") != null }
        assertEquals(1, server.received("GET", "/mob/cetesb/qualidadear/estacoes").size)
        run.tap(older.textView(zonas.window.decorView, "Leste")!!)

        val estacoes = run.followTo(DetalheQualidadeArActivity::class.java)
        run.until("the zone's stations") { older.textView(estacoes.window.decorView, estacao["nome"].asString) != null }
        run.tap(older.textView(estacoes.window.decorView, estacao["nome"].asString)!!)
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))

        // Here the customisation screen is found again with followTo instead of through handBack.
        panelShows(run.followTo(PersonalizarTelaInicialActivity::class.java), "Qualidade do ar",
            "${estacao["nome"].asString}: índice ${estacao["nivelIndice"].asInt}")
    }

    @Test
    fun beachChosenFromItsTownJoinsThePanel() {
        val town = seed.getAsJsonArray("municipiosPraia")[0].asJsonObject
        // Names of the first town's beaches, looked up by the town's id. All of them must be on
        // screen before one is tapped.
        val beaches = seed.getAsJsonObject("praias").getAsJsonObject(town["id"].asString).getAsJsonArray("Praias")
            .map { it.asJsonObject["nome"].asString }
        openItem("52998224725", "Qualidade das praias")

        val towns = run.followTo(QualidadePraiaActivity::class.java)
        run.until("the towns") { older.textView(towns.window.decorView, town["nome"].asString) != null }
        run.tap(older.textView(towns.window.decorView, town["nome"].asString)!!)

        val detail = run.followTo(DetalheQualidadePraiaActivity::class.java)
        run.until("the town's beaches") { beaches.all { older.textView(detail.window.decorView, it) != null } }
        // Exactly one request for the chosen town's id.
        assertEquals(1, server.received("GET", "/mob/cetesb/balneabilidade/municipios/${town["id"].asString}").size)
        run.tap(older.textView(detail.window.decorView, beaches[0])!!)
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))

        // No card text is checked, only the item's title.
        panelShows(run.followTo(PersonalizarTelaInicialActivity::class.java), "Qualidade das praias", null)
    }

    @Test
    fun vehicleFoundByPlateAndRenavamJoinsThePanelWithItsStatus() {
        val vehicle = seed.getAsJsonArray("situacaoVeiculos")[0].asJsonObject
        val placa = vehicle["placa"].asString
        val personalizar = openItem("52998224725", "Situação do veículo")

        val screen = run.followTo(SituacaoVeiculoActivity::class.java)
        // The plate is split across two fields: its first three characters go in et_placa and the
        // rest in et_placa_numero, so a seven-character plate gives 3 and 4.
        run.type(screen.findViewById(R.id.et_placa), placa.substring(0, 3))
        run.type(screen.findViewById(R.id.et_placa_numero), placa.substring(3))
        run.type(screen.findViewById(R.id.edt_renavam), vehicle["renavam"].asString)
        run.tap(screen.findViewById(R.id.btn_concluir))
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))
        // The path carries the whole plate and the typed renavam.
        assertEquals(1, server.received("GET", "/mob/detran/situacaoveiculo/placa/$placa/renavam/${vehicle["renavam"].asString}").size)

        handBack(personalizar, screen)
        // The card reads "plate: licenciamentoStatus" from the seeded vehicle.
        panelShows(personalizar, "Situação do veículo", "$placa: ${vehicle["licenciamentoStatus"].asString}")
    }

    @Test
    fun vehicleUnknownToDetranIsRefusedWithItsMessage() {
        openItem("52998224725", "Situação do veículo")
        val screen = run.followTo(SituacaoVeiculoActivity::class.java)
        run.type(screen.findViewById(R.id.et_placa), "ZZZ")
        run.type(screen.findViewById(R.id.et_placa_numero), "0000")
        run.type(screen.findViewById(R.id.edt_renavam), "11111111111")
        run.tap(screen.findViewById(R.id.btn_concluir))

        val dialog = older.dialog()
        // Waits until the dialog's texts include the refusal message.
        run.until("the refusal") { run.texts(dialog.window!!.decorView).any { it.startsWith("Veículo não encontrado") } }
        run.tap(older.button(dialog, DialogInterface.BUTTON_POSITIVE))
        // After the positive button the screen is not finishing, so plate and renavam can be
        // entered again.
        assertTrue(!screen.isFinishing)
    }

    @Test
    fun receiptsBalanceReadWithTheCitizensPasswordJoinsThePanel() {
        // The seeded account whose login matches the number signed in: its senha is typed and its
        // saldo forms the card.
        val account = seed.getAsJsonArray("contasNfp").map { it.asJsonObject }.first { it["login"].asString == "52998224725" }
        val personalizar = openItem("52998224725", "Saldo Nota Fiscal Paulista")

        val screen = run.followTo(SnfpActivity::class.java)
        // The screen shows the signed-in number formatted with dots and a dash.
        assertTrue(run.visibleTexts(screen).contains("529.982.247-25"))
        run.type(screen.findViewById<EditText>(R.id.et_senha), account["senha"].asString)
        run.tap(screen.findViewById(R.id.bt_concluir))
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))
        // single() fails unless exactly one POST reached the balance path. Its body must carry the
        // signed-in number as login.
        val sent = server.received("POST", "/mob/nfp/saldo").single().json().asJsonObject
        assertEquals("52998224725", sent["login"].asString)

        handBack(personalizar, screen)
        panelShows(personalizar, "Saldo Nota Fiscal Paulista",
            String.format(Locale("pt", "BR"), "R$ %.2f", account["saldo"].asDouble))
    }

    @Test
    fun receiptsBalanceWithAWrongPasswordIsRefused() {
        openItem("52998224725", "Saldo Nota Fiscal Paulista")
        val screen = run.followTo(SnfpActivity::class.java)
        run.type(screen.findViewById<EditText>(R.id.et_senha), "errada")
        run.tap(screen.findViewById(R.id.bt_concluir))

        val dialog = older.dialog()
        run.until("the refusal") { run.texts(dialog.window!!.decorView).any { it.startsWith("CPF ou senha inválidos") } }
        run.tap(older.button(dialog, DialogInterface.BUTTON_POSITIVE))
        // Concluir still visible means the screen stayed open after the refusal.
        assertTrue(run.visibleTexts(screen).contains("Concluir"))
    }

    /** A station tapped, its notice closed, another tapped: only the last shows as chosen. */
    @Test
    fun onlyTheLastStationTappedShowsAsChosen() {
        openItem("52998224725", "Qualidade do ar")
        val zonas = run.followTo(QualidadeARActivity::class.java)
        run.until("the zones") { older.textView(zonas.window.decorView, "Leste") != null }
        run.tap(older.textView(zonas.window.decorView, "Leste")!!)
        val estacoes = run.followTo(DetalheQualidadeArActivity::class.java)
        // Mooca appearing shows the zone's stations have loaded; Itaquera is tapped first.
        run.until("the zone's stations") { older.textView(estacoes.window.decorView, "Mooca") != null }
        run.tap(older.textView(estacoes.window.decorView, "Itaquera")!!)
        // Closes the notice with back instead of its OK button, so the station screen stays open
        // for the second tap.
        older.dialog().onBackPressed()
        run.tap(older.textView(estacoes.window.decorView, "Mooca")!!)
        // compoundDrawables[2] is the right-hand drawable. It must become null for Itaquera once
        // Mooca is tapped.
        run.until("Itaquera unmarked") { older.textView(estacoes.window.decorView, "Itaquera")!!.compoundDrawables[2] == null }
    }
}
