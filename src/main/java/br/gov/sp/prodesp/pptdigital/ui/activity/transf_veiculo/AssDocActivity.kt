/*
 * Shows the last step of a vehicle transfer, where the user either signs the document or cancels
 * the sale, and sends the outcome to the next screen. onCreate reads the transfer code, buyer flag
 * and origin from the intent extras. It then draws the step indicator, wires the sign and cancel
 * buttons, and subscribes to the view model's signing and cancellation results. A signing request
 * reaches the view model through onActivityResult, once the OAuth authorization flow started by
 * assinaturaDoc returns a code. A cancellation request comes from the confirmation dialog. Both
 * observers hide the loading overlay and branch on the result code: success moves on, token-range
 * codes show a session-expired screen and relaunch login after three seconds, and any other code
 * shows an error dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAssDocBinding
import br.gov.sp.prodesp.pptdigital.model.transf.assinarAtpveBody
import br.gov.sp.prodesp.pptdigital.model.transf.cancelarTransfVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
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
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher

class AssDocActivity : AppCompatActivity() {
    private lateinit var binding: ActivityAssDocBinding

    /**
     * True when the user is the buyer. It decides where up and back navigation go and whether the
     * signing body carries "6" or "7".
     */
    private var isComprador: Boolean = false
    /**
     * Read together with isComprador to choose between SelecioneOpcaoActivity and
     * HomeTransfCompradorActivity when leaving the screen.
     */
    private var isListaVazia: Boolean = false
    /**
     * Set only when origem is 5. Reading it in any other case throws
     * UninitializedPropertyAccessException, which is why the sign button checks origem before
     * attaching it.
     */
    private lateinit var obterTransf: obterTransf
    /**
     * Defaults to 0 when the extra is absent. The value 5 enables reading the parcelable extra and
     * the analytics events.
     */
    private var origem: Int = 0
    /**
     * Key of the transfer. It is sent with every view model call and forwarded to the following
     * screens; onCreate replaces the empty default.
     */
    private var codigoTransferenciaVeiculo: String = ""
    /**
     * Keeps the AppAuth service alive across the browser round trip, so it can be disposed when a
     * new flow replaces it or in onDestroy.
     */
    private var authorizationService: AuthorizationService? = null

    /**
     * Resolved on first use, after the activity is attached. ViewModelProvider hands back the same
     * instance across configuration changes.
     */
    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    /**
     * Receives whether the reauthentication activity finished with RESULT_OK. Both expired-token
     * branches set it to a listener that does nothing.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity is started, as the Activity Result API requires.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_ass_doc)

        val bottomNavigationView = binding.btvRodape

        val itemSelectedListener = ServicoNavigationItemSelectedListener(this, bottomNavigationView)
        val menu = binding.btvRodape.menu
        val menuVeiculos: MenuItem = menu.findItem(R.id.nav_home)
        menuVeiculos.isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Hides the overlay at start, because carregar(false) always sets GONE whatever the
        // current state.
        carregar(isCarregar = false)

        // The transfer code is mandatory: the two !! throw NullPointerException if the extras or
        // the string are missing. The boolean extras fall back to false when absent.
        codigoTransferenciaVeiculo = intent.extras!!.getString("PARAM_COD_TRANSF_VEIC")!!
        isComprador = intent.extras!!.getBoolean("PARAM_COMPRADOR")
        isListaVazia = intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")
        origem = intent.extras!!.getInt("PARAM_ORIGEM", 0)

        if (origem == 5) {
            obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!
        }

        if(isComprador) {
            carregaStepView()
        } else {
            carregaStepView()
        }

        // Opens ConfirmarAssinaturaActivity with the transfer code and buyer flag. The parcelable
        // transfer is attached as PARAM_VEICULO only for origem 5, the only case where obterTransf
        // is set.
        binding.btnAssinar.setOnClickListener {
            if (origem == 5){
                val intent = Intent(this, ConfirmarAssinaturaActivity::class.java)
                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COMPRADOR", isComprador)

                startActivity(intent.putExtra("PARAM_VEICULO",obterTransf))
            } else {
                startActivity(
                    Intent(this, ConfirmarAssinaturaActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", isComprador)
                )
            }
        }

        // The analytics event is recorded before the dialog opens, so a tap counts even if the
        // user then closes the dialog.
        binding.btnCancelar.setOnClickListener {
            if (origem == 5) {
                FirebaseTrack.track("Tdv_4.0_canc_2")
            }
            alertaCancelamento()
        }

        addObservables()
    }

    override fun onDestroy() {
        // Releases the AppAuth service before super.onDestroy, and clears the reference so it is
        // not disposed twice.
        authorizationService?.dispose()
        authorizationService = null
        super.onDestroy()
    }

    /**
     * Guarded toggle for the full-screen loading overlay. A request to show it while it is already
     * visible returns early; otherwise true sets VISIBLE and false sets GONE. Example:
     * carregar(true) twice leaves one visible overlay, and a single carregar(false) hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * For a buyer, starts SelecioneOpcaoActivity when the list was empty, otherwise
     * HomeTransfCompradorActivity, in a new task with PARAM_NOTIF false. For a seller, it hands
     * off to the back dispatcher. Either way it returns the superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        if (isComprador) {
            if (isListaVazia) {
                startActivity(Intent(this, SelecioneOpcaoActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("PARAM_NOTIF", false))
            } else {
                startActivity(Intent(this, HomeTransfCompradorActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("PARAM_NOTIF", false))
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
        return super.onSupportNavigateUp()
    }

    /**
     * Runs the default back handling first, then starts the same buyer destination that
     * onSupportNavigateUp picks.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        if (isComprador) {
            if (isListaVazia) {
                startActivity(Intent(this, SelecioneOpcaoActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK).putExtra("PARAM_NOTIF", false))
            } else {
                startActivity(Intent(this, HomeTransfCompradorActivity::class.java).addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                ).putExtra("PARAM_NOTIF", false))
            }
        } else {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    /**
     * Inflates the five-step indicator into the stepview container, marks steps one to four as
     * done and step five as current. Each call appends another copy of the indicator to the
     * container.
     */
    fun carregaStepView() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val lyTab: ViewGroup = findViewById(R.id.stepview)
        val layout = inflater.inflate(R.layout.stepview_5_steps, lyTab, false)

        layout.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        layout.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        layout.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        layout.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_verificado)
        layout.findViewById<ImageView>(R.id.iv_icon05).setImageResource(R.drawable.step_5_on)
        findViewById<LinearLayout>(R.id.stepview).addView(layout)
    }

    /**
     * Starts the signing authorization. It first fetches the issuer's discovery document; if that
     * fails, a dialog is shown and no browser opens. On success it builds a code-flow request with
     * scope "sign" on serviceConfiguration and opens it in a matched browser. The result comes
     * back in onActivityResult under request code 100.
     */
    fun assinaturaDoc() {
        val serviceConfiguration = AuthorizationServiceConfiguration(
            "https://cas.staging.iti.br/oauth2.0/authorize".toUri(),
            "${BaseUrl.LOGIN}/protocol/openid-connect/token".toUri(),
            null,
            "${BaseUrl.LOGIN}/protocol/openid-connect/logout".toUri()
        )

        AuthorizationServiceConfiguration.fetchFromIssuer("${BaseUrl.LOGIN}".toUri()) { config, ex ->
            if (ex != null) {
                // Feedback para o cidadão caso não consiga comunicar com o serviço de login
                Alert.showDialogSimples("Ocorreu um problema ao se comunicar com o serviço de login", this)
            } else {
                val redirectUri = "spgovbr://localhost/appspgovbr/iti/oauth_redirect.html".toUri()
                val builder = AuthorizationRequest.Builder(
                    serviceConfiguration,
                    "detransphom",
                    ResponseTypeValues.CODE,
                    redirectUri
                ).setScope("sign")
                // Adds prefersEphemeralSession=true as an extra query parameter on the
                // authorization request.
                builder.setAdditionalParameters(Collections.singletonMap("prefersEphemeralSession", "true"))
                val authRequest = builder.build()

                // The allow list matches only Samsung custom tabs, Chrome and Chrome custom tabs
                // when picking the browser for the request.
                val authService = AuthorizationService(
                    this, AppAuthConfiguration.Builder()
                        .setBrowserMatcher(
                            BrowserAllowList(
                                VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                                VersionedBrowserMatcher.CHROME_BROWSER,
                                VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                            )
                        )
                        .build()
                )

                // Disposes the service from any earlier attempt before storing the new one, so
                // repeated attempts keep one live service.
                authorizationService?.dispose()
                authorizationService = authService

                val authIntent = authService.getAuthorizationRequestIntent(authRequest)
                // Request code 100 must match the check in onActivityResult.
                startActivityForResult(authIntent, 100)
            }
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only a successful result for request 100 goes on. A cancelled browser flow leaves the
        // screen unchanged, with no overlay shown.
        if (requestCode == 100 && resultCode == AppCompatActivity.RESULT_OK) {
            carregar(isCarregar = true)

            val uri = data!!.data!!
            // This reads the "code" parameter from the query. For example, "code=abc&state=x"
            // gives "abc". A query without a code throws here and the loading indicator stays
            // visible.
            val code = uri.getQueryParameter("code")!!

            // Sends the authorization code with body value "6" for a buyer or "7" for a seller.
            // The answer arrives through getAssinarAtpveObservables, observed in addObservables.
            viewModel.getAssinarAtpve(codigoTransferenciaVeiculo, code, assinarAtpveBody((if (isComprador) "6" else "7")))
        }
    }

    /**
     * Builds the confirmation dialog from the shared alert_portal layout and relabels its two
     * buttons. "Fechar" only dismisses the dialog.
     */
    private fun alertaCancelamento() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val layout: View = inflater.inflate(R.layout.alert_portal, null)

        val btnNao = layout.findViewById<Button>(R.id.btnNao)
        val btnSim = layout.findViewById<Button>(R.id.btnSim)
        val txtAviso = layout.findViewById<TextView>(R.id.txtAlertAviso)
        val txtMsgAviso = layout.findViewById<TextView>(R.id.txtAlert1)

        txtAviso.text = "Cancelar venda de veículo"
        txtMsgAviso.text = "Tem certeza que deseja cancelar o processo iniciado?"

        val builder = AlertDialog.Builder(this)
            .setView(layout)

        val alert = builder.create()

        btnNao.text = "Fechar"
        btnNao.setOnClickListener {
            alert.dismiss()
        }

        btnSim.text = "Confirmar"
        // Shows the overlay, sends the cancellation with body values "10" and false, then closes
        // the dialog. The cancelarTransfVendaObservables observer handles the answer.
        btnSim.setOnClickListener {
            carregar(true)
            viewModel.getCancelarTransfVenda(codigoTransferenciaVeiculo, cancelarTransfVendaBody("10", false))
            alert.dismiss()
        }

        alert.show()
    }

    /**
     * Shown after a successful cancellation. Back and outside taps cannot dismiss it, and the
     * second button is hidden, so "Continuar" is the only way out.
     */
    private fun alertaProcessoCancelado() {
        val inflater: LayoutInflater = LayoutInflater.from(this)
        val layout: View = inflater.inflate(R.layout.alert_portal, null)

        val btnNao = layout.findViewById<Button>(R.id.btnNao)
        val btnSim = layout.findViewById<Button>(R.id.btnSim)
        val txtAviso = layout.findViewById<TextView>(R.id.txtAlertAviso)
        val txtMsgAviso = layout.findViewById<TextView>(R.id.txtAlert1)

        txtAviso.text = "Processo de venda cancelado"
        txtMsgAviso.text = "Cancelamos a venda iniciada. Se precisar, reinicie o processo quando quiser."

        val builder = AlertDialog.Builder(this)
            .setView(layout)
            .setCancelable(false)

        val alert = builder.create()

        btnNao.visibility = View.GONE
        btnNao.setOnClickListener {
            alert.dismiss()
        }

        btnSim.text = "Continuar"
        // Clears the task and restarts at MainActivity with VIEW 0, then finishes this activity so
        // back cannot return to the cancelled transfer.
        btnSim.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 0)
            startActivity(intent)
            finish()
            alert.dismiss()
        }

        alert.show()
    }

    /**
     * Both streams are observed with this activity as lifecycle owner, so values are delivered
     * only while it is started and observation ends when it is destroyed. Null values are ignored.
     */
    private fun addObservables() {
        viewModel.getAssinarAtpveObservables().observe(this) {
            if (it != null) {
                carregar(isCarregar = false)
                // Result codes are matched as inclusive ranges between enum values. Success
                // through no-content means the request worked, unauthorized-token through
                // expired-token means the session is no longer valid, and anything else is treated
                // as an error.
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(isCarregar = false)
                        // Forwards the transfer code, the logged user's CPF, the buyer flag, the
                        // incoming PARAM_NOTIF, state 6 or 7 and PARAM_ASSINATURA true. The !! on
                        // the stored user throws if LoginDao holds none.
                        startActivity(
                            Intent(this, ConclusaoActivity::class.java)
                                .putExtra(
                                    "PARAM_COD_TRANSF_VEIC",
                                    codigoTransferenciaVeiculo
                                )
                                .putExtra(
                                    "PARAM_COD_DESTINATARIO",
                                    LoginDao(application).user!!.cpf
                                )
                                .putExtra("PARAM_COMPRADOR", isComprador)
                                .putExtra(
                                    "PARAM_NOTIF", intent.extras!!
                                        .getBoolean("PARAM_NOTIF")
                                )
                                .putExtra("PARAM_ESTADO", if (isComprador) 6 else 7)
                                .putExtra("PARAM_ASSINATURA", true)
                        )

                        // Finishing here keeps back from returning to a document that is already
                        // signed.
                        finish()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        if (origem == 5) {
                            FirebaseTrack.track("Tdv_4.0_ass")
                        }

                        // Shows a full-screen, non-cancellable session-expired screen for three
                        // seconds before sending the user to log in.
                        val idStyle = R.style.FullScreenTransparentAlert
                        val builder =
                            android.app.AlertDialog.Builder(this, idStyle).setView(R.layout.screen_session_expired)
                                .setCancelable(false)

                        val dialog = builder.show()

                        // A single-thread scheduler runs the task once after 3 seconds. Calling
                        // shutdown right after scheduling still lets that delayed task run by
                        // default; the thread then ends.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                // The task switches back to the UI thread and stops if the
                                // activity finished or was destroyed in the meantime, so no dialog
                                // or launch touches a dead activity.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                // The access token is cleared before tokenIsValid is checked. If
                                // the check fails, the user goes to LoginInfoActivity; otherwise
                                // to LoginActivity with REFRESH true.
                                LoginDao(application).setAccessToken(null)

                                var intent:Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // The reauthentication result is received but ignored, since this listener
                        // has an empty body.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {}
                        }
                    }
                    else -> {
                        if (origem == 5) {
                            FirebaseTrack.track("Tdv_4.0_ass")
                        }

                        carregar(isCarregar = false)
                        try {
                            // Parses the error body held in message as ErrorResponseTransf, then
                            // reports and shows its detail. Any failure along the way falls
                            // through to the generic error dialog: unparsable JSON, or a null
                            // resultCode or detail hitting !!.
                            val erro = Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(it.resultCode!!, erro.error.message, erro.error.detail!!)
                            Utils.createAlertDefaultView(this,
                                getString(R.string.aviso),
                                erro.error.detail, getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this,
                                getString(R.string.aviso),
                                this.getString(R.string.erro_generico), getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }

        // Branches the same way as the signing observer, with two differences: success shows the
        // cancelled-process dialog, and no branch records an analytics event.
        viewModel.cancelarTransfVendaObservables.observe(this) {
            if (it != null) {
                carregar(isCarregar = false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(isCarregar = false)
                        alertaProcessoCancelado()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        val builder =
                            android.app.AlertDialog.Builder(
                                this,
                                R.style.FullScreenTransparentAlert
                            ).setView(R.layout.screen_session_expired)
                                .setCancelable(false)

                        val dialog = builder.show()

                        // Same delayed handoff as for signing: after 3 seconds on the UI thread,
                        // the token is cleared and login is relaunched unless the activity is
                        // already gone.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                LoginDao(application).setAccessToken(null)

                                val intent: Intent
                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {}
                        }
                    }
                    else -> {
                        // The overlay is already hidden above; this call repeats it before the
                        // error dialog opens.
                        carregar(isCarregar = false)
                        try {
                            val erro = Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(it.resultCode!!, erro.error.message, erro.error.detail!!)
                            Utils.createAlertDefaultView(this,
                                getString(R.string.aviso),
                                erro.error.detail, getString(R.string.fechar),
                                {}
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this,
                                getString(R.string.aviso),
                                this.getString(R.string.erro_generico), getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            }
        }
    }
}
