/*
 * Shows the detail page of one catalogue service, received as a Services extra, and routes the
 * user to whatever starts that service. onCreate fills each collapsible section from the service,
 * registers the LiveData observers and fires a page-view count. Pressing the start button fires a
 * second count; its answer triggers a lookup in the cities list, then checkApp, which opens a
 * native screen, runs a gov.br level check, calls the recad request, or starts a web flow. The web
 * flow either opens a custom tab or runs an AppAuth authorization request against the service URL.
 * A chain of four mamografia view-model requests, each answered in its own observer, decides
 * eligibility and which mammogram screen opens. A token error anywhere in these chains shows a
 * session-expired screen, logs the user in again and, on success, repeats the failed request.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cartasp

import android.annotation.SuppressLint
import android.app.Activity
import android.app.PendingIntent
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Looper
import android.text.Html
import android.text.Spanned
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.browser.customtabs.CustomTabsIntent
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.getEvent
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.SpGovApplication
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.ServidorApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetailsServicesBinding
import br.gov.sp.prodesp.pptdigital.model.cartasp.Legislacoes
import br.gov.sp.prodesp.pptdigital.model.cartasp.Services
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosAgendamento
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPaciente
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.presentation.ouvidoria.manifestation.OuvidoriaActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.chooselocation.ChooseLocationActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.cin.HomeCinActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.extensions.replaceLast
import br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities.ChooseVehicleActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.ErroRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.recad.HomeRecadActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos.HepatiteRetMedBCActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.locais_atendimento.HealthServicesSelectLocationsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.CadastroMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ConsultaAgendamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.ExigenciasMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.HomeMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia.SelecionarLocalMamografiaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology.OncologyRegulationListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante.TransplantWaitingListActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.certificado.ComprovanteVacinacaoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador.ValidadorCarteirinhaActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas.HealthQuizzActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.LawAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.cartasp.StageAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.DetailServiceViewModel
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.mamografia.CadastroMamografiaViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.DadosAvaliaSp
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.display
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setMessageText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setNegativeButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonAction
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setPositiveButtonText
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder.setTitleText
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.NativeServicesList
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import kotlinx.coroutines.launch
import net.openid.appauth.AppAuthConfiguration
import net.openid.appauth.AuthorizationRequest
import net.openid.appauth.AuthorizationService
import net.openid.appauth.AuthorizationServiceConfiguration
import net.openid.appauth.ResponseTypeValues
import net.openid.appauth.browser.BrowserAllowList
import net.openid.appauth.browser.VersionedBrowserMatcher
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Call
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.io.Serializable
import java.util.Calendar

/**
 * Acts as the LawClick listener handed to LawAdapter in setLaws, so taps on a law row come back to
 * onLawClick.
 */
class DetailsServicesActivity : BaseActivity(), LawAdapter.LawClick {

    /**
     * Lazy: the first access calls setContentView, so it must happen after super.onCreate. Every
     * later access reuses the same inflated layout.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityDetailsServicesBinding>(this, R.layout.activity_details_services) }

    /**
     * ViewModelProvider scopes this view model to the activity, so it survives configuration
     * changes. It handles the usage count and the cities lookup.
     */
    val viewModel by lazy { ViewModelProvider(this)[DetailServiceViewModel::class.java] }

    /**
     * Runs the four mammogram requests whose answers are observed in addObservables.
     */
    val mamografiaViewModel by lazy { ViewModelProvider(this)[CadastroMamografiaViewModel::class.java] }

