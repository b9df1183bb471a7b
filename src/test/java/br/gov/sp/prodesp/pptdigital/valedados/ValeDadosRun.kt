package br.gov.sp.prodesp.pptdigital.valedados

import android.app.Activity
import android.view.View
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.start.AppRun
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.WalletDataMenuActivity
import java.time.Duration

/** The steps that the data wallet's jobs share, taken as the user takes them. */
class ValeDadosRun(val run: AppRun) {

    /**
     * From the launcher to tab 4 ("Carteira"), once it shows the user's wallet (read from the
     * stand-in) and the app has stored the account's gov.br level, which the join button checks.
     */
    fun openTab(cpf: String): MainActivity {
        val main = run.signIn(cpf)
        run.levelStored()
        run.tap(main.findViewById(R.id.nav_carteira))
        val wallet = main.findViewById<View>(R.id.cardWallet)
        run.until("the data wallet's card") { wallet.isShown && wallet.hasOnClickListeners() }
        return main
    }

    /** Tab 4's data wallet card of a joined wallet: the wallet's menu. */
    fun openMenu(cpf: String): WalletDataMenuActivity {
        val main = openTab(cpf)
        run.tap(main.findViewById(R.id.cardWallet))
        return run.followTo(WalletDataMenuActivity::class.java)
    }

    /** The toolbar's Up arrow. */
    fun up(screen: Activity) {
        val toolbar = screen.findViewById<Toolbar>(R.id.toolbar)
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }.first { it is ImageButton }
        run.tap(arrow)
    }

    /**
     * Runs the main thread frame by frame (the clock moves on 16 ms a time, so a Compose screen
     * recomposes) while the network answers, until [done] or 90 s of real time.
     */
    fun frames(what: String, done: () -> Boolean) {
        val end = System.nanoTime() + 90_000_000_000L
        while (System.nanoTime() < end) {
            run.wait(Duration.ofMillis(16))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("still waiting for: $what")
    }

    /** Waits until a Compose screen shows [text]. */
    fun waitFor(compose: ComposeTestRule, text: String) {
        frames("\"$text\" on screen") { compose.onAllNodesWithText(text).fetchSemanticsNodes().isNotEmpty() }
    }

    /**
     * Taps the Compose control showing [text] (the first, when several do), as the user does; with
     * -Dscreens=true the screen (and a sheet over it) is kept before the tap, as [AppRun.tap] does.
     */
    fun click(compose: ComposeTestRule, screen: Activity, text: String) {
        waitFor(compose, text)
        run.keep(screen.window.decorView)
        val control = hasText(text) and hasClickAction()
        frames("a control \"$text\"") { compose.onAllNodes(control).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(control)[0].performClick()
        run.wait(Duration.ofMillis(500))
    }
}
