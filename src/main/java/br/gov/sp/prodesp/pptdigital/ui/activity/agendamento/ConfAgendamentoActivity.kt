/*
 * Shows the service, place and date/time of a booking for the user to confirm, and for CIN
 * bookings also the family members. It then routes the user onward or back to an earlier step.
 * Tapping the add button loads the citizen's registry record through the view model. The observer
 * for that record fills the contact fields and opens either the birth-date step or the phone step,
 * forwarding every schedule extra. Booking (a legacy body or a V4 body) and releasing a held slot
 * also go through the view model, and each result arrives on a LiveData observed in
 * addObservables. Every observer handles an expired token the same way: it shows a session-expired
 * dialog, launches login for a result after 3 seconds, and the stored onFinished callback repeats
 * the original request when login returns RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.Activity
import android.app.AlertDialog
import android.app.Application
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.DependentesRequestAgendamento
import br.gov.sp.prodesp.pptdigital.model.agendamento.GrauParentesco
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarios
import br.gov.sp.prodesp.pptdigital.model.agendamento.cidadaoAgendamento
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaRequest
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReleaseScheduleRequest
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleBody
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleCitizen
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleDependents
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduleResponse
import br.gov.sp.prodesp.pptdigital.model.bcadastro.BCadastroPFisica
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.AdicionarDependentsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.io.Serializable
import java.util.ArrayList
import java.util.Locale

@Suppress("TooManyFunctions")
class ConfAgendamentoActivity : BaseActivity() {

    /**
     * Numeric codes stored in destinity. After a successful release, BACK finishes the screen.
     * handleDestinity maps MAIN, DEPENDENTS, LOCAL and DATA to their screens and sends NONE, or
     * any unmapped value, to SelecioneHoraActivity.
     */
    enum class TargetDestinityId(val value: Int) {
        NONE(0), MAIN(1), DEPENDENTS(2), LOCAL(3), DATA(4), BACK(5)
    }

    /**
     * Assigned first thing in onCreate. getToolbar and every view access depend on it, so none of
     * them may run before setContentView.
     */
    private lateinit var binding: ActivityConfAgendamentoBinding
    /**
     * Loaded from the required "DATA" extra in getDataIntent. The success observers write the
     * returned protocol into it before forwarding it to the success screen.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Lazy, so the view model is first created when addObservables subscribes to it in onCreate.
     */
    val viewModel: AgendamentoViewModel by lazy {
        ViewModelProvider(this)[AgendamentoViewModel::class.java]
    }

    // Propriedade para armazenar o callback da autenticação
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered while the activity is being constructed, as the Activity Result API requires it
     * before the activity starts. Only the result code is used; the returned data intent is
     * ignored.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Read only by the release observer: BACK finishes the screen, and any other value goes
     * through handleDestinity. It defaults to NONE, which lands on SelecioneHoraActivity.
     */
    var destinity = TargetDestinityId.NONE.value
    /**
     * Holds the last legacy reservation request that confirmarAgendamento built and sent.
     */
    private var body: reservarAgendaRequest? = null
    /**
     * Order matters: the binding must exist before navigation setup and getDataIntent write to
     * views, and the observers are attached last.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_agendamento)

        setNavigationItemSelected()
        // Reads the extras and fills the summary texts, so it needs the binding inflated on the
        // line above.
        getDataIntent()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        addObservables()
    }

    private fun getDataIntent() {
        // The "DATA" extra is mandatory: a missing extra makes the !! throw and the screen crash.
        // The typed getParcelableExtra overload exists only from API 33, so older versions use the
        // deprecated untyped call.
        scheduleRequest =
            if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<ScheduleRequest>("DATA")!!
            }
        // Defaults to false when the extra is absent. It controls the CIN layout below and is
        // forwarded to the contact steps.
        isCIN = intent.getBooleanExtra("CIN", false)

        // For the re-registration service the change-service box is hidden, so the service cannot
        // be edited from here.
        if (scheduleRequest.serviceId == BaseUrl.RECAD_AGENDAMENTO) {
            binding.clAlterarServico.visibility = View.GONE
        }
        binding.tvDescServico.text = scheduleRequest.serviceDescription
        // The address is appended after a blank line only when present. For example, description
        // "Unit A" with address "Street 1" shows "Unit A\n\nStreet 1"; with no address only "Unit
        // A" is shown.
        binding.tvDescLocal.text =
            if (scheduleRequest.locationAdress.isNullOrEmpty()) {
                scheduleRequest.locationDescription
            } else {
                String.format("%s\n\n%s", scheduleRequest.locationDescription, scheduleRequest.locationAdress)
            }
        binding.tvDescData.text = scheduleRequest.formataDateTime()

        // Each edit link goes back to its selection screen carrying the current extras. returnTo
        // also finishes this screen, so it is not left on the back stack.
        binding.tvAlterarServico.setOnClickListener {
            returnTo(SelecioneServicoActivity::class.java)
        }
        binding.tvAlterarLocal.setOnClickListener {
            returnTo(SelecioneLocalActivity::class.java)
        }

        binding.tvAlterarData.setOnClickListener {
            returnTo(SelecioneDataActivity::class.java)
        }

        // Se for CIN, esconde a imagem e o link de alterar serviço e exibe os familiares, se houver
        if (isCIN) {
            binding.imgServico.visibility = View.GONE
            binding.tvAlterarServico.visibility = View.GONE

            // hasDependents comes lazily from the "HAS_DEPENDENTS" extra. When it is true the
            // "DEPENDENTS" extra must also be present, or the !! on the next lines throws.
            if (hasDependents) {
                binding.txtFamiliaresTitle.visibility = View.VISIBLE
                binding.txtFamiliares.visibility = View.VISIBLE
                binding.txtAlterarDependents.visibility = View.VISIBLE
                // Each dependent is shown on its own line using that object's toString.
                binding.txtFamiliares.text = dependents!!.dependents.joinToString("\n")
                binding.txtAlterarDependents.setOnClickListener {
                    // Asks for confirmation before going back to the dependents screen, because
                    // changing family members restarts that part of the flow.
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.alterar_familiar),
                        getString(R.string.descricao_alterar_familiar),
                        getString(R.string.continuar),
                        {
                            returnTo(AdicionarDependentsActivity::class.java)
                        }
                    )
                }
            }
        }

        // Only starts the registry lookup. The next screen is chosen in the
        // consultaBCadastroObservables observer once the result arrives.
        binding.btnAdicionar.setOnClickListener {
            carregar(true)
            viewModel.getBCadastro()
        }

        binding.btnVoltar.setOnClickListener {
            finish()
        }
    }

    /**
     * Forwards the schedule, the dependents flag, the dependents data, the dependents' times and
     * toMyself to the target, then finishes this screen. The CIN flag and "DATA_RESERVA" are not
     * among the forwarded extras.
     */
    private fun returnTo(destino: Class<*>) {
        val intent = Intent(this, destino)
        intent.putExtra("DATA", scheduleRequest)
        intent.putExtra("HAS_DEPENDENTS", hasDependents)
        intent.putExtra("DEPENDENTS", dependents)
        intent.putExtra("DEPENDENTS_HORA", dependentsTime)
        intent.putExtra("TO_MYSELF", toMyself)
        startActivity(intent)
        finish()
    }

    /**
     * Asks the view model to release the held slot for the logged-in user; the outcome arrives on
     * releaseScheduleObservables. It requires a logged-in user, since user!! throws otherwise.
     */
    fun releaseSchedule() {
        carregar(true)
        val id = LoginDao(application).user!!.id
        val releaseInputFormat = "dd/MM/yyyy"
        val releaseOutputFormat = "yyyy-MM-dd"
        // Joins date and time and converts them between the two patterns. For example "05/03/2025"
        // and "14:30" become "2025-03-05 14:30".
        val dtInput = Utils.formatDatas(String.format("%s %s", scheduleRequest.scheduleDate, scheduleRequest.scheduleTime), "$releaseInputFormat HH:mm", "$releaseOutputFormat HH:mm")

        viewModel.getReleaseSchedule(ReleaseScheduleRequest(id, dtInput))
    }

    private val prefsQtdeNotif: SharedPreferences by lazy {
        getSharedPreferences("Notificacao", MODE_PRIVATE)
    }

    /**
     * Set from the "CIN" extra in getDataIntent before any view depends on it.
     */
    var isCIN = false
    private val idBottomNav = R.id.nav_agendamento

    /**
     * Builds the bottom-bar listener for this screen and marks the scheduling item as checked.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    private fun carregar(isCarregar: Boolean) {
        // Showing the loader while it is already visible does nothing. Hiding always applies, so
        // calling carregar(false) twice is harmless.
        if (isCarregar && binding.loading.isVisible) return
        binding.loading.isVisible = isCarregar
    }

    /**
     * Sends the legacy reservation; the result arrives on reservarAgendaObservables. The citizen
     * fields are filled only with name, CPF and email from the logged user, and the rest are empty
     * strings. It throws if there is no user or the user's name is null.
     */
    internal fun confirmarAgendamento() {
        // Records an analytics event before the request is sent.
        FirebaseTrack.track("Agen252")
        carregar(true)

        // The shared builder fills organ, place, service, time, attendance id and any dependents;
        // only the citizen is set here.
        body = reservarAgendaBody(application, scheduleRequest, hasDependents, dependents, dependentsTime)

        body!!.cidadao = cidadaoAgendamento(
            LoginDao(application).user!!.nome!!,
            LoginDao(application).user!!.cpf,
            "",
            "",
            "",
            "",
            "",
            LoginDao(application).user!!.email,
            "",
            "",
            ""
        )

        viewModel.getReservarAgenda(body!!)

    }

    companion object {
        /**
         * The booking body that confirmarAgendamento and the contact step (InformarTelefoneActivity)
         * send: the chosen organ, place, service and time of scheduleRequest, the attendance id, and
         * with dependents their protocols. Each screen sets the citizen.
         */
        fun reservarAgendaBody(
            application: Application,
            scheduleRequest: ScheduleRequest,
            hasDependents: Boolean,
            dependents: DependentsData?,
            dependentsTime: KitFamiliaHorarios?
        ): reservarAgendaRequest {
            // A nullable local declared and then assigned immediately, so the !! below never
            // fails.
            val body: reservarAgendaRequest?
            body = reservarAgendaRequest()
            body!!.idOrgao = scheduleRequest.organIdent.toLong()
            body!!.idLocal = scheduleRequest.locationId.toLong()
            body!!.idServico = scheduleRequest.serviceId.toLong()
            // The time is derived from the same formatted date/time string shown on the summary
            // screen.
            body!!.horario = Utils.getDataHoraFormatadoPorPosicao(scheduleRequest.formataDateTime())
            body!!.sa_id_atendimento = SplashActivity.getIdAtendimento(application)
            body!!.ipOrigemAgendamento = ""
            // A fixed channel tag that goes with every legacy booking from this app.
            body!!.canalEvento = "PPT_BOLSO"

            if (hasDependents) {
                // The main citizen's protocol is copied only when the dependents' times carry a
                // citizen entry; otherwise protocolo keeps its default.
                if(dependentsTime!!.cidadao != null) {
                    body!!.protocolo = dependentsTime!!.cidadao!!.protocolo
                }

                val listaDependentsRequest = ArrayList<DependentesRequestAgendamento>()
                // Dependents are paired with dependentsTime.dependentes by position. Both lists
                // must be in the same order, and the times list must be at least as long, or an
                // index or null error is thrown.
                dependents!!.dependents.forEachIndexed { index, s ->
                    listaDependentsRequest.add(
                        DependentesRequestAgendamento (
                            dependentsTime!!.dependentes[index]!!.protocolo,
                            s!!.nome,
                            s.dataNasc!!,
                            GrauParentesco(s.grauParentesco.id.toString(), s.grauParentesco.nome),
                            )
                    )
                }
                body!!.dependentes = listaDependentsRequest
            }
            return body
        }
    }

    /**
     * Builds and sends the V4 reservation; the result arrives on reservarAgendaV4Observables. Its
     * only call in this class is the re-authentication callback of the V4 observer.
     */
    private fun confirmarAgendamentoV4() {
        carregar(true)

        val listaDependents = mutableListOf<ScheduleDependents>()
        // No dependents gives 0. With dependents it is 1 when the holder also books for themself,
        // otherwise 2.
        val numDeps: Int = if (hasDependents) {
            if (toMyself) 1 else 2
        } else {
            0
        }
        if (hasDependents) {
            // When toMyself, reserveTime[0] is the holder's own slot (see first() below), so
            // dependent i uses entry i + 1. For example, two dependents use entries 1 and 2.
            // Otherwise dependent i uses entry i. reserveTime must therefore have one more entry
            // than there are dependents when toMyself.
            dependents!!.dependents.forEachIndexed { index, dependent ->
                val reservaTime: ReserveTimeResponse = if (toMyself) {
                    reserveTime!![index + 1]
                } else {
                    reserveTime!![index]
                }

                // Keeps the second space-separated token of the slot's date/time, for example
                // "<date> 14:30" gives "14:30". A value with no space throws
                // IndexOutOfBoundsException.
                val dateAgenda = if (toMyself) {
                    reserveTime!![index + 1].dataHoraAgenda.split(" ")[1]
                } else {
                    reserveTime!![index].dataHoraAgenda.split(" ")[1]
                }

                // The date comes from the chosen schedule, not from the slot. Both dates are
                // converted from dd/MM/yyyy to yyyy-MM-dd, and a null CPF or birth date throws.
                val scheduleDependents = ScheduleDependents(
                    codAgenda = reservaTime.codAgenda,
                    dataAgenda = Utils.formatDatas(
                        scheduleRequest.scheduleDate,
                        "dd/MM/yyyy",
                        "yyyy-MM-dd"
                    ),
                    horaAgenda = dateAgenda,
                    nome = dependent!!.nome,
                    dataNascimento = Utils.formatDatas(
                        dependent.dataNasc!!,
                        "dd/MM/yyyy",
                        "yyyy-MM-dd"
                    ),
                    codGrauParentesco = dependent.grauParentesco.id,
                    cpf = dependent.cpf!!,
                    cinId = scheduleRequest.subService,
                    tipoAtendimento = 1,
                )

                listaDependents.add(scheduleDependents)
            }
        }

        // The id is lowercased with Locale.ROOT so the result does not depend on the device
        // language. The phone is split into its first two digits and the rest, so "11987654321"
        // becomes "11" and "987654321".
        val schedule = ScheduleCitizen(
            LoginDao(application).user!!.id.lowercase(Locale.ROOT),
            LoginDao(application).user!!.nome!!,
            LoginDao(application).user!!.cpf,
            "",
            LoginDao(application).user!!.telefone.take(2),
            LoginDao(application).user!!.telefone.drop(2),
            "",
            "",
            LoginDao(application).user!!.email,
            Utils.formatDatas(scheduleRequest.scheduleDate, "dd/MM/yyyy", "yyyy-MM-dd"),
            if (hasDependents && !toMyself) {
                null
            } else {
                scheduleRequest.scheduleTime
            },
            if (hasDependents) listaDependents else mutableListOf(),
            scheduleRequest.subService,
            if (toMyself) reserveTime!!.first().codAgenda else null,
        )

        // The dependents flag, the count derived above and the number of dependents travel with
        // the citizen. A null codService throws here.
        val request = ScheduleBody(
            BaseUrl.COD_ORIGEM_CANAL,
            hasDependents,
            null,
            scheduleRequest.locationId,
            scheduleRequest.codService!!,
            numDeps,
            if (hasDependents) dependents!!.dependents.size else 0,
            SplashActivity.getIdAtendimento(application),
            "PPT_DIGITAL",
            true,
            null,
            2,
            schedule,
        )

        viewModel.getReservarAgendaV4(request)
    }

    /**
     * Routes the toolbar up arrow through the back dispatcher, so it behaves like the system back
     * action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    @Suppress("UNCHECKED_CAST")
    private fun addObservables() {
        // Handles the result of releaseSchedule. A null emission is ignored.
        viewModel.releaseScheduleObservables.observe(this) {
            it?.let { response ->
                val resultCodeST = response.resultCode
                when {
                    // The success codes form an inclusive range, so any code from SUCESS to
                    // END_SUCESS counts as success.
                    resultCodeST in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        if (destinity == TargetDestinityId.BACK.value) {
                            finish()
                        } else {
                            handleDestinity()
                        }
                    }
                    // Any code in the token range starts re-authentication instead of showing an
                    // error.
                    resultCodeST in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token expirado, mostrar diálogo e redirecionar
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // Delay de 3 segundos antes do redirecionamento
                        Handler(Looper.getMainLooper()).postDelayed({
                            // The delayed task can run after the activity is gone; this check
                            // stops it from showing or launching anything on a destroyed screen.
                            if (isDestroyed) return@postDelayed
                            alertDialog.dismiss()
                            // Redirecionar para tela de login
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).accessToken = null
                                Intent(this, LoginInfoActivity::class.java)
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }, 3000)

                        // Set right away, well before the 3-second task launches login, so the
                        // callback is already in place when the result comes back. On success it
                        // repeats the release.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                                if (value) releaseSchedule()
                            }
                        }
                    }
                    // A non-empty message shows a generic error. An empty message opens login. A
                    // null message makes the !! throw.
                    resultCodeST == DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)
                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                            })
                        } else {
                            carregar(false)
                            startActivity(
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        // Any other code leaves the user here with a generic error and the loader
                        // hidden.
                        carregar(false)
                        Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                        })
                    }
                }
            }
        }
        // Handles the legacy reservation result. The loader is hidden for every non-null emission.
        viewModel.reservarAgendaObservables.observe(this) {
            it?.let { response ->
                carregar(false)
                val resultCodeST = response.resultCode
                when {
                    resultCodeST == DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)

                        // On success, data must be a reservarAgendaResponse with a full protocol,
                        // a place and an address; any null there throws.
                        val data = response.data as reservarAgendaResponse
                        scheduleRequest.protocoloCompleto = data.protocoloCompleto!!
                        scheduleRequest.protocolo = "${(response.data as reservarAgendaResponse).protocolo}"
                        val intent = Intent(this, SucessoAgendaActivity::class.java)
                        intent.putExtra("ADDRESS", (response.data as reservarAgendaResponse).local!!.endereco!!)
                        intent.putExtra("DATA", scheduleRequest)
                        // The same response object is passed as a Parcelable, so the response type
                        // must implement it or the cast fails.
                        intent.putExtra("DATA_AGENDA", response.data as Parcelable)
                        intent.putExtra("HAS_DEPENDENTS", hasDependents)
                        intent.putExtra("DEPENDENTS", dependents)
                        intent.putExtra("TO_MYSELF", toMyself)
                        // The success screen is opened on top; this screen is not finished.
                        startActivity(intent)
                    }
                    resultCodeST in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token expirado, mostrar diálogo e redirecionar
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // Delay de 3 segundos antes do redirecionamento
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isDestroyed) return@postDelayed
                            alertDialog.dismiss()
                            // Redirecionar para tela de login
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).accessToken = null
                                Intent(this, LoginInfoActivity::class.java)
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }, 3000)

                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                                // After a successful login the whole legacy reservation is built
                                // and sent again.
                                if (value) confirmarAgendamento()
                            }
                        }
                    }
                    resultCodeST == DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        carregar(false)
                        // Unlike the release observer, closing this error dialog also finishes the
                        // screen.
                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                                finish()
                            })
                        } else {
                            carregar(false)
                            startActivity(
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                            finish()
                        })
                    }
                }
            }
        }

        // Handles the V4 reservation result. Success reads the masked protocol, and the error
        // branch tries to show the server's own message.
        viewModel.reservarAgendaV4Observables.observe(this) {
            it?.let { response ->
                carregar(false)
                val resultCodeST = response.resultCode
                when {
                    resultCodeST == DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)

                        val data = response.data as ScheduleResponse
                        // The masked protocol fills both protocol fields; a null protocoloMask
                        // throws here.
                        scheduleRequest.protocoloCompleto = data.protocoloMask!!
                        scheduleRequest.protocolo = (response.data as ScheduleResponse).protocoloMask
                        val intent = Intent(this, SucessoAgendaActivity::class.java)
                        intent.putExtra("DATA", scheduleRequest)
                        intent.putExtra("HAS_DEPENDENTS", hasDependents)
                        intent.putExtra("TO_MYSELF", toMyself)
                        intent.putExtra("DEPENDENTS", dependents)
                        // The response is forwarded as a Serializable, so ScheduleResponse must
                        // implement it or the cast fails.
                        intent.putExtra("DATA_AGENDA", response.data as Serializable?)
                        startActivity(intent)
                    }
                    resultCodeST in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token expirado, mostrar diálogo e redirecionar
                        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // Delay de 3 segundos antes do redirecionamento
                        Handler(Looper.getMainLooper()).postDelayed({
                            if (isDestroyed) return@postDelayed
                            alertDialog.dismiss()
                            // Redirecionar para tela de login
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).accessToken = null
                                Intent(this, LoginInfoActivity::class.java)
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }, 3000)

                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                                // After a successful login the V4 body is rebuilt and sent again.
                                if (value) confirmarAgendamentoV4()
                            }
                        }
                    }
                    resultCodeST == DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                            })
                        } else {
                            carregar(false)
                            startActivity(
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        carregar(false)

                        try {
                            // The error message is parsed as a JSON ScheduleResponse. A non-empty
                            // userMessage is shown under the attention title; otherwise a generic
                            // error is shown.
                            val responseCatch = Gson().fromJson(response.message, ScheduleResponse::class.java)
                            if (!responseCatch.userMessage.isNullOrEmpty()) {
                                Utils.createAlertDefaultView(this, getString(R.string.atencao), responseCatch.userMessage, getString(R.string.fechar), {
                                })
                            } else {
                                Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                                })
                            }

                        } catch (e: Exception) {
                            // If parsing throws, the same rule as UNAUTHORIZED applies: a
                            // non-empty message shows a generic error and an empty message opens
                            // login.
                            if (response.message!!.isNotEmpty()) {
                                Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                                })
                            } else {
                                carregar(false)
                                startActivity(
                                    Intent(
                                        this,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }

        /**
         * Identifica telefone, e-mail, nome e data de nascimento do cadastro e segue para a próxima etapa
         */
        viewModel.consultaBCadastroObservables.observe(this) {
            // The loader is hidden even when the emission is null.
            carregar(false)
            it?.let { response ->

                // Recuperar os dados de contato do usuário
                val resultCodeST = response.resultCode
                when {
                    // Both SUCESS and CREATED count as a found registry record.
                    resultCodeST == DesenvService.ResultCode.SUCESS.value ||
                            resultCodeST == DesenvService.ResultCode.CREATED.value -> {
                        // Phone priority: the registry phone, then the logged user's phone, both
                        // masked; otherwise a fixed literal is used.
                        telefone =  if ((response.data as BCadastroPFisica).telefone.isNotEmpty()){
                            applyPhoneMaskWithText((response.data as BCadastroPFisica).telefone)
                        } else {
                            if (LoginDao(application).user!!.telefone.isNotEmpty()){
                                applyPhoneMaskWithText(LoginDao(application).user!!.telefone)
                            } else "00-000000000"
                        }
                        // Email follows the same order: registry, then logged user, then a fixed
                        // literal.
                        email =  if ((response.data as BCadastroPFisica).email.isNotEmpty()){
                            (response.data as BCadastroPFisica).email
                        } else {
                            if (LoginDao(application).user!!.email.isNotEmpty()){
                                LoginDao(application).user!!.email
                            } else "@contato.example"
                        }
                        // The birth date comes only from the registry; nothing is used in its
                        // place.
                        dtNacBc = (response.data as BCadastroPFisica).dtNasc
                        // The name falls back to the logged user's name, and a null name throws
                        // here. The social name falls back the same way on the next line.
                        nome = if ((response.data as BCadastroPFisica).nomeContribuinte.isNotEmpty()){
                            (response.data as BCadastroPFisica).nomeContribuinte
                        } else LoginDao(application).user!!.nome!!
                        nomeSocial = if ((response.data as BCadastroPFisica).nomeSocial.isNotEmpty()){
                            (response.data as BCadastroPFisica).nomeSocial
                        } else LoginDao(application).user!!.nomeSocial!!

                        // With no birth date the user goes to the birth-date step first. Otherwise
                        // they go straight to the phone step with "DATA_NASC" added. Both steps
                        // receive the same schedule and contact extras.
                        if (dtNacBc.isEmpty()){
                                startActivity(Intent(
                                    this,
                                    InformarDataActivity::class.java
                                ).apply {
                                    putExtra("DATA", scheduleRequest)
                                    putExtra("CIN", isCIN)
                                    putExtra("HAS_DEPENDENTS", hasDependents)
                                    putExtra("DEPENDENTS", dependents)
                                    putExtra("TO_MYSELF", toMyself)
                                    putExtra("DEPENDENTS_HORA", dependentsTime)
                                    putExtra("TELEFONE", telefone)
                                    putExtra("EMAIL", email)
                                    putExtra("NOME", nome)
                                    putExtra("NOME_SOCIAL", nomeSocial)
                                })
                        }else{
                                startActivity(Intent(
                                    this,
                                    InformarTelefoneActivity::class.java
                                ).apply {
                                    putExtra("DATA", scheduleRequest)
                                    putExtra("CIN", isCIN)
                                    putExtra("HAS_DEPENDENTS", hasDependents)
                                    putExtra("DEPENDENTS", dependents)
                                    putExtra("TO_MYSELF", toMyself)
                                    putExtra("DEPENDENTS_HORA", dependentsTime)
                                    putExtra("TELEFONE", telefone)
                                    putExtra("EMAIL", email)
                                    putExtra("DATA_NASC", dtNacBc)
                                    putExtra("NOME", nome)
                                    putExtra("NOME_SOCIAL", nomeSocial)
                                })
                        }
                    }
                    // A non-empty message shows an error that finishes the screen on close. An
                    // empty message opens login.
                    resultCodeST == DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        if (response.message!!.isNotEmpty()) {
                            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                                finish()
                            })
                        } else {
                            startActivity(
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        // Sem dados do cadastro, usa os dados do usuário logado
                        val telefoneUsuario = if (!LoginDao(application).user?.telefone.isNullOrEmpty()) {
                            applyPhoneMaskWithText(LoginDao(application).user?.telefone)
                        } else "00-000000000"
                        startActivity(Intent(
                            this,
                            InformarDataActivity::class.java
                        ).apply {
                            putExtra("DATA", scheduleRequest)
                            putExtra("CIN", isCIN)
                            putExtra("HAS_DEPENDENTS", hasDependents)
                            putExtra("DEPENDENTS", dependents)
                            putExtra("TO_MYSELF", toMyself)
                            putExtra("DEPENDENTS_HORA", dependentsTime)
                            putExtra("TELEFONE", telefoneUsuario)
                            putExtra("EMAIL", LoginDao(application).user?.email ?: "")
                            putExtra("NOME", LoginDao(application).user?.nome ?: "")
                            putExtra("NOME_SOCIAL", LoginDao(application).user?.nomeSocial ?: "")
                        })
                    }
                }
            }
        }
    }

    /**
     * Returns "" for null or empty input. Non-digits are stripped and a leading "55" is dropped
     * when more than 11 digits are given.
     * Exactly 11 digits use the mobile mask, any other count uses the 10-digit mask. Examples:
     * "5511987654321" becomes "(11) 98765-4321" and "1133334444" becomes "(11) 3333-4444". Extra
     * digits are discarded. Missing digits leave only the literal characters, e.g. "123" becomes
     * "(12) 3-".
     */
    fun applyPhoneMaskWithText(phone: String?):String {
        // Remove todos os caracteres não numéricos
        if (phone.isNullOrEmpty()) return ""
        // Strips everything except ASCII digits, so "(11) 9876-5432" becomes "1198765432".
        val digitsOnly = phone.replace("[^0-9]".toRegex(), "")

        // "55" is dropped only when more than 11 digits remain. An 11-digit number whose area code
        // is 55 therefore keeps its digits.
        val digits =
        if (digitsOnly.startsWith("55") && digitsOnly.length > 11){
            digitsOnly.replace("[^0-9]".toRegex(), "").substring(2)
        } else digitsOnly.replace("[^0-9]".toRegex(), "")

        // Define a máscara com base no número de dígitos
        val phoneMask = if (digits.length == 11) "(##) #####-####" else "(##) ####-####"

        // Aplica a máscara
        val maskedPhone = StringBuilder()
        var index = 0
        // Each '#' takes the next digit while any remain. Literal characters are always copied,
        // which is why short input leaves trailing punctuation.
        for (char in phoneMask.toCharArray()) {
            if (char == '#' && index < digits.length) {
                maskedPhone.append(digits[index])
                index++
            } else if (char != '#') {
                maskedPhone.append(char)
            }
        }
        return maskedPhone.toString()
    }

    /**
     * Called only after a successful release when destinity is not BACK. The target screen
     * receives the extras from returnTo, and this screen finishes.
     */
    private fun handleDestinity() {
        destinity.also {
            val clazz = when (it) {
                TargetDestinityId.MAIN.value -> MainActivity::class.java
                TargetDestinityId.DEPENDENTS.value -> AdicionarDependentsActivity::class.java
                TargetDestinityId.LOCAL.value -> SelecioneLocalActivity::class.java
                TargetDestinityId.DATA.value -> SelecioneDataActivity::class.java
                else -> SelecioneHoraActivity::class.java
            }

            returnTo(clazz)
        }
    }

    /**
     * All of these are read from the launching intent on first access and are fixed for the life
     * of the activity.
     */
    val hasDependents: Boolean by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself: Boolean by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    /**
     * The untyped, deprecated getSerializableExtra is cast to the expected type. A value of any
     * other type throws ClassCastException when first read.
     */
    val dependents: DependentsData? by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }
    val dependentsTime: KitFamiliaHorarios? by lazy { intent.getSerializableExtra("DEPENDENTS_HORA") as KitFamiliaHorarios? }
    @Suppress("UNCHECKED_CAST")
    val reserveTime: ArrayList<ReserveTimeResponse>? by lazy { intent.getSerializableExtra("DATA_RESERVA") as ArrayList<ReserveTimeResponse>? }
    /**
     * Filled by the registry observer just before they are forwarded to the birth-date or phone
     * step.
     */
    var telefone = ""
    var email = ""
    var dtNacBc = ""
    var nome = ""
    var nomeSocial = ""

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A result for request code 10 re-sends the legacy reservation whatever the result code
        // is.
        if (requestCode == 10) {
            carregar(true)
            confirmarAgendamento()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The profile screen receives the selected bottom-nav id so it can keep the same tab
        // highlighted.
        if (item.itemId == R.id.usuario) {
            val it = Intent(this, PerfilActivity::class.java)
            it.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(it)
        }
        if(item.itemId == R.id.libras) {
            // Shows the sign-language panel as a dialog pinned to the top of the window.
            val libras = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout,null,false)
            val alertBuilder = AlertDialog.Builder(this)
            alertBuilder.setView(libras)
            val alert = alertBuilder.create()
            alert.show()
            val window = alert.window
            window!!.setGravity(Gravity.TOP)

            val cLLibras = libras.findViewById<ConstraintLayout>(R.id.cl_libras)

            cLLibras.setOnClickListener {
                alert.dismiss()
                // Tapping the panel closes the dialog and opens a view intent for a browser URL
                // that carries the logged user's CPF in its query. It throws if no user is logged
                // in.
                val url = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${LoginDao(application).user!!.cpf}"
                val i = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                startActivity(i)
            }

        }
        // The parent handler always runs, and its return value is used for every item, including
        // the two handled above.
        return super.onOptionsItemSelected(item)
    }
}
