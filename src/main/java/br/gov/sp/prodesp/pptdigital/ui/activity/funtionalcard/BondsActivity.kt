/*
 * Lists the user's employment bonds passed in by intent and, when an active one is tapped, runs a
 * chain of view-model requests to issue its functional card and save it locally. The "FLAG" extra
 * picks one of two modes, each with its own bond type, adapter, request and observer. Each tap
 * stores the bond in currentBond or currentBondEstadual, and the observers read that field as
 * results arrive: an existence check, then either a local already-saved check or a photo check,
 * then card generation, then a write through CarteiraDao and a return to MainActivity. Token
 * errors send the user to log in and, in most steps, rerun that step through onFinished.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBondsBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.CarteiraFuncionalAvisoTirarFotoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.funtionalcard.BondStateAdapter
import br.gov.sp.prodesp.pptdigital.ui.adapter.funtionalcard.BondsAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.ListaDocViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Receives taps from both adapters through the two onClick overloads; only the adapter matching
 * isState is attached, so only one overload fires on a given screen.
 */
class BondsActivity : BaseActivity(), BondsAdapter.OnFunctionalCardClick, BondStateAdapter.OnFunctionalStateCardClick {

    override fun getToolbar(): Toolbar = binding.toolbar

    /**
     * Both lists are filled from the same "DATA" extra in onCreate; only the one matching isState
     * is handed to an adapter.
     */
    var bonds :ArrayList<Vinculo>? = arrayListOf()
    var bondsState :ArrayList<VinculoEstadual>? = arrayListOf()

    /**
     * Set by the matching onClick before any request starts; observers and retries read it, so
     * reaching them before a tap throws UninitializedPropertyAccessException.
     */
    private lateinit var currentBond: Vinculo
    private lateinit var currentBondEstadual: VinculoEstadual

    /**
     * Inflates and sets the content view on first access, which happens when onCreate calls
     * getToolbar.
     */
    val binding by lazy { DataBindingUtil.setContentView<ActivityBondsBinding>(this, R.layout.activity_bonds) }

    /**
     * True selects the state-bond mode; a missing extra means false.
     */
    val isState: Boolean by lazy {  intent.getBooleanExtra("FLAG", false) }

    val viewModel by lazy { ViewModelProvider(this)[ListaDocViewModel::class.java] }

    private val idBottomNav = R.id.nav_carteira

    /**
     * Holds the callback for the pending re-login result; showInvalidTokenError replaces it on
     * each call, so only the latest action is retried.
     */
    var onFinished: OnListener<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The extra must be present for the chosen mode, since the adapter below unwraps the list
        // with !!.
        bonds = intent.getParcelableArrayListExtra("DATA")
        bondsState = intent.getParcelableArrayListExtra("DATA")

        with(binding){
            rvVinculos.layoutManager = LinearLayoutManager(this@BondsActivity)
            if(isState){
                rvVinculos.adapter = BondStateAdapter(bondsState!!, this@BondsActivity, this@BondsActivity)
            }else{
                rvVinculos.adapter = BondsAdapter(bonds!!, this@BondsActivity, this@BondsActivity)
            }
            // Wires the bottom bar with this screen's item id; the instance is not stored.
            ServicoNavigationItemSelectedListener(this@BondsActivity, btvRodape, idBottomNav)
        }