    /**
     * Registered as a property initializer, during construction, because the Activity Result API
     * rejects registration once the activity has started. showInvalidTokenError launches it with a
     * login intent.
     */
    private val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Passes true only for RESULT_OK, so a cancelled login never reruns the pending
            // action.
            onFinished?.on(it.resultCode == Activity.RESULT_OK)
        }

    /**
     * Pending retry set by showInvalidTokenError. Only the latest one is kept, so a second token
     * error before the login result replaces the first action.
     */
    private var onFinished: OnListener<Boolean>? = null

    // Mamografia
    private var birthDate: String? = ""
    /**
     * birthDate and motherName start empty and are overwritten only with non-empty values from a
     * successful bCadastro answer. Both are forwarded to CadastroMamografiaActivity as extras.
     */
    private var motherName: String? = ""

    /**
     * False while the page view is counted in onCreate and set true by the start button. It picks
     * the event tipo in contabilizar and lets the count observer continue into
     * checkIfIsCidadesPlatform. Nothing resets it, so every later count answer also routes.
     */
    private var isButon = false

    /**
     * Assigned once in onCreate from the "DATA" extra. Every setter and router reads it
     * afterwards, so none of them may run before that assignment.
     */
    lateinit var service: Services

    /**
     * Name from a successful patient-data answer, handed to the location screen. It stays null if
     * that answer had no name.
     */
    private var nomePaciente: String? = null

    /**
     * Sent to PerfilActivity as BOTTOM_NAV_SELECTED when the profile menu item is chosen.
     */
    private val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // First access to binding, which inflates the layout, so the toolbar and all later view
        // lookups exist from here on.
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // Attaches the bottom bar handler to btvRodape with R.id.nav_busca. The object is not kept
        // in a field.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)

        // Callers must put a Services under "DATA". A missing extra or one of another type makes
        // this cast throw before anything is shown.
        service = intent.getSerializableExtra("DATA") as Services

        // Runs before the binding block, so the shared DadosAvaliaSp holds this service's ids as
        // soon as the page opens.
        setupDadosAvaliaSp()

        with(binding) {
            // One listener serves every section title and chevron; handleItensVisibles tells them
            // apart by view id.
            itemClick = View.OnClickListener { handleItensVisibles(it) }
            // Setting the flag before counting makes contabilizar send the start event and makes
            // the count observer continue into the routing chain.
            startService = View.OnClickListener {
                isButon = true
                contabilizar()
            }
            service = this@DetailsServicesActivity.service
        }

        // Each setter fills one section or hides it when its field is empty. They write to
        // separate views.
        setMainInfo()
        setLastUpdate()
        setButtonStart()
        setTaxes() // Custos de Serviço
        setSolicitantes()
        setDocuments()
        setStages()
        setLaws()
        setOtherInfos()

        // Observers are registered before the first request, so the count answer reaches its
        // observer. This first call sends the page-view event because isButon is still false.
        addObservables()
        contabilizar()
    }

    /**
     * Used by the PAI_AME branch of checkApp. ACTION_DIAL only opens the dialer with the number
     * filled in, so no call permission is needed and the user still places the call.
     */
    private fun callPhone() {
        FirebaseTrack.track(SaudeTracks.FILHO_QUE_AMA_SERVICE)

        @SuppressLint("IntentReset")
        val callIntent = Intent(Intent.ACTION_DIAL)
        // canalFone01 is inserted after the tel: scheme as it is. A null value becomes the text
        // "null" through the string template.
        callIntent.data = Uri.parse("tel:${service.canalFone01}")
        startActivity(callIntent)
    }

    private fun setMainInfo() {
        // The description goes through showHtmlWithoutLastNewLine before rendering; the extra info
        // text is rendered through showHtml.
        binding.txtWhat.text = service.descricao.showHtmlWithoutLastNewLine()
        binding.txtInfos.text = service.showInfos().showHtml()
    }

    private fun setTaxes() {
        // When showTaxa is null or empty, the cost text stays as the layout defines it. Otherwise
        // it is rendered, with showTaxa called a second time for the value.
        if (!service.showTaxa().isNullOrEmpty())
            binding.txtHowManyCoast.text = service.showTaxa().showHtml()
    }

    /**
     * Routes the start action by service id. Ids that have a native screen are tested first, in
     * order. Every other service goes through canalWeb: an idapp query parameter that names an
     * entry of NativeServicesList opens that native entry, and anything else falls back to
     * checkAgendamento.
     */
    private fun checkApp() {
        when {
            service.idServico == BaseUrl.MAMOGRAFIA -> {
                FirebaseTrack.track(SaudeTracks.CARRETA_MAMOGRAFIA_PLACES)

                startActivity(Intent(this, HomeMamografiaActivity::class.java))
            }
            service.idServico == BaseUrl.MULHERES_DE_PEITO -> {
                // Shows progress and asks for the registration by CPF, which needs a logged-in
                // user. The rest of the mammogram flow continues in the bCadastroObservables
                // observer, not here.
                binding.progress.visibility = View.VISIBLE

                mamografiaViewModel.getBCadastro(LoginDao(application).user!!.cpf)
            }
            service.idServico == BaseUrl.PAI_AME -> {
                callPhone()
            }
            service.idServico == BaseUrl.VIDA_SEM_NICOTINA -> {
                FirebaseTrack.track(SaudeTracks.NICOTINA_QUIZZ)
                startActivity(HealthQuizzActivity.newIntent(this, HealthServicesTypes.VIDA_SEM_NICOTINA))
            }
            service.idServico == BaseUrl.ESPERA_TRANSPLANTE -> {
                FirebaseTrack.track(SaudeTracks.TRANSPLANTE_SERVICE)
                startActivity(Intent(this, TransplantWaitingListActivity::class.java))
            }
            service.idServico == BaseUrl.HEMOCENTRO -> {
                FirebaseTrack.track(SaudeTracks.FIND_HEMOCENTRO_SERVICE)
                startActivity(Intent(this, HealthServicesSelectLocationsActivity::class.java))
            }
            service.idServico == BaseUrl.REGULACAO_ONCOLOGICA -> {
                FirebaseTrack.track(SaudeTracks.ONCOLOGIA_SERVICE)
                startActivity(Intent(this, OncologyRegulationListActivity::class.java))
            }
            service.idServico == BaseUrl.VIDA_SEM_ALCOOL -> {
                FirebaseTrack.track(SaudeTracks.VIDA_SEM_ALCOOL_QUIZZ)
                startActivity(HealthQuizzActivity.newIntent(this, HealthServicesTypes.VIDA_SEM_ALCOOL))
            }
            service.idServico == BaseUrl.HEPATITE_ORIENTACAO_EXAME_B_C -> {
                FirebaseTrack.track(SaudeTracks.HEPATITE_TRAT_B_C_PLACES_FILTER)

                startActivity(
                    HealthServicesSelectLocationsActivity.newIntent(this, HealthServicesTypes.HEPATITE_ORI_EXAME)
                )
            }
            service.idServico == BaseUrl.HEPATITES_RET_MED_B_C -> {
                FirebaseTrack.track(SaudeTracks.HEPATITE_RET_MEDICAMENTOS_SERVICE)
                startActivity(Intent(this, HepatiteRetMedBCActivity::class.java))
            }
            service.idServico == BaseUrl.EMISSAO_COVID -> {
                FirebaseTrack.track(SaudeTracks.CERT_COVID)
                startActivity(Intent(this, ComprovanteVacinacaoActivity::class.java))
            }
            service.idServico == BaseUrl.VALIDACAO_COVID -> {
                FirebaseTrack.track(SaudeTracks.VALIDATE_COVID_CERT)
                startActivity(Intent(this, ValidadorCarteirinhaActivity::class.java))
            }
            // These four ids open their screens without a Firebase event here. TRANSFER_VEHICLE
            // first checks the gov.br level in openTransf.
            service.idServico == BaseUrl.CIN_ID -> startActivity(Intent(this, HomeCinActivity::class.java))
            service.idServico == BaseUrl.TRANSFER_VEHICLE -> openTransf()
            service.idServico == BaseUrl.LICENSE_VEHICLE -> startActivity(Intent(this, ChooseVehicleActivity::class.java))
            service.idServico == BaseUrl.FALA_OUVIDORIA -> startActivity(Intent(this, OuvidoriaActivity::class.java))
            else -> {
                // With no canalWeb, checkAgendamento ends up using the agendamento URL.
                if (service.canalWeb.isNullOrEmpty()){
                    checkAgendamento()
                } else {
                    // Example: a canalWeb whose query holds idapp=X looks up X in
                    // NativeServicesList. A URL without idapp, an empty value, or an id the list
                    // does not know all go to checkAgendamento.
                    val idParam = Uri.parse(service.canalWeb).getQueryParameter("idapp")
                    if (!idParam.isNullOrEmpty()) {
                        val nativeApp = NativeServicesList.filterById(idParam)
                        if (nativeApp != null) {
                            // Entries with aceitaBronze open directly, except the one whose
                            // serviceId is "recad", which first asks the server through recad.
                            if (nativeApp.aceitaBronze) {
                                if (nativeApp.serviceId == "recad"){
                                    recad()
                                } else {
                                    startActivity(Intent(this, nativeApp.target))
                                }
                            } else {
                                // The level check runs in a coroutine bound to the activity
                                // lifecycle, so it is cancelled if the page is destroyed first.
                                // When isGovBrBronze is true, alertaNivel is shown instead of the
                                // target.
                                lifecycleScope.launch {
                                    if (Utils.isGovBrBronze(this@DetailsServicesActivity)){
                                        alertaNivel()
                                    } else {
                                        startActivity(Intent(this@DetailsServicesActivity, nativeApp.target))
                                    }
                                }
                            }
                        }
                        else checkAgendamento()
                    } else {
                        checkAgendamento()
                    }
                }
            }
        }
    }

    /**
     * Vehicle transfer entry. When isGovBrBronze is true, a Yes/No alert appears whose Yes leads
     * to alertaRedirecionamento. Otherwise an event is tracked and SelecioneOpcaoActivity starts
     * in a new task with PARAM_NOTIF false.
     */
    private fun openTransf() {
        lifecycleScope.launch {
            if (Utils.isGovBrBronze(this@DetailsServicesActivity)){
                Utils.createAlertDefaultView(
                    context = this@DetailsServicesActivity,
                    title = getString(R.string.nivel_confiabilidade_insuf),
                    msg = getString(R.string.how_to_up_level),
                    positiveButtonText = "Sim",
                    onPositiveButtonClickListener = {
                        alertaRedirecionamento()
                    },
                    negativeButtonText = "Não",
                    onNegativeButtonClickListener = {}
                )
            } else {
                FirebaseTrack.track("Inic37")

                startActivity(
                    Intent(this@DetailsServicesActivity, SelecioneOpcaoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_NOTIF", false)
                )
            }
        }
    }

    /**
     * Inflates alert_portal with no parent because AlertDialog.setView attaches it. The layout's
     * own buttons are wired here, since the builder defines none. Sim chains into the redirect
     * confirmation before this dialog closes.
     */
    private fun alertaNivel() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)

        val btnNao = dialogView.findViewById<Button>(R.id.btnNao)
        val btnSim = dialogView.findViewById<Button>(R.id.btnSim)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtAlertAviso)
        val txtBody = dialogView.findViewById<TextView>(R.id.txtAlert1)

        txtTitle.text = "Nível gov.br insuficiente"
        txtBody.text = "Para acessar o serviço, é necessário que você possua o nível prata ou ouro em sua conta gov.br.\nDeseja saber como aumentar o nível de sua conta gov.br?"

        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        btnNao.setOnClickListener {
            alertDialog.dismiss()
        }

        btnSim.setOnClickListener {
            alertaRedirecionamento()
            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Second step of the level flow, also reached from openTransf. Confirming opens the external
     * gov.br page through goToURL and closes the dialog; this activity stays open.
     */
    private fun alertaRedirecionamento() {
        val dialogView = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)

        val btnNao = dialogView.findViewById<Button>(R.id.btnNao)
        val btnSim = dialogView.findViewById<Button>(R.id.btnSim)
        val txtTitle = dialogView.findViewById<TextView>(R.id.txtAlertAviso)
        val txtBody = dialogView.findViewById<TextView>(R.id.txtAlert1)

        txtTitle.text = "Redirecionamento"
        txtBody.text = "Você será redirecionado para o portal do gov.br. Deseja continuar?"

        val alertDialog = AlertDialog.Builder(this)
            .setView(dialogView)
            .create()

        btnNao.setOnClickListener {
            alertDialog.dismiss()
        }

        btnSim.setOnClickListener {
            goToURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")

            alertDialog.dismiss()
        }
        alertDialog.show()
    }

    /**
     * Each observer ignores null values and first hides the progress bar. Each mammogram observer
     * then calls the next request, opens a screen or shows an error.
     */
    private fun addObservables() {
        // The count answer only hides the progress. When it follows a start-button press, it
        // continues into the cities lookup. Any non-null answer counts, whatever its result code.
        viewModel.countObservable.observe(this) {
            if (it != null) {
                binding.progress.visibility = View.INVISIBLE
                if (isButon) checkIfIsCidadesPlatform()
            }
        }
        // Step one of the mammogram chain: the registration lookup.
        mamografiaViewModel.bCadastroObservables.observe(this) {
            if (it != null) {
                binding.progress.visibility = View.GONE

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        with(it.data){
                            // Only non-empty values replace the stored ones, so an earlier value
                            // survives an answer that lacks that field.
                            if (!this?.dtNasc.isNullOrEmpty()) birthDate = this?.dtNasc
                            if (!this?.nomeMae.isNullOrEmpty()) motherName = this?.nomeMae
                        }

                        // Eligibility needs codSexo equal to "2" and calcularIdade in 50..74, both
                        // ends included. With codSexo "2", ages 50 and 74 pass, while 49 and 75
                        // get the age message. With any other codSexo, an age in range gets the
                        // sex message; out of range gets both messages joined by "|", which
                        // goToConditionsNotMetActivity splits back into two entries.
                        if (it.data?.codSexo == "2"){
                            // A missing dtNasc is passed as an empty text, which calcularIdade
                            // turns into -1, outside the range.
                            if (calcularIdade(it.data?.dtNasc ?: "") >= 50 &&
                                calcularIdade(it.data?.dtNasc ?: "") <= 74) {
                                binding.progress.visibility = View.VISIBLE

                                mamografiaViewModel.getAgendamento(LoginDao(application).user!!.cpf)
                            } else{
                                goToConditionsNotMetActivity(getString(R.string.mammogram_conditions_not_met_age))
                            }
                        } else {
                            if (calcularIdade(it.data?.dtNasc ?: "") >= 50 &&
                                calcularIdade(it.data?.dtNasc ?: "") <= 74){
                                goToConditionsNotMetActivity(getString(R.string.mammogram_conditions_not_met_sex))
                            } else{
                                goToConditionsNotMetActivity(
                                    "${getString(R.string.mammogram_conditions_not_met_age)}|${getString(R.string.mammogram_conditions_not_met_sex)}"
                                )
                            }

                        }
                    }
                    // Having no registration, or getting a bad request, does not stop the chain:
                    // it moves on to the schedule lookup.
                    DesenvService.ResultCode.NOCONTENT.value,
                    DesenvService.ResultCode.BADREQUEST.value -> {
                        binding.progress.visibility = View.VISIBLE

                        mamografiaViewModel.getAgendamento(LoginDao(application).user!!.cpf)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                            // This branch covers every result code from UNAUTHORIZEDTOKEN to
                            // EXPIREDTOKEN inclusive. After a successful login the same lookup is
                            // repeated, with the progress shown again.
                            binding.progress.visibility = View.VISIBLE

                            mamografiaViewModel.getBCadastro(LoginDao(application).user!!.cpf)
                        }
                    else -> showGenericError()
                }
            }
        }
        // Step two: the user's existing mammogram schedule.
        mamografiaViewModel.agendamentoObservable.observe(this) {
            if (it != null) {
                binding.progress.visibility = View.GONE

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // A schedule dated before today counts as past, and the chain moves on to
                        // patient data. Any other schedule is shown in hasMammogramSchedule, and
                        // the chain stops there.
                        if (Utils.isDateBeforeToday(it.data?.dataAgenda ?: "")) {
                            mamografiaViewModel.getDadosPaciente(LoginDao(application).user!!.cpf)
                        } else {
                            hasMammogramSchedule(it.data)
                        }
                    }
                    // Having no schedule at all is handled like a past one.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        mamografiaViewModel.getDadosPaciente(LoginDao(application).user!!.cpf)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                        binding.progress.visibility = View.VISIBLE

                        mamografiaViewModel.getAgendamento(LoginDao(application).user!!.cpf)
                    }
                    else -> showGenericError()
                }
            }
        }
        // Step three: the patient data.
        mamografiaViewModel.pacienteObservable.observe(this) {
            if (it != null) {
                binding.progress.visibility = View.GONE

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        with(it.data){
                            if (!this?.nome.isNullOrEmpty()) nomePaciente = this?.nome
                        }

                        // Every listed field must be non-empty, with either mae or pai enough for
                        // the parents, before the requirements check runs. Any gap sends the user
                        // to complete the form, prefilled with this data.
                        if (
                            !it.data?.cns.isNullOrEmpty() &&
                            !it.data?.nome.isNullOrEmpty() &&
                            (!it.data?.mae.isNullOrEmpty() || !it.data?.pai.isNullOrEmpty()) &&
                            !it.data?.dataNascimento.isNullOrEmpty() &&
                            !it.data?.sexo.isNullOrEmpty() &&
                            !it.data?.nacionalidade.isNullOrEmpty() &&
                            !it.data?.raca.isNullOrEmpty() &&
                            !it.data?.celular.isNullOrEmpty() &&
                            !it.data?.email.isNullOrEmpty() &&
                            !it.data?.cep.isNullOrEmpty() &&
                            !it.data?.municipio.isNullOrEmpty() &&
                            !it.data?.uf.isNullOrEmpty()
                        ){
                            mamografiaViewModel.getExigencias(LoginDao(application).user!!.cpf)
                        } else {
                            continueMammogramRegistration(it.data)
                        }
                    }
                    // With no record at all, an empty registration form opens once the user
                    // accepts the dialog.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        startMammogramRegistration()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                        binding.progress.visibility = View.VISIBLE

                        mamografiaViewModel.getDadosPaciente(LoginDao(application).user!!.cpf)
                    }
                    else -> showGenericError()
                }
            }
        }
        // Last step: requirements. Success opens location selection. BADREQUEST passes the server
        // message on, and goToConditionsNotMetActivity splits it on "|".
        mamografiaViewModel.exigenciaObservable.observe(this) {
            if (it != null) {
                binding.progress.visibility = View.GONE

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        goToSelectLocationActivity()
                    }
                    DesenvService.ResultCode.BADREQUEST.value -> {
                        goToConditionsNotMetActivity(it.message)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> showInvalidTokenError {
                        binding.progress.visibility = View.VISIBLE

                        mamografiaViewModel.getExigencias(LoginDao(application).user!!.cpf)
                    }
                    else -> showGenericError()
                }
            }
        }
        // Answer to the cities lookup started from the count observer.
        viewModel.solicitacoesCartaObservable.observe(this){
            if (it != null) {
                binding.progress.visibility = View.GONE

                when (it.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        if (it.data != null) {
                            // Looks for the first entry whose idCarta.hml or idCarta.prd equals
                            // idServico, ignoring case, so either id of the entry matches.
                            val cidades = (it.data as List<ServiceData>)?.firstOrNull{ cidadesService ->
                                cidadesService.idCarta.hml.equals(service.idServico, true) ||
                                        cidadesService.idCarta.prd.equals(service.idServico, true)
                            }
                            if (cidades != null) {
                                // copy builds a new entry with service set to the catalogue name,
                                // then passes it to ChooseLocationActivity; the list entry itself
                                // is unchanged.
                                val bundle = cidades.copy(
                                    service = service.servico,
                                )
                                startActivity(Intent(this, ChooseLocationActivity::class.java).apply {
                                    putExtra("DATA", bundle as Serializable)
                                })
                            } else {
                                // No matching city service: fall back to the normal routing.
                                checkApp()
                            }
                        } else {
                            checkApp()
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value ->  {
                        // Repeats the whole lookup after a successful login.
                        showInvalidTokenError { checkIfIsCidadesPlatform() }
                    }
                    else -> {
                        // On other errors, only a service whose apelido is exactly "Cidades SP"
                        // shows the error, which then closes the page. Every other service still
                        // routes through checkApp.
                        if (service.apelido == "Cidades SP")
                            showGenericError()
                        else
                            checkApp()
                    }
                }
            }
        }
    }

    /**
     * Always shows progress. The coroutine is bound to the activity lifecycle, and the answer
     * arrives through solicitacoesCartaObservable.
     */
    private fun checkIfIsCidadesPlatform(){
        binding.progress.visibility = View.VISIBLE
        lifecycleScope.launch {
            viewModel.getSolicitacoesCarta()
        }
    }

    /**
     * Sends the usage event only when the stored user has a non-empty CPF. The start flow
     * continues from the count observer, so without a CPF a press ends here.
     */
    private fun contabilizar() {
        if (!LoginDao(application).user?.cpf.isNullOrEmpty()) {
            binding.progress.visibility = View.VISIBLE

            // tipo is the start event after a button press and the view event otherwise. A null
            // codOrgao is sent as 0, and a null orgao as an empty string.
            viewModel.count(
                getEvent(
                    application = application,
                    idServicoCenso = service.idServico,
                    descServicoCenso = service.servico,
                    idOrgao = service.codOrgao ?: 0,
                    descOrgao = service.orgao ?: "",
                    tipo = if (isButon) "poupatempo_iniciar_servico" else "visualizacao_carta_servico"
                )
            )
        }
    }

    private fun setLastUpdate() {
        if (!service.dtAlteracao.isNullOrEmpty()) {
            // dtAlteracao must match yyyy-MM-dd'T'HH:mm:ss. It is shown after the label as
            // dd/MM/yyyy HH:mm.
            binding.txtLastUpdate.text = "Última atualização: ${Utils.formatDatas(service.dtAlteracao!!,
                "yyyy-MM-dd'T'HH:mm:ss", "dd/MM/yyyy HH:mm")}"
        } else {
            binding.txtLastUpdate.visibility = View.GONE
        }
    }

    /**
     * Only the title and chevron are hidden here; the info text itself was already filled in
     * setMainInfo.
     */
    private fun setOtherInfos() {
        if (service.informacoes.isNullOrEmpty()) {
            binding.imgChevronInfo.visibility = View.GONE
            binding.txtInfosTitle.visibility = View.GONE
        }
    }

    private fun setDocuments() {
        if (!service.documentos.isNullOrEmpty()) {
            try {
                // Each document's tipoDocumentosNecessarios is read as JSON, and its "html" field
                // is kept. The fragments are joined with a newline and rendered in legacy mode. In
                // HTML a newline is plain whitespace, so any visible break must come from the
                // fragments.
                binding.txtDocuments.text =  Html.fromHtml(
                    service.documentos?.joinToString("\n") {
                        JSONObject(it.tipoDocumentosNecessarios ?: "")
                            .getString("html")
                    },
                    0
                )
            } catch (e: Exception){
                // Any failure drops all HTML and shows each document's toString on its own line.
                // Failures include a null field, which becomes an empty text that JSONObject
                // rejects, non-JSON text, or a missing "html" key.
                binding.txtDocuments.text = service.documentos!!.joinToString("\n")
            }
        } else {
            binding.imgChevronDocuments.visibility = View.GONE
            binding.txtDocumentsTitle.visibility = View.GONE
        }
    }

    private fun setButtonStart() {
        // The start button is hidden only when the service has neither canalWeb nor agendamento
        // and its id is not one of checkApp's native branches. EMISSAO_COVID and VALIDACAO_COVID
        // are not listed, so for them the button depends on the two URL fields. A new native id
        // added to checkApp must also be added here to keep its button.
        if ((service.canalWeb.isNullOrEmpty() &&
                    service.agendamento.isNullOrEmpty()) &&
            service.idServico != BaseUrl.MULHERES_DE_PEITO &&
            service.idServico != BaseUrl.MAMOGRAFIA &&
            service.idServico != BaseUrl.PAI_AME &&
            service.idServico != BaseUrl.VIDA_SEM_NICOTINA &&
            service.idServico != BaseUrl.ESPERA_TRANSPLANTE &&
            service.idServico != BaseUrl.HEMOCENTRO &&
            service.idServico != BaseUrl.REGULACAO_ONCOLOGICA &&
            service.idServico != BaseUrl.VIDA_SEM_ALCOOL &&
            service.idServico != BaseUrl.CIN_ID &&
            service.idServico != BaseUrl.TRANSFER_VEHICLE &&
            service.idServico != BaseUrl.LICENSE_VEHICLE &&
            service.idServico != BaseUrl.HEPATITE_ORIENTACAO_EXAME_B_C &&
            service.idServico != BaseUrl.HEPATITES_RET_MED_B_C &&
            service.idServico != BaseUrl.FALA_OUVIDORIA)
            binding.btnStart.visibility = View.GONE
    }

    /**
     * The law list is built but starts collapsed; its title and chevron open it through
     * toggleVisible.
     */
    private fun setLaws() {
        if (!service.legislacoes.isNullOrEmpty()) {
            binding.txtlawTitle.visibility = View.VISIBLE
            binding.imgChevronLaw.visibility = View.VISIBLE
            binding.recyclerLaw.visibility = View.GONE

            with(binding.recyclerLaw) {
                layoutManager = LinearLayoutManager(this@DetailsServicesActivity)
                adapter = LawAdapter(service.legislacoes!!, this@DetailsServicesActivity)
            }
        } else {
            binding.txtlawTitle.visibility = View.GONE
            binding.imgChevronLaw.visibility = View.GONE
            binding.recyclerLaw.visibility = View.GONE
        }
    }

    private fun setStages() {
        if (!service.etapas.isNullOrEmpty()) {
            // Numbers the stages in place, starting at 1, so three stages get "1", "2" and "3".
            // The service's own stage objects are changed.
            service.etapas!!.forEachIndexed { order, stage ->
                stage.stageNumber = (order + 1).toString()
            }
            with(binding.recyclerHowtoDo) {
                layoutManager = LinearLayoutManager(this@DetailsServicesActivity)
                // Unlike the law list, the stage list keeps its layout visibility and is not
                // collapsed here.
                adapter = StageAdapter(service.etapas!!)
            }
        } else {
            binding.txtHowToDoTitle.visibility = View.GONE
            binding.imgChevronHowToDo.visibility = View.GONE
            binding.recyclerHowtoDo.visibility = View.GONE
        }
    }

    private fun setSolicitantes() {
        if (!service.solicitantes.isNullOrEmpty()) {
            // showSolicitantes supplies the text; an empty list hides the section's title and
            // chevron.
            binding.txtPublic.text = service.showSolicitantes()
        } else {
            binding.imgChevronPublic.visibility = View.GONE
            binding.txtPublicTitle.visibility = View.GONE
        }
    }

    /**
     * Prefers canalWeb, which passes through the host check. Otherwise agendamento goes straight
     * to startWebApp, so agendamento is required when canalWeb is empty.
     */
    private fun checkAgendamento() {
        if (!service.canalWeb.isNullOrEmpty()) {
            checkHost(service.canalWeb!!)
        } else {
            startWebApp(service.agendamento!!)
        }
    }

    /**
     * The URL must have a host. Hosts accepted by isPoupatempoHost go through startWebApp and its
     * login flow; any other host opens in a custom tab with no login.
     */
    fun checkHost(url: String = service.canalWeb!!) {
        val uri = Uri.parse(url)
        val host = uri.host!!
        if (isPoupatempoHost(host))
            startWebApp(url)
        else {
            openCustomTabs(uri)
        }
    }

    /**
     * Matches the domain itself or any subdomain, ignoring case. The leading dot in the suffix
     * test means a host that only ends with the same letters, with no dot before them, does not
     * match.
     */
    private fun isPoupatempoHost(host: String): Boolean {
        val domain = "poupatempo.sp.gov.br"
        return host.equals(domain, ignoreCase = true) ||
                host.endsWith(".$domain", ignoreCase = true)
    }

    private fun openCustomTabs(url: Uri) {
        // Uses the default custom tab settings.
        CustomTabsIntent.Builder().build().launchUrl(this, url)
    }

    /**
     * Runs an OpenID Connect authorization-code request whose authorization endpoint is the
     * service URL itself, so the browser opens that URL with the authorization parameters added.
     */
    private fun startWebApp(url: String = service.canalWeb!!){
        // O token da sessão vai só aos hosts do próprio app (Poupatempo e BaseUrl), não a outro
        // host que um link do catálogo indique.
        val ownHost = Uri.parse(url).host.let {
            // True only for a non-null host that isPoupatempoHost accepts or that equals the host
            // of BaseUrl.HOST, ignoring case.
            it != null && (isPoupatempoHost(it) || it.equals(Uri.parse(BaseUrl.HOST).host, ignoreCase = true))
        }
        // The token and logout endpoints come from BaseUrl.LOGIN; the registration endpoint is
        // left null.
        val serviceConfiguration = AuthorizationServiceConfiguration(
                Uri.parse(url),
                Uri.parse("${BaseUrl.LOGIN}/protocol/openid-connect/token"),
                null,
                Uri.parse("${BaseUrl.LOGIN}/protocol/openid-connect/logout")
            )

        // The discovered configuration is discarded, as its parameter is _. The fetch only decides
        // whether to go on. On error, an alert is shown whose OK opens LoginInfoActivity, and no
        // request is made.
        AuthorizationServiceConfiguration.fetchFromIssuer(
            Uri.parse(BaseUrl.LOGIN)) { _, ex ->
            if (ex != null) {
                Utils.createAlertDefaultView(this, getString(R.string.aviso),
                    getString(R.string.erro_generico),
                    positiveButtonText = getString(R.string.ok),
                    onPositiveButtonClickListener = {
                        startActivity(Intent(this, LoginInfoActivity::class.java))
                    }
                )
                return@fetchFromIssuer
            }

            // AppAuth adds additional parameters to the authorization URL as query parameters.
            // filterKeys keeps the "Set-Cookie" entry, which carries the stored token, only when
            // ownHost is true; prefersEphemeralSession is always sent.
            val authRequest = AuthorizationRequest.Builder(
                serviceConfiguration,
                BaseUrl.CLIENT_ID,
                ResponseTypeValues.CODE,
                Uri.parse("pptbolso://localhost/login-callback")
            )
                .setScope("openid email profile phone govbr_confiabilidades govbr_empresa phone offline_access")
                .setAdditionalParameters(mapOf(
                    "prefersEphemeralSession" to "false",
                    "Set-Cookie" to String.format("token=%s", LoginDao(application).token)
                                ).filterKeys { it != "Set-Cookie" || ownHost }
                )
                .build()

            val builder = AppAuthConfiguration.Builder()
            // Only the listed Samsung and Chrome variants may handle the authorization request.
            builder.setBrowserMatcher(
                BrowserAllowList(
                    VersionedBrowserMatcher.SAMSUNG_CUSTOM_TAB,
                    VersionedBrowserMatcher.CHROME_BROWSER,
                    VersionedBrowserMatcher.CHROME_CUSTOM_TAB
                )
            )
            val appAuthConfig = builder.build()
            // From API level S a PendingIntent must declare its mutability, so FLAG_MUTABLE is
            // added there; older levels take only FLAG_UPDATE_CURRENT.
            val flags = when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ->
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                else ->
                    PendingIntent.FLAG_UPDATE_CURRENT
            }
            val authService = AuthorizationService(this, appAuthConfig)
            // On completion AppAuth fires the first PendingIntent, which opens LoginInfoActivity;
            // on cancel it fires the second, which opens MainActivity. Both use request code 0 but
            // target different classes, so they remain distinct PendingIntents.
            authService
                .performAuthorizationRequest(
                    authRequest,
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(
                            this,
                            LoginInfoActivity::class.java
                        ),
                        flags
                    ),
                    PendingIntent.getActivity(
                        this,
                        0,
                        Intent(
                            this,
                            MainActivity::class.java
                        ),
                        flags
                    )
                )
            // The service object is released right after launching and the detail page closes, so
            // the outcome is handled only by the PendingIntent targets.
            authService.dispose()
            finish()
        }
    }

    private fun handleItensVisibles(view: View?) {
        // The title and the chevron of a section toggle the same body. Ids outside this list do
        // nothing.
        when (view!!.id) {
            R.id.txtWhatIsTitle -> toggleVisible(binding.txtWhat, binding.imgChevronWhat)
            R.id.imgChevronWhat -> toggleVisible(binding.txtWhat, binding.imgChevronWhat)

            R.id.txtPublicTitle -> toggleVisible(binding.txtPublic, binding.imgChevronPublic)
            R.id.imgChevronPublic -> toggleVisible(binding.txtPublic, binding.imgChevronPublic)

            R.id.txtHowToDoTitle -> toggleVisible(binding.recyclerHowtoDo, binding.imgChevronHowToDo)
            R.id.imgChevronHowToDo -> toggleVisible(binding.recyclerHowtoDo, binding.imgChevronHowToDo)

            R.id.txtDocumentsTitle -> toggleVisible(binding.txtDocuments, binding.imgChevronDocuments)
            R.id.imgChevronDocuments -> toggleVisible(binding.txtDocuments, binding.imgChevronDocuments)

            R.id.txtInfosTitle -> toggleVisible(binding.txtInfos, binding.imgChevronInfo)
            R.id.imgChevronInfo -> toggleVisible(binding.txtInfos, binding.imgChevronInfo)

            R.id.txtHowManyTimeTitle -> toggleVisible(binding.txtHowManyTime, binding.imgChevronHowManyTime)
            R.id.imgChevronHowManyTime -> toggleVisible(binding.txtHowManyTime, binding.imgChevronHowManyTime)

            // The cost section's title id is txtHowManyTimeCoast, and it toggles txtHowManyCoast.
            R.id.txtHowManyTimeCoast -> toggleVisible(binding.txtHowManyCoast, binding.imgChevronHowManyCoast)
            R.id.imgChevronHowManyCoast -> toggleVisible(binding.txtHowManyCoast, binding.imgChevronHowManyCoast)

            R.id.txtlawTitle -> toggleVisible(binding.recyclerLaw, binding.imgChevronLaw)
            R.id.imgChevronLaw -> toggleVisible(binding.recyclerLaw, binding.imgChevronLaw)
        }
    }

    private fun toggleVisible(view: View, imageView: ImageView) {
        // Anything not VISIBLE, INVISIBLE included, counts as closed: the body is shown and the
        // chevron points up. A visible body is removed with GONE, and the chevron points down.
        if (view.visibility == View.VISIBLE) {
            view.visibility = View.GONE
            imageView.setImageResource(R.drawable.icon_chevron_down)
        } else {
            view.visibility = View.VISIBLE
            imageView.setImageResource(R.drawable.icon_chevron_up)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches a back press and still returns super's result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onLawClick(law: Legislacoes) {
        // Asks before leaving the app. OK opens legislacaoURL, which must be set, and the trailing
        // empty lambda is the negative button's action.
        Utils.createAlertDefaultView(this, getString(R.string.aviso),
            getString(R.string.direcionado_site_externo),
            positiveButtonText = getString(R.string.ok),
            onPositiveButtonClickListener = {
                goToURL(law.legislacaoURL!!)
            },
            negativeButtonText = getString(R.string.fechar)
        ) {

        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        // Each branch acts and then falls through, so super also receives these items.
        if (item.itemId == R.id.usuario) {
            startActivity(
                Intent(this, PerfilActivity::class.java)
                    .putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            )
        }

        if (item.itemId == R.id.libras) {
            val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            // The platform AlertDialog is shown at once and then moved to the top of the screen
            // through its window.
            val dialogBuilder = android.app.AlertDialog.Builder(this).setView(dialogView).show()
            dialogBuilder.window!!.setGravity(Gravity.TOP)

            val cl_libras: ConstraintLayout = dialogView.findViewById(R.id.cl_libras)
            // Tapping the dialog body closes it and opens the external page in Chrome through its
            // navigate scheme, with the user's CPF as a query parameter. This needs a logged-in
            // user and an installed app that handles that scheme.
            cl_libras.setOnClickListener {
                dialogBuilder.dismiss()
                val user = LoginDao(application).user!!
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
    }

    /**
     * Supplies the bound toolbar to BaseActivity.
     */
    override fun getToolbar(): Toolbar = binding.toolbar

    private fun recad(){
        // Asks the server whether the user has a pending re-registration, through a Retrofit
        // client built for this call only, whose BASIC logging records request and response lines.
        val logging = HttpLoggingInterceptor().apply { level = HttpLoggingInterceptor.Level.BASIC }
        val client: OkHttpClient = OkHttpClient.Builder()
            .addInterceptor(logging)
            .build()

        // enqueue runs the call in the background. On Android, Retrofit delivers the callbacks on
        // the main thread, so they can start activities and show alerts.
        Retrofit.Builder()
            .baseUrl(BaseUrl.CARTA_SERVICOS)
            .client(client)
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(ServidorApi::class.java)
            .getRecad(
                token = LoginDao(application).token,
                userType = "10",
                userAgent = LoginActivity.userAgent(),
                attestation = Attestation.get(SpGovApplication.instance),
                cpf = LoginDao(application).user!!.cpf
            )
            .enqueue(object : retrofit2.Callback<ServidorApi.ResponseRecad> {
                override fun onResponse(call: Call<ServidorApi.ResponseRecad>, response: retrofit2.Response<ServidorApi.ResponseRecad>) {
                    // A 200 splits on recadastramentoPendente: true opens HomeRecadActivity, false
                    // opens ErroRecadActivity with PARAM_APTO true. A 204 opens it with PARAM_APTO
                    // false.
                    if (response.code() == 200 && response.body()!!.recadastramentoPendente)
                        startActivity(Intent(this@DetailsServicesActivity, HomeRecadActivity::class.java))
                    else if (response.code() == 200 && !response.body()!!.recadastramentoPendente)
                        startActivity(Intent(this@DetailsServicesActivity, ErroRecadActivity::class.java).putExtra("PARAM_APTO", true))
                    else if (response.code() == 204)
                        startActivity(Intent(this@DetailsServicesActivity, ErroRecadActivity::class.java).putExtra("PARAM_APTO", false))
                    else if (response.code() == 400)
                        // 400, 426, 302, 401, 500 and 301 all show the same generic error alert.
                        // Other codes change nothing on screen.
                        Utils.createAlertDefaultView(this@DetailsServicesActivity, getString(R.string.erro),
                            getString(R.string.erro_generico),
                            positiveButtonText = getString(R.string.fechar),
                            onPositiveButtonClickListener = {},
                        )
                    else if (response.code() == 426 || response.code() == 302)
                        Utils.createAlertDefaultView(this@DetailsServicesActivity, getString(R.string.erro),
                            getString(R.string.erro_generico),
                            positiveButtonText = getString(R.string.fechar),
                            onPositiveButtonClickListener = {},
                        )
                    else if (response.code() == 401 || response.code() == 500 || response.code() == 301)
                        Utils.createAlertDefaultView(this@DetailsServicesActivity, getString(R.string.erro),
                            getString(R.string.erro_generico),
                            positiveButtonText = getString(R.string.fechar),
                            onPositiveButtonClickListener = {},
                        )
                }
                // A transport failure leaves the screen unchanged.
                override fun onFailure(call: Call<ServidorApi.ResponseRecad>, t: Throwable) {}
            })
    }

    /**
     * Runs replaceLast for "</p>" and then for "<p>" on the text before rendering in legacy mode.
     * A null receiver passes null through the ?. calls.
     */
    private fun String?.showHtmlWithoutLastNewLine(): Spanned =
        Html.fromHtml(this?.replaceLast("</p>", "")?.replaceLast("<p>", ""), 0)!!

    private fun startMammogramRegistration() {
        // Opens an empty form once the dialog is accepted, sending MAMMOGRAM_SIRESP false along
        // with the stored birth date and mother's name.
        showMammogramRegistrationDialog {
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_FORM_WITHOUT_SIRESP)

            val intent = Intent(this, CadastroMamografiaActivity::class.java)
            intent.putExtra("MAMMOGRAM_SIRESP", false)
            intent.putExtra("MAMMOGRAM_BIRTH_DATE", birthDate)
            intent.putExtra("MAMMOGRAM_MOTHER_NAME", motherName)
            startActivity(intent)
        }
    }

    private fun continueMammogramRegistration(registration: DadosPaciente?) {
        // Same form, with MAMMOGRAM_SIRESP true and the incomplete patient data under
        // MAMMOGRAM_REGISTRATION. The intent is built now and started only if the user accepts.
        val intent = Intent(this, CadastroMamografiaActivity::class.java)
        intent.putExtra("MAMMOGRAM_SIRESP", true)
        intent.putExtra(MAMMOGRAM_REGISTRATION, registration)
        intent.putExtra("MAMMOGRAM_BIRTH_DATE", birthDate)
        intent.putExtra("MAMMOGRAM_MOTHER_NAME", motherName)
        showMammogramRegistrationDialog {
            FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_FORM_WITH_SIRESP)
            startActivity(intent)
        }
    }

    private fun showMammogramRegistrationDialog(action: () -> Unit) {
        // Shared confirmation dialog: the action runs only from the positive button.
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.mammogram_register_dialog_title))
            .setMessageText(getString(R.string.mammogram_register_dialog_description))
            .setPositiveButtonText(getString(R.string.mammogram_register_dialog_accept))
            .setNegativeButtonText(getString(R.string.mammogram_register_dialog_refuse))
            .setPositiveButtonAction {
                action()
            }
            .display()
    }

    private fun hasMammogramSchedule(data: DadosAgendamento?) {
        FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_HAS_SHEDULLED_BEFORE)

        // The substring positions expect dataAgenda to start with yyyy-MM-dd and horaAgenda with
        // HH:mm. Characters 8-9 give the day, 5-6 the month, 0-3 the year, then 0-1 the hour and
        // 3-4 the minute. Accepting opens ConsultaAgendamentoActivity with the schedule under
        // "dadosAgendamento".
        DialogBuilder.getDialog(this)
            .setTitleText(getString(R.string.mammogram_has_schedule_title))
            .setMessageText(
                getString(
                    R.string.mammogram_has_schedule_description,
                    data?.dataAgenda?.substring(8, 10),
                    data?.dataAgenda?.substring(5, 7),
                    data?.dataAgenda?.substring(0, 4),
                    data?.horaAgenda?.substring(0, 2),
                    data?.horaAgenda?.substring(3, 5),
                    data?.nomeUnidadeExecutante
                )
            )
            .setPositiveButtonText(getString(R.string.mammogram_has_schedule_accept))
            .setNegativeButtonText(getString(R.string.mammogram_has_schedule_refuse))
            .setPositiveButtonAction {
                FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_CONSULT_SHEDULE)

                val intent = Intent(this, ConsultaAgendamentoActivity::class.java)
                intent.putExtra("dadosAgendamento", data)
                startActivity(intent)
            }
            .display()
    }

    private fun goToSelectLocationActivity() {
        val intent = Intent(this, SelecionarLocalMamografiaActivity::class.java)
            // nomePaciente may still be null here if the patient answer had no name.
            intent.putExtra("NOME_PACIENTE", nomePaciente)
        startActivity(intent)
    }

    private fun goToConditionsNotMetActivity(error: String?) {
        val exigences = arrayListOf<String>()
        // Splits on "|", so the age and sex messages joined in the bCadastro observer become two
        // entries. A null message gives an empty array, sent under EXIGENCIAS.
        error?.let {
            exigences.addAll(error.split("|"))
        }
        FirebaseTrack.track(SaudeTracks.MAMOGRAFIA_DOSENT_NOT_MEET_REQUIREMENT)

        val intent = Intent(this, ExigenciasMamografiaActivity::class.java)
        intent.putExtra("EXIGENCIAS", exigences.toTypedArray())
        startActivity(intent)
    }

    // dataNascimento no formato yyyyMMdd; sem data, -1 (fora de qualquer faixa de idade)
    fun calcularIdade(dataNascimento: String): Int {
        if (dataNascimento.isEmpty()) return -1
        // Reads the first eight characters as year, month and day, so a non-empty text must hold
        // at least eight digits.
        val ano = dataNascimento.substring(0, 4).toInt()
        // Calendar months count from 0, hence the minus one.
        val mes = dataNascimento.substring(4, 6).toInt() - 1
        val dia = dataNascimento.substring(6, 8).toInt()

        val nascimento = Calendar.getInstance()
        // Only the date fields are set; the time of day stays from getInstance, and only year,
        // month and day are compared below.
        nascimento.set(ano, mes, dia)

        val hoje = Calendar.getInstance()

        // Difference of years, reduced by one when this year's birthday is still ahead. Example:
        // for a birth on the 15th of the current month, 54 years back, the result is 54 on the
        // 15th and 53 on the 10th.
        var idade = hoje.get(Calendar.YEAR) - nascimento.get(Calendar.YEAR)

        if (hoje.get(Calendar.MONTH) < nascimento.get(Calendar.MONTH) ||
            (hoje.get(Calendar.MONTH) == nascimento.get(Calendar.MONTH) &&
                    hoje.get(Calendar.DAY_OF_MONTH) < nascimento.get(Calendar.DAY_OF_MONTH))
        ) {
            idade--
        }

        return idade
    }


    /**
     * Copies the service ids and names into the shared DadosAvaliaSp object.
     */
    private fun setupDadosAvaliaSp() {
        with(service) {
            DadosAvaliaSp.idServico = idServico
            DadosAvaliaSp.servico = servico

            // A null codOrgao becomes the text "null" through toString, while a null orgao falls
            // back to an empty string.
            DadosAvaliaSp.idOrgao = codOrgao.toString()
            DadosAvaliaSp.orgao = orgao ?: ""
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        // Shows the session-expired layout over the page, without allowing the user to dismiss it.
        // After 3000 ms the user is sent to log in again, and action runs only when that login
        // returns RESULT_OK.
        val dialog = android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()

        android.os.Handler(Looper.getMainLooper()).postDelayed({
            // Does nothing if the page was destroyed during the delay, so no dialog or launch acts
            // on a finished activity.
            if (isDestroyed) return@postDelayed
            dialog.dismiss()
            // A token that tokenIsValid accepts gets LoginActivity with REFRESH true. Otherwise
            // the access token is cleared and LoginInfoActivity starts.
            val intent = if (LoginDao(application).tokenIsValid()) {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            } else {
                LoginDao(application).setAccessToken(null)
                Intent(this, LoginInfoActivity::class.java)
            }
            onFinished = onFinished
            reauthenticate.launch(intent)
        }, 3000)

        // Set synchronously, before the delayed block runs, so the retry is in place when the
        // login result arrives. A false result drops it.
        onFinished = object : OnListener<Boolean> {
            override fun on(value: Boolean) {
                if (value)
                    action()
            }
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    private fun showError(message: String) {
        // The dialog cannot be dismissed without its button, and OK finishes the activity, so
        // every generic error ends with the user leaving this page.
        DialogBuilder.getDialog(this)
            .setMessageText(message)
            .setPositiveButtonText(getString(R.string.ok))
            .setPositiveButtonAction { finish() }
            .setCancelable(false)
            .display()
    }

    /**
     * Extra key for the patient data sent to CadastroMamografiaActivity.
     */
    companion object {
        const val MAMMOGRAM_REGISTRATION = "MAMMOGRAM_REGISTRATION"
    }

}
