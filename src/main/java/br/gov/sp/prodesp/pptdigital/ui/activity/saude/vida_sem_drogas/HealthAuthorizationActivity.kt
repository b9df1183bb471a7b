/*
 * Lets a signed-in user authorize sending a patient record for one of the health programs, posts
 * it, and handles the server's answer. onCreate reads the stored user and the Intent extras, then
 * builds the screen, wires the buttons and starts observing the view model. The continue button
 * logs an analytics event, shows the loader and posts the patient, and the observer hides the
 * loader and branches on the result code. A token failure shows a session-expired dialog and then
 * launches a login screen for result; that outcome comes back through onFinished and retries the
 * post. The pending Handler work and the dialog are cleared in onDestroy.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_drogas

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAuthorizationBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Patient
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_drogas.HealthServicesTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_drogas.HealthRegisterActivityViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.visible

class HealthAuthorizationActivity : BaseActivity() {
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private lateinit var binding: ActivityAuthorizationBinding
    /**
     * Created lazily through ViewModelProvider, so the same instance survives configuration
     * changes; its first access is the observe call at the end of onCreate.
     */
    private val viewModel by lazy { ViewModelProvider(this)[HealthRegisterActivityViewModel::class.java] }
    /**
     * Stays empty until onCreate copies it from the stored user; it is read only when building the
     * libras intent.
     */
    private var cpf: String = ""
    private var patient = Patient()
    /**
     * Declared nullable although getExtra forces a value, so every when over it keeps an else
     * branch.
     */
    private var quizzServiceType: HealthServicesTypes? = null
    /**
     * Set only by showInvalidTokenError; until then a login result arriving through reauthenticate
     * is ignored.
     */
    private var onFinished: OnListener<Boolean>? = null
    private val sessionExpiredHandler = Handler(Looper.getMainLooper())
    private var sessionExpiredDialog: AlertDialog? = null
    /**
     * Registered as a property initializer because an activity result launcher must be registered
     * before the activity reaches STARTED.
     */
    private val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }
    private val idBottomNav = R.id.nav_busca
    companion object {
        private const val PATIENT = "patient"
        private const val QUIZZ_SERVICE_TYPE = "quizz_service_type"

        /**
         * Puts Patient as a Parcelable and the type as a Serializable, which is exactly how
         * getExtra reads them back.
         */
        fun newIntent(
            context: Context, patient: Patient, quizzServiceType: HealthServicesTypes
        ): Intent {
            val intent = Intent(context, HealthAuthorizationActivity::class.java)
            intent.putExtra(PATIENT, patient)
            intent.putExtra(QUIZZ_SERVICE_TYPE, quizzServiceType)
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this, R.layout.activity_authorization
        )
        setNavigationItemSelected()
        setupToolbar()
        // Throws if no user is stored, so this screen assumes a logged-in user. The binding must
        // be set before the navigation and toolbar setup, and getExtra must run before initViews,
        // which reads quizzServiceType.
        val user = LoginDao((application)).getUser()!!
        cpf = user.cpf
        getExtra()
        initViews()
        addListeners()
        observeViewModel()
    }

    private fun getExtra(){
        // Typed getters exist from API 33; older releases use the untyped ones. The !! throws when
        // the extra is missing, so the activity must be started through newIntent.
        patient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra(PATIENT, Patient::class.java)!!
        } else {
            intent.getParcelableExtra<Patient>(PATIENT)!!
        }
        quizzServiceType = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getSerializableExtra(QUIZZ_SERVICE_TYPE, HealthServicesTypes::class.java)!!
        } else {
            intent.getSerializableExtra(QUIZZ_SERVICE_TYPE)!!
        } as HealthServicesTypes?
    }

    private fun initViews() {
        // A null or unlisted type falls back to the alcohol subtitle; the cigarette line is shown
        // only for the nicotine program.
        binding.tvSubtitleAuthorization.text = when(quizzServiceType){
            HealthServicesTypes.VIDA_SEM_ALCOOL ->
                getString(R.string.vida_sem_alcool_autorizacao_subtitulo)
            HealthServicesTypes.VIDA_SEM_NICOTINA ->
                getString(R.string.vida_sem_nicotina_autorizacao_subtitulo)
            else -> getString(R.string.vida_sem_alcool_autorizacao_subtitulo)
        }
        binding.tvCigar.visible(quizzServiceType == HealthServicesTypes.VIDA_SEM_NICOTINA)
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val bottomNavigationMenu: Menu = binding.btvRodape.menu
        // Marks the search item as checked so the bottom bar highlights this section.
        val item = bottomNavigationMenu.findItem(idBottomNav)
        item.isChecked = true
    }

    private fun addListeners() {
        binding.btReturn.setOnClickListener {
            finish()
        }

        binding.btContinue.setOnClickListener {
            // The authorize event is logged on each press, before the request; retries after
            // re-login call postPacient directly and do not log it again.
            trackAuthorize()
            postPacient()
        }
    }

    private fun postPacient() {
        // Shows the loader, then posts the same patient held since getExtra; a retry reposts this
        // unchanged object.
        carregar(true)
        viewModel.postPacient(patient)
    }

    private fun observeViewModel() {
        viewModel.pacientObservable.observe(this) {
            // Null emissions are skipped; the loader is hidden before any branch, so an error
            // dialog never appears over it.
            it?.let { response ->
                carregar(false)
                when (response.resultCode) {
                    DesenvService.ResultCode.CREATED.value -> {
                        track()
                        // Sets result code 72 for the caller before closing, and only after the
                        // send event is logged.
                        setResult(72)
                        finish()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        showInvalidTokenError() {
                            postPacient()
                        }
                    }
                    else -> showGenericError()
                }
            }
        }
    }

    /**
     * Logs the send event for the program; it runs only after a CREATED response, whereas
     * trackAuthorize runs on the button press.
     */
    private fun track(){
        when(quizzServiceType){
            HealthServicesTypes.VIDA_SEM_ALCOOL -> FirebaseTrack.track(SaudeTracks.ALCOOL_SEND_FORM)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> FirebaseTrack.track(SaudeTracks.NICOTINA_SEND_FORM)
            else -> {}
        }
    }

    private fun trackAuthorize(){
        when(quizzServiceType){
            HealthServicesTypes.VIDA_SEM_ALCOOL -> FirebaseTrack.track(SaudeTracks.ALCOOL_AUTHORIZE)
            HealthServicesTypes.VIDA_SEM_NICOTINA -> FirebaseTrack.track(SaudeTracks.NICOTINA_AUTHORIZE)
            else -> {}
        }
    }

    // Shows the session-expired screen, sends the user to log in again and runs the action once that succeeds
    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = AlertDialog.Builder(
            this, R.style.FullScreenTransparentAlert
        ).setView(R.layout.screen_session_expired).setCancelable(false).show()
        // Kept in a field so onDestroy can dismiss a dialog that is still showing.
        sessionExpiredDialog = dialog
        // After 3000 ms, an invalid stored token is cleared and the user is sent to
        // LoginInfoActivity; otherwise LoginActivity opens with the REFRESH flag set.
        sessionExpiredHandler.postDelayed({
            dialog.dismiss()
            val intent: Intent
            if (!LoginDao(application).tokenIsValid()) {
                intent = Intent(this, LoginInfoActivity::class.java)
                LoginDao(application).setAccessToken(null)
            } else {
                intent = Intent(this, LoginActivity::class.java)
                intent.putExtra("REFRESH", true)
            }
            reauthenticate.launch(intent)
        }, 3000)
        // Replaces any earlier callback, so only the latest action is retried; a failed or
        // cancelled login runs nothing and leaves the screen idle.
        onFinished = object : OnListener<Boolean> {
            override fun on(result: Boolean) {
                if (result) {
                    action.invoke()
                }
            }
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    /**
     * The dialog cannot be cancelled; the user must tap OK to close it.
     */
    private fun showError(message: String) {
        with(DialogBuilder) {
            getDialog(this@HealthAuthorizationActivity).setMessageText(message)
                .setPositiveButtonText(getString(R.string.ok)).setCancelable(false).display()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        // The up arrow is handled in onOptionsItemSelected through the back dispatcher; the title
        // is blanked.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun carregar(isCarregar: Boolean) {
        // A show request is dropped while the loader is already visible; a hide request is always
        // applied.
        if (isCarregar && binding.loading.isVisible) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onDestroy() {
        // Removes every pending post on this handler, so the delayed login launch cannot fire
        // after the activity is gone.
        sessionExpiredHandler.removeCallbacksAndMessages(null)
        sessionExpiredDialog?.dismiss()
        sessionExpiredDialog = null
        super.onDestroy()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each menu id is checked in turn, and every path still falls through to the superclass.
        if (item.itemId == android.R.id.home) onBackPressedDispatcher.onBackPressed()
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            // Shows a dialog at the top of the window; tapping its layout closes it and opens a
            // browser view intent whose URL carries the user's cpf.
            val viewLibras: View =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val myDialog = AlertDialog.Builder(this).setView(viewLibras)
            val librasDialog: AlertDialog = myDialog.create()
            librasDialog.show()
            val window: Window? = librasDialog.window
            window!!.setGravity(Gravity.TOP)
            val cl_libras: ConstraintLayout = viewLibras.findViewById(R.id.cl_libras)
            cl_libras.setOnClickListener {
                librasDialog.dismiss()
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                )
                startActivity(intent)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