        // Observers must be in place before any tap can trigger a request.
        addObservables()
    }

    private fun addObservables() {
        // Result of the non-state existence check. SUCESS moves to the local already-saved check,
        // NOCONTENT moves to the photo check, and any other code outside the token range is logged
        // and reported.
        viewModel.funcionalExistsObservable.observe(this) {
            carregar(false)
            it?.let { response ->
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        viewModel.checkIfAlreadySaved(currentBond.identificacao)
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        verifyPhotoTse()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The range matches every code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN
                        // inclusive; after a successful login the existence check runs again for
                        // currentBond.
                        showInvalidTokenError { verifyFuncionalExists() }
                    }
                    else -> {
                        // getUser()!! assumes a logged-in user; the log, user id and custom key
                        // all carry the cpf and the server message.
                        FirebaseCrashlytics.getInstance().log("LogApp getFuncionalExistsObservableBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getFuncionalExistsObservableBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showServiceUnavailableError(it.message)
                    }
                }
            }
        }

        // State-mode counterpart: it hides loading with INVISIBLE rather than through carregar,
        // and splits UNAUTHORIZED from other failures, which end in the generic dialog that closes
        // the screen.
        viewModel.funcionalExistsEstadualObservable.observe(this) {
            binding.loading.visibility = View.INVISIBLE
            it?.let { response ->
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        viewModel.checkIfAlreadySaved(currentBondEstadual.identificacao)
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        // Loading is shown again because the line above hid it and
                        // viewModel.verifyPhotoTse is called directly, not through carregar.
                        binding.loading.visibility = View.VISIBLE
                        viewModel.verifyPhotoTse()
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The retry reruns the state check on the bond saved when it was tapped.
                        showInvalidTokenError { viewModel.verifyFuncionalEstadualExists(currentBondEstadual) }
                    }

                    DesenvService.ResultCode.UNAUTHORIZED.value -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getFuncionalExistsEstadualObservableUnauthorizedBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getFuncionalExistsEstadualObservableUnauthorizedBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showServiceUnavailableError(it.message)
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getFuncionalExistsEstadualObservableBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getFuncionalExistsEstadualObservableBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showGenericError()
                    }
                }
            }
        }

        // Shared by both modes: a stored photo leads to card generation for the current mode's
        // bond, and no photo sends the user to take a selfie.
        viewModel.photoTseObservable.observe(this) {
            carregar(false)
            it?.let { response ->
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        if (isState) {
                            // carregar(false) above hid the spinner; it is shown again for the
                            // generation request.
                            binding.loading.visibility = View.VISIBLE
                            viewModel.generateCardEstadual(
                                FuncionalEstadualWalletRequest(
                                    currentBondEstadual.codigo,
                                    currentBondEstadual.sigla,
                                    currentBondEstadual.identificacao,
                                    currentBondEstadual.pv
                                )
                            )
                        } else {
                            binding.loading.visibility = View.VISIBLE
                            // A null id is sent as an empty string.
                            viewModel.generateCard(currentBond.id ?: "")
                        }
                    }
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        goToNewSelfie()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The retry goes through verifyPhotoTse, which shows loading before the
                        // request.
                        showInvalidTokenError { verifyPhotoTse() }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getPhotoTseObservableBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getPhotoTseObservableBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showGenericError()
                    }
                }
            }
        }

        // Non-state generation result; on success the card is stored locally and the screen moves
        // to MainActivity.
        viewModel.generatecardObservable.observe(this) {
            carregar(false)
            it?.let { response ->
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        addCarteiraFuncionalToDB()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // generateCard rereads currentBond.id, so the retry targets the same bond.
                        showInvalidTokenError { generateCard() }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getGeneratecardObservableBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getGeneratecardObservableBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showServiceUnavailableError(it.message)
                    }
                }
            }
        }

        // State generation result. Unlike the other steps, a token error here does not retry: it
        // opens the login screen directly and closes this one.
        viewModel.generatecardEstadualObservable.observe(this) {
            binding.loading.visibility = View.INVISIBLE
            it?.let { response ->
                when (response.resultCode) {
                    DesenvService.ResultCode.SUCESS.value -> {
                        addCarteiraFuncionalToDB()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // An invalid token is cleared and the user goes to LoginInfoActivity; a
                        // still-valid one goes to LoginActivity with REFRESH set.
                        val intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).setAccessToken(null)
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                putExtra("REFRESH", true)
                            }
                        }
                        // Inside let, intent is the local login intent, so this screen's own
                        // extras are copied onto it.
                        this.intent.extras?.let { intent.putExtras(it) }
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance().log("LogApp getGeneratecardEstadualObservableBonds ${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance().setUserId(LoginDao(application).getUser()!!.cpf)
                        FirebaseCrashlytics.getInstance().setCustomKey("LogApp getGeneratecardEstadualObservableBonds",  "${LoginDao(application).getUser()!!.cpf} : ${it.message}")
                        showGenericError()
                    }
                }
            }
        }

        // true means the card is already stored: the user is told and then sent to MainActivity
        // without a second write; false stores it first.
        viewModel.checkAlreadySavedObservable.observe(this) {
            if (it) {
                showAlertAlreadySaved()
            } else {
                addCarteiraFuncionalToDB()
            }
        }
    }

    fun showAlertAlreadySaved() {
        Utils.createAlertSimple(this, getString(R.string.card_already_saved), getString(R.string.ok_understand)) {
            sendToCarteiraFragment()
        }
    }

    /**
     * Retry entry for the non-state check; carregar(true) leaves an already visible spinner
     * untouched.
     */
    private fun verifyFuncionalExists() {
        carregar(true)
        viewModel.verifyFuncionalExists(currentBond.id ?: "")
    }

    private fun verifyPhotoTse() {
        carregar(true)
        viewModel.verifyPhotoTse()
    }

    private fun generateCard() {
        carregar(true)
        viewModel.generateCard(currentBond.id ?: "")
    }

    private fun goToNewSelfie() {
        val intent = Intent(this, CarteiraFuncionalAvisoTirarFotoActivity::class.java)
        // Both bond types are Parcelable, as they arrive through getParcelableArrayListExtra, so
        // the cast holds; FLAG tells the next screen which type "ID" carries.
        intent.putExtra("ID", (if (isState) currentBondEstadual else currentBond) as Parcelable)
        intent.putExtra("FLAG", isState)
        startActivity(intent)
    }

    override fun onClick(vinculo: Vinculo) {
        // The comparison is case-sensitive, so only exactly "ATIVO" proceeds; a null situacao
        // shows the inactive dialog.
        if(!vinculo.situacao.equals("ATIVO")) {
            Utils.createAlertDefaultView(this, getString(R.string.servidor_inativo),
                    getString(R.string.servidor_inativo_vinculos), getString(R.string.entendi), {})
        } else {
            currentBond = vinculo
            verifyFunctionalCard(vinculo.id ?: "")
        }
    }

    private fun addCarteiraFuncionalToDB() {
        // The mode picks the source of the stored fields; getUser()!! requires a logged-in user,
        // and in state mode its nome!! must be non-null too.
        with(CarteiraDao(this, null)) {
            if (isState) {
                // State mode stores identificacao in two slots and takes name and cpf from the
                // logged user, ending with code 5.
                addDados(
                    currentBondEstadual.identificacao,
                    LoginDao(application).getUser()!!.nome!!,
                    LoginDao(application).getUser()!!.cpf,
                    currentBondEstadual.identificacao,
                    LoginDao(application).getUser()!!.cpf, 5
                )
            } else {
                currentBond.run {
                    // Null bond fields are stored as empty strings; this branch passes code 4.
                    addDados(
                        identificacao ?: "",
                        nomeCompleto ?: "",
                        LoginDao(application).getUser()!!.cpf,
                        id ?: "",
                        cpf ?: "",
                        4
                    )
                }
            }
        }
        sendToCarteiraFragment()
    }

    private fun sendToCarteiraFragment() {
        val intent = Intent(this, MainActivity::class.java)
        // With CLEAR_TASK and NEW_TASK the existing task is cleared, so MainActivity starts as its
        // only activity and back does not return here; VIEW=7 goes to MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 7)

        startActivity(intent)
        finish()
    }

    // Shows the session-expired screen, then sends the user to log in again; the action is retried after a successful login.
    private fun showInvalidTokenError(action: () -> Unit) {
        // setCancelable(false) keeps the user from dismissing the notice during the 3000 ms delay.
        val alertDialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
        val dialog = alertDialog.show()
        Handler(Looper.getMainLooper()).postDelayed({
            dialog.dismiss()
            // Same choice as in the state generation observer: clear an invalid token and go to
            // LoginInfoActivity, or refresh through LoginActivity.
            val intent = if (!LoginDao(application).tokenIsValid()) {
                LoginDao(application).setAccessToken(null)
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            this.onFinished = this.onFinished
            reauthenticate.launch(intent)
        }, 3000L)
        // Assigned right away, before the delay ends, so it is in place when reauthenticate
        // reports; a false status drops the action.
        onFinished = OnListener { status ->
            if (status) {
                action.invoke()
            }
        }
    }

    private fun showGenericError() {
        // Closing the dialog finishes the activity.
        Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
            finish()
        })
    }

    /**
     * Example: with loading already VISIBLE, carregar(true) returns early; carregar(false) always
     * sets GONE, whereas the state observers use INVISIBLE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun verifyFunctionalCard(vinculoId: String) {
        // Sets VISIBLE directly, bypassing carregar's early return.
        binding.loading.visibility = View.VISIBLE
        // In state mode the id argument is unused; the request takes the whole
        // currentBondEstadual.
        if(!isState)
            viewModel.verifyFuncionalExists(vinculoId)
        else
            viewModel.verifyFuncionalEstadualExists(currentBondEstadual)
    }

    // Reports whether the re-login screen finished with RESULT_OK.
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        // With no listener set, the result is ignored; any result other than RESULT_OK, such as a
        // canceled login, counts as failure.
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    override fun onClick(vinculoEstadual: VinculoEstadual) {
        // Case-insensitive, unlike the non-state check, so "ATIVO" or "ativo" also pass.
        if(vinculoEstadual.situacao.equals("Ativo", true)){
            currentBondEstadual = vinculoEstadual
            verifyFunctionalCard(vinculoEstadual.codigo)
        } else {
            Utils.createAlertDefaultView(this, getString(R.string.servidor_inativo),
                getString(R.string.servidor_inativo_vinculos), getString(R.string.entendi), {})
        }
    }

    private fun showServiceUnavailableError(message: String?) {
        // A non-empty message shows the generic error and closes the screen; a null or empty one
        // opens LoginInfoActivity while this screen stays on the back stack.
        if (message != null && message.isNotEmpty()) {
            Utils.createAlertDefaultView(this, getString(R.string.erro), getString(R.string.erro_generico), getString(R.string.fechar), {
                finish()
            })
        } else {
            startActivity(Intent(this, LoginInfoActivity::class.java))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Up behaves like back.
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes this screen's bottom-nav id along to the profile screen.
            intent.putExtra("BOTTOM_NAV_SELECTED",idBottomNav)
            startActivity(intent)
        }

        if(item.itemId == R.id.libras){
            val dialogBinding: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val myDialog = AlertDialog.Builder(this)
            myDialog.setView(dialogBinding)

            val dialog = myDialog.create()
            dialog.show()

            // window is non-null once show() has run; the dialog is pinned to the top of the
            // screen.
            dialog.window!!.setGravity(Gravity.TOP)

            dialogBinding.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()

                // The user's cpf goes into the query string as prefixo.
                val url = "https://icom.app/app-sp-gov?prefixo=${
                    LoginDao(application).getUser()!!.cpf
                }"
                // The URL is wrapped in a browser-specific navigate scheme; startActivity throws
                // ActivityNotFoundException if no installed app handles it.
                val launchBrowser = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=$url")
                )
                startActivity(launchBrowser)
            }
        }

        // Every item, handled or not, also reaches the superclass, whose result is returned.
        return super.onOptionsItemSelected(item)
    }
}
