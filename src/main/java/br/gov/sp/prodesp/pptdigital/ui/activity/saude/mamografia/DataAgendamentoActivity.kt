/*
 * Shows a month calendar of the days with mammography vacancies for one health unit and lets the
 * user pick one before choosing a time. onCreate reads the unit and address extras into a
 * SolicitacaoAgendamento, then asks MamografiaViewModel for vacancies. The observer keeps only the
 * dates of the displayed month and gives them to CalendarAdapter as "yyyyMMdd" strings. Grid taps
 * are accepted only for days in that list. Advancing finds the vacancy for the chosen date and
 * unit and forwards its horarios and codAgenda to HorarioAgendamentoActivity. Token result codes
 * show a session-expired screen, then launch a login screen through reauthenticate.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.format.DateFormat
import android.view.View
import android.widget.AdapterView.OnItemClickListener
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDataAgendamentoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento_mamografia.SolicitacaoAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.Horario
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.VagaAgendamento
import br.gov.sp.prodesp.pptdigital.ui.activity.AppDialog
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CalendarAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.MamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DataAgendamentoActivity : BaseActivity() {

    private lateinit var binding: ActivityDataAgendamentoBinding

    /**
     * Built in getDataIntent, which must run before binding.solicitacaoAgendamento is assigned at
     * the end of onCreate; reading it earlier throws because it is lateinit.
     */
    private lateinit var solicitacaoAgendamento: SolicitacaoAgendamento

    /**
     * Filled from intent extras; getVaga force-unwraps municipio2 and bairro, so a screen started
     * without those extras throws there.
     */
    var municipio2: String? = null
    var coordenadoria: String? = null
    var bairro: String? = null
    var unidade: String? = null
    var nomeUnidade: String? = null

    /**
     * Checked in onCreate so the footer highlights this tab.
     */
    private val idBottomNav = R.id.nav_busca

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_data_agendamento)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val mBottomNavigationView = binding.btvRodape
        val menu = mBottomNavigationView.menu
        val mBottomNavigationItemView =
            menu.findItem(idBottomNav)
        mBottomNavigationItemView.isChecked = true
        // Runs before anything reads nomeUnidade or solicitacaoAgendamento.
        getDataIntent()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The spinner stays visible until the vacancy observer calls carregar(false).
        carregar(true)

        // Starts at the current date; the previous/next buttons change this same Calendar, which
        // the adapter also receives.
        month = Calendar.getInstance()
        // This first adapter has no items; the success branch of the observer replaces it with one
        // holding the month's dates.
        adapter = CalendarAdapter(this, month)
        binding.gridview.adapter = adapter

        binding.gridview.onItemClickListener =
            OnItemClickListener { _, v, position, _ ->
                val date =
                    v.findViewById<View>(R.id.date) as TextView?
                if (date != null) {
                    // Cells with empty text are padding outside the month and do nothing when
                    // tapped.
                    if (date.text != "") {
                        // A cell reading 7 becomes "07", so it can be compared with the last two
                        // characters of each stored item.
                        val dia = String.format("%02d", date.text.toString().toInt())
                        var adicionar = false
                        // items hold dates as "yyyyMMdd"; the day starts at index 6
                        for (item_date in items) {
                            // Comparing only the day is enough because items holds just the
                            // displayed month's dates.
                            if (item_date.substring(6) == dia) {

                                adapter!!.setSelectedItem(position)
                                // Built as "dd/MM/yyyy" so avancar can compare it with the output
                                // of formatarData.
                                selectedDay = "${dia}/${DateFormat.format("MM/yyyy", month)}"
                                binding.btnAdicionar.isEnabled = true
                                binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
                                adicionar = true
                                break
                            }
                        }
                        if (!adicionar) {
                            // The tapped day has no vacancy; the selection and the button state
                            // are left as they were.
                            Utils.gerarMensagem(v.context, "Data indisponível!", "Mensagem", "Entendi", null)
                                .show()
                        }
                    }
                }
            }

        binding.previous.setOnClickListener {
            // Going back is allowed only when the shown month is later than the current one by
            // month number or by year. For example, the current month shown in the current year
            // satisfies neither test, so the click does nothing.
            if (month[Calendar.MONTH] > Calendar.getInstance()[Calendar.MONTH] || month[Calendar.YEAR] > Calendar.getInstance()[Calendar.YEAR]) {
                // From the first month it wraps to the last month of the previous year, on day 1;
                // otherwise it steps back one month.
                if (month[Calendar.MONTH] == month.getActualMinimum(Calendar.MONTH)) {
                    month[month[Calendar.YEAR] - 1, month.getActualMaximum(Calendar.MONTH)] = 1
                } else month.set(Calendar.MONTH, month[Calendar.MONTH] - 1)
                refreshCalendar()
            }
        }

        binding.next.setOnClickListener {
            // From the last month it wraps to the first month of the next year, on day 1; there is
            // no upper limit on moving forward.
            if (month[Calendar.MONTH] == month.getActualMaximum(Calendar.MONTH)) {
                month[month[Calendar.YEAR] + 1, month.getActualMinimum(Calendar.MONTH)] = 1
            } else month.add(Calendar.MONTH, 1)
            refreshCalendar()
        }

        binding.setVoltar {
            finish()
        }

        binding.setAvancar {
            // The tracking event is sent before avancar, even if avancar then reports the date as
            // unavailable.
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_SCHEDULE_HOUR)
            avancar()
        }

        addObservables()
        // refreshCalendar below calls getVaga again, so two vacancy requests are made on creation.
        getVaga()

        refreshCalendar()
        binding.solicitacaoAgendamento = solicitacaoAgendamento
    }

    private fun getDataIntent() {
        municipio2 = intent.extras?.getString("MUNICIPIO")
        coordenadoria = intent.extras?.getString("COORDENADORIA")
        bairro = intent.extras?.getString("BAIRRO")
        unidade = intent.extras?.getString("UNIDADE")
        nomeUnidade = intent.extras?.getString("NOME_UNIDADE")
        var endereco: String
        // Uses the full address when present and non-empty. Otherwise it builds the address from
        // name, number, neighborhood and municipality, and includes the complement when that extra
        // is missing or non-empty.
        endereco =
            if (intent.extras?.getString("ENDERECO_COMPLETO") != null && intent.extras?.getString(
                    "ENDERECO_COMPLETO"
                )!!.isNotEmpty()
            ) {
                intent.extras?.getString("ENDERECO_COMPLETO")!!
            } else if (intent.extras?.getString("ENDERECO_COMPLEMENTO") != null && intent.extras?.getString(
                    "ENDERECO_COMPLEMENTO"
                )!!.isEmpty()
            ) {
                "${intent.extras?.getString("ENDERECO_NOME")} - ${intent.extras?.getString("ENDERECO_NUMERO")}, ${
                    intent.extras?.getString(
                        "ENDERECO_BAIRRO"
                    )
                }, ${
                    intent.extras?.getString(
                        "ENDERECO_MUNICIPIO"
                    )
                }"
            } else {
                "${intent.extras?.getString("ENDERECO_NOME")} - ${intent.extras?.getString("ENDERECO_NUMERO")} - ${
                    intent.extras?.getString(
                        "ENDERECO_COMPLEMENTO"
                    )
                }, ${intent.extras?.getString("ENDERECO_BAIRRO")}, ${intent.extras?.getString("ENDERECO_MUNICIPIO")}"
            }
        val nomePaciente = intent.extras?.getString("NOME_PACIENTE")
        solicitacaoAgendamento = SolicitacaoAgendamento().apply {
            descricaoServico = "Mamografia do Programa Mulheres de Peito"
            // Throws if the NOME_UNIDADE extra is absent.
            descricaoLocal = this@DataAgendamentoActivity.nomeUnidade!!
            enderecoLocal = endereco
            this.nomePaciente = nomePaciente
        }
    }

    var horarios: List<Horario>? = null
    var selectedDay: String = ""
    var listaVaga: List<VagaAgendamento>? = null
    private fun avancar() {
        solicitacaoAgendamento.dataAgendamento = selectedDay

        var codAgend = ""
        // Scans every vacancy; when several match both the date and the unit, the last one wins.
        // listaVaga is set only by the observer's success branch.
        for (index in listaVaga!!.indices) {
            // formatarData turns the vacancy's hyphenated year-month-day into "dd/MM/yyyy", the
            // format of selectedDay.
            if (formatarData(listaVaga!![index].dataAgenda!!) == selectedDay) {
                if (listaVaga!![index].codigoUnidade == unidade) {
                    horarios = listaVaga!![index].horarios
                    codAgend = listaVaga!![index].codAgenda!!
                }
            }
        }
        // horarios is still null when no vacancy matched the chosen date and unit.
        if (horarios == null) {
            Utils.gerarMensagem(this, "Data indisponível!", "Mensagem", "Entendi", null).show()
            return
        }
        Intent(this, HorarioAgendamentoActivity::class.java).apply {
            // Copied into an ArrayList because putParcelableArrayListExtra takes that type.
            putParcelableArrayListExtra("horarios", ArrayList(horarios!!))
            putExtra("codAgend", codAgend)
            putExtra("DATA", solicitacaoAgendamento as Parcelable)
            putExtra("UNIDADE", unidade)
            putExtra("NOME_UNIDADE", nomeUnidade)
            putExtra("COORDENADORIA", coordenadoria)
            putExtra("MUNICIPIO", municipio2)
            putExtra("BAIRRO", bairro)
        }.also {
            startActivity(it)
            // Finishing means the back button on the time screen does not return here.
            finish()
        }
    }

    /**
     * Parses a "yyyy-MM-dd" string and reformats it as "dd/MM/yyyy"; a string in another format
     * makes parse throw ParseException.
     */
    fun formatarData(data: String): String {

        val formatoEntrada = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
        val dataEntrada = formatoEntrada.parse(data)

        val formatoSaida = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
        return formatoSaida.format(dataEntrada)
    }

    private fun getVaga() {
        // Requires a stored user; getUser()!! throws otherwise.
        val cpf = LoginDao(application).getUser()!!.cpf
        val municipio = this.municipio2!!
        val bairro = this.bairro!!
        // The answer arrives through the observer registered in addObservables, not as a return
        // value.
        viewModel.getVaga(cpf, municipio, bairro)
    }

    /**
     * Showing returns early if the spinner is already visible; hiding always sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    var adapter: CalendarAdapter? = null

    val viewModel: MamografiaViewModel by lazy {
        ViewModelProvider(this)[MamografiaViewModel::class.java]
    }
    lateinit var month: Calendar

    /**
     * Redraws the grid for the changed month, then fetches vacancies again so the observer filters
     * them for the new month, and updates the title.
     */
    fun refreshCalendar() {

        if (adapter != null) adapter!!.refreshDays()
        getVaga()

        binding.title.text = DateFormat.format("MMMM yyyy", month)

    }

    /**
     * Available days of the shown month as "yyyyMMdd" strings, read by the grid click handler.
     */
    var items: ArrayList<String> = ArrayList();
    var municipio: String = ""
    private fun addObservables() {
        viewModel.getVagaObservables().observe(this) { response ->
            if (response != null) {
                carregar(false)
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value -> {
                        carregar(false)
                        // Keeps the vacancies of every month; avancar searches this list, not
                        // items.
                        listaVaga = response.data!!
                        val lista = ArrayList<String>()
                        for(index in response.data!!.indices){
                            lista.add(response.data!![index].dataAgenda!!)
                        }
                        if(response.data!!.isNotEmpty()) {
                            // A new adapter is created and bound on every successful response so
                            // the grid shows the new items.
                            adapter = CalendarAdapter(this, month)

                            // keep only the dates of the month currently shown
                            val mes = String.format("%02d", month[Calendar.MONTH] + 1)
                            val ano = String.format("%04d", month[Calendar.YEAR])
                            val dataList: ArrayList<String> = arrayListOf()
                            for (data in lista) {
                                // After Mask.unmask the date is read as yyyyMMdd: characters 4 to
                                // 6 are the month and 0 to 4 the year.
                                if (Mask.unmask(data).substring(4, 6) == mes) {
                                    if (Mask.unmask(data).substring(0, 4) == ano) {
                                        dataList.add(Mask.unmask(data))
                                    }
                                }
                            }
                            adapter!!.setItems(dataList)
                            items = dataList
                            binding.gridview.adapter = adapter
                        } else {
                            // An empty vacancy list closes the screen once the dialog is
                            // confirmed.
                            AppDialog.showOkDialog(this, "Não existe data disponível!") {
                                finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {

                        // A non-cancelable, full-screen dialog stays up until the delayed task
                        // dismisses it.
                        val dialog =
                            AlertDialog.Builder(this@DataAgendamentoActivity, R.style.FullScreenTransparentAlert)
                                .setView(R.layout.screen_session_expired)
                                .setCancelable(false).show()
                        // The single-thread scheduler runs the task once, three seconds later.
                        // Calling shutdown right after scheduling still lets that delayed task
                        // run, because that is the executor's default behavior.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            // Dialog and navigation work has to happen on the main thread; it is
                            // skipped if the activity is already finishing or destroyed.
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                // The access token is cleared before tokenIsValid is checked. That
                                // check picks LoginInfoActivity when false, or LoginActivity with
                                // REFRESH set when true.
                                LoginDao(application).setAccessToken(null)
                                val intent = if (!LoginDao(application).tokenIsValid()) {
                                    Intent(
                                        this@DataAgendamentoActivity,
                                        LoginInfoActivity::class.java
                                    ).apply {
                                        LoginDao(application).setAccessToken(null)
                                    }
                                } else {
                                    Intent(
                                        this@DataAgendamentoActivity,
                                        LoginActivity::class.java
                                    ).apply { putExtra("REFRESH", true) }
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        // Assigned at once, long before the delayed task runs; its handler does
                        // nothing with the login result.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(item: Boolean) {

                            }
                        }

                    }
                    else -> {
                        // Any other result code hides the spinner and shows a generic error alert
                        // whose close action does nothing.
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {

                            }
                        )
                    }
                }
            }
        }
    }
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so it exists before the activity starts, as
     * registerForActivityResult requires. It passes true to onFinished only when the login screen
     * returns RESULT_OK.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }
}
