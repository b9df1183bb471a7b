/*
 * Tests that LoginDao accepts a stored session only when an attestation has been set and the
 * access token's exp claim is still in the future. The jwt helper builds tokens with a chosen
 * expiry, so each case can pick a live or a lapsed one. The tests set Attestation and assign
 * accessToken in different orders, then read back exp, the header token and tokenIsValid.
 */
package br.gov.sp.prodesp.pptdigital.dao

import android.app.Application
import android.util.Base64
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Attestation
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** The stored session: a token counts only with an attestation and before the expiry read from its claims. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35], application = Application::class)
class LoginDaoTest {

    private lateinit var app: Application
    private lateinit var dao: LoginDao

    @Before
    fun setUp() {
        app = RuntimeEnvironment.getApplication()
        dao = LoginDao(app)
    }

    private fun jwt(expSeconds: Long): String {
        // Each part is URL-safe Base64 with no padding and no line wrapping, which is the JWT
        // encoding.
        fun part(json: String) = Base64.encodeToString(json.toByteArray(), Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
        // Only the exp and sub claims carry data, and the signature part is a fixed placeholder.
        return part("{\"alg\":\"HS256\",\"typ\":\"JWT\"}") + "." + part("{\"exp\":$expSeconds,\"sub\":\"cid-1\"}") + "." + part("sig")
    }

    @Test
    fun tokenIsValidUntilTheExpiryInItsClaims() {
        Attestation.set(app, "attestation-token")
        // The exp claim is in seconds, one hour ahead. For example, now 1,700,000,000 s gives exp
        // 1,700,003,600, and the DAO reports it as 1,700,003,600,000 ms.
        val exp = System.currentTimeMillis() / 1000 + 3600
        val token = jwt(exp)

        dao.accessToken = Login(id_token = "id", access_token = token)

        assertEquals(exp * 1000, dao.accessToken!!.exp)
        // The raw access token is prefixed with the Bearer scheme.
        assertEquals("Bearer $token", dao.token)
        assertTrue(dao.tokenIsValid())

        // A token that expired a minute ago fails even though the attestation is still set.
        dao.accessToken = Login(id_token = "id", access_token = jwt(System.currentTimeMillis() / 1000 - 60))
        assertFalse(dao.tokenIsValid())
    }

    @Test
    fun withoutAttestationOrTokenThereIsNoValidSession() {
        // No attestation has been set yet, so an unexpired token is still not a valid session.
        dao.accessToken = Login(id_token = "id", access_token = jwt(System.currentTimeMillis() / 1000 + 3600))
        assertFalse(dao.tokenIsValid())

        Attestation.set(app, "attestation-token")
        dao.accessToken = null
        assertNull(dao.accessToken)
        // After the token is cleared, token yields an empty string, not a bare "Bearer " prefix.
        assertEquals("", dao.token)
        assertFalse(dao.tokenIsValid())
    }
}
