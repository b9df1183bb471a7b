package br.gov.sp.prodesp.poupatempodigital.start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.TermoDeUsoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.TutorialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.start.AppTest
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import com.google.android.material.navigation.NavigationView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** O1: the older version's start (splash, tutorial, its web sign-in, main screen with drawer, sign-out). */
class OlderStartTest : AppTest() {

    private val older by lazy { OlderRun(run, server) }

    @Test
    fun firstRunTutorialThenWebSignInMainScreenTermsAndSignOut() {
        // First run: the splash leads to the tutorial, whose last page leads to the sign-in screen.
        older.launch()
        run.wait(Duration.ofSeconds(3))
        val tutorial = run.followTo(TutorialActivity::class.java)
        val proximo = tutorial.findViewById<TextView>(R.id.tv_proximo)
        run.tap(proximo)
        run.tap(proximo)
        assertEquals("OK, ENTENDI", proximo.text.toString())
        run.tap(proximo)
        run.followTo(LoginInfoActivity::class.java)

        // The sign-in page in the WebView, as the sign-in screen opens it for a first access.
        server.signInAs("52998224725")
        val login = run.open(Intent(run.app, LoginActivity::class.java).putExtra(LoginActivity.LOGIN, true)) as LoginActivity
        older.playPage(login)
        val personalizar = run.followTo(PersonalizarTelaInicialActivity::class.java)
        assertEquals(1, server.received("GET", "/sts/connect/userinfo").size)
        assertEquals("8f2c41d0-6b1e-4c7a-9d3e-2a5f0b7c1e01",
            server.received("GET", "/mob/gateway/version").single().header("X-Id-Cid"))
        run.tap(personalizar.findViewById(R.id.btn_concluir))
        val main = run.followTo(MainActivity::class.java)
        run.tap(older.notice().findViewById(R.id.ivFechar))

        // The drawer greets the citizen that the stand-in's userinfo named, and opens the terms.
        older.openDrawer(main)
        assertEquals("Maria Aparecida Souza", main.findViewById<NavigationView>(R.id.nav_view).getHeaderView(0).findViewById<TextView>(R.id.tvUsuario).text.toString())
        run.tap(older.drawerItem(main, "Termos de uso"))
        val termo = run.followTo(TermoDeUsoActivity::class.java)
        assertTrue(termo.findViewById<TextView>(R.id.tv_text).text.startsWith("Termos de uso"))
        run.tap(older.upButton(termo.findViewById(R.id.toolbar)))

        // "Sair": confirmed, the sign-in server's end-session page sends the app back to its sign-in screen.
        older.openDrawer(main)
        run.tap(older.drawerItem(main, "Sair"))
        run.tap((ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE))
        older.playPage(run.followTo(LoginActivity::class.java))
        run.followTo(LoginInfoActivity::class.java)
        assertEquals(1, server.received("GET", "/sts/connect/endsession").size)
        assertNull(LoginDao(run.app).cidadao)
    }
}
