/*
 * Shows the citizen's appointments, loaded from AgendaViewModel, in a ListView. A tap opens a
 * detail screen, a long press offers to cancel the appointment, and the new-appointment button
 * opens the booking screen. onCreateView fires the list request in addObservable and then
 * registers the LiveData observers in addObservableWithOnCreate. Those observers drive the
 * spinner, the adapter, the calendar prompt and the login or update flows. Item handlers write
 * agendaSelecionada and the cancel observer reads it, so a cancel result always applies to the row
 * that was last tapped or long-pressed.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.ActivityNotFoundException
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.provider.CalendarContract
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ListView
import android.widget.Toast

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.poupatempodigital.model.agenda.ListaAgendamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.AgendamentoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

/**
 * Acts as its own click listener, and only for the new-appointment button, which is wired in
 * onCreateView.
 */
class HomeAgendamentoFragment : Fragment(), View.OnClickListener {

    private lateinit var rootView: View
    /**
     * Scoped to this fragment and created on first access, which happens inside onCreateView once
     * the fragment is attached.
     */
    val agendaViewModel: AgendaViewModel by lazy { ViewModelProviders.of(this).get(AgendaViewModel::class.java) }
    private lateinit var adapter: AgendamentoAdapter
    /**
     * Set by a tap or long press before anything reads it; the cancel observer uses it to remove
     * the matching row from the adapter.
     */
    private lateinit var agendaSelecionada: ListaAgendamento

    /**
     * Starts as an empty instance and is replaced when the host activity's intent carries "LISTA";
     * only its sa_id_atendimento is used, to pick which loaded entry goes to the calendar.
     */
    private var listaAgendamento = ListaAgendamento()
    /**
     * Comes from the "CALENDARIO" extra; without that extra it stays false and the calendar prompt
     * never appears.
     */
    private var hasCalendarProvider = false

    override fun onCreateView(
        inflater: LayoutInflater,
        parent: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        rootView = inflater.inflate(R.layout.fragment_home_agendamento, parent, false)
        rootView.findViewById<View>(R.id.btn_novo_agenda).setOnClickListener(this)

        val lvViewAgenda = rootView.findViewById<ListView>(R.id.lv_view_agenda)

        // A long press confirms deletion, and on "SIM" sends the cancel request. It passes the
        // attestation, the token, the service id and the logged-in citizen id, plus the row's own
        // citizen id and appointment id. The outcome arrives through
        // cancelarAgendamentoObservable.
        lvViewAgenda.onItemLongClickListener =
            AdapterView.OnItemLongClickListener { adapter, v, position, id ->

                agendaSelecionada = lvViewAgenda.adapter.getItem(position) as ListaAgendamento

                val builder = AlertDialog.Builder(v.context)
                builder.setTitle("Pergunta: ")
                builder.setMessage("Deseja excluir este agendamento?")

                builder.setPositiveButton("SIM") { _, _ ->
                    agendaViewModel.getCancelarAgendamento(
                        Attestation.get(activity!!.application),
                        LoginDao(activity!!.application).token,
                        SplashActivity.getIdAtendimento(activity!!.application),
                        LoginDao(activity!!.application).cidadao?.id!!,
                        agendaSelecionada.sa_id_cidadao!!,
                        agendaSelecionada.sa_id_atendimento!!
                    )
                }
                builder.setNegativeButton("NÃO", null)
                builder.show()

                // Returning true consumes the long press, so the regular item click does not also
                // fire.
                return@OnItemLongClickListener true
            }

        // Opening details requires connectivity; offline, a dialog is shown and the spinner is
        // hidden instead.
        lvViewAgenda.onItemClickListener =
            AdapterView.OnItemClickListener { adapter, v, position, id ->

                if (Utils.isOnline(activity!!)) {
                    agendaSelecionada = lvViewAgenda.adapter.getItem(position) as ListaAgendamento

                    val agendamento = lvViewAgenda.adapter.getItem(position) as ListaAgendamento
                    val intent = Intent(activity!!, DetalheAgendaActivity::class.java)
                    // The row is handed to DetalheAgendaActivity as a Serializable extra under
                    // "PARAM_LISTA".
                    intent.putExtra("PARAM_LISTA", agendamento)
                    startActivity(intent)

                } else {
                    Alert.showDialogSimples(getString(R.string.msg_device_disconnected), activity!!)
                    carregar(false)
                }
            }

        // If coarse location is not granted, this shows a rationale toast or the system request,
        // without blocking the rest of the setup.
        if (!checkPermission()) requestPermission()

        // Both extras are read only when "LISTA" is present, so "CALENDARIO" alone is ignored.
        if (activity!!.intent.hasExtra("LISTA")) {
            listaAgendamento = activity!!.intent.extras!!.getSerializable("LISTA") as ListaAgendamento
            hasCalendarProvider = activity!!.intent.extras!!.getBoolean("CALENDARIO")
        }

        // The request goes out before the observers are registered; LiveData still hands the
        // latest value to an observer when it subscribes.
        addObservable()
        addObservableWithOnCreate()

        return rootView
    }

