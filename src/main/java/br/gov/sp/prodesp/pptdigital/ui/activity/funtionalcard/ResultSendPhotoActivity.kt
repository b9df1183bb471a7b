/*
 * Runs the functional card photo flow. On creation it reads a Vinculo or a VinculoEstadual from
 * the intent, depending on the FLAG extra, and submits the photo string. It then chains network
 * steps through the view model's LiveData: each helper shows the progress bar and calls one view
 * model method, and the matching observer hides the bar. On success the observer calls the next
 * helper; on error it shows an inline message, opens ErroBiometriaActivity, or starts a
 * reauthentication round trip that retries a step. The last step stores the card through
 * CarteiraDao and restarts MainActivity as the root of a cleared task.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.CarteiraDao
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResultSendPhotoBinding
import br.gov.sp.prodesp.pptdigital.model.funcional.FuncionalEstadualWalletRequest
import br.gov.sp.prodesp.pptdigital.model.funcional.Vinculo
import br.gov.sp.prodesp.pptdigital.model.funcional.VinculoEstadual
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.functioncard.ResultSendPhotoViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener
import com.google.firebase.crashlytics.FirebaseCrashlytics

class ResultSendPhotoActivity : BaseActivity() {

    /**
     * Set in onCreate from the "ID" extra when FLAG is false, and read by generateCard, getCard
     * and saveCardinDB in their non-state branches.
     */
    var vinculo : Vinculo? = null
    /**
     * Set from the same "ID" extra when FLAG is true; the state branches dereference it with !!,
     * so it must be present whenever isState is true.
     */
    var vinculoEstadual: VinculoEstadual? = null
    /**
     * Set from the sendPhoto response's URL and then passed to getPhoto and getTseMatch; it is
     * empty until that first success and lives only on this activity instance, so a recreated
     * screen starts with it empty again.
     */
    private var urlPhoto : String = ""
    /**
     * The first access inflates the layout and sets it as the content view; that happens in
     * onCreate through getToolbar(), after super.onCreate, so binding must not be touched earlier.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityResultSendPhotoBinding>(
            this,
            R.layout.activity_result_send_photo
        )
    }

    /**
     * Scoped to this activity's ViewModelStore, so the same instance and its LiveData outlive a
     * configuration change.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(ResultSendPhotoViewModel::class.java)
    }

    /**
     * Reads the FLAG extra, false when absent; true selects the VinculoEstadual branch in
     * onCreate, generateCard, getCard and saveCardinDB.
     */
    val isState by lazy {
        intent.getBooleanExtra("FLAG",false)
    }

    /**
     * The string handed to sendPhoto, or null when the extra is missing.
     */
    val file by lazy {
        intent.getStringExtra("FOTO_CART_FUNCIONAL")
    }

    /**
     * Menu id of this screen's bottom navigation item, also forwarded to PerfilActivity as
     * BOTTOM_NAV_SELECTED.
     */
    private val idBottomNav = R.id.nav_carteira
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setSupportActionBar(getToolbar())
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, idBottomNav)
        // The layout's back action leaves through backToMain with the default position 0.
        binding.back = View.OnClickListener {
            backToMain()
        }

        // Both types come from the same "ID" key; FLAG decides which field receives it, and the
        // other stays null.
        if (isState){
            vinculoEstadual = intent.getParcelableExtra("ID")
        }else{
            vinculo = intent.getParcelableExtra("ID")
        }
        // Throws if the FOTO_CART_FUNCIONAL extra is missing. The flow starts unless the view model
        // was kept from before a configuration change (rotation): that one carries its flow on.
        if (lastNonConfigurationInstance == null) sendPhoto(file!!)

        // Registering after the first request loses nothing: a lifecycle-bound LiveData observer
        // receives the latest value once the activity is started.
        addObservables()
    }

    /**
     * Opens the error screen with a fixed title and the given message; its result reaches
     * errorBioForResult, which either finishes this screen or returns home.
     */
    fun goToErrorBio(message: String) {
        errorBioForResult.launch(
            Intent(this, ErroBiometriaActivity::class.java).apply {
                putExtra("ERROR_MESSAGE_TITLE", getString(R.string.erro_bio_titulo))
                putExtra("ERROR_MESSAGE", message)
            }
        )
    }

    /**
     * Each network step has its own observer, and its success branch starts the next step:
     * sendPhoto → getPhotoUrl → getTseMatch → generateCard → getCard → saveCardinDB. Every
     * response hides the progress bar before branching, and each step shows it again when it
     * starts. Each response is cleared once handled, so a screen made again after a configuration
     * change does not replay it and run its step's branch a second time.
     */
    private fun addObservables() {
        viewModel.sendPhotoObservable().observe(this, Observer { response ->
            response?.let {
                viewModel.sendPhotoObservable().value = null
                binding.progress.visibility = View.INVISIBLE
                // EXCEED shows its message inline and leaves this screen open, while NOCONTENT and
                // BIOFAILED move to the error screen.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // Success needs both data and its url to be non-null; the URL is stored
                        // before getPhotoUrl reads it.
                        val url = it.data!!.url!!
                        urlPhoto = url
                        getPhotoUrl()
                    }
                    ResultCode.NOCONTENT.value -> {
                        val message = getString(R.string.erro_biometria_message)
                        goToErrorBio(message)
                    }
                    ResultCode.BIOFAILED.value -> {
                        val message = getString(R.string.erro_biometria_failed)
                        goToErrorBio(message)
                    }
                    ResultCode.EXCEED.value -> {
                        val message = getString(R.string.erro_biometria_exceed)
                        showError(message)
                    }

                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            sendPhoto(file!!)
                        }
                    }

                    else -> {
                        // Unhandled codes record a breadcrumb, the user id and a custom key, each
                        // carrying the step name, the user's cpf and the response message, and
                        // then show the generic message.
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp sendPhotoObservable ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp sendPhotoObservable",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        showError(getString(R.string.erro_generico))
                    }
                }
            }
        })

        viewModel.photoObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.photoObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                // Only success and the token range are told apart here; every other code is logged
                // and shows the generic message.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                       getTseMatch()
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            getPhotoUrl()
                        }
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getPhotoObservable ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getPhotoObservable",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        showError(getString(R.string.erro_generico))
                    }
                }

            }
        })

        viewModel.tseMatchObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.tseMatchObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                // Codes are matched in order, and this step has no token range branch. NOCONTENT,
                // BIOFAILED, INTERNALSERVER and UNAUTHORIZED with a message open the error screen,
                // while EXCEED and APIUNAVAILABLE stay inline.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                       generateCard()
                    }
                    ResultCode.NOCONTENT.value -> {
                        val message = getString(R.string.error_tse_match_204)
                        goToErrorBio(message)
                    }
                    ResultCode.BIOFAILED.value -> {
                        val message = getString(R.string.error_tse_match_206)
                        goToErrorBio(message)
                    }
                    ResultCode.EXCEED.value -> {
                        val message = getString(R.string.error_tse_match_429)
                        showError(message)
                    }
                    ResultCode.INTERNALSERVER.value -> {
                        val message = getString(R.string.error_tse_match_500)
                        goToErrorBio(message)
                    }
                    ResultCode.APIUNAVAILABLE.value -> {
                        val message = getString(R.string.error_tse_match_502)
                        showError(message)
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        // The message must be non-null here. A non-empty one opens the error
                        // screen; an empty one opens LoginInfoActivity without finishing this
                        // screen.
                        if (it.message!!.isNotEmpty()) {
                            val message = getString(R.string.error_tse_match_206)
                            goToErrorBio(message)
                        } else {
                            startActivity(Intent(this, LoginInfoActivity::class.java))
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getTseMatchObservablePhoto ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getTseMatchObservablePhoto",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        // Unlisted codes show the APIUNAVAILABLE text instead of the generic
                        // message.
                        showError(getString(R.string.error_tse_match_502))
                    }
                }
            }
        })

        viewModel.generatecardObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.generatecardObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                // Success moves on to getCard; NOCONTENT, EXCEED, INTERNALSERVER and
                // APIUNAVAILABLE all keep the user on this screen with an inline message.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        getCard()
                    }
                    ResultCode.NOCONTENT.value -> {
                        val message = getString(R.string.error_tse_match_204)
                        showError(message)
                    }
                    ResultCode.EXCEED.value -> {
                        val message = getString(R.string.error_tse_match_429)
                        showError(message)
                    }
                    ResultCode.INTERNALSERVER.value -> {
                        val message = getString(R.string.error_tse_match_500)
                        showError(message)
                    }
                    ResultCode.APIUNAVAILABLE.value -> {
                        val message = getString(R.string.error_tse_match_502)
                        showError(message)
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        if (it.message!!.isNotEmpty()) {
                            val message = getString(R.string.erro_generico)
                            showError(message)
                        } else {
                            startActivity(Intent(this, LoginInfoActivity::class.java))
                        }
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        // The retry starts again from getTseMatch, so both the match and the
                        // generate steps run again after reauthentication.
                        showInvalidTokenError {
                            getTseMatch()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getGeneratecardObservablePhoto ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getGeneratecardObservablePhoto",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        showError(getString(R.string.error_tse_match_502))
                    }
                }
            }
        })
        // Keeps only the success and token branches; any other code opens the error screen with
        // the generic message, so the user leaves through errorBioForResult.
        viewModel.generatecardEstadualObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.generatecardEstadualObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        getCard()
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            generateCard()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getGeneratecardEstadualObservablePhoto ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getGeneratecardEstadualObservablePhoto",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        goToErrorBio(getString(R.string.erro_generico))
                    }
                }
            }
        })

        viewModel.cardObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.cardObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                // Success ends the chain by saving the card; a token error repeats only getCard.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        saveCardinDB()
                    }
                    in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError {
                            getCard()
                        }
                    }

                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getCardObservablePhoto ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getCardObservablePhoto",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        showError(getString(R.string.erro_generico))
                    }
                }
            }
        })
        viewModel.cardEstadualObservable.observe(this, Observer { response ->
            response?.let {
                viewModel.cardEstadualObservable.value = null
                binding.progress.visibility = View.INVISIBLE
                // There is no token branch: every code other than success, token codes included,
                // is logged and opens the error screen.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        saveCardinDB()
                    }
                    else -> {
                        FirebaseCrashlytics.getInstance()
                            .log("LogApp getCardEstadualObservablePhoto ${LoginDao(application).user!!.cpf} : ${it.message}")
                        FirebaseCrashlytics.getInstance()
                            .setUserId(LoginDao(application).user!!.cpf)
                        FirebaseCrashlytics.getInstance()
                            .setCustomKey(
                                "LogApp getCardEstadualObservablePhoto",
                                "${LoginDao(application).user!!.cpf} : ${it.message}"
                            )

                        goToErrorBio(getString(R.string.erro_generico))
                    }
                }
            }
        })
    }

    /**
     * Both branches store through addDados and then restart MainActivity with VIEW set to 4. The
     * state branch passes identificacao twice and the user's cpf twice and needs a non-null nome;
     * the non-state branch turns each missing vinculo field into an empty string.
     */
    private fun saveCardinDB() {
        val dao = CarteiraDao(this, null)
        if (isState){
            dao.addDados(vinculoEstadual!!.identificacao,LoginDao(application).user!!.nome!!,LoginDao(application).user!!.cpf,vinculoEstadual!!.identificacao,LoginDao(application).user!!.cpf,5)
        }else{
            dao.addDados(vinculo!!.identificacao?:"",vinculo!!.nomeCompleto?:"",LoginDao(application).user!!.cpf,vinculo!!.id?:"",vinculo!!.cpf?:"",4)
        }

        backToMain(4)
    }


    /**
     * Holds the retry callback for the pending reauthentication. Each showInvalidTokenError call
     * replaces it, so when two token errors overlap only the latest action is retried.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the result
     * API requires. RESULT_OK calls onFinished with true; any other result passes false, which
     * skips the retry.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == RESULT_OK)
        }

    /**
     * Reads urlPhoto, so it only makes sense after sendPhoto's success has set it.
     */
    private fun getTseMatch() {
        binding.progress.visibility = View.VISIBLE
        viewModel.getTseMatch(urlPhoto)
    }

    /**
     * The non-state branch sends vinculo's id, or an empty string when vinculo or its id is null.
     * The state branch builds the request from codigo, sigla, identificacao and pv of
     * vinculoEstadual, which must be non-null.
     */
    private fun generateCard() {
        binding.progress.visibility = View.VISIBLE
        if (!isState){
            viewModel.generateCard(vinculo?.id ?: "")
        }else{
            viewModel.generateCardEstadual(FuncionalEstadualWalletRequest(codigo = vinculoEstadual!!.codigo,
                sigla = vinculoEstadual!!.sigla,
                identificacao = vinculoEstadual!!.identificacao,
                pv = vinculoEstadual!!.pv))
        }
    }

    /**
     * Chooses the view model call the same way generateCard does: vinculo's id with an empty
     * fallback, or the whole VinculoEstadual, which must be non-null.
     */
    private fun getCard() {
        binding.progress.visibility = View.VISIBLE

        if (!isState){
            viewModel.getCard(vinculo?.id ?: "")
        }else{
            viewModel.getCardEstadual(vinculoEstadual!!)
        }
    }

    /**
     * Reveals the content area holding the message. The observer has already hidden the progress
     * bar and no navigation follows, so the user stays on this screen.
     */
    private fun showError(message: String?) {
        binding.content.visibility = View.VISIBLE
        binding.txtMessageError.text = message
    }

    /**
     * Called after sendPhoto's success and again as the retry for its own token error, each time
     * with the stored urlPhoto.
     */
    private fun getPhotoUrl() {
        binding.progress.visibility = View.VISIBLE

        viewModel.getPhoto(urlPhoto)
    }

    /**
     * The parameter shadows the file property; callers pass file!!, which throws when the extra is
     * missing.
     */
    private fun sendPhoto(file: String) {
        binding.progress.visibility = View.VISIBLE

        viewModel.sendPhoto(file)
    }


    /**
     * RESULT_OK finishes only this activity, returning to whatever lies beneath it; any other
     * result restarts MainActivity with VIEW set to 4.
     */
    private val errorBioForResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode == RESULT_OK) {
                finish()
            } else {
                backToMain(4)
            }
        }

    /**
     * NEW_TASK together with CLEAR_TASK empties the task, so MainActivity becomes its only
     * activity. The position goes out as the VIEW extra: 0 from the back action, 4 after saving or
     * after a non-OK error screen result.
     */
    private fun backToMain(position:Int = 0) {
        val intent = Intent(this, MainActivity::class.java).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            putExtra("VIEW", position)
        }
        startActivity(intent)
        finish()
    }

    // Shows the session-expired screen, then after a delay sends the user to log in again;
    // the action is retried once reauthentication succeeds.
    private fun showInvalidTokenError(action: () -> Unit) {
        // Not cancelable, so the user cannot close it; it stays up until the delayed runnable
        // dismisses it.
        val alert = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()

        // Runs after 3000 ms on the main thread; if the activity was destroyed meanwhile, it
        // returns early and no login screen opens.
        Handler(Looper.getMainLooper()).postDelayed({
            if (isDestroyed) return@postDelayed
            alert.dismiss()

            // An invalid token is cleared and the user goes to LoginInfoActivity; a token that is
            // still valid opens LoginActivity with REFRESH set to true.
            val intent = if (!LoginDao(application).tokenIsValid()) {
                LoginDao(application).accessToken = null
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }

            onFinished = onFinished
            reauthenticate.launch(intent)
        }, 3000)

        // Assigned right after scheduling, so it is in place before the runnable launches
        // reauthenticate. A false result drops the action and leaves the screen as it is, with the
        // progress bar hidden.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) {
                    action()
                }
            }
        }
    }


    /**
     * Each id check runs on its own, and the method always returns super's result, even for items
     * it has handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val nextActivity = Intent(this, PerfilActivity::class.java)
            nextActivity.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(nextActivity)
        }

        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // Gravity is applied after show(), pinning the dialog to the top of the window.
            dialog.window!!.setGravity(Gravity.TOP)
            // Tapping the layout closes the dialog and opens an ACTION_VIEW intent whose URL ends
            // with the user's cpf.
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val url  = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + LoginDao(application).user!!.cpf
                val uri = Uri.parse(url)
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }


        return super.onOptionsItemSelected(item)
    }
}
