/*
 * Shows the free appointment times for one scheduling request and sends the user on to the
 * confirmation screen with the time they chose. onCreate reads the request and the family flags
 * from the intent and asks AgendamentoViewModel for times, on a family path or a single-person
 * path. The view model's observers in addObservables fill a four-column grid and swap in a fresh
 * TimeScheduleAdapter. A tap stores the time in selectedTime and turns the advance button on or
 * off. With dependents, advancing first reserves the slot and only opens confirmation once the
 * reservation observer reports success; without dependents it opens confirmation at once. Every
 * observer handles an expired session the same way: it shows a dialog, launches a delayed re-login
 * through reauthenticate, and sets onFinished so that a successful login reloads the times.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.AlertDialog
import android.content.Intent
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
import android.view.Window

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneHoraBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.agendamento.CidadaoReserva
import br.gov.sp.prodesp.pptdigital.model.agendamento.DependentesReservaAgendamento
import br.gov.sp.prodesp.pptdigital.model.agendamento.GrauParentesco
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarioResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.KitFamiliaHorarios
import br.gov.sp.prodesp.pptdigital.model.agendamento.OrgaoTODependente
import br.gov.sp.prodesp.pptdigital.model.agendamento.ReservarHorarioRequest
import br.gov.sp.prodesp.pptdigital.model.agendamento.ServicoDependente
import br.gov.sp.prodesp.pptdigital.model.agendamento.horarioResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.reservarAgendaResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ReserveTimeResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ServiceTime
import br.gov.sp.prodesp.pptdigital.model.cin.DependentsData
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleTime
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.schedule.TimeScheduleAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Also acts as the adapter's TimeClick listener, so each new TimeScheduleAdapter gets this
 * activity and reports taps back to onTimeClick.
 */
