/*
 * Checks what the mailbox view model exposes, under Robolectric and against a local server. Each
 * test first swaps LiveData's executor, starts and resets the server, and signs in through the
 * authorization-code flow, storing the tokens and an attestation. It then asks the view model for
 * messages and polls until its LiveData holds a value. One test expects three ids in a fixed order
 * and a single GET; the other expires the tokens first and expects 401 with no data.
 */
package br.gov.sp.prodesp.pptdigital.ui.viewmodel.caixa_postal

import android.net.Uri
import android.os.Looper
import androidx.arch.core.executor.ArchTaskExecutor
import androidx.arch.core.executor.TaskExecutor
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.util.Attestation
import com.google.gson.JsonParser
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import standin.StandInServer

/** The mailbox list as its screen is told: the user's messages, or the backend's refusal of an expired session. */
@RunWith(RobolectricTestRunner::class)
@Config(sdk = [35])
class CaixaPostalViewModelTest {

    private lateinit var server: StandInServer
    /**
     * A getter, so each use reads the current application; the cast throws if the test application
     * is not an SpGovApplication.
     */
    private val app get() = RuntimeEnvironment.getApplication() as SpGovApplication

    @Before
    fun setUp() {
        // On a phone Retrofit answers on the main thread; on the test JVM it answers on OkHttp's thread,
        // so LiveData is told that thread is the main one (as androidx's InstantTaskExecutorRule does).
        ArchTaskExecutor.getInstance().setDelegate(object : TaskExecutor() {
            override fun executeOnDiskIO(runnable: Runnable) = runnable.run()
            override fun postToMainThread(runnable: Runnable) = runnable.run()
            override fun isMainThread() = true
        })
        server = StandInServer.start()
        server.reset()
        signIn()
    }

    @After
    fun tearDown() = ArchTaskExecutor.getInstance().setDelegate(null)

    /** The tokens the sign-in screen stores after the code exchange (and the attestation the splash stores). */
    private fun signIn() {
        val redirect = "spgovbr://localhost/login-callback"
        // The URI that browse returns is parsed only for its code query parameter, which the next
        // step exchanges.
        val back = Uri.parse(server.browse("${BaseUrl.LOGIN}/protocol/openid-connect/auth?client_id=${BaseUrl.CLIENT_ID}" +
                "&response_type=code&scope=openid&state=s1&redirect_uri=$redirect"))
        // The !! fails setup outright if the redirect carries no code.
        val form = FormBody.Builder().add("grant_type", "authorization_code").add("code", back.getQueryParameter("code")!!)
            .add("client_id", BaseUrl.CLIENT_ID).add("redirect_uri", redirect).build()
        // This is a synchronous call on the test thread, and use closes the response after its
        // body is read.
        val reply = OkHttpClient().newCall(Request.Builder()
            .url("${BaseUrl.LOGIN}/protocol/openid-connect/token").post(form).build()).execute().use { it.body!!.string() }
        val tokens = JsonParser.parseString(reply).asJsonObject
        LoginDao(app).setAccessToken(Login(tokens["id_token"].asString, tokens["access_token"].asString))
        Attestation.set(app, "atestado")
    }

    private fun messagesAsShown(): br.gov.sp.prodesp.pptdigital.model.Response<List<br.gov.sp.prodesp.pptdigital.model.caixa_postal.CaixaPostalMensagensResponse>> {
        val viewModel = CaixaPostalViewModel(app)
        val observable = viewModel.caixaPostalMensagemObservables
        viewModel.getCaixaPostalMensagem()
        val until = System.currentTimeMillis() + 20_000
        // Each pass idles the main looper so posted work runs. If 20 seconds pass with no value,
        // the !! below throws and fails the test.
        while (observable.value == null && System.currentTimeMillis() < until) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        return observable.value!!
    }

    @Test
    fun theSignedInUsersMessagesNewestFirst() {
        val shown = messagesAsShown()
        assertEquals(200, shown.resultCode)
        // The view model must keep this exact order of ids, not just this set.
        assertEquals(listOf("msg-1003", "msg-1001", "msg-1002"), shown.data!!.map { it.id })
        assertEquals(1, server.received("GET", "/caixapostal/mensagens/app/spgovbr").size)
    }

    @Test
    fun anExpiredSessionGivesNoMessagesAndTheServersCode() {
        // The tokens expire after signIn stored them, so the stored access token is now refused.
        server.signIn().expireAccessTokens()
        val shown = messagesAsShown()
        assertEquals(401, shown.resultCode)
        assertNull(shown.data)
    }
}
