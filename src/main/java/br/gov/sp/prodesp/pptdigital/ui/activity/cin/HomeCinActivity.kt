/*
 * Runs the start screen of the CIN scheduling flow and hosts the app's bottom navigation tabs. On
 * creation it builds a fixed schedule request and asks the view model for scheduling restrictions.
 * Each reply, delivered through an observer registered in addObservables, starts the next request:
 * restrictions, then the user's existing appointments, then registration data. The chain ends by
 * opening the dependents screen, an error or limit screen, or a login screen, and this activity
 * finishes itself. The shared scheduleRequest and restricaoAgendamentoResponse fields carry data
 * between these steps, so the order of the calls matters.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView

import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeCinBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.RestricaoAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.cin.DadosCin
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleBlockedActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleExistentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleLimitActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.fragment.ValeDadosFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.AgendaFragment
import br.gov.sp.prodesp.pptdigital.ui.fragment.HomeFragmentNative
import br.gov.sp.prodesp.pptdigital.ui.fragment.PesquisaFragment
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.cin.CinViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Utils

import java.io.Serializable
import java.util.Collections
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration

class HomeCinActivity : BaseActivity() {

    /**
     * Sent to the profile screen under BOTTOM_NAV_SELECTED so that screen can mark the home tab as
     * checked.
     */
    private val idBottomNav = R.id.nav_home

    /**
     * Created on first access, which happens in onCreate through consultSchedule.
     * ViewModelProvider scopes it to this activity, so it outlives configuration changes.
     */
    val viewModel: CinViewModel by lazy {
        ViewModelProvider(this)[CinViewModel::class.java]
    }

    /**
     * Set only by the constraints observer, on success or on the generic-error branch. The
     * appointment observer and handleScheduleRules read it, which is safe only because the
     * appointment query starts after the success branch has stored it.
     */
    private lateinit var restricaoAgendamentoResponse: RestricaoAgendamentoResponse

    private lateinit var binding: ActivityHomeCinBinding
    /**
     * Built in consultSchedule before any request runs. Later steps write protocolo, serviceId and
     * serviceDescription into it, and it is passed as the "DATA" extra to the next screens.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    /**
     * Holds the latest authorization service from pagPix so it can be disposed when replaced or
     * when the activity is destroyed.
     */
    private var authService: AuthorizationService? = null

    companion object {
        /**
         * Intent extra key, read in setupBottomNavSelectedItem and written when opening the
         * profile screen.
         */
        const val BOTTOM_NAV_SELECTED = "BOTTOM_NAV_SELECTED"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A window feature must be requested before any content view is set, so this call comes
        // before the layout is inflated.
        supportRequestWindowFeature(Window.FEATURE_ACTION_BAR)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_cin)

        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM)

        setupToolbar()
        setupBottomNavSelectedItem()

        binding.btvRodape.visibility = View.VISIBLE

        // Starts the request chain before the observers are attached. LiveData gives a newly
        // attached observer its latest value, so an early reply is still handled.
        consultSchedule()
        addObservables()

        // Each tab except the payment one swaps the fragment in fl_content. Returning true lets
        // the tapped item show as selected.
        binding.btvRodape.setOnNavigationItemSelectedListener {
            when (it.itemId) {
                R.id.nav_home -> {
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_content, HomeFragmentNative())
                        .commit()
                }
                R.id.nav_agendamento -> {
                    FirebaseTrack.track("Inic5");
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_content, AgendaFragment())
                        .commit()
                }
                R.id.nav_busca -> {
                    FirebaseTrack.track("Inic6");
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_content, PesquisaFragment())
                        .commit()
                }
                // This tab does not change the fragment. It starts the external authorization flow
                // in pagPix.
                R.id.nav_pagsp -> {
                    FirebaseTrack.track("Inic7");
                    pagPix()
                }
                R.id.nav_carteira -> {
                    FirebaseTrack.track("Inic8");
                    supportFragmentManager.beginTransaction()
                        .replace(R.id.fl_content, ValeDadosFragment())
                        .commit()
                }
            }
            // Runs for every tab, so the action bar is visible again after any selection.
            supportActionBar?.show()
            true
        }
    }

    /**
     * The organ values are fixed at 1. handleScheduleRules later uses organId to find this organ's
     * active appointments in the restrictions reply.
     */
    private fun consultSchedule() {
        scheduleRequest = ScheduleRequest().apply {
            organId = 1
            organIdent = 1
            serviceId = BaseUrl.CIN_AGENDAMENTO
            codService = BaseUrl.COD_SERV_RG
            subService = BaseUrl.COD_SUB_SERV_CIN
            serviceDescription = "Obter CIN - Carteira de Identidade Nacional"
        }
        // Must run after scheduleRequest is assigned, because getRestricoes reads its serviceId.
        getRestricoes()
    }

    /**
     * Shows or hides the loading view. A request to show it while it is already visible changes
     * nothing, so the observers' carregar(false) calls decide when it disappears.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.isVisible) return
        binding.loading.isVisible = isCarregar
    }

    /**
     * Two-step dialog. "No" closes the dialog and the whole activity. "Yes" opens the redirection
     * confirmation in alertaRedirecionamento.
     */
    private fun alertaNivel() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnNao = view.findViewById<Button>(R.id.btnNao)
        val btnSim = view.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlertAviso.text = "Nível gov.br insuficiente"
        txtAlert1.text =
            "Para acessar o serviço, é necessário que você possua o nível prata ou ouro em sua conta gov.br\n" +
                "Deseja saber como aumentar o nível de sua conta gov.br?"

        val dialog = builder.setView(view).create()

        btnNao.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        btnSim.setOnClickListener {
            alertaRedirecionamento()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * First network step. The reply arrives in constraintsObservables. The stored user is forced
     * non-null, so a missing login throws here.
     */
    private fun getRestricoes() {
        carregar(true)
        val user = LoginDao(application).getUser()!!
        val cpf = user.cpf
        // The service id is sent as text. Its value comes from the fixed request, or from a
        // conflict reply if one updated scheduleRequest earlier.
        viewModel.getRestricoes(cpf, scheduleRequest.serviceId.toString())
    }

    /**
     * Second step, called only after the restrictions were stored. The reply is handled in
     * consultaAgendamentoObservables.
     */
    private fun setConsultSchedule() {
        binding.loading.isVisible = true
        val user = LoginDao(application).getUser()!!
        viewModel.getConsultaAgendamento(user.cpf)
    }

    /**
     * Uses the protocolo copied into scheduleRequest by handleScheduleRules or the conflict
     * branch. The reply goes to cancelarAgendamentoObservables.
     */
    private fun setCancelSchedule() {
        binding.loading.isVisible = true
        viewModel.getCancelarAgendamento(scheduleRequest.protocolo, scheduleRequest.serviceId.toString())
    }

    /**
     * Same layout as alertaNivel. Both buttons leave this activity: "No" calls finish directly,
     * and "Yes" finishes through openURL.
     */
    private fun alertaRedirecionamento() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnNao = view.findViewById<Button>(R.id.btnNao)
        val btnSim = view.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlertAviso.text = "Redirecionamento"
        txtAlert1.text = "Você será redirecionado para o portal do gov.br. Deseja continuar?"

        val dialog = builder.setView(view).create()

        btnNao.setOnClickListener {
            dialog.dismiss()
            finish()
        }
        btnSim.setOnClickListener {
            openURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hands the URL to whatever app handles ACTION_VIEW, then finishes this activity so the user
     * does not come back to it.
     */
    private fun openURL(url: String) {
        val myIntent = Intent(Intent.ACTION_VIEW)
        myIntent.data = Uri.parse(url)
        startActivity(myIntent)
        finish()
    }

    /**
     * Last data step before the dependents screen. It is public and is also called after the
     * restriction checks pass or after a cancellation is confirmed. The reply arrives in
     * consultaBCadastroObservables.
     */
    fun getBCadastro() {
        carregar(true)
        viewModel.getBCadastro()
    }

    /**
     * Registers one observer per view-model stream, with this activity as lifecycle owner, so
     * callbacks stop when the activity is destroyed.
     */
    private fun addObservables() {
        viewModel.consultaBCadastroObservables.observe(this) { response ->
            carregar(false)
            if (response != null) {
                when (response.resultCode) {
                    // On success or created, registration data is used only when a birth date is
                    // present, for example a non-empty dtNasc gives a pre-filled DadosCin. An
                    // empty dtNasc gives a blank DadosCin instead.
                    ResultCode.SUCESS.value,
                    ResultCode.CREATED.value -> {
                        val responsePF = response.data!!
                        if (responsePF.dtNasc.isNotEmpty()) {
                            goToDependents(DadosCin(responsePF.nomeContribuinte, responsePF.dtNasc, responsePF.cpfID, nomeMae = responsePF.nomeMae))
                        } else {
                            goToDependents(DadosCin())
                        }
                    }
                    // No content and bad request do not stop the flow. The user continues to the
                    // dependents screen with no pre-filled data.
                    ResultCode.NOCONTENT.value -> goToDependents(DadosCin())
                    ResultCode.BADREQUEST.value -> goToDependents(DadosCin())
                    // Unauthorized with a message shows the generic error, which ends the
                    // activity. With an empty message it opens the login screen and keeps this
                    // activity.
                    ResultCode.UNAUTHORIZED.value -> {
                        if (response.message!!.isNotEmpty()) {
                            showGenericError()
                        } else {
                            val intent = Intent(this, LoginActivity::class.java)
                            startActivity(intent)
                        }
                    }
                    else -> showGenericError()
                }
            }
        }
        // The null check skips empty emissions, and the loading view is hidden only for real
        // replies.
        viewModel.constraintsObservables.observe(this) { response ->
            response?.let {
                carregar(false)

                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // A success reply without data falls back to a fixed default with an empty
                        // active-appointments list. The appointment query then starts with it.
                        restricaoAgendamentoResponse = it.data ?: RestricaoAgendamentoResponse(0, 1, 1, emptyList())
                        setConsultSchedule()
                    }
                    // A conflict with this exact error code means an appointment already exists.
                    // Its service id, name and protocol overwrite scheduleRequest, so the
                    // existing-appointment screen shows that appointment. Any other conflict only
                    // shows a generic message.
                    ResultCode.CONFLICT.value -> {
                        if (it.data?.conflito?.erro == "C001") {
                            scheduleRequest.serviceId = it.data?.conflito?.idServico ?: 0
                            scheduleRequest.serviceDescription = it.data?.conflito?.nomeServico ?: ""
                            scheduleRequest.protocolo = it.data?.conflito?.protocolo ?: ""
                            goToErrorAlreadyService()
                        } else {
                            Utils.showGenericMessage(this, true)
                        }
                    }
                    else -> {
                        // The fallback is stored even though the dialog's close button finishes
                        // the activity. This keeps the lateinit field set if anything reads it
                        // before the activity closes.
                        restricaoAgendamentoResponse = RestricaoAgendamentoResponse(0, 1, 1, emptyList())
                        Utils.createAlertDefaultView(
                            this,
                            this.resources.getString(R.string.erro),
                            this.resources.getString(R.string.erro_generico),
                            this.resources.getString(R.string.fechar),
                            View.OnClickListener { finish() }
                        )
                    }
                }
            }
        }
        // Decides where the flow goes from the user's current appointments. A non-empty list goes
        // to the rule checks. An empty list only checks the cancellation limit, for example 2
        // current against 2 allowed is blocked because 2 >= 2.
        viewModel.consultaAgendamentoObservables.observe(this) { response ->
            if (response != null) {
                // Hides the loading view without removing it from layout. The view is hidden on
                // every non-null reply before the result code is checked.
                binding.loading.isInvisible = true
                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        response.data!!.let {
                            if (it.isNotEmpty()) {
                                handleScheduleRules(it)
                            } else {
                                if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                                    goToBlockedScreen()
                                } else {
                                    getBCadastro()
                                }
                            }
                        }
                    }
                    // For an invalid or expired token, a token that is no longer valid is cleared
                    // and the user goes to the login info screen. Otherwise the login screen opens
                    // with REFRESH set to true. Either way this activity's own extras are copied
                    // forward and the activity finishes.
                    ResultCode.UNAUTHORIZEDTOKEN.value,
                    ResultCode.EXPIREDTOKEN.value -> {
                        val intent: Intent
                        if (!LoginDao(application).tokenIsValid()) {
                            intent = Intent(this, LoginInfoActivity::class.java)
                            LoginDao(application).setAccessToken(null)
                        } else {
                            intent = Intent(this, LoginActivity::class.java)
                            intent.putExtra("REFRESH", true)
                        }
                        intent?.let {
                            val extras = this.intent.extras
                            if (extras != null) {
                                it.putExtras(extras)
                            }
                        }
                        startActivity(intent)
                        finish()
                    }
                    // Shows the server's message if it has one, otherwise the generic error.
                    ResultCode.UNAUTHORIZED.value -> {
                        if (response!!.message!!.isNotEmpty()) {
                            Utils.mostrarDialogSimples(response!!.message!!, this)
                        } else
                            showGenericError()
                    }
                    else -> showGenericError()
                }
            }
        }

        // Handles the reply to setCancelSchedule. Success or no content confirms the cancellation
        // and lets the user schedule again.
        viewModel.cancelarAgendamentoObservables.observe(this) { response ->
            if (response != null) {
                binding.loading.isInvisible = true
                when (response.resultCode) {
                    ResultCode.SUCESS.value,
                    ResultCode.NOCONTENT.value -> {

                        FirebaseTrack.track("Agen_Cancela_2");
                        showAlertRemoverAgendamento()
                    }

                    ResultCode.UNAUTHORIZED.value,
                    ResultCode.EXPIREDTOKEN.value -> {
                        // Session-expired screen, closed automatically after three seconds
                        val dialog = android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()
                        // The delay runs on a background thread, so the dismiss is posted back to
                        // the UI thread. The dialog cannot be cancelled by the user, so this timer
                        // is the only way it closes while the screen is up.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        // A scheduled executor's delayed task still runs after shutdown() by
                        // default. The shutdown call right after only lets the thread end once the
                        // dismiss has been posted.
                        executor.schedule(Runnable {
                            runOnUiThread { if (!isDestroyed) dialog.dismiss() }
                        }, 3L, TimeUnit.SECONDS)
                        executor.shutdown()
                    }
                    in ResultCode.BADREQUEST.value..ResultCode.END.value -> {
                        this?.let {
                            if (response.resultCode != ResultCode.EXPIREDTOKEN.value) {
                                Utils.mostrarDialogSimples(
                                    getString(R.string.erro_generico),
                                    this
                                )
                            }
                        }
                    }
                    else -> showGenericError()
                }
            }
        }
    }

    /**
     * Applies the scheduling rules in order. First comes an existing appointment for the same
     * service, then this organ's active-appointment limit, then the cancellation limit. Only when
     * all checks pass does it load registration data.
     */
    private fun handleScheduleRules(schedule: ArrayList<NovaListaAgendamentoResponse>) {
        val agendamentoAtual = if (schedule.isNotEmpty()) {
            schedule.find { it.idServico == scheduleRequest.serviceId }
        } else null

        // A match on the service id means the user already has this service booked. Its protocol
        // is copied so the existing-appointment screen can show it.
        if (agendamentoAtual != null) {
            scheduleRequest.protocolo = "${agendamentoAtual.protocolo}"
            goToErrorAlreadyService()
        } else {
            // Looks for the entry whose codOrgao equals organId, fixed at 1 in consultSchedule.
            val servico = restricaoAgendamentoResponse.agendamentosAtivos.find { it.codOrgao == scheduleRequest.organId }

            if (servico != null) {
                // The appointment limit is checked before the cancellation limit. For example 3
                // active against a maximum of 3 goes to the limit screen whatever the cancellation
                // count.
                if (servico.quantidadeAgendamentosAtivosPorOrgao >= restricaoAgendamentoResponse.quantidadeMaximaAgendamentosPermitidos) {
                    goToLimitedScreen()
                } else if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                    goToBlockedScreen()
                } else {
                    getBCadastro()
                }
                return
            }

            // With no entry for this organ, only the cancellation limit applies.
            if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                goToBlockedScreen()
            } else {
                getBCadastro()
            }
        }
    }

    /**
     * Each goTo method finishes this activity after starting the next screen, so it does not stay
     * in the back stack.
     */
    private fun goToBlockedScreen() {
        startActivity(Intent(this, ErrorScheduleBlockedActivity::class.java))
        finish()
    }

    private fun goToLimitedScreen() {
        startActivity(Intent(this, ErrorScheduleLimitActivity::class.java))
        finish()
    }

    private fun goToErrorAlreadyService() {
        startActivity(Intent(this, ErrorScheduleExistentActivity::class.java)
            .putExtra("DATA", scheduleRequest))
        finish()
    }

    /**
     * The error extras default to null and are still added, so the receiving screen finds the keys
     * with null values. The cast selects the Serializable overload of putExtra.
     */
    private fun goToDependents(dadosCin: DadosCin, error: String? = null, errorTitle: String? = null, errorType: String? = null) {
        val intent = Intent(this, SelecionarDependentesActivity::class.java).apply {
            putExtra("DATA_CIN", dadosCin as Serializable)
            putExtra("DATA", scheduleRequest)
            putExtra("ERROR_MESSAGE", error)
            putExtra("ERROR_MESSAGE_TITLE", errorTitle)
            putExtra("CATEGORY_TYPE", errorType)
        }
        startActivity(intent)
        finish()
    }

    /**
     * Opens the CIN error screen with a message and an optional title, then finishes this
     * activity.
     */
    private fun goToErrorScreen(message: String, messageTitle: String? = null) {
        val intent = Intent(this, ErrorCINActivity::class.java).apply {
            putExtra("ERROR_MESSAGE", message)
            putExtra("ERROR_MESSAGE_TITLE", messageTitle)
        }
        startActivity(intent)
        finish()
    }

    /**
     * The checks are separate ifs rather than else-ifs, and every path still falls through to the
     * superclass result.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val alertDialog = android.app.AlertDialog.Builder(this).apply { setView(dialogView) }
            val dialog = alertDialog.create()
            dialog.show()
            // Called after show(), when the dialog's window exists, to pin the dialog to the top
            // of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(application).getUser()!!
                // Opens a browser-scheme deep link that puts the user's CPF in the query. It needs
                // a stored user, which is forced non-null.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}"))
                startActivity(intent);
            }
        }
        // Passes the home tab id so the profile screen can keep the same tab selected.
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra(BOTTOM_NAV_SELECTED, idBottomNav)
            startActivity(intent)
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Starts an OpenID Connect authorization-code flow. Discovery from the issuer runs first, and
     * only if it succeeds is the request built and launched. A discovery failure shows a simple
     * dialog and nothing else happens.
     */
    fun pagPix() {
        val serviceConfiguration =
            AuthorizationServiceConfiguration(
                Uri.parse(BaseUrl.SERV_PAG_PIX),
                Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/token"),
                null,
                Uri.parse(BaseUrl.LOGIN + "/protocol/openid-connect/logout")
            )

        AuthorizationServiceConfiguration.fetchFromIssuer(Uri.parse(BaseUrl.LOGIN)) { config, ex ->
            if (ex != null) {
                Alert.showDialogSimples(
                    "Ocorreu um problema ao se comunicar com o serviço de login",
                    this
                )
            } else {
                val clientId = BaseUrl.CLIENT_ID
                // Uses the "code" response type with a custom-scheme redirect URI that must match
                // what the identity server has registered for this client id.
                val authRequestBuilder = AuthorizationRequest.Builder(
                    serviceConfiguration,
                    clientId,
                    "code",
                    Uri.parse("spgovbr://localhost/login-callback")
                )

                val request: AuthorizationRequest = authRequestBuilder
                    .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                    .setAdditionalParameters(
                        Collections.singletonMap(
                            "prefersEphemeralSession",
                            "false"
                        )
                    )
                    .build()

                // From Android 12 on, a PendingIntent must state whether it is mutable, so
                // FLAG_IMMUTABLE is added only there. UPDATE_CURRENT refreshes any existing intent
                // with the same target and request code.
                val pendingIntentFlags =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S)
                        PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                    else
                        PendingIntent.FLAG_UPDATE_CURRENT

                // Disposes the previous service before replacing it, so repeated taps do not keep
                // old browser connections. The first PendingIntent opens the login screen when
                // authorization completes, and the second opens the main screen when it is
                // cancelled.
                AuthorizationService(this).also { authService?.dispose(); authService = it }
                    .performAuthorizationRequest(
                        request,
                        PendingIntent.getActivity(
                            this,
                            0,
                            Intent(this, LoginActivity::class.java),
                            pendingIntentFlags
                        ),
                        PendingIntent.getActivity(
                            this,
                            0,
                            Intent(this, MainActivity::class.java),
                            pendingIntentFlags
                        )
                    )
            }
        }
    }

    /**
     * The button labels are swapped on purpose. The "no" button, labelled "Reagendar", cancels the
     * old appointment. The "yes" button, labelled "Manter", keeps it and closes the activity.
     */
    private fun showAlertPossuiAgendamento() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnNao = view.findViewById<Button>(R.id.btnNao)
        val btnSim = view.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlertAviso.text = "Manter agendamento anterior"
        txtAlert1.text =
            "Você já tem um atendimento marcado para esse serviço. Para agendar um novo horário, precisamos cancelar o agendamento anterior. Deseja reagendar mesmo assim?"

        btnNao.text = "Reagendar"
        btnSim.text = "Manter"

        val dialog = builder.setView(view).create()

        btnSim.setOnClickListener {
            dialog.dismiss()
            finish()
        }

        btnNao.setOnClickListener {
            setCancelSchedule()
            dialog.dismiss()
        }
        // Not cancellable, so the dialog closes only through one of its two buttons.
        dialog.setCancelable(false)
        dialog.show()
    }

    /**
     * Shown after a cancellation succeeds. Its single visible button continues the flow through
     * getBCadastro.
     */
    private fun showAlertRemoverAgendamento() {
        val builder = AlertDialog.Builder(this)
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnNao = view.findViewById<Button>(R.id.btnNao)
        val btnSim = view.findViewById<Button>(R.id.btnSim)
        val txtAlertAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtAlert1 = view.findViewById<TextView>(R.id.txtAlert1)

        txtAlertAviso.text = "Agendamento anterior cancelado!"
        txtAlert1.text =
            "Cancelamos o agendamento anterior. Agora podemos agendar o novo horário."

        val dialog = builder.setView(view).create()

        btnNao.isVisible = false
        btnSim.text = "Agendar"

        btnSim.setOnClickListener {
            getBCadastro()
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * A missing extra reads as 0, which means no tab is preselected.
     */
    private fun setupBottomNavSelectedItem() {
        val bottomNavSelected = intent?.getIntExtra(BOTTOM_NAV_SELECTED, 0)
        bottomNavSelected?.let { selected ->
            if (selected != 0) {
                binding.btvRodape.menu.findItem(selected).isChecked = true
            }
        }
    }

    /**
     * Hides the title and shows the up arrow. Up presses are handled in onOptionsItemSelected
     * through the back dispatcher.
     */
    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Sends the system back press through the dispatcher, so any registered callbacks run before
     * the default behavior.
     */
    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

    /**
     * Releases the authorization service's browser connection before the activity goes away.
     */
    override fun onDestroy() {
        authService?.dispose()
        authService = null
        super.onDestroy()
    }

    /**
     * Gives BaseActivity this screen's bound toolbar.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    private fun showGenericError() {
        val message = getString(R.string.erro_generico)
        showError(message)
    }

    /**
     * The dialog cannot be cancelled, and its OK button finishes the activity. Any generic error
     * therefore ends this screen.
     */
    private fun showError(message: String) {
        val dialog = DialogBuilder.getDialog(this)
        val builder = DialogBuilder.setMessageText(dialog, message)
        DialogBuilder.setPositiveButtonAction(
            DialogBuilder.setPositiveButtonText(builder, getString(R.string.ok))
        ) { finish() }
            .setCancelable(false)
            .also { DialogBuilder.display(it) }
    }
}
