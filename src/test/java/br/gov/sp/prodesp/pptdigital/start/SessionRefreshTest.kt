package br.gov.sp.prodesp.pptdigital.start

import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import standin.SignIn
import java.time.Duration

/** A backend refuses the session (401) while the phone still holds it as valid. */
class SessionRefreshTest : AppTest() {

    @Test
    fun a401GoesThroughLoginActivitysRefreshAndTheHomeTabGetsItsData() {
        // A session whose access token lives 55 s: the phone holds it as valid (its exp), while
        // AppAuth already counts it as due for refresh (inside its 60 s margin).
        server.data().`object`("signin").addProperty("access_token_seconds", 55)
        val first = run.signIn("52998224725")
        val firstCategories = first.findViewById<RecyclerView>(R.id.recyclerCategories)
        run.until("the categories") { (firstCategories.adapter?.itemCount ?: 0) > 0 }
        val before = LoginDao(run.app).accessToken!!.access_token
        server.data().`object`("signin").addProperty("access_token_seconds", 3600)

        // The backends stop accepting it; the user opens the app again.
        server.signIn().expireAccessTokens()
        assertTrue(LoginDao(run.app).tokenIsValid())
        run.launch()
        run.wait(Duration.ofSeconds(6))
        run.followTo(MainActivity::class.java)

        val refresh = run.followTo(LoginActivity::class.java)
        assertTrue(refresh.intent.getBooleanExtra(LoginActivity.REFRESH, false))
        val main = run.followTo(MainActivity::class.java)

        val categories = main.findViewById<RecyclerView>(R.id.recyclerCategories)
        run.until("the categories") { (categories.adapter?.itemCount ?: 0) > 0 }
        val after = LoginDao(run.app).accessToken!!.access_token
        assertNotEquals(before, after)
        // Answered at sign-in, refused once the backends dropped the token, answered after the refresh.
        val calls = server.received("GET", "/carta-servicos/censosp/v2/categorias")
        assertEquals(3, calls.size)
        assertEquals(before, calls[1].bearer())
        assertEquals(after, calls[2].bearer())
        assertEquals(1, server.received("POST", SignIn.ISSUER_PATH).count { it.form("grant_type") == "refresh_token" })
    }
}
