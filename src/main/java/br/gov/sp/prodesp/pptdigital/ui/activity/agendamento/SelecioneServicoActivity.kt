/*
 * Lets the user pick a public service to book an appointment for, then uses server checks to
 * decide which screen comes next. The list is either built locally or fetched through
 * AgendamentoViewModel. When the intent carries a nonzero "ID", the fetched entry with that id is
 * chosen without a tap. A choice fills the shared scheduleRequest and starts a chain: restrictions
 * first, then the user's current appointments, each reply arriving on a LiveData observer
 * registered in addObservables. The observers and handleScheduleRules route to the location, CIN,
 * blocked, limit or already-scheduled screens. Token-expired replies start reauthentication and,
 * when it succeeds, repeat the request that failed through onFinished.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneServicoBinding
import br.gov.sp.prodesp.pptdigital.model.agendamento.NovaListaAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.agendamento.RestricaoAgendamentoResponse
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleRequest
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleService
import br.gov.sp.prodesp.pptdigital.model.schedule.ScheduleSubService
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.HomeCinActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.cnh.RenewCnhLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.schedule.ServiceScheduleAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.AgendamentoViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements ServiceScheduleAdapter.ServiceClick so the adapter reports each tapped row back
 * through onServiceClick.
 */
class SelecioneServicoActivity : BaseActivity(), ServiceScheduleAdapter.ServiceClick {
    private lateinit var binding: ActivitySelecioneServicoBinding
    /**
     * Stays null until a list is bound, so filter() does nothing while the remote list is still
     * loading.
     */
    private var adapter: ServiceScheduleAdapter? = null
    /**
     * Created anew on every tap in onServiceClick. The restriction, consult and cancel steps all
     * read it, so none of them may run before a service has been chosen, or the lateinit access
     * throws.
     */
    private lateinit var scheduleRequest: ScheduleRequest
    /**
     * Set only by the restrictions observer, which always runs before the consult request starts,
     * so the consult observer and handleScheduleRules can read it.
     */
    private lateinit var restricaoAgendamentoResponse: RestricaoAgendamentoResponse
    /**
     * Fetched from ViewModelProvider on first use, so the same view model and its LiveData survive
     * configuration changes of this activity.
     */
    val viewModel: AgendamentoViewModel by lazy {
        ViewModelProvider(this).get(
            AgendamentoViewModel::class.java
        )
    }
    /**
     * Retry hook for the reauthentication flow. Each token-expired branch replaces it with a
     * listener that repeats its own request, and reauthenticate calls it with true only when the
     * launched login screen returns RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a field initializer so the registration happens before the activity starts,
     * which the Activity Result API requires for launch() to work later.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.let { (result.resultCode == RESULT_OK).let { succeeded -> it.on(succeeded) } }
        }
    /**
     * Menu id of the scheduling tab. It is checked in the bottom bar and passed to the profile
     * screen as "BOTTOM_NAV_SELECTED".
     */
    private val idBottomNav = R.id.nav_agendamento
    /**
     * getIntExtra returns 0 when the extra is missing, so this is never null. A value of 0 means
     * browse mode; any other value is a service id to select once the remote list arrives.
     */
    val idFromCarta: Int? by lazy {
        intent.getIntExtra("ID", 0)
    }
    /**
     * Forwarded to the location screen as the "LOCAL" extra; it is 0 when the intent has none.
     */
    val localFromCarta: Int? by lazy {
        intent.getIntExtra("LOCAL", 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_selecione_servico)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.title = ""
        // With no id, the fixed list is shown at once. With an id, the remote list is requested
        // and the choice happens in the list observer through getServiceById.
        if (idFromCarta == 0) setServices(getServices()) else setScheduleServices()
        // LiveData hands its latest value to an observer once it becomes active, so a reply that
        // arrives before this call is still delivered.
        addObservables()
        // The search button filters the list by the current text of the search box.
        binding.setSearchClick {
            FirebaseTrack.track("Agen15")
            filter()
        }
        binding.edtBuscar.addTextChangedListener(object : TextWatcher {
            // Only clearing the box triggers filter(), with empty text. Other typing is applied
            // only when the search button is pressed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().isEmpty())
                    filter()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

            }

        })
        binding.setGoToSearch {
            goToSearchScreen()
        }
    }

    /**
     * Restarts MainActivity as the root of a fresh task, with "VIEW" set to 2 for that activity to
     * read, and closes this screen.
     */
    private fun goToSearchScreen() {
        val i = Intent(this, MainActivity::class.java)
        i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        i.putExtra("VIEW", 2)
        startActivity(i)
        finish()
    }

    /**
     * Builds the fixed catalogue used in browse mode. Some entries pass a service code and a
     * single ScheduleSubService, while others pass only the first four values. Several entries
     * repeat the same leading constant, VEICULOS for example.
     */
    private fun getServices(): ArrayList<ScheduleService> {
        return arrayListOf(
            ScheduleService(
                BaseUrl.RENOVAR_CNH,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Renovar Carteira Nacional de Habilitação - CNH",
                BaseUrl.COD_SERV_CNH,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_CNH_RENOV))
            ),
            ScheduleService(
                BaseUrl.CIN_AGENDAMENTO,
                BaseUrl.ORGAO_IIRGD,
                BaseUrl.ORGAO_IIRGD,
                "Obter Carteira de Identidade Nacional - CIN"
            ),
            ScheduleService(
                BaseUrl.ANTECEDENTES,
                BaseUrl.ORGAO_IIRGD,
                BaseUrl.ORGAO_IIRGD,
                "Emitir atestado de antecedentes criminais",
                BaseUrl.COD_SERV_EMISSAO,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_ATEST))
            ),
            ScheduleService(
                BaseUrl.EMISSAO_CNH,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Emitir Carteira Nacional de Habilitação (CNH) definitiva",
                BaseUrl.COD_SERV_PRIM_CNH,
                arrayListOf(
                    ScheduleSubService(
                        BaseUrl.COD_SUB_SERV_CNH_DEFIN
                    )
                )
            ),
            ScheduleService(
                BaseUrl.EMISSAO_CNH,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Incluir Exerce Atividade Remunerada (EAR) na Carteira Nacional de Habilitação - CNH"
            ),
            ScheduleService(
                BaseUrl.NOVA_HABILITACAO,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Obter 1ª habilitação da Carteira Nacional de Habilitação",
                BaseUrl.COD_SERV_CNH,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_CNH_PRIM_HAB))
            ),
            ScheduleService(
                BaseUrl.EMISSAO_CNH,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Emitir 2ª via da Carteira Nacional de Habilitação - CNH",
                BaseUrl.COD_SERV_CNH,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_CNH_SEG_VIA))
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Transferir propriedade de veículo",
                BaseUrl.COD_SERV_VEIC,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_VEIC_TRANSF))
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Licenciar veículo",
                BaseUrl.COD_SERV_VEIC_LICENC,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_VEIC_LICENC))
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Emitir 2ª via do documento de propriedade de veículo",
                BaseUrl.COD_SERV_VEIC,
                arrayListOf(ScheduleSubService(BaseUrl.COD_SUB_SERV_VEIC_SEG_VIA))
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Solicitar Segunda via de placas"
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Registrar veículo 0km"
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Comunicar a venda de veículo"
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Retirar restrição administrativa do veículo devido à infração de trânsito"
            ),
            ScheduleService(
                BaseUrl.NOVA_HABILITACAO,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Mudar categoria da Carteira Nacional de Habilitação - CNH"
            ),
            ScheduleService(
                BaseUrl.NOVA_HABILITACAO,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Adicionar categoria na Carteira Nacional de Habilitação - CNH"
            ),
            ScheduleService(
                BaseUrl.NOVA_HABILITACAO,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Realizar nova habilitação (reinício do processo de primeira habilitação)"
            ),
            ScheduleService(
                BaseUrl.RENOVAR_CNH,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Incluir/retirar restrição para Pessoa com Deficiência (PCD) da Carteira Nacional de Habilitação (CNH)"
            ),
            ScheduleService(
                BaseUrl.VISTORIA,
                BaseUrl.ORGAO_VISTORIA,
                BaseUrl.ORGAO_VISTORIA,
                "Realizar vistoria de veículo no Detran-SP"
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Transferir localidade de veículo"
            ),
            ScheduleService(
                BaseUrl.VEICULOS,
                BaseUrl.ORGAO_DETRAN,
                BaseUrl.ORGAO_DETRAN,
                "Alterar a categoria de registro do veículo"
            ),
            ScheduleService(
                BaseUrl.ACAO_CIVEL,
                BaseUrl.ORGAO_JUD,
                BaseUrl.ORGAO_JUD,
                "Entrada de ações cíveis"
            ),
            ScheduleService(
                BaseUrl.NFP,
                BaseUrl.ORGAO_FAZENDA,
                BaseUrl.ORGAO_FAZENDA,
                "Desbloqueio de senha da Nota Fiscal Paulista - Pessoa Física"
            ),
            ScheduleService(
                BaseUrl.SABESP,
                BaseUrl.ORGAO_SABESP,
                BaseUrl.ORGAO_SABESP,
                "Solicitar atestados - Sabesp"
            ),
            ScheduleService(
                BaseUrl.SABESP,
                BaseUrl.ORGAO_SABESP,
                BaseUrl.ORGAO_SABESP,
                "Solicitar revisão de consumo - Sabesp"
            )
        )
    }

    /**
     * Shows the main container and binds a new adapter over the given list, with this activity as
     * the click receiver. The remote list is bound separately in its observer.
     */
    private fun setServices(services: ArrayList<ScheduleService>) {
        binding.main.visibility = View.VISIBLE
        binding.recyclerServices.layoutManager = LinearLayoutManager(this)
        adapter = ServiceScheduleAdapter(services, this)
        binding.recyclerServices.adapter = adapter
    }

    /**
     * Passes the search box text to the adapter's filter. Before any adapter exists, the safe call
     * skips it.
     */
    private fun filter() {
        adapter?.filter(binding.edtBuscar.text.toString())
    }

    /**
     * The listener object is not kept here; it is built with this activity and the bottom bar. The
     * scheduling item is then checked so the bar marks this screen as current.
     */
    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(this.idBottomNav)
        menuItem.isChecked = true
    }

    /**
     * Shows or hides the loading view. Showing is skipped when the view is already visible, and
     * hiding always sets GONE. Calling it with true twice therefore leaves one visible loader, and
     * a single call with false hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (!(binding.loading.visibility == View.VISIBLE)) {
                binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
            }
        } else {
            binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        }

    }

    /*-------------- METHODS -------------*/

    /**
     * Consome o serviço da api que retorna a lista de serviços.
     */
    private fun setScheduleServices() {
        // The layout manager is set here too, because this path skips setServices. The adapter is
        // attached later by the list observer.
        binding.recyclerServices.layoutManager = LinearLayoutManager(this)
        viewModel.getListaServicos()
    }

    /**
     * Asks for the user's current appointments using the stored user's cpf; the reply goes to
     * consultaAgendamentoObservables. user!! throws when no user is stored, so this step expects a
     * signed-in session.
     */
    private fun setConsultSchedule() {
        carregar(true)
        val login: Usuario = LoginDao(application).user!!
        viewModel.getConsultaAgendamento(login.cpf)
    }

    /**
     * Asks for the booking restrictions of the chosen service for this user, sending serviceId as
     * text. A success reply, handled in constraintsObservables, leads to setConsultSchedule.
     */
    private fun getRestricoes() {
        carregar(true)
        val login: Usuario = LoginDao(application).user!!
        viewModel.getRestricoes(login.cpf, scheduleRequest.serviceId.toString())
    }

    /**
     * Cancels the appointment named by scheduleRequest.protocolo for scheduleRequest.serviceId, so
     * both must be filled before the call. The reply goes to cancelarAgendamentoObservables.
     */
    private fun setCancelSchedule() {
        carregar(true)
        viewModel.getCancelarAgendamento(
            scheduleRequest.protocolo,
            scheduleRequest.serviceId.toString()
        )
    }

    /**
     * Asks whether to replace an appointment already in progress. The btnNao button only closes
     * the dialog, and also finishes the screen when it was opened with an id. The btnSim button
     * starts the cancel, and a completed cancel leads to showAlertRemoverAgendamento.
     */
    private fun showAlertPossuiAgendamento() {
        val dialog: AlertDialog
        val builder: AlertDialog.Builder
        val dialogView: View =
            LayoutInflater.from(this)
                .inflate(R.layout.alert_portal, null)
        val alertConfirmar: Button = dialogView.findViewById<View>(R.id.btnNao) as Button
        val alertCancelar: Button = dialogView.findViewById<View>(R.id.btnSim) as Button
        val txtAlertAviso: TextView = dialogView.findViewById<View>(R.id.txtAlertAviso) as TextView
        val txtAlert1: TextView = dialogView.findViewById<View>(R.id.txtAlert1) as TextView
        txtAlertAviso.text = "Você já possui um agendamento em andamento para esse serviço"
        txtAlert1.text =
            "Caso continuar com a solicitação, o agendamento anterior será cancelado. Deseja continuar?"
        builder = AlertDialog.Builder(this).setView(dialogView)
        dialog = builder.create()
        alertConfirmar.setOnClickListener {
            if (idFromCarta != 0) {
                finish()
            }

            dialog.dismiss()
        }
        alertCancelar.setOnClickListener {
            setCancelSchedule()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Confirms the cancel. The other button is hidden, and the remaining button, relabelled, goes
     * on to the location screen with the default "LOCAL" extra.
     */
    private fun showAlertRemoverAgendamento() {
        var dialog: AlertDialog
        val builder: AlertDialog.Builder
        val dialogView: View =
            LayoutInflater.from(this)
                .inflate(R.layout.alert_portal, null)
        val alertConfirmar: Button = dialogView.findViewById<View>(R.id.btnNao) as Button
        val alertCancelar: Button = dialogView.findViewById<View>(R.id.btnSim) as Button
        val txtAlertAviso: TextView = dialogView.findViewById<View>(R.id.txtAlertAviso) as TextView
        val txtAlert1: TextView = dialogView.findViewById<View>(R.id.txtAlert1) as TextView
        txtAlertAviso.text = "Agendamento anterior cancelado!"
        txtAlert1.text = "O agendamento anterior foi cancelado com sucesso. Continue com o novo agendamento."
        builder = AlertDialog.Builder(this).setView(dialogView)
        dialog = builder.create()
        alertConfirmar.visibility = View.GONE
        alertCancelar.text = "Entendi"
        alertCancelar.setOnClickListener {
            FirebaseTrack.track("Agen14")
            goToLocal()
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Hides the loader and opens the location screen with scheduleRequest as "DATA". In browse
     * mode (idFromCarta 0) this screen stays on the back stack; otherwise it is finished. With
     * localExtra false, as from goToNext(false), no "LOCAL" extra is sent.
     */
    private fun goToLocal(localExtra: Boolean = true) {
        carregar(false)
        val i = Intent(this, SelecioneLocalActivity::class.java)
        i.putExtra("DATA", scheduleRequest)
        if (localExtra) i.putExtra("LOCAL", localFromCarta)
        startActivity(i)
        if (idFromCarta == 0) return
        finish()
    }

    /*-------------- IMPLEMENTS -------------*/
    override fun onServiceClick(service: ScheduleService) {
        // A fresh request per tap, so values from an earlier choice, such as protocolo, do not
        // carry over. organIdent!! throws if the chosen service has no organIdent.
        scheduleRequest = ScheduleRequest()
        scheduleRequest.organId = service.organId
        scheduleRequest.organIdent = service.organIdent!!
        scheduleRequest.serviceId = service.serviceId
        scheduleRequest.serviceDescription = service.serviceName
        // The route is chosen by exact description text. Any entry with this wording, fixed or
        // fetched, skips the restriction and consult checks and opens its own location screen;
        // every other entry starts getRestricoes.
        if (scheduleRequest.serviceDescription.equals("Renovar Carteira Nacional de Habilitação - CNH")) {
            val i = Intent(this, RenewCnhLocationActivity::class.java)
            i.putExtra("DATA", scheduleRequest)
            startActivity(i)
        } else
            getRestricoes()

    }

    /**
     * Sends the up arrow through the back dispatcher, so it behaves like the system back button,
     * and then returns the base result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Attaches four observers, one per request type. Each hides the loader first and then branches
     * on resultCode. Kotlin's when takes the first matching branch, so the order of the exact and
     * range branches decides which handler runs.
     */
    private fun addObservables() {
        viewModel.listaServicosObservables.observe(this, {
            it?.let {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)
                        // Each server entry becomes a ScheduleService with its identifier and both
                        // organ ids converted by toInt(), the non-null name and a fixed icon.
                        // data!! means a success reply without data throws here.
                        val list: ArrayList<ScheduleService> = arrayListOf()
                        (0 until it.data!!.size).forEach { index ->
                            list.add(
                                ScheduleService(
                                    it.data!![index].identificador.toInt(),
                                    it.data!![index].orgaoTO.idCentralizado.toInt(),
                                    it.data!![index].orgaoTO.identificador.toInt(),
                                    it.data!![index].nome!!,
                                    R.drawable.icone_agend_atest
                                )
                            )
                        }
                        // In browse mode the list is bound directly. With an id, getServiceById
                        // looks for that id in the fetched list.
                        if (idFromCarta == 0) {
                            binding.main.visibility = View.VISIBLE
                            adapter = ServiceScheduleAdapter(list, this@SelecioneServicoActivity)
                            binding.recyclerServices.adapter = adapter
                        } else {
                            getServiceById(list)
                        }

                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Reached for any code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN
                        // inclusive. A non-cancelable full-screen dialog appears at once, and a
                        // delayed step three seconds later replaces it with a login screen.
                        val alertLoadingDialog = this.let {
                            android.app.AlertDialog.Builder(it, R.style.FullScreenTransparentAlert)
                        }
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                        // A single-thread scheduler runs the delayed step. shutdown() right after
                        // scheduling still lets that delayed task run, because this executor keeps
                        // queued delayed tasks by default; the thread ends afterwards.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                // The activity may have been destroyed during the three-second
                                // wait. In that case nothing is dismissed or launched.
                                if (isDestroyed) return@runOnUiThread
                                alertLoadingDialog.dismiss()
                                // A stored token that is no longer valid is cleared and the user
                                // goes to LoginInfoActivity. A valid one opens LoginActivity with
                                // "REFRESH" set to true.
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).accessToken = null
                                    Intent(this, LoginInfoActivity::class.java)
                                } else {
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    intent
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        // Assigned before the delayed step runs, so the login result reaches this
                        // listener and reloads the list only on RESULT_OK. A failed or cancelled
                        // login leaves the screen as it is.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    setScheduleServices()
                                }
                            }
                        }
                    }
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        // With a non-empty message, a generic error dialog appears whose button
                        // closes this screen. Without a message, the user is sent to
                        // LoginInfoActivity and this screen stays open.
                        if (!it.message.isNullOrEmpty() && it.message!!.isNotEmpty()) {
                            carregar(false)
                            Utils.createAlertDefaultView(
                                this,
                                this.getString(R.string.erro),
                                this.getString(R.string.erro_generico),
                                this.getString(R.string.fechar),
                                {
                                    finish()
                                }
                            )
                        } else {
                            carregar(false)
                            val i = Intent(this, LoginInfoActivity::class.java)
                            startActivity(i)
                        }
                    }
                    else -> {
                        // Any other code shows the generic error, and closing it finishes the
                        // screen.
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            this.getString(R.string.erro),
                            this.getString(R.string.erro_generico),
                            this.getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        })
        viewModel.constraintsObservables.observe(this, {
            it?.let {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // A success without data falls back to RestricaoAgendamentoResponse(0, 1,
                        // 1, empty list), so the later checks always have an object. The consult
                        // request then starts.
                        restricaoAgendamentoResponse = it.data ?: RestricaoAgendamentoResponse(0, 1, 1, listOf())
                        setConsultSchedule()
                    }
                    DesenvService.ResultCode.CONFLICT.value -> {
                        // Only conflict code "C001" is handled here. The conflicting appointment's
                        // service id, name and protocol overwrite scheduleRequest, falling back to
                        // 0 and empty text when absent, and the already-scheduled screen opens
                        // with them. Any other conflict shows a generic message.
                        if (it.data?.conflito?.erro == "C001") {
                            scheduleRequest.serviceId = it.data?.conflito?.idServico ?: 0
                            scheduleRequest.serviceDescription = it.data?.conflito?.nomeServico ?: ""
                            scheduleRequest.protocolo = it.data?.conflito?.protocolo ?: ""
                            goToErrorAlreadyService()
                        } else
                            Utils.showGenericMessage(this, true)
                    }
                    else -> {
                        // The same fallback object is stored before the error dialog, although
                        // closing the dialog finishes the screen.
                        restricaoAgendamentoResponse = RestricaoAgendamentoResponse(0, 1, 1, listOf())
                        Utils.createAlertDefaultView(
                            this,
                            this.getString(R.string.erro),
                            this.getString(R.string.erro_generico),
                            this.getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        })
        viewModel.consultaAgendamentoObservables.observe(this, {
            it?.let {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)
                        // A non-empty list goes to handleScheduleRules. An empty list only checks
                        // cancellations: current 3 against a maximum of 3 gives 3 >= 3 and opens
                        // the blocked screen, while 2 against 3 continues through goToNext(false)
                        // without the "LOCAL" extra.
                        if (it.data!!.isNotEmpty())
                            handleScheduleRules(it.data!!) else
                                if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos)
                                    goToBlockedScreen()
                                else goToNext(false)
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        // Same cancellation check as an empty list. When it passes, the location
                        // screen opens directly, with neither the CIN routing of goToNext nor the
                        // "LOCAL" extra. return@let keeps this screen open in browse mode.
                        if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos)
                            goToBlockedScreen()
                        else {
                            val i = Intent(this, SelecioneLocalActivity::class.java)
                            i.putExtra("DATA", scheduleRequest)
                            startActivity(i)
                            if (idFromCarta == 0) return@let
                            finish()
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The same delayed reauthentication as the list observer. Here the retry
                        // in onFinished repeats the appointment query.
                        val alertLoadingDialog = this.let {
                            android.app.AlertDialog.Builder(it, R.style.FullScreenTransparentAlert)
                        }
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertLoadingDialog.dismiss()
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).accessToken = null
                                    Intent(this, LoginInfoActivity::class.java)
                                } else {
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    intent
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        // On a successful login the consult request runs again with the same
                        // scheduleRequest and restrictions, because neither is cleared by this
                        // flow.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    setConsultSchedule()
                                }
                            }
                        }
                    }
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        // Unlike the list observer, an UNAUTHORIZED reply without a message sends
                        // the user to LoginActivity rather than LoginInfoActivity.
                        if (!it.message.isNullOrEmpty() && it.message!!.isNotEmpty()) {
                            carregar(false)
                            Utils.createAlertDefaultView(
                                this,
                                this.getString(R.string.erro),
                                this.getString(R.string.erro_generico),
                                this.getString(R.string.fechar),
                                {
                                    finish()
                                }
                            )
                        } else {
                            carregar(false)
                            val i = Intent(this, LoginActivity::class.java)
                            startActivity(i)
                        }
                    }
                    else -> {
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            this.getString(R.string.erro),
                            this.getString(R.string.erro_generico),
                            this.getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        })


        // Handles the cancel reply. Success and no-content are treated alike: the event is tracked
        // and the confirmation dialog leads on to the location screen.
        viewModel.cancelarAgendamentoObservables.observe(this, {
            it?.let {
                carregar(false)
                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        FirebaseTrack.track("Agen_Cancela_2")
                        showAlertRemoverAgendamento()
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        FirebaseTrack.track("Agen_Cancela_2")
                        showAlertRemoverAgendamento()
                    }
                    in (DesenvService.ResultCode.BADREQUEST.value..DesenvService.ResultCode.END.value) - (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                        // The range expression lists every code from BADREQUEST through END minus
                        // those from UNAUTHORIZEDTOKEN through EXPIREDTOKEN. Token codes therefore
                        // skip this branch and reach the reauthentication branch below.
                        if (it.resultCode == DesenvService.ResultCode.EXPIREDTOKEN.value) return@let

                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            this.getString(R.string.erro),
                            this.getString(R.string.erro_generico),
                            this.getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token-expired cancel replies go through the same delayed login step, and
                        // a successful login repeats the cancel with the stored protocol.
                        val alertLoadingDialog = this.let {
                            android.app.AlertDialog.Builder(it, R.style.FullScreenTransparentAlert)
                        }
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                alertLoadingDialog.dismiss()
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).accessToken = null
                                    Intent(this, LoginInfoActivity::class.java)
                                } else {
                                    val intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                    intent
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                                if (result) {
                                    setCancelSchedule()
                                }
                            }
                        }
                    }
                    else -> {
                        // Any code not matched above gets the generic error, and closing it
                        // finishes the screen.
                        carregar(false)
                        Utils.createAlertDefaultView(
                            this,
                            this.getString(R.string.erro),
                            this.getString(R.string.erro_generico),
                            this.getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        })

    }

    /**
     * Decides the next screen from the user's appointments and the stored restrictions. An
     * appointment for the same service id is checked first and opens the already-scheduled screen.
     * Next come the organ's active-appointment limit and then the cancellation limit; passing both
     * leads to goToNext with the "LOCAL" extra.
     */
    private fun handleScheduleRules(data:ArrayList<NovaListaAgendamentoResponse>) {
        if (data.isNotEmpty()) {
            // Only the first appointment whose idServico equals the chosen serviceId is used. Its
            // protocol is stored so the next screen can refer to it.
            val agend = data.find { a -> a.idServico == scheduleRequest.serviceId }

            agend?.let {
                scheduleRequest.protocolo = agend.protocolo.toString()
                goToErrorAlreadyService()
                return
            }
        }
        // Looks for the active-appointment entry whose codOrgao equals the chosen organId; only
        // the first match counts.
        val agendAtivo = restricaoAgendamentoResponse.agendamentosAtivos.find { b -> b.codOrgao == scheduleRequest.organId }

        agendAtivo?.let {
            // Example: 2 active appointments for this organ with a maximum of 2 gives 2 >= 2 and
            // opens the limit screen. With 1 active, the cancellation limit decides instead.
            if (it.quantidadeAgendamentosAtivosPorOrgao >= restricaoAgendamentoResponse.quantidadeMaximaAgendamentosPermitidos)
                goToLimitedScreen()
            else {
                if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos)
                    goToBlockedScreen()
                else
                    goToNext()
            }
            return
        }
        // No active entry for this organ, so only the cancellation limit applies.
        if (restricaoAgendamentoResponse.quantidadeCancelamentosAtuais >= restricaoAgendamentoResponse.quantidadeMaximaCancelamentosPermitidos)
            goToBlockedScreen()
        else
            goToNext()
    }

    /**
     * The CIN service opens HomeCinActivity with no extras and leaves this screen open; every
     * other service goes through goToLocal.
     */
    private fun goToNext(localExtra: Boolean = true) {
        if (scheduleRequest.serviceId == BaseUrl.CIN_AGENDAMENTO) {
            val i = Intent(this, HomeCinActivity::class.java)
            startActivity(i)
        } else goToLocal(localExtra)
    }

    /**
     * Opens the blocked-by-cancellations screen and closes this one, so back does not return here.
     */
    private fun goToBlockedScreen() {
        val i = Intent(this, ErrorScheduleBlockedActivity::class.java)
        startActivity(i)
        finish()
    }

    /**
     * Opens the active-appointment limit screen and closes this one.
     */
    private fun goToLimitedScreen() {
        val i = Intent(this, ErrorScheduleLimitActivity::class.java)
        startActivity(i)
        finish()
    }

    /**
     * Passes scheduleRequest, including any protocol set by the conflict reply or
     * handleScheduleRules, as "DATA", then closes this screen.
     */
    private fun goToErrorAlreadyService() {
        val i = Intent(this, ErrorScheduleExistentActivity::class.java)
        i.putExtra("DATA", scheduleRequest)
        startActivity(i)
        finish()
    }


    /**
     * Retry hooks keyed by request code, each showing the loader first: 10 reloads the list, 20
     * asks for restrictions again and 30 repeats the cancel. Any other code only reaches super.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 10) {
            carregar(true)
            setScheduleServices()
        }
        if (requestCode == 20) {
            carregar(true)
            getRestricoes()
        }
        if (requestCode == 30) {
            carregar(true)
            setCancelSchedule()
        }
    }

    /**
     * Supplies this screen's toolbar to BaseActivity.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Handles the profile and sign-language menu items. Both checks fall through to super, whose
     * result is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen which bottom-bar tab to keep selected.
            intent.putExtra("BOTTOM_NAV_SELECTED", this.idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val mBuilder = android.app.AlertDialog.Builder(this).setView(dialogView)

            val mAlertDialog = mBuilder.create()
            mAlertDialog.show()

            // Called after show() so the dialog's window exists; it moves the dialog to the top of
            // the screen.
            mAlertDialog.window!!.setGravity(Gravity.TOP)

            dialogView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                mAlertDialog.dismiss()
                // Tapping the dialog body closes it and opens a view intent. Its custom-scheme URI
                // carries the stored user's cpf as a query value, and user!! throws when no user
                // is stored.
                val user: Usuario = LoginDao(application).user!!

                val sendIntent = Intent(Intent.ACTION_VIEW).setData(
                    Uri.parse(
                        "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user.cpf
                    )
                )

                startActivity(sendIntent)
            }

        }
        return super.onOptionsItemSelected(item)
    }


    /**
     * Picks the fetched service whose id equals idFromCarta and handles it as if it had been
     * tapped. first throws when nothing matches and an empty list throws explicitly, so both cases
     * end in the same error dialog, which closes the screen.
     */
    private fun getServiceById(mylist: ArrayList<ScheduleService>) {
        try {
            if (mylist.isNotEmpty()) {
                val mySelectedService = mylist.first { it.serviceId == idFromCarta }
                onServiceClick(mySelectedService)
            } else {
                throw Exception()
            }
        } catch (e: Exception) {
            Utils.createAlertDefaultView(
                this,
                this.getString(R.string.erro),
                this.getString(R.string.erro_generico),
                this.getString(R.string.fechar),
                {
                    finish()
                }
            )
        }
    }
}
