/*
 * Runs the signing step of a vehicle transfer through an OAuth authorization-code flow, then hands
 * off to the conclusion screen. onCreate reads the transfer extras and, if the stored token is
 * valid, calls assinaturaDoc2, which opens the authorization request with a completion
 * PendingIntent that targets this same activity. The redirect that reaches onNewIntent has its
 * code extracted and sent to viewModel.getAssinarAtpve. The observer registered in addObservables
 * then navigates to ConclusaoActivity, shows a session-expired overlay and logs out, or shows an
 * error dialog. codigoTransferenciaVeiculo, isComprador and veiculo are set in onCreate and read
 * by these later callbacks.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.ConfiabilidadesDAO
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmarAssinaturaBinding
import br.gov.sp.prodesp.pptdigital.model.transf.assinarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.estadoBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlinx.coroutines.launch

import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.EndSessionRequest
import net.openid.appauth.ResponseTypeValues

class ConfirmarAssinaturaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfirmarAssinaturaBinding
    /**
     * Buyer flag. It picks the body value sent when signing ("6" for buyer, "7" otherwise) and
     * which set of extras is passed to ConclusaoActivity.
     */
    private var isComprador: Boolean = false
    /**
     * Comes from a required extra and is reused for the sign call, the state update and the extras
     * sent to ConclusaoActivity.
     */
    private var codigoTransferenciaVeiculo: String = ""
    /**
     * Assigned only when isComprador is false and read only in the non-buyer success branch, so
     * touching it for a buyer would throw UninitializedPropertyAccessException.
     */
    lateinit var veiculo: obterTransf
    private var estado = 0
    /**
     * Defaults to 0 when the extra is absent. A value of 5 skips the state update after a
     * successful seller signature.
     */
    private var origem = 0

    /**
     * Invoked by the reauthenticate launcher with true only when the launched activity returned
     * RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Created on first access and scoped to this activity, so onNewIntent calls the same instance
     * that addObservables observes.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmar_assinatura)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)
        supportActionBar?.setDisplayShowTitleEnabled(false)
        carregar(false)

        // The `!!` makes the transfer code and the extras bundle mandatory. Starting this screen
        // without them throws a NullPointerException in onCreate.
        codigoTransferenciaVeiculo = intent.extras!!.getString("PARAM_COD_TRANSF_VEIC")!!
        isComprador = intent.extras!!.getBoolean("PARAM_COMPRADOR")
        origem = intent.extras!!.getInt("PARAM_ORIGEM",0)

        if (!isComprador) {
            // Required only for sellers, because only the seller success path forwards the vehicle
            // to ConclusaoActivity.
            veiculo = intent.extras!!.getParcelable("PARAM_VEICULO")!!
        }
            // An invalid token sends the user to LoginInfoActivity and clears the stored token.
            // This activity is not finished, so it stays on the back stack.
            if (LoginDao(application).tokenIsValid()) {
                assinaturaDoc2()
            } else {
                startActivity(Intent(this, LoginInfoActivity::class.java))
                LoginDao(application).accessToken = null
            }
        // Observers are attached after the authorization flow starts. The sign result can only
        // arrive after the redirect, so no result is missed.
        addObservables()

        binding.imgFechar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Showing the loader returns early when it is already visible, while hiding always applies.
     * Two calls to carregar(true) in a row leave one visible loader, and carregar(false) hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservables() {

        // Receives each sign result; null emissions are ignored. The loader is hidden before the
        // result code is examined.
        viewModel.getAssinarAtpveObservables().observe(this, Observer {
            it?.also {
                carregar(false)

                // Both `in` checks are inclusive ranges over DesenvService.ResultCode values, so
                // any code between SUCESS and NOCONTENT counts as success.
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        // Within each branch isComprador is fixed, so PARAM_ESTADO is always 7 in
                        // the seller branch and 6 in the buyer branch.
                        if (!isComprador){
                            if (origem!=5){
                                // The state update is not awaited, and its observer does nothing,
                                // so navigation proceeds regardless of its outcome.
                                viewModel.getAtualizarEstado(codigoTransferenciaVeiculo, estadoBody("8"))
                            }

                            // LoginDao(application).user must be non-null here, or the `!!` on cpf
                            // throws.
                            startActivity(
                                Intent(this, ConclusaoActivity::class.java).putExtra(
                                    "PARAM_COD_TRANSF_VEIC",
                                    codigoTransferenciaVeiculo
                                )
                                    .putExtra(
                                        "PARAM_COD_DESTINATARIO",
                                        LoginDao(application).user!!.cpf
                                    )
                                    .putExtra("PARAM_COMPRADOR", isComprador)
                                    .putExtra("PARAM_NOTIF", intent.extras!!.getBoolean("PARAM_NOTIF"))
                                    .putExtra(
                                        "PARAM_ESTADO",
                                        if (!isComprador) 7 else 6
                                    )
                                    .putExtra("PARAM_ASSINATURA", true)
                                    .putExtra("PARAM_VEICULO", veiculo))
                        }
                        else{
                            // The buyer branch sends the same extras minus PARAM_VEICULO, because
                            // veiculo is never assigned for buyers.
                            startActivity(
                                Intent(this, ConclusaoActivity::class.java).putExtra(
                                    "PARAM_COD_TRANSF_VEIC",
                                    codigoTransferenciaVeiculo
                                )
                                    .putExtra(
                                        "PARAM_COD_DESTINATARIO",
                                        LoginDao(application).user!!.cpf
                                    )
                                    .putExtra("PARAM_COMPRADOR", isComprador)
                                    .putExtra("PARAM_NOTIF", intent.extras!!.getBoolean("PARAM_NOTIF"))
                                    .putExtra(
                                        "PARAM_ESTADO",
                                        if (!isComprador) 7 else 6
                                    )
                                    .putExtra("PARAM_ASSINATURA", true))
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // For token-related result codes, an analytics event is tracked by role, a
                        // non-cancelable full-screen overlay is shown, and after 3 seconds the
                        // overlay is dismissed and startSair logs out.
                        if(isComprador){
                            FirebaseTrack.track("Tdv_comprador_ass")
                        }
                        else{
                            FirebaseTrack.track("Tdv_vendedor_ass")
                        }

                        val alertDialog = AlertDialog.Builder(
                            this,
                            R.style.FullScreenTransparentAlert
                        )
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()
                        // The executor's single thread runs the delayed task. shutdown right after
                        // schedule does not cancel it, because a ScheduledThreadPoolExecutor by
                        // default still runs delayed tasks queued before shutdown.
                        val executor =
                            Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                // If the activity is finishing or destroyed before the 3 seconds
                                // elapse, neither the dismiss nor the logout happens.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                alertDialog.dismiss()
                                startSair()
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        // Replaces any earlier listener with one that ignores the reauthentication
                        // result.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                            }

                        }
                    }
                    else -> {
                        if(isComprador){
                            FirebaseTrack.track("Tdv_comprador_ass")
                        }
                        else{
                            FirebaseTrack.track("Tdv_vendedor_ass")
                        }
                        carregar(false)
                        try {
                            // The message is parsed as ErrorResponseTransf JSON. If parsing fails
                            // or detail is null, the `!!` below throws and the catch shows the
                            // generic error text instead.
                            val error = Gson().fromJson(
                                it.message,
                                ErrorResponseTransf::class.java
                            )
                            // The error is reported before the dialog is shown. In both paths,
                            // closing the dialog finishes this activity.
                            Utils.reportCustomError(
                                it.resultCode!!,
                                error.error.message,
                                error.error.detail!!
                            )

                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                error.error.detail,
                                getString(R.string.fechar),
                                { finish() }
                            )

                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { finish() }
                            )
                        }
                    }
                }
            }
        })

        viewModel.atualizarEstadoObservables.observe(this, Observer {
        })


    }
    /**
     * Authorization goes to ASSINADOR_TDV and token exchange to the LOGIN token endpoint, using
     * this hand-built configuration rather than the discovered one.
     */
    fun assinaturaDoc2(){

        // Configuração montada com o endpoint do assinador; é ela que vai para a requisição
        val serviceConfiguration: AuthorizationServiceConfiguration? = AuthorizationServiceConfiguration(
            BaseUrl.ASSINADOR_TDV.toUri(),
            "${BaseUrl.LOGIN}/protocol/openid-connect/token".toUri())
        // Discovery on LOGIN acts only as a gate: its configuration result is discarded, and an
        // error shows a dialog and stops the flow.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            BaseUrl.LOGIN.toUri()
        ) { _, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    this
                )
                return@fetchFromIssuer
            }
            val clientId = BaseUrl.CLIENT_ID_ASSINATURA_TDV
            // This redirect must match the prefix that AuthWebViewClient checks. It carries the
            // code that onNewIntent extracts.
            val redirectUri = "spgovbr://localhost/appspgovbr/iti/oauth_redirect.html".toUri()
            val builder = AuthorizationRequest.Builder(
                serviceConfiguration!!,  // the authorization service configuration
                clientId,  // the client ID, typically pre-registered and static
                ResponseTypeValues.CODE,  // the response_type value: we want a code
                redirectUri
            )  // the redirect URI to which the auth response is sent
            // Requests the "sign" scope. The extra parameter is sent along with the authorization
            // request.
            val authRequest = builder
                .setScope("sign")
                .setAdditionalParameters(Collections.singletonMap("prefersEphemeralSession", "false"))
                .build()
            val authService = AuthorizationService(this)
            // From Android 12 (API 31, S), a PendingIntent must declare mutability. FLAG_MUTABLE
            // lets the authorization response be filled into the completion intent when it is
            // sent.
            val flags = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
            // With request code 0 and FLAG_UPDATE_CURRENT, an existing matching PendingIntent for
            // this activity is reused with updated extras, not duplicated.
            val completionIntent = PendingIntent.getActivity(this, 0, Intent(this, ConfirmarAssinaturaActivity::class.java), flags)

            authService.performAuthorizationRequest(authRequest, completionIntent)
            authService.dispose()
        }

    }
    /**
     * Clears the stored user before contacting the server. If discovery fails, the user stays
     * cleared but the access token and preferences are kept.
     */
    fun startSair() {
        LoginDao(application).user = null

        AuthorizationServiceConfiguration.fetchFromIssuer(BaseUrl.LOGIN.toUri()) { configuration, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    this
                )
                return@fetchFromIssuer
            }

            // Reached only when ex is null. accessToken must still be present, since its id_token
            // is sent as the hint.
            val endSessionRequest = EndSessionRequest.Builder(configuration!!)
                .setIdTokenHint(LoginDao(application).accessToken!!.id_token)
                .setPostLogoutRedirectUri("spgovbr://localhost/logout-callback".toUri())
                .setAdditionalParameters(
                    mapOf(
                        Pair("client_id", BaseUrl.CLIENT_ID)
                    )
                )
                .build()

            val authService = AuthorizationService(this)

            val pendingFlags =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT else PendingIntent.FLAG_UPDATE_CURRENT
            // Completion opens LoginInfoActivity and cancellation opens MainActivity. They share
            // request code 0 but target different components, so they are separate PendingIntents.
            authService.performEndSessionRequest(
                endSessionRequest,
                PendingIntent.getActivity(this,0,Intent(this,
                    LoginInfoActivity::class.java),pendingFlags),
                PendingIntent.getActivity(this,0,
                    Intent(this, MainActivity::class.java),pendingFlags))
            authService.dispose()

            LoginDao(application).accessToken = null
            // Wipes the entire "FOTO_USUARIO" preferences file, not only a photo entry.
            prefs.edit().clear().apply()
            // Clearing ConfiabilidadesDAO runs in a coroutine tied to this activity's lifecycle.
            // finishAffinity then closes this task's activities.
            lifecycleScope.launch {
                ConfiabilidadesDAO.getInstance(this@ConfirmarAssinaturaActivity).clearAll()
            }
            finishAffinity()
        }

    }

    /**
     * Registered as a property initializer, which satisfies the rule that
     * registerForActivityResult be called before the activity is STARTED.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }
    /**
     * Created on first use, which is in startSair.
     */
    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("FOTO_USUARIO", Context.MODE_PRIVATE)
    }
    /**
     * Holds the last authorization code extracted in onNewIntent.
     */
    private var codeRedirect:String = ""
    private var codigoAnexoAtpve:String = ""

    /**
     * The sign call proceeds only when the intent has data, AppAuth reports no exception, a
     * response can be built, and Utils.checkExternalURL accepts the URL.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent != null && intent.data != null) {
            val authorizationResponse = AuthorizationResponse.fromIntent(intent)
            val authorizationException = AuthorizationException.fromIntent(intent)
            if ((authorizationException == null) &&
                (authorizationResponse != null) &&
                (Utils.checkExternalURL(intent.data.toString()))) {

                try {
                    carregar(true)
                    // If the URL has no code parameter, the `!!` throws. The exception is caught
                    // and printed, and no sign call is made.
                    codeRedirect = extractCodeFromIntent(intent.data.toString())!!
                    // The body value follows the role: "6" for a buyer, "7" for a seller. The
                    // result arrives through the observer in addObservables.
                    viewModel.getAssinarAtpve(codigoTransferenciaVeiculo,codeRedirect,assinarAtpveBody(if (isComprador) "6" else "7"))
                } catch (e: Exception) {
                    // Captura outros erros
                    println("Erro ao processar a URL: ${e.message}")
                }
            }
        }
    }


    /**
     * Returns the text after the first "code=" up to the next "&" or end of string, or null if
     * there is none. For "...?code=abc123&state=xy" it returns "abc123". Because the match can
     * start anywhere, "session_code=z" would also yield "z".
     */
    fun extractCodeFromIntent(intentText: String): String? {
        // Usar expressão regular para encontrar a parte "code=" na string
        val regex = Regex("""code=([^&]+)""")
        val matchResult = regex.find(intentText)

        // Retornar o código, se encontrado
        return matchResult?.groupValues?.get(1)
    }

    /**
     * A WebViewClient that intercepts page loads whose URL starts with the signing redirect URI,
     * so the WebView does not navigate to that custom-scheme address.
     */
    inner class AuthWebViewClient : WebViewClient() {

        override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
            if (url != null) {
                if (url.startsWith("spgovbr://localhost/appspgovbr/iti/oauth_redirect.html")) {
                    val token = extractTokenFromUrl(url)
                    handleToken(token)
                    val userId = Uri.parse(url).getQueryParameter("userId")
                    return true // Indica que a app processou a URL
                }
            }
            return false // Indica que o WebView deve processar a URL como normalmente faria
        }

        private fun extractTokenFromUrl(url: String): String {
            // Ainda não extrai o token da URL; retorna um valor fixo
            return "sample_token"
        }

        private fun handleToken(token: String) {
        }
    }
}
