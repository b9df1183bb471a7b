/*
 * Shows the signed-in user's appointments as a month calendar grid above a list of the shown
 * month's appointments. onCreate asks ConsultaViewModel for appointments by the user's CPF. Two
 * LiveData observers receive the results, turn each record into a ScheduleItem appended to
 * mSchedules, and call setSchedules, which marks days in the calendar adapter and filters the
 * list. The month Calendar is the cursor shared by the previous/next buttons, refreshCalendar,
 * setSchedules and setListSchedules. Failed responses go through showError, which may show a
 * session-expired screen, relaunch login and reload when that login returns RESULT_OK.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.format.DateFormat
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConsultaAgendamentosBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.Dependente
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamentov4.ScheduledAppointmentResponse
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleItem
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CalendarAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.schedule.ScheduleListAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.ConsultaViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.dynatrace.android.internal.api.InstrumentorApi

import java.util.Calendar

class ScheduleListActivity : BaseActivity(), ScheduleListAdapter.ScheduleClick {

    /**
     * Month currently shown, changed in place by the navigation buttons and nextMonth and handed
     * to each new CalendarAdapter. onCreate assigns it before addObservables registers the
     * observers, and setSchedules depends on that order.
     */
    lateinit var month: Calendar
    var adapter: CalendarAdapter? = null
    private var listaAgendamento: ArrayList<NovaListaAgendamentoResponse>? = ArrayList()
    /**
     * Raw records from the first service; createSchedules and setSchedules dereference this with
     * !!, so it is only reassigned from a successful response.
     */
    private var datas: ArrayList<NovaListaAgendamentoResponse>? = ArrayList()
    private var datasV4: ArrayList<ScheduledAppointmentResponse>? = ArrayList()
    /**
     * Items from both sources accumulate here, and setListSchedules filters them down to the shown
     * month.
     */
    private var mSchedules = arrayListOf<ScheduleItem>()
    /**
     * When present, createSchedules jumps straight to the details of the first appointment with
     * the same serviceId and closes this screen.
     */
    var scheduleRequest: ScheduleRequest? = null

    /**
     * setSchedules renders nothing until the first-service observer has fired, even if V4 data
     * arrived earlier; V4 data is merged in on that later render.
     */
    private var hasScheduleServiceResponse: Boolean = false
    private var hasScheduleServiceResponseV4: Boolean = false

    /**
     * showError treats a token code as a session problem only when both of these are true;
     * otherwise it shows a generic alert.
     */
    private var hasErrorScheduleService: Boolean = false
    private var hasErrorScheduleServiceV4: Boolean = false

    /**
     * Set once the automatic forward jump to a month with appointments has finished, so later
     * renders stay on the month the user picked.
     */
    var percorreuMeses: Boolean = false
    /**
     * Set when any month has shown list items, which also blocks the automatic forward jump.
     */
    private var hasItemInList: Boolean = false

    /**
     * The first access inflates the layout and sets it as the content view, so it must happen
     * before any view is used; setSupportActionBar in onCreate triggers it.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityConsultaAgendamentosBinding>(this, R.layout.activity_consulta_agendamentos)
    }

    val viewModel by lazy { ViewModelProvider(this)[ConsultaViewModel::class.java] }

    var items =   ArrayList<String>()
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a field initializer because the launcher must exist before the activity
     * starts; it reports to onFinished whether the login screen returned RESULT_OK.
     */
    val reauthenticate =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }

    private val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The extra may be absent, leaving scheduleRequest null so that createSchedules just
        // renders.
        scheduleRequest = intent.getParcelableExtra<ScheduleRequest>("DATA")

        setNavigationItemSelected()
        binding.recyclerSchedule.layoutManager = LinearLayoutManager(this)

        // Results arrive asynchronously through the observers registered in addObservables, after
        // month and the adapter exist.
        getSchedules()

        month = Calendar.getInstance()
        adapter = CalendarAdapter(this, month)
        binding.gridview.adapter = adapter

        binding.previous.setOnClickListener {
            // Going back is allowed only while the shown month is after the current one. For
            // example, with January of next year shown in November, the year is greater and the
            // move is allowed; with the current month shown, both tests fail and nothing happens.
            if (month[Calendar.MONTH] > Calendar.getInstance()
                    .get(Calendar.MONTH) || month[Calendar.YEAR] > Calendar.getInstance()
                    .get(Calendar.YEAR)
            ) {
                // January wraps to December of the previous year on day 1, because the month field
                // is zero-based and is not decremented below its minimum.
                if (month[Calendar.MONTH] == month.getActualMinimum(Calendar.MONTH)) {
                    month.set(month[Calendar.YEAR] - 1, month.getActualMaximum(Calendar.MONTH), 1)
                } else {
                    month[Calendar.MONTH] = month[Calendar.MONTH] - 1
                }

                refreshCalendar()
            }
        }

        binding.next.setOnClickListener {
            nextMonth()
            refreshCalendar()
        }

        refreshCalendar()

        addObservables()
    }

    private fun nextMonth() {
        // December wraps to January of the next year on day 1; any other month uses Calendar.add,
        // which clamps the day to the new month's length.
        if (month[Calendar.MONTH] == month.getActualMaximum(Calendar.MONTH)) {
            month.set(month[Calendar.YEAR] + 1, month.getActualMinimum(Calendar.MONTH), 1)
        } else {
            month.add(Calendar.MONTH, 1)
        }
    }

    private fun setListSchedules() {
        // scheduleDate is "dd/MM/yyyy", so index 1 is the month and index 2 the year.
        // Calendar.MONTH is zero-based, so March (2) is compared as "03".
        val listSchedulesCurrentMonth = mSchedules.filter {
            it.scheduleDate.split("/")[1] == String.format("%02d", month[Calendar.MONTH]+1) &&
                    it.scheduleDate.split("/")[2] == month[Calendar.YEAR].toString()
        }

        if(listSchedulesCurrentMonth.isNotEmpty()) {
            hasItemInList = true
            binding.recyclerSchedule.visibility = View.VISIBLE
            binding.txtSemAgendamentos.visibility = View.GONE
            // A fresh adapter receives a copy of the filtered items on every render.
            binding.recyclerSchedule.adapter = ScheduleListAdapter(ArrayList(listSchedulesCurrentMonth), this)
        } else {
            binding.recyclerSchedule.visibility = View.GONE
            binding.txtSemAgendamentos.visibility = View.VISIBLE
        }
    }


    private fun createSchedules() {
        // Any missing field accessed with !! (place name, address, start time, service name,
        // citizen name) throws here.
        val schedules = datas!!.map {

            val namesDependents =
                if (!it.dependentes.isNullOrEmpty())
                    // Dependent names are joined one per line, giving an empty string when there
                    // are none.
                    it.dependentes.map { dependente -> dependente.nome }.joinToString("\n")
                else ""

            // Only "C" maps to type 1; every other value, null included, maps to 0.
            val typeSchedule = when (it.tipoCidadaoDependente) {
                "C" -> 1
                else -> 0
            }

            ScheduleItem(
                it.servico.identificador.toLong(),
                it.local.nome!!,
                it.protocolo.toString(),
                it.protocoloCompleto!!,
                it.local.endereco!!,
                Utils.formatDatas(it.horaini!!,"yyyyMMddHHmm", "dd/MM/yyyy"), "Agendado",
                Utils.formatDatas(it.horaini!!, "yyyyMMddHHmm", "HH:mm"),
                it.idServico.toLong(), it.servico.nome!!, false, it.cidadao.nome!!, namesDependents, typeSchedule,
                0, 0, 0,
                isCin = isCinService(it.servico.identificador),
                isCitizenOnly = isCitizenOnly(it.quantidadeDependentes),
                isDependentsOnly = isDependentsOnly(
                    protocol = it.protocolo.toString(),
                    dependents = it.dependentes
                ) == true,
                quantidadeCancelamentosAtuais = it.quantidadeCancelamentosAtuais,
                quantidadeMaximaCancelamentosPermitidos = it.quantidadeMaximaCancelamentosPermitidos,
            )
        }
        mSchedules.addAll(schedules)

        // When the request's serviceId matches, the details screen opens for the first match and
        // this activity finishes; otherwise the calendar renders normally.
        scheduleRequest?.let {
            val scheduleFiltered = schedules.filter { scheduleItem -> scheduleItem.serviceId == it.serviceId  }
            if( scheduleFiltered.isNotEmpty() ) {
                onScheduleClick(scheduleFiltered.first())
                finish()
            }
            else {
                setSchedules()
            }
        } ?: also {
            setSchedules()
        }
    }

    private fun isCinService(code: Int): Boolean = code == BaseUrl.CIN_AGENDAMENTO

    private fun isCitizenOnly(dependents: Int): Boolean = dependents == 0

    /**
     * True when some dependent carries the appointment's own protocol as its dependent protocol.
     */
    private fun isDependentsOnly(protocol: String, dependents: List<Dependente>?): Boolean? {
        return dependents?.any { dependent: Dependente ->
            dependent.protocoloDependente == protocol
        }
    }

    /**
     * Builds items from the V4 records. Unlike createSchedules it has no scheduleRequest handling,
     * and a missing field becomes an empty string instead of throwing.
     */
    private fun createSchedulesV4() {
        val schedules = datasV4!!.map {
            var namesDependents = ""

            // Each name is appended after a newline, so two dependents A and B give "\nA\nB",
            // starting with a line break, unlike the join in createSchedules.
            it.dependentes?.forEach { dep ->
                namesDependents = String.format(
                    "%s\n%s",
                    namesDependents,
                    dep.nomeDependente
                )
            }

            ScheduleItem(
                it.codAgenda,
                it.nomePosto.orEmpty(),
                it.protocolo.orEmpty(),
                it.protocolo.orEmpty(),
                it.enderecoPosto.orEmpty(),
                formatDataV4(it.dataHoraAgenda.orEmpty()),
                "Agendado",
                it.dataHoraAgenda?.takeIf { d -> d.length >= 16 }?.substring(11, 16).orEmpty(),
                it.codServico,
                it.nomeSubServico.orEmpty(),
                true,
                it.nomeCidadao.orEmpty(),
                namesDependents,
                0,
                quantidadeCidadaos = it.qtdeCidadao,
                quantidadeDependentes = it.qtdeDependentes,
                codSubServicoAgenda = it.codSubServico
            )
        }
        mSchedules.addAll(schedules)
    }


    // Converte "aaaa-mm-dd..." em "dd/mm/aaaa"
    private fun formatDataV4(data: String): String {
        // Reads fixed offsets 0–4, 5–7 and 8–10 and skips the separators, so "yyyy-MM-dd..."
        // becomes "dd/MM/yyyy"; anything shorter than 10 characters gives "".
        if (data.length < 10) return ""
        val aaaa = data.substring(0, 0 + 4)
        val mm = data.substring(4 + 1, 4 + 1 + 2)
        val dd = data.substring(6 + 2, 6 + 2 + 2)
        return "$dd/$mm/$aaaa"
    }

    /**
     * refreshDays runs on the current adapter, and then setSchedules replaces that adapter with a
     * new one for the same month.
     */
    fun refreshCalendar() {
        adapter?.refreshDays()
        setSchedules()
        binding.title.text = DateFormat.format("MMMM yyyy", month)
    }

    /**
     * Hides the content behind the spinner until an observer responds; a missing stored user
     * throws at user!!.
     */
    private fun getSchedules() {

        binding.content.visibility = View.GONE
        binding.progressBar.visibility = View.VISIBLE

        val loginDao = LoginDao(application)
        val user = loginDao.user

        viewModel.getConsultaAgendamento(user!!.cpf)
    }

    private fun addObservables() {

        viewModel.consultaAgendamentoObservables.observe(
            this,
            {   response ->
                hasScheduleServiceResponse = true
                // A null response sets the flag but leaves the spinner visible and the content
                // hidden.
                response?.let {
                    binding.progressBar.visibility = View.INVISIBLE
                    if (response.resultCode == DesenvService.ResultCode.SUCESS.value) {
                        Log.d("AGENDAMENTO", "${response.data}")
                        listaAgendamento = response.data
                        datas = response.data
                        createSchedules()
                        // This render runs even when createSchedules has already rendered or
                        // finished the activity.
                        setSchedules()
                    } else if (it.resultCode == DesenvService.ResultCode.NOCONTENT.value) {
                        binding.recyclerSchedule.visibility = View.GONE
                        binding.content.visibility = View.VISIBLE
                        binding.txtSemAgendamentos.visibility = View.VISIBLE
                    } else {
                        hasErrorScheduleService = true
                        binding.progressBar.visibility = View.INVISIBLE
                        showError(it.resultCode, it.message)
                    }
                }
            }
        )

        viewModel.consultaAgendamentoV4Observables.observe(
            this,
            {   response ->
                hasScheduleServiceResponseV4 = true
                response?.let {
                    binding.progressBar.visibility = View.INVISIBLE
                    // setSchedules returns early here unless the first service has already
                    // answered.
                    if (response.resultCode == DesenvService.ResultCode.SUCESS.value) {
                        Log.d("AGENDAMENTO", "${response.data}")
                        datasV4 = response.data
                        createSchedulesV4()
                        setSchedules()
                    } else {
                        // Only records the failure; showError shows a generic alert unless the
                        // first service has also failed.
                        hasErrorScheduleServiceV4 = true
                        showError(it.resultCode, it.message)
                    }
                }
            }
        )
    }

    /**
     * Builds a "yyyyMMdd" day key for each appointment in the shown month from both sources, hands
     * the keys to a new calendar adapter, then refreshes the list.
     */
    private fun setSchedules() {
        //Se não receber a resposta do serviço, não carrega o calendário
        if (!hasScheduleServiceResponse) return
        binding.content.visibility = View.VISIBLE
        binding.progressBar.visibility = View.INVISIBLE
        adapter = CalendarAdapter(this, month)
        val strMonth = String.format("%02d", (month[Calendar.MONTH] + 1))
        val strYear = String.format("%04d", month[Calendar.YEAR])
        var exists = false
        val months = ArrayList<String>()
        // horaini characters 0–4 are the year, 4–6 the month and 0–8 the day key.
        for (horaini in datas?.map { it.horaini } as ArrayList<String>) {
            if (horaini.substring(4, 4 + 2) == strMonth) {
                if (horaini.substring(0, 0 + 4) == strYear) {
                    months.add(horaini.substring(0, 0 + 8))
                    exists = true
                }
            }
        }
        // dataHoraAgenda is "yyyy-MM-dd...", so its day key is rebuilt as "yyyyMMdd".
        for (dataHora in datasV4.orEmpty().mapNotNull { it.dataHoraAgenda }.filter { it.length >= 10 }) {
            if (dataHora.substring(5, 7) == strMonth && dataHora.substring(0, 4) == strYear) {
                months.add(dataHora.substring(0, 4) + dataHora.substring(5, 7) + dataHora.substring(8, 10))
                exists = true
            }
        }

        // The calendar adapter uses these day keys for the shown month; they are also kept in
        // items.
        adapter!!.setItems(months)
        items = months
        binding.gridview.adapter = adapter

        if (!exists) {
            // With data present but none in this month, the calendar advances. percorreuMeses is
            // set only after the nested refreshCalendar returns, so the nested setSchedules can
            // advance again, moving month by month until a month with an entry is found.
            if ((datas!!.isNotEmpty() || !datasV4.isNullOrEmpty()) && !percorreuMeses && !hasItemInList) {
                nextMonth()
                refreshCalendar()
                percorreuMeses = true
            }
        }
        setListSchedules()
    }


    /**
     * Unless both error flags are set, every path shows the generic alert that finishes the
     * activity. With both set, a null code also gets that alert, token codes get the
     * session-expired flow, UNAUTHORIZED depends on the message, and any other code gets the
     * alert.
     */
    private fun showError(resultCode: Int?, message: String? = null) {
        // Só trata como sessão expirada quando ambos os serviços retornam erro
        if (hasErrorScheduleService && hasErrorScheduleServiceV4) {
            if (resultCode == null) {
                val title = getString(R.string.erro)
                val msg = getString(R.string.erro_generico)
                val btn = getString(R.string.fechar)

                Utils.createAlertDefaultView(this,
                    title,
                    msg,
                    btn,
                    { finish() })
            }
            else {
                // Inclusive range between the two token result-code values.
                if (resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) {
                    val dialog = InstrumentorApi.onAlertDialogBuilderShow(
                        AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                    )

                    // The overlay stays up for 3000 ms, and nothing runs if the activity was
                    // destroyed in the meantime.
                    val handler = Handler(Looper.getMainLooper())
                    handler.postDelayed({
                        if (isDestroyed) return@postDelayed
                        dialog.dismiss()
                        val intent: Intent
                        // An invalid token clears the stored access token and opens
                        // LoginInfoActivity; a still-valid one opens LoginActivity with REFRESH
                        // set.
                        if (!LoginDao(application).tokenIsValid()) {
                            intent = Intent(this, LoginInfoActivity::class.java)
                            LoginDao(application).setAccessToken(null)
                        } else {
                            intent = Intent(
                                this,
                                LoginActivity::class.java
                            )
                            intent.putExtra("REFRESH", true)
                        }
                        onFinished = this.onFinished
                        reauthenticate.launch(intent)
                    }, 3000)

                    // Assigned synchronously, so it is already set when the delayed launch runs; a
                    // successful login reloads the appointments.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                            if (result) {
                                getSchedules()
                            }
                        }
                    }
                }
                else if (resultCode == DesenvService.ResultCode.UNAUTHORIZED.value) {
                    // A non-empty message gets the generic alert, while an empty one goes straight
                    // to LoginActivity without finishing this screen.
                    if(message!!.isNotEmpty()){
                        val title = getString(R.string.erro)
                        val msg = getString(R.string.erro_generico)
                        val btn = getString(R.string.fechar)

                        Utils.createAlertDefaultView(this,
                            title,
                            msg,
                            btn,
                            { finish() })
                    }
                    else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else {
                    val title = getString(R.string.erro)
                    val msg = getString(R.string.erro_generico)
                    val btn = getString(R.string.fechar)

                    Utils.createAlertDefaultView(this,
                        title,
                        msg,
                        btn,
                        { finish() })
                }
            }
        } else {
            val title = getString(R.string.erro)
            val msg = getString(R.string.erro_generico)
            val btn = getString(R.string.fechar)

            Utils.createAlertDefaultView(this,
                title,
                msg,
                btn,
                { finish() })
        }
    }

    /**
     * Wires the bottom navigation to the shared service listener and highlights this screen's
     * entry.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(
            this@ScheduleListActivity,
            binding.btvRodape
        )
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed already finishes this activity and starts MainActivity before super runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // Clears the task so MainActivity becomes its only activity, opened with VIEW set to 1.
        val it = Intent(this, MainActivity::class.java)
        it.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        it.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        it.putExtra("VIEW", 1)
        startActivity(it)
        finish()
    }

    override fun onScheduleClick(scheduleItem: ScheduleItem) {
        // The item goes under the same "DATA" key that this screen reads its ScheduleRequest from,
        // but as a ScheduleItem.
        val it = Intent(this, ScheduleDetailsActivity::class.java)
        it.putExtra("DATA", scheduleItem)
        startActivity(it)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only request code 10 triggers a reload with the spinner shown.
        if (requestCode == 10) {
            binding.progressBar.visibility = View.VISIBLE
            getSchedules()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }

        // Shows the sign-language dialog pinned to the top; tapping its panel closes it and opens
        // an external page whose prefix is the user's CPF.
        if (item.itemId == R.id.libras) {
            val mBottomSheetDialog = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(mBottomSheetDialog)
            // The dialog is created and shown through InstrumentorApi hooks before show() is
            // called.
            val dialog = InstrumentorApi.onAlertDialogBuilderCreate(builder)
            InstrumentorApi.onDialogShow(dialog)
            dialog.show()
            dialog.window!!.setGravity(Gravity.TOP)

            val clSignLanguage = mBottomSheetDialog.findViewById<ConstraintLayout>(R.id.cl_libras)
            clSignLanguage.setOnClickListener {
                dialog.dismiss()
                val loginDao = LoginDao(this.application)
                val user = loginDao.user
                val url = "https://icom.app/app-sp-gov?prefixo=${user!!.cpf}"
                val uri = Uri.parse("googlechrome://navigate?url=$url")
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }
        }

        return super.onOptionsItemSelected(item)
    }

    /**
     * Lets BaseActivity reach this screen's toolbar from the binding.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
