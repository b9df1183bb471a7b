/*
 * Lists the services that can be booked and starts the booking flow for the service the user taps.
 * onCreate shows a spinner, sets up the toolbar, the bottom navigation and the RecyclerView
 * adapter, then asks AgendaViewModel for the service data using the attestation, login token,
 * attendance id and citizen id. LiveData observers fill the adapter or react to errors, sending
 * the user to a dialog, to the update flow or to login. On a tap, the chosen service is stored as
 * a TbAgenda through the view model, then TipoBuscaAgendaActivity opens with the service's id and
 * name.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.agendamento

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbAgenda
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityNovoAgendamentoBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.agenda.NovaAgenda
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.AgendaAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.AgendaViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class NovoAgendamentoActivity : AppCompatActivity(), AgendaAdapter.AgendaAdapterOnClickListener {

    private val agendaViewModel by lazy {
        ViewModelProviders.of(this).get(AgendaViewModel::class.java)
    }

    private lateinit var binding: ActivityNovoAgendamentoBinding
    private lateinit var adapter: AgendaAdapter
    /**
     * Last successful service list from the server; starts empty.
     */
    private var items: List<NovaAgenda> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_novo_agendamento)
        // The spinner is shown before the request starts; the agendaObservable observer hides it
        // when any response arrives.
        carregar(true)
        setToolbar()
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item = binding.btvRodape.menu.findItem(R.id.nav_agendamento)
        item.isChecked = true

        binding.recyclerViewServico.setHasFixedSize(true)
        binding.recyclerViewServico.layoutManager = LinearLayoutManager(this)

        // The activity is both the context and the click listener, so taps on a row arrive at
        // onClick.
        adapter = AgendaAdapter(this, this)
        binding.recyclerViewServico.adapter = adapter

        // The request is sent before the observers are attached. Its result still reaches them,
        // because LiveData gives its latest value to a newly active observer.
        addObservable()

        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar!!.title = "Agendamento"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }


    /**
     * Shows or hides the spinner. Asking to show it while it is already visible returns early;
     * carregar(false) always sets it to GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) return

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }


    private fun addObservable() {
        val at = Attestation.get(application)
        val token = LoginDao(application).token
        val idAtendimento = SplashActivity.getIdAtendimento(application)
        val cidadao = LoginDao(application).cidadao
        // Needs a logged-in citizen: a null cidadao or a null id throws before any request is
        // made.
        agendaViewModel.getDadosAgenda(at, token, idAtendimento, cidadao?.id!!)
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        return false
    }

    /**
     * With no connection, nothing is saved or opened; a disconnection dialog appears and the
     * spinner is hidden.
     */
    override fun onClick(agendaAtiva: NovaAgenda) {

        if (Utils.isOnline(this)) {
            // The service is saved before the next screen starts, so the stored TbAgenda already
            // matches the chosen service.
            saveAgenda(agendaAtiva!!)
            val intent = Intent(this, TipoBuscaAgendaActivity::class.java)
            intent.putExtra("ID_SERVICO", agendaAtiva.identificador)
            intent.putExtra("NAME_SERVICO", agendaAtiva.nome)
            startActivity(intent)
        } else {
            val msg = getString(R.string.msg_device_disconnected)
            Alert.showDialogSimples(msg, this)
            carregar(false)
        }
    }


    private fun addObservableWithOnCreate() {

        // Keeps the view model's tbAgenda in step with the stored agenda; null emissions are
        // ignored.
        agendaViewModel.agenda.observe(this, Observer { tbAgenda: TbAgenda? ->
            tbAgenda?.let {
                agendaViewModel.tbAgenda = it

            }
        })

        agendaViewModel.agendaObservable.observe(this, Observer { dados: Response<List<NovaAgenda>>? ->
            carregar(false)
            if (dados == null) {
                return@Observer
            }

            when (dados.resultCode) {
                ResultCode.SUCESS.value -> {
                    // On success the list is required to be non-null; it is kept in items and
                    // given to the adapter.
                    items = dados.data!!
                    adapter.setData(dados.data!!)
                }
                ResultCode.UNAUTHORIZED.value -> {
                    // An unauthorized reply carrying a message containing "no name" leads to the
                    // update flow, and any other message is shown as an error. An empty message
                    // sends the user to login instead.
                    if (dados.message!!.isNotEmpty()) {
                        if (dados.message!!.contains("no name"))
                            Utils.atualizarVersao(this)
                        else {
                            val msg = Utils.montarMsgErro(this, dados.message)
                            Alert.showDialogSimples(msg, this)
                        }
                    } else {
                        login()
                    }
                }
                else -> {
                    val msg = Utils.montarMsgErro(this, dados.message)
                    Alert.showDialogSimples(msg, this)
                }
            }


        })
    }


    private fun login() {
        // Opens login on top of this screen without finishing this activity.
        val newActivity = Intent(this, LoginActivity::class.java)
        startActivity(newActivity)
    }


    private fun saveAgenda(agendaResponse: NovaAgenda) {
        // deleteAll runs before save, so clearing the stored data cannot remove the record written
        // next.
        agendaViewModel.deleteAll()

        // Only the organ's id and name, the service's id and name and the "PPT_BOLSO" tag come
        // from the selection; every other field is 0 or an empty string.
        val agenda = TbAgenda(
            0,
            agendaResponse.orgaoTO.identificador,
            agendaResponse.orgaoTO.nome,
            0,
            "",
            agendaResponse.identificador,
            agendaResponse.nome.toString(),
            "",
            "",
            "",
            "",
            "PPT_BOLSO",
            "",
            0
        )

        agendaViewModel.save(agenda)
    }

}
