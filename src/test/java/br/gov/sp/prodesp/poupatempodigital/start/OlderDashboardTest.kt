package br.gov.sp.prodesp.poupatempodigital.start

import android.app.Activity
import android.content.Intent
import android.widget.Button
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.SituacaoCptmActivity
import br.gov.sp.prodesp.pptdigital.start.AppTest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.robolectric.Shadows.shadowOf

/** O36: the dashboard's detail screens, reached from the drawer's home customisation (older version). */
class OlderDashboardTest : AppTest() {

    private val older by lazy { OlderRun(run, server) }

    @Test
    fun trainLineChosenFromTheGatewaysLinesJoinsThePanel() {
        val main = older.start("52998224725")
        older.openDrawer(main)
        older.tapDrawerItem(main, "Personalizar tela inicial")
        val personalizar = run.followTo(PersonalizarTelaInicialActivity::class.java)
        run.tap(older.textView(personalizar.findViewById(R.id.lv_itens_nao_selecionados), "Situação das linhas de trem")!!)

        val linhas = run.followTo(SituacaoCptmActivity::class.java)
        run.until("the lines") { older.textView(linhas.window.decorView, " - Turquesa") != null }
        assertEquals(1, server.received("GET", "/mob/cptm/api/LinhasMetropolitanasAppV3").size)
        run.tap(older.textView(linhas.window.decorView, " - Turquesa")!!)
        run.tap(older.dialog().findViewById<Button>(R.id.btn_ok))
        // The system hands the line screen's result back to the customisation screen.
        assertEquals(Activity.RESULT_OK, shadowOf(linhas).resultCode)
        shadowOf(personalizar).receiveResult(Intent(personalizar, SituacaoCptmActivity::class.java),
            shadowOf(linhas).resultCode, shadowOf(linhas).resultIntent)
        assertNotNull(older.textView(personalizar.findViewById(R.id.lv_itens_selecionados), "Situação das linhas de trem"))

        run.tap(personalizar.findViewById(R.id.btn_concluir))
        val home = run.followTo(MainActivity::class.java)
        run.until("the panel's card") { older.textView(home.findViewById(R.id.mpv), "Situação das linhas de trem") != null }
    }
}
