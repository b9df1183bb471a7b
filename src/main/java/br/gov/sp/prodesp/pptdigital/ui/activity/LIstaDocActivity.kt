/*
 * Lists the digital cards a logged-in user can add to the wallet and runs the request chain for
 * the municipal and state functional identity cards. A tap on one of those rows fetches the user's
 * bonds by cpf. For the chosen bond it checks whether a card already exists, then whether a photo
 * is on file, then generates the card, stores it through CarteiraDao and returns to MainActivity.
 * Each step's result arrives through a LiveData observer registered in observeViewModel, which
 * branches on the result code and starts the next step, an error screen or a re-login. isState
 * selects which bond (currentBond or currentBondEstadual) the shared observers and the save step
 * read, so each click handler sets it before its first request.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityListaDocBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.BondsActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard.ErroFunctionalCardActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.ciptea.DocumentoItemAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.ListaDocViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.Serializable

/**
 * Implements the adapter's click callbacks so that taps on the two functional card rows start
 * their request chains in this activity.
 */
class LIstaDocActivity : BaseActivity(), DocumentoItemAdapter.OnClickCarteiraFuncionalListener {

    private lateinit var binding: ActivityListaDocBinding
    /**
     * Created lazily on first access, which happens in observeViewModel during onCreate, and
     * scoped to this activity through ViewModelProvider.
     */
    val viewModel by lazy { ViewModelProvider(this).get(ListaDocViewModel::class.java) }
    /**
     * Assigned only in handleBonds when exactly one municipal bond comes back; every later step
     * that reads it (existence check, card generation, selfie, save) throws
     * UninitializedPropertyAccessException if it was never set.
     */
    private lateinit var currentBond: Vinculo
    /**
     * Assigned only in handleBondsState when exactly one state bond comes back, and read by the
     * photo, generation, selfie and save steps when isState is true.
     */
    private lateinit var currentBondEstadual: VinculoEstadual
    /**
     * True for the state chain and false for the municipal chain; the photo observer, goToSelfie
     * and addCarteiraFuncionalToDB branch on it.
     */
    var isState: Boolean = false
    /**
     * Filled from the PARAM_TIPO extra; a value equal to Bronze, ignoring case, stops both chains
     * at the error screen in handleBonds and handleBondsState.
     */
    var tipoConfiabilidade: String = ""
    /**
     * Checked in the bottom bar and passed on to the profile screen so that it keeps the same
     * selection.
     */
    private val idBottomNav: Int = R.id.nav_carteira

    /**
     * Holds the retry for the current re-login. showInvalidTokenError replaces it, and
     * reauthenticate calls it with true only when the login screen returns RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so registration happens while the activity is being
     * created, which the activity result API requires.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            onFinished?.on(result.resultCode == Activity.RESULT_OK)
        }

    lateinit var adapter: DocumentoItemAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding is passed together with its bottom bar to
        // ServicoNavigationItemSelectedListener and then stored in the binding field through also;
        // the listener instance itself is not kept.
        DataBindingUtil.setContentView<ActivityListaDocBinding>(this, R.layout.activity_lista_doc)
            .apply {
                ServicoNavigationItemSelectedListener(
                    this@LIstaDocActivity,
                    this.btvRodape
                )
            }.also { this.binding = it }
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // Starts with the loading view hidden, and the observers are registered before any request
        // can be made.
        carregar(false)
        observeViewModel()
        adapter = DocumentoItemAdapter(this)
        adapter.setOnClickCarteiraFuncionalListener(this)
        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.layoutManager = LinearLayoutManager(this)
        // Without extras the adapter is never attached and the list stays empty; with extras, a
        // missing PARAM_TIPO makes the !! throw.
        val extras = intent.extras
        extras?.run {
            tipoConfiabilidade = getString("PARAM_TIPO")!!
            binding.rvDocumento.adapter = adapter
            // The last argument is the row type. The state row uses 5 and the municipal row uses
            // 4, the same type numbers that addCarteiraFuncionalToDB saves.
            adapter.data.add(
                adapter.ServiceModel(
                    "CIPTEA (Carteirinha de Identificação da Pessoa com Espectro Autista)",
                    tipoConfiabilidade,
                    1
                )
            )
            adapter.data.add(
                adapter.ServiceModel(
                    "Carteirinha IAMSPE",
                    tipoConfiabilidade,
                    2
                )
            )
            adapter.data.add(
                adapter.ServiceModel(
                    "Carteirinha do aluno",
                    tipoConfiabilidade,
                    3
                )
            )
            adapter.data.add(
                adapter.ServiceModel(
                    "Identidade Funcional Digital Estadual",
                    tipoConfiabilidade,
                    5
                )
            )

            // Added after the state row, so the municipal row is shown last even though its type
            // number is lower.
            adapter.data.add(
                adapter.ServiceModel(
                    "Identidade Funcional Digital Municipal",
                    tipoConfiabilidade,
                    4
                )
            )
        }
    }

    /**
     * Confirming the alert only leaves for the wallet screen; no second copy of the card is
     * stored.
     */
    private fun showAlertAlreadySaved() {
        Utils.createAlertSimple(
            this,
            getString(R.string.card_already_saved),
            getString(R.string.ok_understand)
        ) {
            sendToCarteiraFragment()
        }
    }

