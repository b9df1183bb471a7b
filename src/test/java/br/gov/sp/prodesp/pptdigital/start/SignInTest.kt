/*
 * Covers signing in from the launcher through the browser page, and returning with a kept session.
 * The server is told which CPF to sign in as, and the launcher's six seconds are waited out. The
 * stored user is then checked through LoginDao and the greeting against the seeded user. The
 * second test counts issuer POSTs to show that a relaunch with a valid session asks for no token.
 */
package br.gov.sp.prodesp.pptdigital.start

import android.view.View
import android.widget.TextView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import standin.SignIn
import java.time.Duration

/** Signing in through the browser page of the stand-in sign-in server. */
class SignInTest : AppTest() {

    @Test
    fun signingInReachesTheMainScreenHoldingTheUserOfTheToken() {
        val cpf = "31857420950"
        server.signInAs(cpf)

        run.launch()
        // Six seconds pass before followTo, so the launcher has had its full wait before the next
        // screen is looked for.
        run.wait(Duration.ofSeconds(6))
        val info = run.followTo(LoginInfoActivity::class.java)
        run.tap(info.findViewById(R.id.fl_button))
        val main = run.followTo(MainActivity::class.java)

        assertTrue(run.lastPage!!.startsWith(server.baseUrl()))
        val seed = server.data().find("users", "cpf", cpf)
        val user = LoginDao(run.app).user!!
        assertEquals(cpf, user.cpf)
        assertEquals(seed.get("id_cidadao").asString, user.id)
        assertTrue(LoginDao(run.app).tokenIsValid())

        run.until("the greeting") { main.findViewById<TextView>(R.id.tv_ola)?.text?.isNotEmpty() == true }
        val greeting = main.findViewById<TextView>(R.id.tv_ola).text.toString()
        // The expected name is the first word of social_name when that is present and not empty,
        // otherwise of given_name. For example, a two-word social name gives only its first word,
        // matched without regard to case.
        val firstName = (seed.get("social_name")?.asString?.takeIf { it.isNotEmpty() } ?: seed.get("given_name").asString)
            .split(" ").first()
        assertTrue(greeting, greeting.contains(firstName, ignoreCase = true))
    }

    @Test
    fun withAValidSessionTheLauncherGoesStraightToTheMainScreen() {
        server.signInAs("31857420950")
        run.launch()
        run.wait(Duration.ofSeconds(6))
        run.tap(run.followTo(LoginInfoActivity::class.java).findViewById(R.id.fl_button))
        run.followTo(MainActivity::class.java)
        val tokenCalls = server.received("POST", SignIn.ISSUER_PATH).size

        run.launch()
        run.wait(Duration.ofSeconds(6))
        val next = run.nextStarted()
        assertEquals(MainActivity::class.java.name, next.component?.className)
        // An unchanged count of issuer POSTs shows that the second launch reached the main screen
        // on the stored token alone.
        assertEquals(tokenCalls, server.received("POST", SignIn.ISSUER_PATH).size)
    }
}
