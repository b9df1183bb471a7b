/*
 * Runs the sign-in screen with AppAuth. If a stored token is still valid and no reauthentication
 * is requested, it goes straight to MainActivity. Otherwise the button checks connectivity and
 * Google Play Services, fetches the issuer's OpenID configuration and opens an authorization-code
 * request in a browser, with a PendingIntent that targets this same activity. The result is
 * handled in onNewIntent, which merges it into the AuthState held by LoginDao, runs attestation
 * when none is stored and then calls startTokenExchange. That method saves the tokens and opens
 * LoginCheckActivity, or attests once and replays the button click. carregar swaps the button and
 * the progress spinner at each step.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.login

import android.Manifest
import android.app.AlertDialog
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLoginInfoBinding
import br.gov.sp.prodesp.pptdigital.model.login.Login
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.dynatrace.android.agent.Dynatrace
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.GoogleApiAvailability
import com.google.firebase.crashlytics.FirebaseCrashlytics

import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthState
import net.openid.appauth.AuthorizationException
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationResponse
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.browser.AnyBrowserMatcher

class LoginInfoActivity : AppCompatActivity() {
    private val REQUEST_CODE = 100
    /**
     * Set once an attestation has been started because a token exchange returned no response; the
     * next such failure shows an error instead of attesting again, and clears the flag.
     */
    var attested = false

    lateinit var binding: ActivityLoginInfoBinding

    /**
     * Kept as a field so an earlier instance can be disposed before a new request and in
     * onDestroy.
     */
    private var authService: AuthorizationService? = null

    /**
     * Registered as a property initializer, so it is registered before the activity starts, which
     * the Activity Result API requires; the grant result is ignored.
     */
    private val notificationPermissionResult = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_info)

        // Starts in the idle state: button visible, spinner hidden.
        carregar(false)

        // The REAUTHENTICATE extra skips the stored-token shortcut, so the user goes through a
        // full login even when LoginDao reports a valid token.
        if (!intent.getBooleanExtra("REAUTHENTICATE", false)) {
            if (LoginDao(application).tokenIsValid()) {
                startActivity(Intent(this, MainActivity::class.java))
                finish()
                return
            }
        }

        binding.flButton.setOnClickListener { v ->
            FirebaseTrack.track("Login1")

            // Without connectivity the discovery fetch would fail, so the tap stops here with a
            // dialog and the spinner is never shown.
            if (!Utils.isOnline(application)) {
                AlertDialog.Builder(this)
                    .setTitle(getString(R.string.erro_conexao))
                    .setMessage(getString(R.string.falha_conexao))
                    .setPositiveButton(getString(R.string.fechar), null)
                    .show()
                return@setOnClickListener
            }

            val googleApiAvailability = GoogleApiAvailability.getInstance()
            val status = googleApiAvailability.isGooglePlayServicesAvailable(this)

            // Any status other than SUCCESS aborts the tap: resolvable problems get Play Services'
            // own dialog, and all others get a static message.
            if (status != ConnectionResult.SUCCESS) {
                if (googleApiAvailability.isUserResolvableError(status)) {
                    googleApiAvailability.getErrorDialog(this, status, 10)!!.show()
                } else {
                    Alert.showDialogSimples("Para utilizar o poupatempo digital você precisa atualizar para a ultima versão do Google Play Services", this)
                }
                return@setOnClickListener
            }

            // The spinner hides the button before the asynchronous discovery starts, so the user
            // cannot tap again while it is in flight.
            carregar(true)
            // Downloads the issuer's discovery document asynchronously; the callback receives
            // either a configuration or an exception, never both.
            AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(BaseUrl.LOGIN)) { serviceConfiguration, ex ->
                if (ex != null) {
                    // On a discovery failure the error is only logged to Crashlytics, tagged with
                    // the stored user's cpf when there is one, and the button is restored; no
                    // dialog is shown.
                    FirebaseCrashlytics.getInstance().recordException(ex)
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("LogApp LoginInfoActivity-1", ex.message!!)
                    Log.e("LoginInfoActivity", "failed to fetch configuration", ex)

                    if (LoginDao(application).user != null) {
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                    }

                    carregar(false)
                    return@fetchFromIssuer
                }

                // Authorization-code flow: the browser later returns the code to this
                // custom-scheme redirect URI, and AppAuth then fires the PendingIntent below.
                val authRequestBuilder = AuthorizationRequest.Builder(
                    serviceConfiguration!!,
                    BaseUrl.CLIENT_ID,
                    "code",
                    Uri.parse("spgovbr://localhost/login-callback")
                )
                val additionalParameters = mutableMapOf<String, String>()
                // Sent as an extra query parameter of the authorization request, exactly as given.
                additionalParameters["prefersEphemeralSession"] = "false"
                authRequestBuilder.setAdditionalParameters(additionalParameters)

                val authScopes = arrayListOf<String>()
                authScopes.add("openid")
                authScopes.add("email")
                authScopes.add("profile")
                authScopes.add("phone")
                authScopes.add("govbr_confiabilidades")
                authScopes.add("govbr_empresa")
                authScopes.add("phone")
                authScopes.add("offline_access")
                authScopes.add("api:sggd.sp.gov.br-portal:search")
                authScopes.add("api:detran.vistorias.read")
                authScopes.add("api:detran.veiculos.read")
                authScopes.add("api:cdesp.bcadastro.fisica.cpf.search")
                authScopes.add("api:confirma:decisao:read")
                authScopes.add("api:confirma:decisao:write")
                authScopes.add("api:sggd.sp.gov.br.cxpostal.user")
                authScopes.add("api:sggd.sousp.cxpostal.admin")
                authScopes.add("api:sefaz.ipvapix.qrcode.read")
                authScopes.add("api:integrador.ses-carreta")
                authScopes.add("api:integrador.arh.vinculos")
                authScopes.add("api:integrador.ses-nicotina")
                authScopes.add("api:integrador.bcadastro")
                authScopes.add("api:integrador.ses-transplante")
                authScopes.add("api:detran.multas.search")
                authScopes.add("api:detran.veiculos.search")
                authScopes.add("api:integrador.ppt-proativos")
                authScopes.add("api:integrador.ses-unidades")
                authScopes.add("api:integrador.ses-agendamento-mamografia")
                authScopes.add("api:integrador.ses-onco")
                authScopes.add("api:integrador.ses-questionarios")
                authScopes.add("api:integrador.ses-certificado-vacinacao-covid")
                authScopes.add("AgendaSP.Search")
                authScopes.add("AgendaSP.Upsert")
                authScopes.add("api:integrador.ses-questionarios")
                authScopes.add("api:sggd:avaliasp")
                authScopes.add("api:integrador.cidades")
                authScopes.add("api:integrador.wallet-dados.wallets.read")
                authScopes.add("api:integrador.wallet-dados.wallets.write")
                authScopes.add("api:confirma:decisao:read")
                authScopes.add("api:confirma:decisao:write")
                authScopes.add("api:confirma:cadastro:read")
                authScopes.add("api:confirma:termo:read")
                authScopes.add("api:crv-documentos.search")
                authScopes.add("api:cdesp.bcadastro.juridica.cnpj.search")
                authScopes.add("api:detran.transferencia.upsert")
                authScopes.add("api:cidadessp.falacidades.manifestacoes.read")
                authScopes.add("api:cidadessp.falacidades.manifestacoes.create")
                authScopes.add("api:cidadessp.falacidades.municipios.read")
                authScopes.add("api:cidadessp.falacidades.tipomanifestacao.read")
                authScopes.add("api:cidadessp.falacidades.tipoocorrencia.read")
                authScopes.add("api:detran-taxas.search")
                authScopes.add("api:integrador.wallet-dados.acessos.read")
                authScopes.add("api:cidadessp.falacidades.solicitacoes.create")
                authScopes.add("api:cidadessp.falacidades.solicitacoes.read")

                // OAuth expects a single space-separated scope string, so the list is joined with
                // spaces in insertion order.
                authRequestBuilder.setScope(authScopes.joinToString(" "))
                val authRequest = authRequestBuilder.build()


                // AnyBrowserMatcher lets AppAuth use whichever browser or custom tab is installed.
                val appAuthConfiguration = AppAuthConfiguration.Builder()
                    .setBrowserMatcher(AnyBrowserMatcher.INSTANCE)
                    .build()

                // From Android 12 (API S) a PendingIntent must declare mutability; FLAG_MUTABLE
                // lets AppAuth attach the response extras when it fires the intent, and
                // FLAG_UPDATE_CURRENT refreshes any matching PendingIntent already held.
                val pendingIntentFlags: Int =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
                    else PendingIntent.FLAG_UPDATE_CURRENT

                try {
                    // The same intent receives both the completion and the cancellation result
                    val pendingIntent = PendingIntent.getActivity(
                        this,
                        0,
                        Intent(this, LoginInfoActivity::class.java),
                        pendingIntentFlags
                    )
                    // A repeated tap replaces the service from the earlier attempt, so at most one
                    // instance is held.
                    authService?.dispose()
                    authService = AuthorizationService(this, appAuthConfiguration)
                    // Passing the same intent twice means success and cancellation both arrive in
                    // onNewIntent, which tells them apart by the extras AppAuth adds.
                    authService!!.performAuthorizationRequest(
                        authRequest,
                        pendingIntent,
                        pendingIntent
                    )
                } catch (ex: Exception) {
                    // Any exception thrown while building or launching the request ends in a
                    // generic connection alert, and the button comes back.
                    val message = if (!ex.message.isNullOrEmpty()) ex.message!! else "no message"
                    if (LoginDao(application).user != null) {
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                    }
                    FirebaseCrashlytics.getInstance().log("LogApp LoginInfoActivity $message")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("LogApp LoginInfoActivity-2", "$message")
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey("LogApp LoginInfoActivity", "$message")

                    Utils.createAlertDefaultView(this@LoginInfoActivity, getString(R.string.erro_conexao),getString(R.string.falha_conexao), getString(R.string.fechar), { })
                    carregar(false)
                }
            }
        }

        // Runs only when the stored-token shortcut was not taken, because that path returns
        // earlier.
        getNotificationPermission()
    }

    private fun getNotificationPermission() {

        val notificationManager =
            getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

        // The runtime POST_NOTIFICATIONS permission exists only from API 33 (TIRAMISU), and it is
        // requested only while notifications are disabled.
        if (!notificationManager.areNotificationsEnabled() && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            notificationPermissionResult.launch(Manifest.permission.POST_NOTIFICATIONS)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)

        // An intent with no data URI carries nothing to parse, so it only restores the idle state.
        if (intent == null || intent.data == null) {
            carregar(false)
            return
        }

        // Both values are read from the intent's extras; a successful redirect yields a response
        // and no exception.
        val resp = AuthorizationResponse.fromIntent(intent)
        val ex = AuthorizationException.fromIntent(intent)

        if (ex == null && resp != null) {
            // Loads the persisted AuthState, or starts a new one, then folds in the authorization
            // response and saves it before the token exchange reads it.
            val state = LoginDao(application).authState ?: AuthState()
            state.update(resp, ex)
            LoginDao(application).authState = state

            // Attestation runs only when none is stored, and the exchange starts only if its
            // listener reports true.
            if (Attestation.getNullable(application) == null) {
                Attestation.startAttestation(this,
                    object : OnListener<Boolean> {
                        override fun on(t: Boolean) {
                            if (t) startTokenExchange(resp)
                        }
                    })
            } else {
                startTokenExchange(resp)
            }

        } else {
            // Reported to Dynatrace with a message that says whether an exception arrived or the
            // response was simply missing.
            if (ex != null) Dynatrace.reportError("onNewIntent ex != null", ex)
            else Dynatrace.reportError("onNewIntent resp==null", 555)

            FirebaseCrashlytics.getInstance()
                .recordException(ex ?: Exception("AuthorizationResponse is null"))
            AlertDialog.Builder(this)
                .setMessage("Erro ao logar, tente novamente!")
                .setPositiveButton("Entendi", null)
                .show()

            if (ex != null) {
                FirebaseCrashlytics.getInstance().log("LogApp LoginInfoActivity ${ex.message}")
                if (LoginDao(application).user != null) {
                    FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).user!!.cpf)
                }
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp LoginInfoActivity", ex.message ?: "no message")
            }
            Log.e("LoginInfoActivity", "e", ex)

            // Brings the button back so the user can retry after closing the dialog.
            binding.btnLogin.visibility = View.VISIBLE
            carregar(false)
        }
    }

    override fun onDestroy() {
        // Releases AppAuth's browser connection held by the authorization service.
        authService?.dispose()
        super.onDestroy()
    }

    /**
     * true shows the spinner and hides the button, and false does the reverse. A true call while
     * the spinner is already visible returns at once; for example, a second carregar(true) during
     * discovery changes nothing.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.progress.visibility == View.VISIBLE) return
        binding.btnLogin.visibility = if (isCarregar) View.GONE else View.VISIBLE
        binding.progress.visibility = if (isCarregar) View.VISIBLE else View.GONE

    }


    /**
     * Uses its own AuthorizationService, disposed first thing in the callback, to exchange the
     * authorization code for tokens; resp2 is the token response or null.
     */
    fun startTokenExchange(resp1: AuthorizationResponse) {
        val tokenService = AuthorizationService(this)
        tokenService.performTokenRequest(resp1.createTokenExchangeRequest()) {resp2, ex ->
            tokenService.dispose()

            resp2?.let {
                // The token response is merged into the same persisted AuthState that onNewIntent
                // updated, then saved back.
                val state = LoginDao(application).authState ?: AuthState()

                state.update(resp2, ex)
                LoginDao(application).authState = state

                if (resp2.accessToken != null) {
                    // The id token and access token are stored as a Login before
                    // LoginCheckActivity opens; finish() removes this screen from the back stack.
                    val login =
                        Login(resp2.idToken, resp2.accessToken)
                    LoginDao(application).accessToken = login

                    startActivity(Intent(this, LoginCheckActivity::class.java))
                    finish()

                } else {
                    // A response without an access token clears the saved AuthState, so the next
                    // attempt starts from a fresh state.
                    FirebaseCrashlytics.getInstance()
                        .setCustomKey(
                            "LogApp startTokenExchange",
                            "accessToken is NULL ${if (ex != null && ex.message != null) ex.message else "no message"}"
                        )
                    LoginDao(application).authState = null
                    AlertDialog.Builder(this)
                        .setMessage("Erro ao logar, tente novamente!")
                        .setPositiveButton("Entendi", null)
                        .show()

                    binding.btnLogin.visibility = View.VISIBLE
                    carregar(false)
                }


            }
                ?: run {
                    // Without a token response, attest once and retry the login; a second failure is shown to the user
                    if(attested){
                        // Second failure in a row: show the error, restore the button and reset
                        // the flag, so a later failure can attest again.
                        AlertDialog.Builder(this)
                            .setMessage("Erro ao logar, tente novamente!")
                            .setPositiveButton("Entendi", null)
                            .show()

                        binding.btnLogin.visibility = View.VISIBLE
                        carregar(false)

                        attested = false
                    } else {
                        // The listener sets attested whatever t is, then replays the button
                        // handler from its connectivity check. Trace: first null response with
                        // attested false → attest → attested true → full login again → second null
                        // response → dialog, attested false.
                        Attestation.startAttestation(this, object : OnListener<Boolean>{
                            override fun on(t: Boolean) {
                                attested = true
                                binding.flButton.performClick()
                            }

                        })
                    }
                }

        }

    }

}
