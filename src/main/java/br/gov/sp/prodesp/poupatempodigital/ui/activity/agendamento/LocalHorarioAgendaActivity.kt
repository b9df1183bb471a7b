/*
 * Lets the user pick an appointment time at a service location for one date, then opens a summary
 * screen. onCreate reads the launch extras. addObservable then sends one of two view-model
 * requests, chosen by whether nameService is "DATA" or "LOCAL". addObservableWithOnCreate
 * subscribes to the agenda, localHorarioObservable and horarioObservable streams, and either
 * result stream fills a LocalHorarioAdapter on the expandable list. Tapping a time merges the
 * chosen location and time into the view model's tbAgenda, passes it to update and starts
 * ResumoAgendaActivity, while carregar toggles the progress bar around each request.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.ExpandableListView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityLocalHorarioAgendaBinding
import br.gov.sp.prodesp.poupatempodigital.model.agenda.LocalAgendamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.LocalHorarioAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.SimpleDateFormat

@Suppress("UNCHECKED_CAST")
class LocalHorarioAgendaActivity : AppCompatActivity() {

    /**
     * Resolved lazily on first access and scoped to this activity through ViewModelProviders, so
     * every method here shares one AgendaViewModel and its tbAgenda.
     */
    private val agendaViewModel by lazy {
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }

    private var idOrgao: Long = 0
    private var idServico: Long = 0
    private var idLocal: Long = 0
    /**
     * These lateinit fields are set only from the launch extras in onCreate, so the intent must
     * carry NAME_LOCAL, ENDERECO, NAME_SERVICE and DATE or later reads throw.
     */
    private lateinit var nomeLocal: String
    private lateinit var enderecoLocal: String
    private lateinit var nameService: String
    private lateinit var dateService: String
    private var exAdapter: LocalHorarioAdapter? = null
    /**
     * Holds the chosen date reformatted as yyyyMMdd for the requests; it stays empty if the device
     * was offline when addObservable ran.
     */
    private var dataSelecionada: String = ""

    private lateinit var binding: ActivityLocalHorarioAgendaBinding

    /**
     * Handles a tap on a time row. It returns true in both branches, so the tap always counts as
     * handled.
     */
    private val mOnChildClickListenerLocalHorario =
            ExpandableListView.OnChildClickListener { _, _, groupPosition, childPosition, _ ->
                if (Utils.isOnline(this)) {

                    // Group rows are LocalAgendamento objects and child rows are time strings read
                    // as HHmm, so each child must have at least four characters.
                    val localAgendamento = exAdapter!!.getGroup(groupPosition) as LocalAgendamento
                    val hora = exAdapter!!.getChild(groupPosition, childPosition) as String
                    // Expands the compact time into HH:mm:00, for example "0930" becomes
                    // "09:30:00".
                    val horaAtendimento =
                            "${hora.substring(0, 2)}:${hora.substring(2, 4)}:00"//"12:00:00"
                    // Prefixes the time with tbAgenda.dataAgenda, which is only correct once the
                    // agenda observer has stored a non-null value.
                    val horario = "${agendaViewModel.tbAgenda.dataAgenda} $horaAtendimento"

                    // The merged record is handed to the view model before the summary screen
                    // opens.
                    saveAgenda(localAgendamento, horaAtendimento, horario)

                    val resumoIntent = Intent(this, ResumoAgendaActivity::class.java).apply {
                        this.putExtra("ID_SERVICO", idServico)
                        this.putExtra("NAME_SERVICE", nameService)
                        this.putExtra("HORARIO", horaAtendimento)
                        this.putExtra("LOCAL", localAgendamento)
                    }
                    startActivity(resumoIntent)
                    true
                } else {
                    // When offline, nothing is saved and no navigation happens; only the warning
                    // dialog is shown.
                    Utils.gerarMensagem(
                            this, getString(R.string.msg_device_disconnected), "ATENÇÃO", "OK", null
                    ).show()
                    true
                }
            }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding =
            DataBindingUtil.setContentView(this, R.layout.activity_local_horario_agenda)
        setToolbar()

        // If the intent has no extras, none of the fields are set.
        intent.extras?.let {
            idServico = it.getLong("ID_SERVICO")
            idOrgao = it.getLong("ID_ORGAO")
            idLocal = it.getLong("ID_LOCAL")
            nomeLocal = it.getString("NAME_LOCAL")
            enderecoLocal = it.getString("ENDERECO")
            nameService = it.getString("NAME_SERVICE")
            dateService = it.getString("DATE")
        }

        // The data request goes out before the result observers are registered; both steps run on
        // every onCreate.
        addObservable()
        addObservableWithOnCreate()

        binding.expandableListViewLocalHorario
                .setOnChildClickListener(mOnChildClickListenerLocalHorario)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    private fun addObservable() {
        // Offline, a dialog is shown and the spinner is hidden, so no request is sent.
        if (Utils.isOnline(this)) {
            val token = LoginDao(application).token
            carregar(true)
            val formatoData1 = SimpleDateFormat("dd/MM/yyyy")
            val formatoData2 = SimpleDateFormat("yyyyMMdd")
            // Reorders the dd/MM/yyyy date into yyyyMMdd. parse throws if dateService does not
            // match the first pattern.
            dataSelecionada = formatoData2.format(formatoData1.parse(dateService))
            // Any nameService other than "DATA" or "LOCAL" sends no request and leaves the spinner
            // visible.
            when {
                nameService.equals("DATA", ignoreCase = true) -> {
                    // "DATA" requests locations with their times for the date. The citizen id is
                    // forced with !!, so a logged-in citizen must be stored.
                    agendaViewModel.getLocalHorario(
                            Attestation.get(application),
                            token,
                            SplashActivity.getIdAtendimento(application),
                            LoginDao(application).cidadao?.id!!,
                            idServico,
                            dataSelecionada
                    )
                }
                // "LOCAL" requests times for the one location given by idOrgao and idLocal.
                nameService.equals("LOCAL", ignoreCase = true) -> {
                    agendaViewModel.getHorario(
                            Attestation.get(application),
                            token,
                            SplashActivity.getIdAtendimento(application),
                            LoginDao(application).cidadao?.id!!,
                            idOrgao,
                            idLocal,
                            idServico,
                            dataSelecionada
                    )
                }
            }
        } else {
            Alert.showDialogSimples(
                    getString(R.string.msg_device_disconnected),
                    this
            )
            carregar(false)
        }
    }


    private fun addObservableWithOnCreate() {
        val agendaObservable = agendaViewModel.agenda
        // Keeps the view model's tbAgenda in step with the stored agenda. Null emissions are
        // ignored, so the last value stays.
        agendaObservable.observe(this, Observer { agenda ->
            if (agenda != null) {
                agendaViewModel.tbAgenda = agenda
            }
        })

        // Handles the location-and-times result, whose data is already a list of locations and
        // goes straight to the adapter.
        agendaViewModel.localHorarioObservable.observe(this, Observer { it ->
            carregar(false)
            if (it != null) {
                // On success the list is filled. On UNAUTHORIZED, a message containing "no name"
                // calls atualizarVersao, any other non-empty message is shown, and an empty
                // message opens login. Every other code shows the message.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        binding.textViewDataLocalHorario.text = dateService
                        exAdapter = LocalHorarioAdapter(it.data!!, this)
                        binding.expandableListViewLocalHorario.setAdapter(exAdapter)
                    }

                    ResultCode.UNAUTHORIZED.value -> {
                        if (it.message!!.isNotEmpty()) {
                            if (it.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                Alert.showDialogSimples(
                                        Utils.montarMsgErro(this, it.message),
                                        this
                                )
                            }
                        } else {
                            login()
                        }


                    }

                    else -> {
                        Alert.showDialogSimples(
                                Utils.montarMsgErro(this, it.message),
                                this
                        )
                    }
                }
            }
        })

        // This result carries only times, so the single location row is built from the name, id
        // and address passed in the extras.
        agendaViewModel.horarioObservable.observe(this, Observer {
            carregar(false)
            if (it != null) {
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        val listAtend = ArrayList<LocalAgendamento>()
                        val horarios = ArrayList<String>()
                        // Collects each item's horario; a null horario throws through !!.
                        for (i in it.data!!.indices) {
                            horarios.add(it.data!![i].horario!!)

                        }

                        val localAgendamento = LocalAgendamento()
                        localAgendamento.nome = nomeLocal
                        localAgendamento.identificador = idLocal
                        localAgendamento.endereco = enderecoLocal
                        localAgendamento.listaHorarios = horarios

                        listAtend.add(localAgendamento)
                        binding.textViewDataLocalHorario.text = dateService
                        exAdapter = LocalHorarioAdapter(listAtend, this)
                        binding.expandableListViewLocalHorario.setAdapter(exAdapter)
                    }

                    ResultCode.UNAUTHORIZED.value -> {
                        if (it.message!!.isNotEmpty()) {
                            if (it.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(this, it.message),
                                    this
                                )
                            }
                        } else {
                            login()
                        }
                    }

                    else -> {
                        Alert.showDialogSimples(
                            Utils.montarMsgErro(this, it.message),
                            this
                        )
                    }
                }



            }
        })

    }

    private fun carregar(isCarregar: Boolean) {
        // Skips only the case of showing a spinner that is already visible. For example,
        // carregar(true) while visible changes nothing, and carregar(false) always sets GONE.
        if ((isCarregar && binding.pbLoading.visibility == View.VISIBLE).not()) {
            binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        }
    }

    /**
     * Starts LoginActivity without finishing this screen, so back returns here.
     */
    private fun login() {
        val intent = Intent(this, LoginActivity::class.java)
        startActivity(intent)
    }

    private fun saveAgenda(
            agendaResponseLocalAgendamento: LocalAgendamento,
            horaAgenda: String, horario: String
    ) {
        // Copies id, órgão, serviço, protocolo, dataAgenda, canalEvento and fichaGuia from the
        // current tbAgenda and replaces the location id, name, address, time and combined
        // date-time. The string template turns a null name into "null".
        val tbAgenda = TbAgenda(
                agendaViewModel.tbAgenda.id,
                agendaViewModel.tbAgenda.idOrgao,
                agendaViewModel.tbAgenda.nomeOrgao,
                agendaResponseLocalAgendamento.identificador,
                "${agendaResponseLocalAgendamento.nome}",
                agendaViewModel.tbAgenda.idServico,
                agendaViewModel.tbAgenda.nomeServico,
                agendaViewModel.tbAgenda.protocolo,
                agendaResponseLocalAgendamento.endereco,
                agendaViewModel.tbAgenda.dataAgenda,
                horaAgenda,
                agendaViewModel.tbAgenda.canalEvento,
                horario,
                agendaViewModel.tbAgenda.fichaGuia
        )
        agendaViewModel.update(tbAgenda)
    }

    /**
     * The toolbar's up arrow closes this screen; every other item is left unhandled by returning
     * false.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }


}