    /**
     * isState is cleared before any request so the shared observers take the municipal branch. The
     * carregar(true) inside fetchVinculos then returns early because the loading view is already
     * visible.
     */
    override fun onClickCarteiraFuncional() {
        isState = false
        carregar(true)
        fetchVinculos()
    }

    /**
     * Also used as the retry after re-login. The !! throws if no user is stored.
     */
    private fun fetchVinculos() {
        carregar(true)
        val user = LoginDao(application).getUser()!!
        viewModel.fetchVinculos(user.cpf)
    }

    /**
     * Used only as the retry after re-login in the municipal existence observer; a null bond id is
     * sent as an empty string.
     */
    private fun verifyFuncionalExists() {
        carregar(true)
        viewModel.verifyFuncionalExists(currentBond.id ?: "")
    }

    /**
     * Used as the retry after re-login by the photo and state existence observers.
     */
    private fun verifyPhotoTse() {
        carregar(true)
        viewModel.verifyPhotoTse()
    }

    /**
     * Used as the retry after re-login in the municipal generation observer.
     */
    private fun generateCard() {
        carregar(true)
        viewModel.generateCard(currentBond.id ?: "")
    }

    /**
     * The state chain has no separate fetch helper, so its token retry calls this method again,
     * which also sets isState once more.
     */
    override fun onClickCarteiraFuncionalEstadual() {
        isState = true
        carregar(true)
        val user = LoginDao(application).getUser()!!
        viewModel.fetchVinculosEstadual(user.cpf)
    }