class SelecioneHoraActivity : BaseActivity(), TimeScheduleAdapter.TimeClick {
    /**
     * Assigned by DataBindingUtil in onCreate; touching it before setContentView throws because it
     * is lateinit.
     */
    private lateinit var binding:ActivitySelecioneHoraBinding
    /**
     * Null until the first times response arrives; each response replaces it, so any earlier
     * selection is dropped.
     */
    private var adapter: TimeScheduleAdapter? = null
    /**
     * Filled from the required "DATA" extra in getDataIntent. It is also the object that avancar
     * writes the chosen time into before it is forwarded to the next screen.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    var isCIN: Boolean = false
    /**
     * Scoped to this activity through ViewModelProvider, so the requests and the LiveData observed
     * here belong to one view model instance for the life of the screen.
     */
    val viewModel: AgendamentoViewModel by lazy {
        ViewModelProvider(this).get(AgendamentoViewModel::class.java)
    }
    /**
     * Raw ServiceTime list kept from the v4 times response; the grid itself is built from
     * ScheduleTime copies of it.
     */
    private var mTimes : ArrayList<ServiceTime> = arrayListOf()
    /**
     * Family slots from the last family times response. reservarHorario and goToConfirmacao search
     * this list to map the chosen time string back to its slot, so it must be filled before the
     * user can advance.
     */
    private var horasFamilia : ArrayList<KitFamiliaHorarios> = arrayListOf()
    /**
     * Empty string means no time is chosen; avancar does nothing while it stays empty.
     */
    private var selectedTime : String = ""
    /**
     * Callback that reauthenticate runs with the login result. Each expired-session branch assigns
     * it right away, before the delayed login is launched, so it is in place when the result
     * returns.
     */
    var onFinished : OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so registration happens when the activity is
     * constructed, as the Activity Result API requires before the activity is started. The
     * callback passes true only for RESULT_OK.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode ==  RESULT_OK)
    }
    /**
     * The three family values are read lazily from the intent on first use. The same extras are
     * passed on unchanged to ConfAgendamentoActivity.
     */
    val hasDependents : Boolean by lazy { intent.getBooleanExtra("HAS_DEPENDENTS", false) }
    val toMyself : Boolean by lazy { intent.getBooleanExtra("TO_MYSELF", false) }
    /**
     * Null when the extra is missing. The family paths dereference it with !!, so hasDependents
     * must only be true when this extra is present.
     */
    val dependents : DependentsData? by lazy { intent.getSerializableExtra("DEPENDENTS") as DependentsData? }

    private val idBottomNav : Int = R.id.nav_agendamento
    /**
     * The order matters. getDataIntent must run before scheduleRequest is bound or used, the
     * layout must be set before the recycler gets its manager in setTimes, and the observers are
     * registered after the request is sent. LiveData gives a newly active observer its latest
     * value, so a response that arrives early is still delivered.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecione_hora)

        setNavigationItemSelected()

        getDataIntent()

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        binding.voltar = View.OnClickListener {
            finish()
        }

        binding.avancar = View.OnClickListener {
            // The event is tracked on every tap, even when avancar then returns without doing
            // anything because no time is chosen.
            FirebaseTrack.track("Agen251")
            avancar()
        }

        binding.scheduleRequest = scheduleRequest

        // Shows the loader before the times request goes out; whichever observer receives the
        // answer hides it again.
        carregar(true)
        setTimes()

        addObservables()
    }

    private fun getDataIntent() {
        // On API 33 and above it uses the typed getParcelableExtra overload; older versions use
        // the generic one. In both cases !! makes the "DATA" extra required, and a missing extra
        // crashes here.
        scheduleRequest = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            intent.getParcelableExtra("DATA", ScheduleRequest::class.java)!!
        }else{
            intent.getParcelableExtra<ScheduleRequest>("DATA")!!
        }

        isCIN = intent.getBooleanExtra("CIN",false)
    }

    private fun setNavigationItemSelected() {
        // The listener is given the bottom bar at construction; the item for this section is then
        // marked checked so the bar highlights scheduling.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    /**
     * Passing true shows the loader, and does nothing if it is already visible. Passing false
     * always hides it.
     */
    private fun carregar(carregar: Boolean) {
        if(carregar && binding.loading.isVisible) return
        binding.loading.isVisible = carregar
    }
    /**
     * Sends the times request; nothing is drawn here, because the results come back through the
     * observers in addObservables. It is called again after a successful re-login or after a
     * result with request code 10. The family path passes the location, service and date, an
     * include-myself value chosen by toMyself, a fixed not-include value, and the number of
     * dependents. The other path also passes organIdent. In both paths the date goes through
     * Utils.inverterData first.
     */
    fun setTimes() {
        binding.recyclerHorarios.layoutManager = GridLayoutManager(this, 4)
        if(hasDependents) {
            viewModel.getHorarioAgendamentoFamilia(
                scheduleRequest.locationId.toLong(),
                scheduleRequest.serviceId.toLong(),
                Utils.inverterData(scheduleRequest.scheduleDate),
                if(toMyself) SelecioneDataActivity.DependentesPARAM.INCLUDE_MYSELF.value else SelecioneDataActivity.DependentesPARAM.NO_INCLUDE_MYSELF.value,
                SelecioneDataActivity.DependentesPARAM.NO_INCLUDE_MYSELF.value,
                dependents!!.dependents.size
            )
        }else {
            viewModel.getHorarioAgendamento(
                scheduleRequest.organIdent.toLong(),
                scheduleRequest.locationId.toLong(),
                scheduleRequest.serviceId.toLong(),
                Utils.inverterData(scheduleRequest.scheduleDate)
            )
        }
    }

    /**
     * Sends Up through the back dispatcher, so it behaves like Back and this screen closes.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Relies on the adapter having already updated its own selectedTime when it calls back. A
     * non-null value means a time is now chosen, so the clicked time is stored and the button is
     * enabled; null means the selection was cleared. Any exception is caught so a tap cannot crash
     * the screen. Instead the user id and the adapter state are attached to Crashlytics custom
     * keys.
     */
    override fun onTimeClick(scheduleTime : ScheduleTime) {
        try {
            if (adapter!!.selectedTime != null) {
                selectedTime = scheduleTime.time
                binding.btnAdicionar.isEnabled = true
                binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
            } else {
                selectedTime = ""
                binding.btnAdicionar.isEnabled = false
                binding.btnAdicionar.setBackgroundResource(R.drawable.disable_button)
            }
        }catch (e:Exception){
            // This logging path itself dereferences the stored user with !!, so it expects a
            // logged-in user.
            FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).user!!.cpf)
            if(adapter != null){
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp SelecioneHoraActivity", "adapter data :"+adapter!!.data.toString()+" scheduleTime : time "+scheduleTime.time+" selected : "+scheduleTime.selected.toString())
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp SelecioneHoraActivity", " getSelectedTime: "+adapter!!.selectedTime)
            }else{
                FirebaseCrashlytics.getInstance().setCustomKey("LogApp SelecioneHoraActivity", "adapter IS NULL " )
            }
        }
    }


    /**
     * Runs only when a time is chosen. The time is copied into scheduleRequest first, so both
     * paths forward it. With dependents the slot is reserved and navigation waits for the
     * reservation observer; without dependents it goes to confirmation at once.
     */
    fun avancar() {
        if(selectedTime.isNotEmpty()) {
            scheduleRequest.scheduleTime = selectedTime
            if(hasDependents){
                reservarHorario()
            }else {
                goToConfirm()
            }
        }
    }

    /**
     * Forwards the request and the family extras that this screen received. DATA_RESERVA is added
     * only when a reservation result is given; called with no argument, as avancar does, the extra
     * is left out.
     */
    private fun goToConfirm(data: ArrayList<ReserveTimeResponse>? = null) {
        val intent = Intent(this, ConfAgendamentoActivity::class.java)
        intent.putExtra("DATA", scheduleRequest as Parcelable)
        intent.putExtra("CIN", isCIN)
        intent.putExtra("HAS_DEPENDENTS", hasDependents)
        intent.putExtra("DEPENDENTS", dependents as Serializable?)
        intent.putExtra("TO_MYSELF", toMyself)
        data?.let {
            intent.putExtra("DATA_RESERVA", it as Serializable)
        }
        startActivity(intent)
    }

    /**
     * Builds the family reservation. It looks up the chosen slot, builds one entry for each
     * dependent, and sends the request; the answer arrives in an observer that opens confirmation.
     */
    private fun reservarHorario() {
        // Family slot whose time matches the one selected by the user
        val dependentesHora = if (toMyself)
                // Matches on the same field that createTimes used for the label: the citizen's own
                // time when toMyself is set, otherwise the first dependent's time. first throws
                // NoSuchElementException if no slot has that time.
                horasFamilia.first { it.cidadao?.horario ==  selectedTime}
            else horasFamilia.first { it.dependentes!!.first().horario ==  selectedTime}

        val deps : ArrayList<DependentesReservaAgendamento> = arrayListOf()
        // Pairs dependents with the slot's entries by position. For two dependents, entry 0 takes
        // protocolo from dependentes[0] and entry 1 from dependentes[1]. The slot must therefore
        // list dependents in the same order and have at least as many entries, or the index lookup
        // throws.
        dependents!!.dependents.forEachIndexed { i, dependente ->
            deps.add(
                DependentesReservaAgendamento(
                    protocolo = dependentesHora.dependentes!![i].protocolo,
                    servico = ServicoDependente(
                        id = scheduleRequest.serviceId.toString(),
                        orgaoTo = OrgaoTODependente(
                            id = scheduleRequest.organIdent.toString()
                        )
                    ),
                    grauParentesco = GrauParentesco(
                        id = dependente.grauParentesco.id.toString(),
                        abreviacao = dependente.grauParentesco.nome
                    )
                )
            )
        }

        // Shows the loader while the reservation is in flight; the observer that receives the
        // answer hides it.
        carregar(true)
        // The citizen's protocol falls back to an empty string when the slot has no citizen entry,
        // which is the case for a slot chosen for dependents only.
        viewModel.getReservarHorarioFamiliaAgenda(
            ReservarHorarioRequest(
                id = scheduleRequest.locationId,
                servicoId = scheduleRequest.serviceId,
                cidadao = CidadaoReserva(
                    cpfCidadao = LoginDao(application).user!!.cpf
                ),
                protocolo = dependentesHora.cidadao?.protocolo ?: "",
                dependentes = deps
            )
        )
    }

    /**
     * Registers one observer for each view model stream, all tied to this activity's lifecycle.
     * Each one ignores null, hides the loader, and branches on resultCode. Success has its own
     * action. The whole range from UNAUTHORIZEDTOKEN to EXPIREDTOKEN starts a re-login.
     * UNAUTHORIZED either shows an error or opens login. Any other code shows a generic error.
     */
    private fun addObservables() {
        // Holds the activity in a named value so the Intent builders inside the nested lambdas
        // refer to it directly.
        val activity = this
        viewModel.horarioAgendamentoObservables.observe(
            this,
            { horarioResponse: Response<List<horarioResponse>>? ->
                if (horarioResponse != null) {
                    carregar(false)
                    when(horarioResponse.resultCode) {
                        ResultCode.SUCESS.value -> {
                            carregar(false)
                            val it = horarioResponse.data!!
                            // Sends the list to the overload that reformats each time from HHmm to
                            // HH:mm.
                            setTimes(it)
                        }

                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            // Not cancelable, so the user cannot dismiss it before the automatic
                            // re-login starts.
                            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()

                            // Waits three seconds on a background thread, then moves back to the
                            // UI thread. The isDestroyed check skips the dialog and the launch if
                            // the screen was closed in the meantime. An invalid token clears the
                            // stored access token and opens LoginInfoActivity; a valid one opens
                            // LoginActivity with REFRESH set.
                            val exec = Executors.newSingleThreadScheduledExecutor()
                            exec.schedule({
                                runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    dialog.dismiss()
                                    val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                            Intent(activity, LoginInfoActivity::class.java)
                                                .also { LoginDao(application).accessToken = null }
                                    } else {
                                        Intent(activity, LoginActivity::class.java).apply {
                                            this.putExtra("REFRESH", true)
                                        }
                                    }

                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // shutdown accepts no new tasks, but by the default policy of a
                            // scheduled executor it still runs the task already scheduled, and the
                            // thread ends after it.
                            exec.shutdown()

                            // A successful re-login sends the times request again. Any other
                            // result leaves the screen as it is, with the loader still shown.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) setTimes()
                                }
                            }
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            carregar(false)
                            // A non-empty message shows the generic error, and closing it finishes
                            // the screen. An empty message opens LoginActivity and keeps this
                            // screen in the back stack. message is dereferenced with !!, so a null
                            // message throws here.
                            if (horarioResponse.message!!.isNotEmpty()) Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                            else {
                                carregar(false)
                                startActivity(
                                    Intent(
                                        this@SelecioneHoraActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                        else -> {
                            carregar(false)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                        }
                    }
                }
            })
        viewModel.horarioAgendamentoV4Observables.observe(
            this,
            { horarioResponse: Response<ArrayList<ServiceTime>>? ->
                if (horarioResponse != null) {
                    carregar(false)
                    when(horarioResponse.resultCode) {
                        ResultCode.SUCESS.value -> {
                            carregar(false)
                            // The payload is kept in mTimes before the grid is built from it.
                            mTimes = horarioResponse.data as ArrayList<ServiceTime>
                            val timesSchedule = arrayListOf<ScheduleTime>()
                            // Each ServiceTime becomes a grid cell labelled with dataHoraAgenda,
                            // used as given without reformatting, and starts with false as its
                            // second value.
                            horarioResponse.data!!.forEach {
                                timesSchedule.add(ScheduleTime(it.dataHoraAgenda, false))
                            }
                            // A new adapter replaces any earlier one, so the grid shows only this
                            // response.
                            adapter = TimeScheduleAdapter(timesSchedule, this)
                            binding.recyclerHorarios.adapter = adapter
                        }

                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()

                            val exec = Executors.newSingleThreadScheduledExecutor()
                            exec.schedule({
                                runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    dialog.dismiss()
                                    val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                            Intent(activity, LoginInfoActivity::class.java)
                                                .also { LoginDao(application).accessToken = null }
                                    } else {
                                        Intent(activity, LoginActivity::class.java).apply {
                                            this.putExtra("REFRESH", true)
                                        }
                                    }

                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // shutdown here also leaves the pending delayed task to run.
                            exec.shutdown()

                            // As in the other observers, only a successful login triggers a new
                            // times request.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) setTimes()
                                }
                            }
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            carregar(false)
                            // Same rule as the first observer: a non-empty message leads to an
                            // error that finishes the screen, and an empty one leads to login.
                            if (horarioResponse.message!!.isNotEmpty()) Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                            else {
                                carregar(false)
                                startActivity(
                                    Intent(
                                        this@SelecioneHoraActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                        else -> {
                            carregar(false)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                        }
                    }
                }
            })
        viewModel.horarioAgendamentoFamiliaObservables.observe(
            this,
            { horarioResponse: Response<KitFamiliaHorarioResponse>? ->
                if (horarioResponse != null) {
                    carregar(false)
                    when(horarioResponse.resultCode) {
                        ResultCode.SUCESS.value -> {
                            carregar(false)
                            // The family payload goes to createTimes, which also stores the slots
                            // that the reservation needs later.
                            createTimes(horarioResponse.data!!)
                        }

                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()

                            val exec = Executors.newSingleThreadScheduledExecutor()
                            exec.schedule({
                                runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    dialog.dismiss()
                                    val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                        Intent(activity, LoginInfoActivity::class.java)
                                            .also { LoginDao(application).accessToken = null }
                                    } else {
                                        Intent(activity, LoginActivity::class.java).apply {
                                            this.putExtra("REFRESH", true)
                                        }
                                    }

                                    reauthenticate.launch(intent)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // The pending re-login task still runs after this shutdown.
                            exec.shutdown()

                            // Only RESULT_OK from the login flow reloads the family times.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) setTimes()
                                }
                            }
                        }

                        ResultCode.UNAUTHORIZED.value -> {
                            carregar(false)
                            // A non-empty message leads to the generic error and then finish; an
                            // empty one opens login. message must not be null.
                            if (horarioResponse.message!!.isNotEmpty()) Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                            else {
                                carregar(false)
                                startActivity(Intent(
                                    this@SelecioneHoraActivity,
                                    LoginActivity::class.java
                                ))
                            }
                        }

                        else -> {
                            carregar(false)
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                        }
                    }
                }
            })
        viewModel.reservarAgendamentoObservables.observe(
            this,
            { reservarHorarioResponse: Response<ArrayList<ReserveTimeResponse>>? ->
                if (reservarHorarioResponse != null) {
                    carregar(false)
                    when(reservarHorarioResponse.resultCode) {
                        ResultCode.SUCESS.value -> {
                            carregar(false)
                            // The reservation result is passed on, so ConfAgendamentoActivity
                            // receives DATA_RESERVA along with the usual extras.
                            goToConfirm(reservarHorarioResponse.data)
                        }
                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()

                            // Same three-second delay as the executor branches, but it is posted
                            // straight to the main looper, so no thread switch is needed. The
                            // isDestroyed check still guards the launch.
                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                if (isDestroyed) return@postDelayed
                                dialog.dismiss()
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    Intent(activity, LoginInfoActivity::class.java)
                                        .also { LoginDao(application).accessToken = null }
                                } else {
                                    Intent(activity, LoginActivity::class.java).apply {
                                        this.putExtra("REFRESH", true)
                                    }
                                }

                                reauthenticate.launch(intent)
                            }, 3000)

                            // After re-login this reloads the times and does not repeat the
                            // reservation, so the user has to choose and advance again.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) setTimes()
                                }
                            }
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            carregar(false)
                            // Here the error dialog's close action is empty, so the user stays on
                            // the screen and can try another time. An empty message opens
                            // LoginActivity instead.
                            if (reservarHorarioResponse.message!!.isNotEmpty()) Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                            else {
                                carregar(false)
                                startActivity(
                                    Intent(
                                        this@SelecioneHoraActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }
                        else -> {
                            carregar(false)
                            // Unhandled codes also keep the screen open after the error, unlike
                            // the times observers, which finish.
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {}
                            )
                        }
                    }
                }
            })
        viewModel.reservarAgendamentoFamiliaObservables.observe(
            this,
            { reservarHorarioResponse: Response<reservarAgendaResponse>? ->
                if (reservarHorarioResponse != null) {
                    carregar(false)
                    when(reservarHorarioResponse.resultCode) {
                        ResultCode.SUCESS.value -> {
                            carregar(false)
                            // Success leads to goToConfirmacao, which sends the chosen family slot
                            // to confirmation. Both values it needs, horasFamilia and
                            // selectedTime, were set before the reservation was sent.
                            goToConfirmacao()
                        }

                        in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                            val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()

                            val handler = Handler(Looper.getMainLooper())
                            handler.postDelayed({
                                if (isDestroyed) return@postDelayed
                                dialog.dismiss()
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    Intent(activity, LoginInfoActivity::class.java)
                                        .also { LoginDao(application).accessToken = null }
                                } else {
                                    Intent(activity, LoginActivity::class.java).apply {
                                        this.putExtra("REFRESH", true)
                                    }
                                }

                                reauthenticate.launch(intent)
                            }, 3000)

                            // A successful re-login reloads the times; the reservation must be
                            // made again.
                            onFinished = object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                    if (result) setTimes()
                                }
                            }
                        }

                        ResultCode.UNAUTHORIZED.value -> {
                            carregar(false)
                            // A non-empty message leads to the generic error, and closing it
                            // finishes the screen. An empty message opens login.
                            if (reservarHorarioResponse.message!!.isNotEmpty()) Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                            else {
                                carregar(false)
                                startActivity(
                                    Intent(
                                        this@SelecioneHoraActivity,
                                        LoginActivity::class.java
                                    )
                                )
                            }
                        }

                        else -> {
                            carregar(false)
                            // Any other code shows the generic error and finishes on close.
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                {finish()}
                            )
                        }
                    }
                }
            })
    }

    /**
     * Stores the family slots and shows one cell per slot. The label is the citizen's time when
     * toMyself is set, otherwise the first dependent's time; this is the same field that
     * reservarHorario and goToConfirmacao later match against. Passing fromFamilia true keeps the
     * label as given. Slots with no dependents while toMyself is false make first() throw.
     */
    private fun createTimes(it: KitFamiliaHorarioResponse) {
        horasFamilia = it.cidadaos
        this.setTimes(
            it.cidadaos.map { horario ->
                horarioResponse(
                    0.0, 1, if (toMyself) horario.cidadao?.horario
                    else horario.dependentes!!.first().horario,
                    false
                )
            }, true
        )
    }

    /**
     * Repeats the slot lookup from reservarHorario and forwards the slot as DEPENDENTS_HORA,
     * together with the extras that goToConfirm also sets. first throws if selectedTime has no
     * matching slot.
     */
    private fun goToConfirmacao() {
        val dependentesHora = if (toMyself)
            horasFamilia.first { it.cidadao?.horario ==  selectedTime}
        else horasFamilia.first { it.dependentes!!.first().horario ==  selectedTime}
        val intent = Intent(this, ConfAgendamentoActivity::class.java)
        intent.putExtra("DATA", scheduleRequest as Parcelable)
        intent.putExtra("CIN", isCIN)
        intent.putExtra("HAS_DEPENDENTS", hasDependents)
        intent.putExtra("DEPENDENTS", dependents as Serializable?)
        intent.putExtra("TO_MYSELF", toMyself)
        intent.putExtra("DEPENDENTS_HORA", dependentesHora as Serializable)
        startActivity(intent)
    }

    /**
     * Builds one ScheduleTime per response entry, in the same order, with reserva as its second
     * value. For the standard path, horario must be four digits in HHmm form: for example "0930"
     * is parsed and formatted as "09:30". A null horario throws from !!, and text that does not
     * parse throws a ParseException. Family labels are used unchanged.
     */
    private fun setTimes(response: List<horarioResponse>, fromFamilia: Boolean = false) {
        val timesSchedule = arrayListOf<ScheduleTime>()

        for (i in response.indices) {
            if (!fromFamilia) {
                timesSchedule.add(
                    ScheduleTime(
                        SimpleDateFormat(
                            "HH:mm",
                            Locale.getDefault()
                        ).format(
                            SimpleDateFormat(
                                "HHmm", Locale.getDefault()
                            ).parse(
                                response[i].horario!!
                            ) as Date
                        ),
                        response[i].reserva
                    )
                )
            }else{
                timesSchedule.add(
                    ScheduleTime(
                        response[i].horario!!,
                        response[i].reserva
                    )
                )
            }
        }

        // Replacing the adapter drops any selection, but selectedTime and the button state stay as
        // they were.
        adapter = TimeScheduleAdapter(timesSchedule, this)
        binding.recyclerHorarios .adapter = adapter
    }

    /**
     * Only request code 10 is handled. It shows the loader and sends the times request again, and
     * every other result is only passed to super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            carregar(true)
            setTimes()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Opens the profile and passes the bottom-bar id so that the profile screen can highlight
        // this section.
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED",idBottomNav)
            startActivity(intent)
        }

        // Shows a dialog pinned to the top of the window. Tapping its content area closes the
        // dialog and starts an ACTION_VIEW intent whose URI carries the logged-in user's CPF as a
        // query parameter. The user is dereferenced with !!, so this requires a stored login.
        if (item.itemId == R.id.libras) {
            val viewLibras: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(viewLibras)
            val alertDialog = builder.create()
            alertDialog.show()
            val window: Window = alertDialog.getWindow()!!
            window.setGravity(Gravity.TOP)
            viewLibras.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                alertDialog.dismiss()
                val uri: Uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo="+LoginDao(application).user!!.cpf);
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        // super is called for every item, including the two handled above, so Up and other items
        // keep their default handling.
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives BaseActivity the toolbar from this screen's binding; binding must already be set when
     * this is called.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

}