    private fun checkPermission(): Boolean {
        val resultFine = ContextCompat.checkSelfPermission(
            activity!!,
            Manifest.permission.ACCESS_COARSE_LOCATION
        )

        // Returns true only when ACCESS_COARSE_LOCATION is granted.
        return (resultFine == PackageManager.PERMISSION_GRANTED)
    }

    private fun requestPermission() {

        // Once the user has denied the permission before, only a toast is shown and the system
        // dialog is not requested again.
        if (ActivityCompat.shouldShowRequestPermissionRationale(
                activity!!, Manifest.permission.ACCESS_COARSE_LOCATION
            )
        ) {
            Toast.makeText(
                activity!!, "GPS permission allows us to access location data. Please allow in App Settings for additional functionality.",
                Toast.LENGTH_LONG
            ).show()

        } else {

            ActivityCompat.requestPermissions(
                activity!!,
                arrayOf(Manifest.permission.ACCESS_COARSE_LOCATION),
                PERMISSION_REQUEST_CODE
            )
        }
    }

    /**
     * Runs after every successful list load and prompts only when the flag is set and the list is
     * non-empty. On "SIM" it finds the loaded entry whose appointment id equals the one from the
     * intent and fills an insert intent for the calendar.
     */
    private fun verificaCalendarProvider(agendas: List<ListaAgendamento>?) {

        if (hasCalendarProvider && agendas != null && agendas.isNotEmpty()) {

            val builder = AlertDialog.Builder(activity!!)
            builder.setTitle("Pergunta: ")
            builder.setMessage("Deseja incluir o agendamento na sua agenda pessoal?")

            builder.setPositiveButton("SIM") { _, _ ->

                var agendaLocal: ListaAgendamento? = null
                for (agenda in agendas) {
                    if (listaAgendamento.sa_id_atendimento.equals(agenda.sa_id_atendimento)) {
                        agendaLocal = agenda
                        break
                    }
                }
                // Begin and end are both computed from horaIni, so the inserted event starts and
                // ends at the same instant.
                val intent =
                    Intent(Intent.ACTION_INSERT)
                        .setData(CalendarContract.Events.CONTENT_URI)
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_BEGIN_TIME,
                            calendarProviderHelper(agendaLocal!!.horaIni!!)
                        )
                        .putExtra(
                            CalendarContract.EXTRA_EVENT_END_TIME,
                            calendarProviderHelper(agendaLocal!!.horaIni!!)
                        )
                        .putExtra(CalendarContract.Events.TITLE, "Agendamento do Poupatempo: " + agendaLocal.descricaoServico)
                        .putExtra(
                            CalendarContract.Events.DESCRIPTION,
                            "Agendamento: \n" +
                                    agendaLocal.descricaoServico + "\n" +
                                    agendaLocal.nomeOrgao + "\n" +
                                    agendaLocal.nomeLocal + "\n" +
                                    "Protocolo: " + agendaLocal.numeroProtocoloFormatado
                        )
                        .putExtra(CalendarContract.Events.EVENT_LOCATION, agendaLocal.endereco)
                        .putExtra(CalendarContract.Events.AVAILABILITY, CalendarContract.Events.AVAILABILITY_BUSY)

                // The app checks that some activity can handle the insert before starting it; the
                // catch still covers a handler that disappears in between.
                val intentActivities =
                    activity!!.packageManager.queryIntentActivities(intent, 0)

                if (intentActivities.size > 0) {
                    try {
                        startActivity(intent)
                    } catch (ex: ActivityNotFoundException) {
                        showNenhumAplicativoCalendario()
                    }

                } else {
                    showNenhumAplicativoCalendario()
                }
            }

            builder.setNegativeButton("NÃO", null)
            builder.show()
        }
    }

    private fun showNenhumAplicativoCalendario() {
        AlertDialog.Builder(activity!!)
            .setTitle("Atenção")
            .setMessage("Nenhum aplicativo de calendario está instalado no seu dispositivo")
            .setPositiveButton("OK", null)
            .show()
    }

    /**
     * Parses a twelve-digit year-month-day-hour-minute string in the device's default time zone
     * and returns epoch milliseconds.
     */
    private fun calendarProviderHelper(dateTime: String): Long {
        @SuppressLint("SimpleDateFormat")
        val simpleDateFormt = SimpleDateFormat("yyyyMMddHHmm")
        var date: Date? = null
        try {
            date = simpleDateFormt.parse(dateTime)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return date!!.time
    }

    /**
     * When offline, this shows the disconnected dialog, hides the spinner and sends no request.
     * When online, it shows the spinner and requests the list; the logged-in citizen's id is read
     * twice and passed for both citizen parameters.
     */
    private fun addObservable() {
        if (!Utils.isOnline(activity!!)) {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), activity!!)
            carregar(false)
            return
        } else {
            carregar(true)
            val loginDao = LoginDao(activity!!.application)
            agendaViewModel.getListaAgendamento(
                Attestation.get(activity!!.application),
                loginDao.token,
                SplashActivity.getIdAtendimento(activity!!.application),
                LoginDao(activity!!.application).cidadao?.id!!,
                loginDao.cidadao!!.id!!
            )
        }
    }

    override fun onClick(v: View?) {
        // Other view ids fall through and do nothing.
        when (v?.id) {
            R.id.btn_novo_agenda -> {
                val intent = Intent(activity!!, NovoAgendamentoActivity::class.java)
                startActivity(intent)
            }
        }
    }

    private fun addObservableWithOnCreate() {
        // Each non-null TbAgenda is copied into the view model's tbAgenda field; null emissions
        // are ignored.
        agendaViewModel.agenda.observe(
            viewLifecycleOwner,
            Observer<TbAgenda> { agenda ->
                agenda?.let { agendaViewModel.tbAgenda = it }
            })

        // The spinner is hidden first, whatever the result. On success, the empty view is
        // attached, a new adapter is built from the data and the calendar prompt may follow.
        // APIUNAVAILABLE sends the user to login. For UNAUTHORIZED, a message containing "no name"
        // triggers the update flow, any other non-empty message is shown, and an empty one sends
        // the user to login. Every other code shows the formatted error.
        agendaViewModel.listaAgendamentoObservable.observe(
            viewLifecycleOwner,
            Observer<br.gov.sp.prodesp.poupatempodigital.model.Response<List<ListaAgendamento>>> { response ->
                carregar(false)
                response?.let {
                    when (response.resultCode) {

                        ResultCode.SUCESS.value -> {
                            // With the empty view set, the ListView shows it automatically when
                            // the adapter has no rows.
                            rootView.findViewById<ListView>(R.id.lv_view_agenda).emptyView = rootView.findViewById<View>(R.id.empty)
                            this.adapter = AgendamentoAdapter(
                                activity!!,
                                it.data as ArrayList<ListaAgendamento>
                            )
                            rootView.findViewById<ListView>(R.id.lv_view_agenda).adapter = adapter
                            verificaCalendarProvider(it.data)
                        }
                        ResultCode.APIUNAVAILABLE.value -> login()
                        ResultCode.UNAUTHORIZED.value -> {
                            if (it.message!!.isNotEmpty()) {
                                if (it.message!!.contains("no name"))
                                    Utils.atualizarVersao(activity!!)
                                else
                                    Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                            } else {
                                login()
                            }
                        }
                        else -> Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                    }
                }
            })

        // NOCONTENT counts as a successful cancellation here. This observer has no APIUNAVAILABLE
        // branch, so that code falls into the generic error dialog.
        agendaViewModel.cancelarAgendamentoObservable.observe(
            viewLifecycleOwner,
            Observer<br.gov.sp.prodesp.poupatempodigital.model.Response<List<ListaAgendamento>>> { response ->
                carregar(false)
                response?.let {
                    when (response.resultCode) {

                        ResultCode.NOCONTENT.value -> Utils.gerarMensagem(activity!!, "Agendamento excluído com sucesso!",
                            "Mensagem", "OK", DialogInterface.OnClickListener { dialogInterface, i ->
                                adapter.removeAgenda(agendaSelecionada)
                                // This runs after the adapter change, which the adapter is
                                // expected to notify on its own.
                                rootView.findViewById<ListView>(R.id.lv_view_agenda).refreshDrawableState()
                            }).show()

                        ResultCode.UNAUTHORIZED.value -> {
                            if (it.message!!.isNotEmpty()) {
                                if (it.message!!.contains("no name")) Utils.atualizarVersao(activity!!)
                                else
                                    Alert.showDialogSimples(
                                        Utils.montarMsgErro(activity!!, response.message),
                                        activity!!
                                    )
                            } else {
                                login()
                            }
                        }
                        else -> Alert.showDialogSimples(Utils.montarMsgErro(activity!!, response.message), activity!!)
                    }
                }
            })
    }

    /**
     * Starts LoginActivity on top of the current screen without finishing it.
     */
    fun login() {
        val intent = Intent(activity!!, LoginActivity::class.java)
        startActivity(intent)
    }

    /**
     * Showing the spinner while it is already visible is a no-op; hiding it always sets GONE.
     */
    fun carregar(isCarregar: Boolean) {
        // The spinner id comes from the pptdigital R class, not from this package's R.
        val loading = rootView.findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.pb_loading)
        if (isCarregar && loading.visibility == View.VISIBLE) {
            return
        }

        loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The request code passed with the coarse-location permission request.
         */
        const val PERMISSION_REQUEST_CODE = 1
    }
}