    /**
     * Every observer ignores a null response. Most hide the loading view through carregar first,
     * while the two generation observers set it to INVISIBLE themselves.
     */
    private fun observeViewModel() {
        viewModel.vinculosObservable.observe(this, { response ->
            carregar(false)
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // Only an empty, non-null list goes to the error screen; any other
                        // successful response is passed on through data!!.
                        if (data != null && data!!.isEmpty()) {
                            val title = getString(R.string.not_worker_in_sp)
                            val message = getString(R.string.not_worker_in_sp_desc)
                            goToErrorScreen(title, message)
                            return@observe
                        }
                        handleBonds(data!!)
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        // Voce nao é funcionario de SP e tambem nao pode gerar a carteirinha
                        val title = getString(R.string.not_worker_in_sp)
                        val message = getString(R.string.erro_generico)

                        goToErrorScreen(title, message)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Result codes from UNAUTHORIZEDTOKEN through EXPIREDTOKEN, taken as an
                        // inclusive Int range, show the session-expired overlay and, after a
                        // successful re-login, repeat the bond fetch.
                        showInvalidTokenError {
                            fetchVinculos()
                        }
                    }

                    // With a null or empty message this opens LoginInfoActivity instead of showing
                    // an alert.
                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        showServiceUnavailableError(message)
                    }

                    else -> {
                        // Sends the user's cpf and the message to Crashlytics as a log line, as
                        // the user id and as a custom key, reading the stored user again for each.
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getVinculosObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getVinculosObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showServiceUnavailableError(message)
                    }
                }
            }
        })

        // Follows the municipal observer but uses a state-specific empty-list message. It has no
        // UNAUTHORIZED branch, so that code reaches else and the generic dialog that closes the
        // screen.
        viewModel.vinculosEstadualObservable.observe(this, { response ->
            carregar(false)
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        if (data != null && data!!.isEmpty()) {
                            val title = getString(R.string.not_worker_in_sp)
                            val message = getString(R.string.not_worker_in_sp_desc_state)
                            goToErrorScreen(title, message)
                            return@observe
                        }
                        // handleBondsState takes an ArrayList, so the state list is passed without
                        // copying here.
                        handleBondsState(data!!)
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        // Voce nao é funcionario de SP e tambem nao pode gerar a carteirinha
                        val title = getString(R.string.not_worker_in_sp)
                        val message = getString(R.string.erro_generico)

                        goToErrorScreen(title, message)
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            onClickCarteiraFuncionalEstadual()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getVinculosEstadualObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getVinculosEstadualObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showGenerirError()
                    }
                }
            }
        })

        // SUCESS means the server already has a card for this bond, so the check moves to local
        // storage. NOCONTENT means no card exists yet, so the chain continues with the photo
        // check.
        viewModel.funcionalExistsObservable.observe(this, { response ->
            carregar(false)
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // The answer comes back through checkAlreadySavedObservable, which either
                        // shows the alert or stores the card.
                        viewModel.checkIfAlreadySaved(currentBond.identificacao)
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        verifyPhotoTse()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            verifyFuncionalExists()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getFuncionalExistsObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getFuncionalExistsObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showGenerirError()
                    }
                }
            }
        })

        // State version of the existence check. On NOCONTENT it shows the loading view again and
        // calls the view model's photo check directly.
        viewModel.funcionalExistsEstadualObservable.observe(this, { response ->
            carregar(false)
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        viewModel.checkIfAlreadySaved(currentBondEstadual.identificacao)
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(true)
                        viewModel.verifyPhotoTse()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            verifyPhotoTse()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getFuncionalExistsEstadualObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getFuncionalExistsEstadualObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showServiceUnavailableError(message)
                    }
                }
            }
        })

        // SUCESS means a photo is on file, so the card is generated for whichever chain isState
        // names. NOCONTENT means there is no photo, so the user is sent to the selfie screen.
        viewModel.photoTseObservable.observe(this, { response ->
            carregar(false)
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        // Set directly instead of through carregar; the generation observers later
                        // hide it with INVISIBLE.
                        binding.loading.visibility = View.VISIBLE
                        if (isState) {
                            // The state request is built from four fields of the selected state
                            // bond: codigo, sigla, identificacao and pv.
                            viewModel.generateCardEstadual(
                                FuncionalEstadualWalletRequest(
                                    currentBondEstadual.codigo,
                                    currentBondEstadual.sigla,
                                    currentBondEstadual.identificacao,
                                    currentBondEstadual.pv
                                )
                            )
                        } else {
                            viewModel.generateCard(currentBond.id ?: "")
                        }
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        goToSelfie()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            verifyPhotoTse()
                        }
                    }

                    DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(true)
                        goToSelfie()
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getPhotoTseObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getPhotoTseObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showGenerirError()
                    }
                }
            }
        })

        // INVISIBLE hides the loading view but keeps its space, unlike the GONE used by carregar.
        // On success the card is stored locally.
        viewModel.generatecardObservable.observe(this, { response ->
            binding.loading.visibility = View.INVISIBLE
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        addCarteiraFuncionalToDB()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            generateCard()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getGeneratecardObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getGeneratecardObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showServiceUnavailableError(message)
                    }
                }
            }
        })

        // On a token error this observer shows no overlay. It goes straight to a login screen and
        // finishes this activity, so nothing is retried here.
        viewModel.generatecardEstadualObservable.observe(this, { response ->
            binding.loading.visibility = View.INVISIBLE
            response?.run {
                when (resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        addCarteiraFuncionalToDB()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        var intent: Intent
                        // An invalid token clears the stored access token and opens
                        // LoginInfoActivity; a valid one opens LoginActivity with REFRESH set.
                        if (!LoginDao(application).tokenIsValid()) {
                            intent = Intent(this@LIstaDocActivity, LoginInfoActivity::class.java)
                            LoginDao(application).setAccessToken(null)
                        } else {
                            intent = Intent(this@LIstaDocActivity, LoginActivity::class.java)
                            intent.putExtra("REFRESH", true)
                        }
                        // This activity's extras, PARAM_TIPO included, are copied onto the login
                        // intent.
                        val extras: Bundle? = this@LIstaDocActivity.intent.getExtras()
                        if (extras != null) {
                            intent.putExtras(extras)
                        }
                        startActivity(intent)
                        finish()
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getGeneratecardEstadualObservable ${LoginDao(application).getUser()!!.cpf} : $message")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey(
                            "LogApp getGeneratecardEstadualObservable",
                            LoginDao(application).getUser()!!.cpf + " : " + message
                        )
                        showGenerirError()
                    }
                }
            }
        })

        // A card already stored locally gets the alert; otherwise it is saved, and both paths end
        // on the wallet screen.
        viewModel.checkAlreadySavedObservable.observe(this, { alreadySaved ->
            if (alreadySaved)
                showAlertAlreadySaved()
            else {
                addCarteiraFuncionalToDB()
            }
        })
    }

    /**
     * Passes the selected bond under ID and isState under FLAG. This activity stays on the back
     * stack underneath.
     */
    private fun goToSelfie() {
        val intent = Intent(this, CarteiraFuncionalAvisoTirarFotoActivity::class.java)
        intent.putExtra("ID", (if (isState) currentBondEstadual else currentBond) as Parcelable)
        intent.putExtra("FLAG", isState)
        startActivity(intent)
    }

    /**
     * Bronze goes to the error screen with FLAG true. A single bond is remembered and checked for
     * an existing card; this path does not call carregar(true), unlike the state version. The else
     * branch gets two or more bonds, since the observer catches empty lists, and hands them to
     * BondsActivity for selection.
     */
    private fun handleBonds(data: List<Vinculo>) {
        if (tipoConfiabilidade.equals("Bronze", ignoreCase = true)) {
            val intent = Intent(this, ErroFunctionalCardActivity::class.java)
            intent.putExtra("ERROR_MESSAGE_TITLE", getString(R.string.erro_functional_title))
            intent.putExtra("ERROR_MESSAGE", getString(R.string.erro_functional_message))
            intent.putExtra("FLAG", true)
            startActivity(intent)
        } else {
            when (data.size) {
                1 -> {
                    currentBond = data[0]
                    viewModel.verifyFuncionalExists(currentBond.id ?: "")
                }

                else -> goToBonds(ArrayList(data))
            }
        }
    }

    /**
     * Same decision as handleBonds for state bonds; the single-bond path shows the loading view
     * before checking.
     */
    private fun handleBondsState(data: ArrayList<VinculoEstadual>) {
        if (tipoConfiabilidade.equals("Bronze", ignoreCase = true)) {
            val intent = Intent(this, ErroFunctionalCardActivity::class.java)
            intent.putExtra("ERROR_MESSAGE_TITLE", getString(R.string.erro_functional_title))
            intent.putExtra("ERROR_MESSAGE", getString(R.string.erro_functional_message))
            intent.putExtra("FLAG", true)
            startActivity(intent)
        } else {
            when (data.size) {
                1 -> {
                    carregar(true)
                    currentBondEstadual = data[0]
                    viewModel.verifyFuncionalEstadualExists(currentBondEstadual)
                }

                else -> goToBondsState(ArrayList(data))
            }
        }
    }

    /**
     * Unlike the Bronze path, no FLAG extra is set here.
     */
    private fun goToErrorScreen(title: String, message: String) {
        val intent = Intent(this, ErroFunctionalCardActivity::class.java)
        intent.putExtra("ERROR_MESSAGE_TITLE", title)
        intent.putExtra("ERROR_MESSAGE", message)
        startActivity(intent)
    }

    /**
     * Stores type 5 for a state card and type 4 for a municipal card, then always leaves for the
     * wallet screen.
     */
    private fun addCarteiraFuncionalToDB() {
        val carteiraDao = CarteiraDao(this, null)

        if (isState) {
            // The state row stores identificacao twice and the user's cpf twice, and takes the
            // name from the stored user, whose !! on nome throws if it is null.
            carteiraDao.addDados(
                currentBondEstadual.identificacao,
                LoginDao(application).getUser()!!.nome!!,
                LoginDao(application).getUser()!!.cpf,
                currentBondEstadual.identificacao,
                LoginDao(application).getUser()!!.cpf,
                5
            )
        } else {
            // Null fields of the municipal bond are stored as empty strings.
            carteiraDao.addDados(
                currentBond.identificacao ?: "", // Matricula do Cartao
                currentBond.nomeCompleto ?: "", // Nome do Titular
                LoginDao(application).getUser()!!.cpf, // CPF do Titular
                currentBond.id ?: "", // id do vinculo
                currentBond.cpf ?: "", // CPF do vinculo
                4
            )
        }
        sendToCarteiraFragment()
    }

    /**
     * CLEAR_TASK together with NEW_TASK clears the whole task, so MainActivity becomes its only
     * activity; it is opened with VIEW set to 7.
     */
    private fun sendToCarteiraFragment() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)
        startActivity(intent)
        finish()
    }

    /**
     * The list is copied and cast to Serializable so the Serializable putExtra overload is used.
     * Without FLAG, BondsActivity gets a municipal list.
     */
    private fun goToBonds(data: ArrayList<Vinculo>) {
        val intent = Intent(this, BondsActivity::class.java)
        intent.putExtra("DATA", ArrayList(data) as Serializable)
        startActivity(intent)
    }

    /**
     * FLAG true tells BondsActivity that the list holds state bonds.
     */
    private fun goToBondsState(data: ArrayList<VinculoEstadual>) {
        val intent = Intent(this, BondsActivity::class.java)
        intent.putExtra("DATA", ArrayList(data) as Serializable)
        intent.putExtra("FLAG", true)
        startActivity(intent)
    }

    /**
     * Shows a generic error dialog whose close button finishes this activity.
     */
    private fun showGenerirError() {
        Utils.createAlertDefaultView(
            this,
            getString(R.string.erro),
            getString(R.string.erro_generico),
            getString(R.string.fechar),
            { finish() }
        )
    }

    /**
     * Shows a full-screen overlay that cannot be cancelled. After 3000 ms it dismisses the overlay
     * and launches a login screen for result. The retry listener is set right after the post, so
     * it is already in place when that launch happens.
     */
    private fun showInvalidTokenError(function: () -> Unit) {
        val dialog = InstrumentorApi.onAlertDialogBuilderShow(AlertDialog.Builder(
                this,
                R.style.FullScreenTransparentAlert
            )
            .setView(R.layout.screen_session_expired)
            .setCancelable(false))

        Handler(Looper.getMainLooper()).postDelayed({
            // If the activity was destroyed during the 3000 ms wait, the dialog is left alone and
            // no login is launched.
            if (isDestroyed) return@postDelayed
            dialog.dismiss()
            var intent: Intent

            // Same choice as in the state generation observer: an invalid token is cleared and
            // LoginInfoActivity opens, otherwise LoginActivity opens with REFRESH.
            if (!LoginDao(application).tokenIsValid()) {
                intent = Intent(this@LIstaDocActivity, LoginInfoActivity::class.java)
                LoginDao(application).setAccessToken(null)
            } else {
                intent = Intent(this@LIstaDocActivity, LoginActivity::class.java)
                intent.putExtra("REFRESH", true)
            }
            onFinished = onFinished
            reauthenticate.launch(intent)
        }, 3000)

        // The retry runs only when the login screen returns RESULT_OK; any other result leaves the
        // screen as it is.
        onFinished = OnListener { success ->
            if (success) function()
        }
    }

    /**
     * A non-empty message shows the generic error dialog, not the message itself, and closes the
     * screen on dismiss. A null or empty message opens LoginInfoActivity and keeps this activity.
     */
    private fun showServiceUnavailableError(message: String?) {
        if (message != null && message.isNotEmpty()) {
            Utils.createAlertDefaultView(
                this,
                getString(R.string.erro),
                getString(R.string.erro_generico),
                getString(R.string.fechar),
                { finish() }
            )
        } else
            startActivity(Intent(this, LoginInfoActivity::class.java))
    }

    /**
     * Asking to show the loading view while it is already visible is a no-op. For example,
     * onClickCarteiraFuncional calls carregar(true) and fetchVinculos calls it again, and the
     * second call returns at once. Hiding uses GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Each item id is checked separately, and the method always returns the superclass result,
     * handled items included.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        // Shows a dialog pinned to the top. Tapping its layout closes it and opens a VIEW intent
        // for a fixed address that carries the user's cpf as a query parameter.
        if (item.itemId == R.id.libras) {
            val view =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = InstrumentorApi.onAlertDialogBuilderCreate(builder)
            InstrumentorApi.onDialogShow(dialog)
            dialog.show()
            dialog.window!!.setGravity(Gravity.TOP)

            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val strCPF = LoginDao(application).getUser()!!.cpf
                val browserIntent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$strCPF")
                )
                startActivity(browserIntent)
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Gives BaseActivity the binding's toolbar; it can only be called after onCreate has assigned
     * the binding.
     */
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
