/*
 * Shows a month grid of days and lets the user pick an available appointment day, then opens
 * LocalHorarioAgendaActivity with that date. For each month shown, addObservable asks
 * AgendaViewModel for the available days, choosing a date-range query or a per-location query from
 * the service name in the launching intent. The observers registered in addObservableWithOnCreate
 * take the answer, rebuild the CalendarAdapter with it and keep the same list in items. A tap on a
 * listed day writes that date into the cached TbAgenda through the view model before starting the
 * next screen. The month Calendar is shared by the navigation buttons, the adapter, the click
 * handler and the requests.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.content.Intent
import android.os.Bundle
import android.text.format.DateFormat
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityCalendarAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.CalendarAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.util.ArrayList
import java.util.Calendar

class CalendarAgendaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityCalendarAgendaBinding
    /**
     * Month being displayed; the previous and next buttons change it in place, and every request
     * and date string is derived from it.
     */
    lateinit var month: Calendar
    var adapter: CalendarAdapter? = null
    /**
     * Created lazily on first use, so it is scoped to this activity and kept across configuration
     * changes by the provider.
     */
    private val agendaViewModel by lazy { ViewModelProviders.of(this)[AgendaViewModel::class.java] }

    /**
     * These ids stay 0 when the activity is started without extras.
     */
    private var idServico: Long = 0
    private var idOrgao: Long = 0
    private var idLocal: Long = 0

    private lateinit var nameService: String
    private lateinit var nameLocal: String
    private lateinit var enderecoLocal: String
    /**
     * Available-day strings from the last successful response; the click handler checks taps
     * against it, and each success replaces it.
     */
    var items: ArrayList<String> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_calendar_agenda)

        // Starts with the loading indicator hidden; addObservable shows it again when a request
        // goes out.
        carregar(false)
        setToolbar()
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_agendamento).isChecked = true

        val extras = intent.extras
        if (extras != null) {
            idServico = extras.getLong("ID_SERVICE")
            // The string extras use !!, so a launch that has extras but lacks one of these keys
            // throws here.
            nameService = extras.getString("SERVICE_NAME")!!
            idOrgao = extras.getLong("ID_ORGAO")
            idLocal = extras.getLong("ID_LOCAL")
            nameLocal = extras.getString("NAME_LOCAL")!!
            enderecoLocal = extras.getString("ENDERECO")!!
        }

        month = Calendar.getInstance()
        // The adapter gets the same Calendar instance that the buttons change.
        adapter = CalendarAdapter(this, month)

        binding.gridview.adapter = adapter

        binding.gridview.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // A tapped cell without a date TextView, or with empty text, is ignored.
                if (view!!.findViewById<TextView>(R.id.date) != null) {

                    val date = view.findViewById<TextView>(R.id.date)

                    if (date.text != "") {

                        // AJUSTE dia
                        val days = Integer.parseInt(date.text.toString())
                        // Pads the day to two digits, e.g. the text "7" becomes "07", so it lines
                        // up with the day part of the entries in items.
                        val formattedDay = String.format("%02d", days)

                        // Only the part of each entry from index 6 onward is compared with the
                        // zero-padded day, so an entry like "20240507" matches "07"; the leading
                        // year and month must also match the displayed month. An entry shorter
                        // than 6 characters throws.
                        val yearMonth = DateFormat.format("yyyyMM", month).toString()
                        val contains = items.any { str -> str.substring(6) == formattedDay && str.startsWith(yearMonth) }

                        if (contains) {
                            // The date is only saved and the next screen only opened when
                            // Utils.isOnline reports a connection.
                            if (Utils.isOnline(this@CalendarAgendaActivity)) {
                                // The date passed on is day/month/year, e.g. day "07" in May 2024
                                // gives "07/05/2024"; the same string goes to saveAgenda and to
                                // the DATE extra.
                                saveAgenda("$formattedDay/" + DateFormat.format(
                                    "MM/yyyy",
                                    month
                                ).toString())
                                val intent = Intent(
                                    this@CalendarAgendaActivity,
                                    LocalHorarioAgendaActivity::class.java
                                )
                                // The service id and name are sent under the keys ID_SERVICO and
                                // NAME_SERVICE, which differ from the ID_SERVICE and SERVICE_NAME
                                // keys read in onCreate.
                                intent.putExtra("ID_SERVICO", idServico)
                                intent.putExtra("ID_ORGAO", idOrgao)
                                intent.putExtra("ID_LOCAL", idLocal)
                                intent.putExtra("NAME_LOCAL", nameLocal)
                                intent.putExtra("ENDERECO", enderecoLocal)
                                intent.putExtra("NAME_SERVICE", nameService)
                                intent.putExtra(
                                    "DATE",
                                    "$formattedDay/" + DateFormat.format("MM/yyyy", month).toString()
                                )
                                startActivity(intent)
                            } else {
                                val msg = getString(R.string.msg_device_disconnected)
                                Alert.showDialogSimples(msg, this@CalendarAgendaActivity)
                                carregar(false)
                            }
                        } else {
                            // A day not found in items gets a plain message dialog and no request.
                            Utils.gerarMensagem(
                                view.context,
                                "Data indisponível!",
                                "Mensagem",
                                "OK",
                                null
                            ).show()
                        }
                    }
                }
            }
        }

        binding.previous.setOnClickListener {
            // In January, moving back sets December of the previous year on day 1, e.g. January
            // 2024 becomes 1 December 2023; in any other month only the month field is decreased.
            if (month[Calendar.MONTH] == month.getActualMinimum(Calendar.MONTH)) {
                month.set(
                    month[Calendar.YEAR] - 1,
                    month.getActualMaximum(Calendar.MONTH), 1
                )
            } else {
                month.set(
                    Calendar.MONTH,
                    month[Calendar.MONTH] - 1
                )
            }
            // Redraws the grid and asks again for the available days of the new month.
            refreshCalendar()
        }

        binding.next.setOnClickListener {
            // In December, moving forward sets January of the next year on day 1; in any other
            // month only the month field is increased.
            if (month[Calendar.MONTH] == month.getActualMaximum(Calendar.MONTH)) {
                month.set(
                    month[Calendar.YEAR] + 1,
                    month.getActualMinimum(Calendar.MONTH), 1
                )
            } else {
                month.set(
                    Calendar.MONTH,
                    month[Calendar.MONTH] + 1
                )
            }
            refreshCalendar()
        }

        // The first request is sent here, and refreshCalendar below sends another one for the same
        // month.
        addObservable()
        addObservableWithOnCreate()
        refreshCalendar()
    }

    /**
     * Uses the toolbar from the layout as the action bar and shows the up arrow, which
     * onOptionsItemSelected handles.
     */
    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        if (actionBar != null) {
            actionBar.setDisplayHomeAsUpEnabled(true)
        }
    }

    /**
     * Called after every month change so that the adapter, the available-day request and the "MMMM
     * yyyy" title all follow the same Calendar.
     */
    fun refreshCalendar() {
        adapter?.refreshDays()
        addObservable()

        binding.title.text = DateFormat.format("MMMM yyyy", month)
    }

    /**
     * true shows the progress bar unless it is already visible; false always hides it. Every
     * observer calls it with false when a response arrives.
     */
    private fun carregar(isCarregar: Boolean) {
        if ((isCarregar && binding.pbLoading.visibility == View.VISIBLE)) {
            return
        }
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservable() {
        // Element 0 is sent as the start and element 1 as the end of the date range; only the DATA
        // query uses them.
        val datas = Utils.recoverDate(month)

        val initDate = datas[0]
        val endDate = datas[1]

        carregar(true)

        // Reads the stored access token with !!, so this throws if none is stored.
        val token = "${LoginDao(application).accessToken!!.access_token}"

        // The service name is compared case-insensitively. DATA asks for days within the month
        // range, LOCAL asks for days by organ and location. For any other name no request is sent,
        // and the loading indicator shown above stays visible.
        if (nameService.equals("DATA", ignoreCase = true)) {
            agendaViewModel.getLocalData(
                Attestation.get(application),
                "Bearer $token",
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                idServico,
                initDate,
                endDate
            )
        } else if (nameService.equals("LOCAL", ignoreCase = true)) {
            agendaViewModel.getDiaPorLocal(
                Attestation.get(application),
                "Bearer $token",
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                idServico,
                idOrgao,
                idLocal
            )
        }
    }

    /**
     * Registers the observers once, with this activity as lifecycle owner, so their callbacks stop
     * when it is destroyed.
     */
    private fun addObservableWithOnCreate() {
        agendaViewModel.agenda.observe(this, Observer<TbAgenda?> {
            if (it != null) {
                // Caches the last non-null record; saveAgenda builds its copy from this field.
                agendaViewModel.tbAgenda = it
            }
        })

        agendaViewModel.localPorDataObservable.observe(
            this,
            Observer<Response<List<String>>> { response ->
                carregar(false)
                response?.let {
                    when (response.resultCode) {
                        // A success rebuilds the adapter for the current month with the returned
                        // days and stores the same list for the click check. The casts throw if
                        // the data is not an ArrayList.
                        ResultCode.SUCESS.value -> {
                            adapter = CalendarAdapter(this, month)
                            adapter?.setItems(response.data as ArrayList<String>)
                            items = response.data as ArrayList<String>
                            this.binding.gridview.adapter = adapter
                        }
                        ResultCode.UNAUTHORIZED.value -> {
                            // The message is read with !!. A non-empty message containing "no
                            // name" goes to Utils.atualizarVersao, any other non-empty message is
                            // shown in a dialog, and an empty message opens LoginActivity.
                            if (response.message!!.isNotEmpty()) {
                                if (response.message!!.contains("no name")) {
                                    Utils.atualizarVersao(this)
                                } else {
                                    Alert.showDialogSimples(
                                        Utils.montarMsgErro(
                                            this,
                                            response.message
                                        ), this
                                    )
                                }
                            } else {
                                startActivity(Intent(this, LoginActivity::class.java))
                            }
                        }
                        else -> {
                            // Any other result code shows the message built by
                            // Utils.montarMsgErro.
                            val msg = Utils.montarMsgErro(
                                this,
                                response.message
                            )
                            Alert.showDialogSimples(msg, this)
                        }
                    }
                }
            })

        // Handles the per-location answer the same way as the date-range observer above, including
        // the UNAUTHORIZED branches.
        agendaViewModel.diaPorLocalObservable.observe(this, Observer<Response<List<String>>> { response ->
            carregar(false)
            response?.let {
                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        adapter = CalendarAdapter(this, month)
                        adapter?.setItems(response.data as ArrayList<String>)
                        items = response.data as ArrayList<String>
                        this.binding.gridview.adapter = adapter
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        if (response.message!!.isNotEmpty()) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                val msg = Utils.montarMsgErro(
                                    this,
                                    response.message
                                )
                                Alert.showDialogSimples(msg, this)
                            }
                        } else {
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }
                    else -> {
                        val msg = Utils.montarMsgErro(
                            this,
                            response.message
                        )
                        Alert.showDialogSimples(msg, this)
                    }
                }
            }
        })
    }

    /**
     * Copies every field of the cached record and replaces only the date with dataAgenda. It
     * relies on the agenda observer having set tbAgenda before the tap.
     */
    private fun saveAgenda(dataAgenda: String) {
        val tbAgenda = TbAgenda(
            agendaViewModel.tbAgenda.id,
            agendaViewModel.tbAgenda.idOrgao,
            agendaViewModel.tbAgenda.nomeOrgao,
            agendaViewModel.tbAgenda.idLocal,
            agendaViewModel.tbAgenda.nomeLocal,
            agendaViewModel.tbAgenda.idServico,
            agendaViewModel.tbAgenda.nomeServico,
            agendaViewModel.tbAgenda.protocolo,
            agendaViewModel.tbAgenda.endereco,
            dataAgenda,
            agendaViewModel.tbAgenda.horaAgenda,
            agendaViewModel.tbAgenda.canalEvento,
            agendaViewModel.tbAgenda.horario,
            agendaViewModel.tbAgenda.fichaGuia
        )
        agendaViewModel.update(tbAgenda)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow closes this screen. Returning false for other items leaves them to the
            // default handling.
            android.R.id.home -> {
                finish()
                true
            }
            else -> false
        }
    }
}
