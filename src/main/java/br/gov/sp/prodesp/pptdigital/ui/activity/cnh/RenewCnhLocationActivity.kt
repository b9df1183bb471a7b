/*
 * Lets the user choose between an internal-clinic and an external-clinic service, then checks
 * scheduling restrictions and existing appointments before opening the place-selection screen or
 * one of several error screens. A click writes the chosen service id into the ScheduleRequest
 * taken from the intent and asks the view model for restrictions. The first observer stores the
 * restriction response and then starts the appointment query. The second observer reads that
 * stored response to decide where to go, so the restrictions must always arrive before the query
 * is started. When the session has expired, a notice is shown, login is launched for a result
 * after three seconds, and the query is repeated if login succeeds.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cnh

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRenewCnhLocationBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.AgendamentoAtivo
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.RestricaoAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleBlockedActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleExistentActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.ErrorScheduleLimitActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneLocalActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.visible
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class RenewCnhLocationActivity : BaseActivity() {

    /**
     * getIntExtra returns 0 when "LOCAL" is absent, so this is never null despite its nullable
     * type. goToSelectPlaceActivity forwards it unchanged.
     */
    private val localFromCarta: Int? by lazy {
        intent.getIntExtra("LOCAL", 0)
    }

    /**
     * Marks the checked bottom-navigation item and is passed to the profile screen so it can keep
     * the same selection.
     */
    private val idBottomNav = R.id.nav_agendamento
    private lateinit var binding: ActivityRenewCnhLocationBinding
    /**
     * Assigned only in the restrictions observer, and consultSchedule is called only after that
     * assignment. Reading it earlier would throw UninitializedPropertyAccessException.
     */
    private lateinit var restricaoAgendamentoResponse: RestricaoAgendamentoResponse
    /**
     * Mutated in place (serviceId, serviceDescription, protocolo) and then passed as the "DATA"
     * extra to whichever screen comes next.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    private val viewModel: AgendamentoViewModel by lazy {
        ViewModelProvider(this)[AgendamentoViewModel::class.java]
    }

    /**
     * Binding must be set before navigation and toolbar setup, which read it. getDataIntent runs
     * before the listeners so scheduleRequest exists before any click.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_renew_cnh_location)
        setNavigationItemSelected()
        setupToolbar()
        FirebaseTrack.track("Agen255")
        getDataIntent()
        addObservers()
        initListeners()
    }

    /**
     * Uses the typed getParcelableExtra on API 33 and above and the deprecated form below that.
     * The !! makes a missing "DATA" extra crash at creation.
     */
    private fun getDataIntent() {
        scheduleRequest = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        } else {
            @Suppress("DEPRECATION") intent.getParcelableExtra("DATA")!!
        }
    }

    private fun initListeners() {
        binding.showTooltip = View.OnClickListener {
            showTooltip()
        }

        // Both buttons follow the same path and differ only in the service id they set, 17 or 18.
        binding.chooseInternalClinic = View.OnClickListener {
            FirebaseTrack.track("Agen256")
            selectService(SERVICE_TYPE_INTERNAL_CLINIC)
        }

        binding.chooseExternalClinic = View.OnClickListener {
            FirebaseTrack.track("Agen257")
            selectService(SERVICE_TYPE_EXTERNAL_CLINIC)
        }
    }

    private fun showTooltip() {
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.renew_cnh_location_tooltip_title))
            .setMessageText(getString(R.string.renew_cnh_location_tooltip_description))
            .setPositiveButtonText(getString(R.string.ok))
            .display()
    }

    /**
     * Overwrites the service id on each click. The result comes back asynchronously through
     * constraintsObservables.
     */
    private fun selectService(serviceId: Int) {
        scheduleRequest.serviceId = serviceId
        getRestricoes()
    }

    private fun goToSelectPlaceActivity() {
        val nextActivityIntent = Intent(this, SelecioneLocalActivity::class.java)
        nextActivityIntent.putExtra("DATA", scheduleRequest)
        nextActivityIntent.putExtra("LOCAL", localFromCarta)
        startActivity(nextActivityIntent)
    }

    private fun getRestricoes() {
        binding.loading.visible(true)
        // getUser()!! throws if no user is stored, so this screen assumes a logged-in user.
        val cpf = LoginDao(application).getUser()!!.cpf
        viewModel.getRestricoes(cpf, scheduleRequest.serviceId.toString())
    }

    private fun consultSchedule() {
        binding.loading.visible(true)
        val cpf = LoginDao(application).getUser()!!.cpf
        viewModel.getConsultaAgendamento(cpf)
    }

    private fun addObservers() {

        // Null emissions are ignored, so the loading indicator stays visible until a non-null
        // response arrives.
        viewModel.constraintsObservables.observe(this) { response ->
            if (response != null) {
                binding.loading.visible(false)
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // A null payload is replaced by a fallback with an empty
                        // active-appointment list, so later checks never find an organ match.
                        this.restricaoAgendamentoResponse =
                            response.data ?: RestricaoAgendamentoResponse(0, 1, 1, listOf())
                        consultSchedule()
                    }

                    DesenvService.ResultCode.CONFLICT.value ->{
                        val data = response.data
                        // Only conflict code "C001" is routed to the existing-appointment screen.
                        // It copies the conflicting service id, name and protocol, defaulting to 0
                        // or empty, so that screen receives them.
                        if (data?.conflito?.erro == "C001"){

                            scheduleRequest.serviceId = response.data?.conflito?.idServico ?: 0

                            scheduleRequest.serviceDescription = response.data?.conflito?.nomeServico ?: ""

                            scheduleRequest.protocolo = response.data?.conflito?.protocolo ?:""

                            goToErrorAlreadyService()
                        }else {
                            showGenericError()
                        }
                    }
                    else -> {
                        // Even on failure, a fallback is stored so the property is initialised,
                        // although the error dialog then closes the screen.
                        this.restricaoAgendamentoResponse =
                            RestricaoAgendamentoResponse(0, 1, 1, listOf())
                        showGenericError()
                    }
                }
            }
        }
        // Decides the next screen from the user's existing appointments combined with the
        // restrictions stored above.
        viewModel.consultaAgendamentoObservables
            .observe(this) { response ->
                if (response != null) {
                    binding.loading.visible(false)
                    when (response.resultCode) {
                        DesenvService.ResultCode.SUCESS.value -> {
                            // A successful response is assumed to carry a non-null list.
                            val data = response.data!!
                            if (data.isNotEmpty()) {
                                handleScheduleRules(data)
                            } else {
                                // Blocked when current cancellations reach the maximum. For
                                // example, 3 cancellations against a maximum of 3 leads to the
                                // blocked screen, while 2 leads to place selection.
                                if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                                    goToBlockedScreen()
                                } else {
                                    goToSelectPlaceActivity()
                                }
                            }
                        }

                        DesenvService.ResultCode.NOCONTENT.value -> {
                            if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                                goToBlockedScreen()
                            } else {
                                // Unlike goToSelectPlaceActivity, only the "DATA" extra is passed
                                // here, and this screen is not finished.
                                val nextActivityIntent =
                                    Intent(
                                        this,
                                        SelecioneLocalActivity::class.java
                                    )
                                nextActivityIntent.putExtra("DATA", scheduleRequest)
                                startActivity(nextActivityIntent)
                            }
                        }

                        // Session expired: show a notice, then reauthenticate after a short delay
                        in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                            // Non-cancelable, so the user cannot dismiss the notice before the
                            // delayed task runs.
                            val dialog =
                                AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                    .setView(R.layout.screen_session_expired)
                                    .setCancelable(false)
                                    .show()
                            // The task runs once after 3 seconds. Calling shutdown straight away
                            // still lets the already-scheduled delayed task run under the default
                            // executor policy, and frees the thread afterwards.
                            val scheduler = Executors.newSingleThreadScheduledExecutor()
                            scheduler
                                .schedule({
                                    runOnUiThread {
                                        // If the activity was destroyed during the delay, the
                                        // dialog and launch are skipped.
                                        if (isDestroyed) return@runOnUiThread
                                        dialog.dismiss()
                                        val intent =
                                            if (!LoginDao(application).tokenIsValid()) {
                                                LoginDao(application).setAccessToken(null)
                                                Intent(
                                                    this,
                                                    LoginInfoActivity::class.java
                                                )
                                            } else {
                                                Intent(this, LoginActivity::class.java).apply {
                                                    putExtra("REFRESH", true)
                                                }
                                            }
                                        onFinished = this@RenewCnhLocationActivity.onFinished
                                        reauthenticate.launch(intent)
                                    }
                                }, 3, TimeUnit.SECONDS)
                            scheduler.shutdown()

                            // Assigned synchronously, before the delayed launch, so the callback
                            // is in place when the login result returns. A true result repeats the
                            // appointment query with the restrictions already stored.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(t: Boolean) {
                                    if (t) {
                                        consultSchedule()
                                    }
                                }
                            }
                        }

                        DesenvService.ResultCode.UNAUTHORIZED.value -> {
                            // The !! assumes this response always carries a message. A non-empty
                            // message shows the generic error, and an empty one sends the user to
                            // login.
                            if (response.message!!.isNotEmpty()) {
                                showGenericError()
                            } else {
                                startActivity(Intent(this, LoginActivity::class.java))
                            }
                        }

                        else -> {
                            showGenericError()
                        }
                    }
                }
            }
    }

    /**
     * Checks run in order: an existing appointment for the same service id, then the per-organ
     * active limit, then the cancellation limit. Each failing check leads to its own screen, and
     * place selection comes only when all pass.
     */
    private fun handleScheduleRules(data: ArrayList<NovaListaAgendamentoResponse>) {
        var scheduleByOrgan: AgendamentoAtivo?
        if (data.isNotEmpty()
        ) {
            // The first appointment whose idServico equals the requested service id supplies the
            // protocol shown on the existing-appointment screen.
            val scheduleByProtocol =
                data.firstOrNull { it.idServico == scheduleRequest.serviceId }
            if (scheduleByProtocol != null) {
                scheduleRequest.protocolo = scheduleByProtocol.protocolo.toString()
                goToErrorAlreadyService()
                return
            }
        }

        // find returns the first active entry for the requested organ, or null when there is none.
        scheduleByOrgan =
            restricaoAgendamentoResponse.agendamentosAtivos.find { it.codOrgao == scheduleRequest.organId }

        return if (scheduleByOrgan != null) {
            // For example, 2 active appointments for the organ against a maximum of 2 leads to the
            // limit screen.
            if (scheduleByOrgan.quantidadeAgendamentosAtivosPorOrgao >= restricaoAgendamentoResponse.quantidadeMaximaAgendamentosPermitidos) {
                goToLimitedScreen()
            } else {
                if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                    goToBlockedScreen()
                } else {
                    goToSelectPlaceActivity()
                }
            }
        } else {
            // With no active appointment for this organ, only the cancellation limit is checked.
            if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos) {
                goToBlockedScreen()
            } else {
                goToSelectPlaceActivity()
            }
        }
    }

    /**
     * Each error route finishes this activity, so going back does not return to the clinic choice.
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
        val nextActivityIntent =
            Intent(this, ErrorScheduleExistentActivity::class.java)
        nextActivityIntent.putExtra("DATA", scheduleRequest)
        startActivity(nextActivityIntent)
        finish()
    }

    /**
     * The dialog cannot be cancelled, and its only button finishes the activity.
     */
    private fun showGenericError() {
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.erro))
            .setMessageText(getString(R.string.erro_generico))
            .setPositiveButtonText(getString(R.string.fechar))
            .setPositiveButtonAction {
                finish()
            }
            .setCancelable(false)
            .display()

    }

    companion object {
        private const val SERVICE_TYPE_INTERNAL_CLINIC = 17
        private const val SERVICE_TYPE_EXTERNAL_CLINIC = 18
    }

    /**
     * Attaches the shared navigation listener to the bottom bar and checks the scheduling item.
     */
    private fun setNavigationItemSelected() {

        ServicoNavigationItemSelectedListener(
            this, binding.btvRodape
        )

        binding.btvRodape.menu.findItem(idBottomNav).apply {
            isChecked = true
        }

    }

    /**
     * Holds the callback invoked with the reauthentication result. It stays null until the
     * session-expired branch sets it.
     */
    private var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so registration happens before the activity starts,
     * which the result API requires. The callback receives true only for RESULT_OK.
     */
    private val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == RESULT_OK)
        }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // Clears the title so only the up arrow and menu actions show.
        supportActionBar?.title = ""
    }

    /**
     * Every branch falls through to super, and its result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
            }

            R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra(
                    "BOTTOM_NAV_SELECTED",
                    idBottomNav
                )
                startActivity(intent)
            }

            // Shows the sign-language dialog anchored to the top. Tapping its area opens a
            // browser-scheme URI that carries the user's cpf as a query parameter.
            R.id.libras -> {
                val view =
                    LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

                val builder = AlertDialog.Builder(this)
                builder.apply {
                    setView(view)
                }

                val dialog = builder.show()

                // window is non-null once show() has returned a displayed dialog.
                val window = dialog.window!!

                window.setGravity(Gravity.TOP)

                view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()

                    val cpf = LoginDao(application).getUser()!!.cpf

                    val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${cpf}")
                    val i = Intent(Intent.ACTION_VIEW, uri)
                    startActivity(i)
                }
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Supplies this screen's toolbar to BaseActivity.
     */
    override fun getToolbar() = binding.toolbar

}
