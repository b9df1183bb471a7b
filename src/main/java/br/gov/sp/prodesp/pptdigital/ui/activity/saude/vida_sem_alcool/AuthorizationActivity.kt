/*
 * Shows a confirmation screen for a patient record passed in the launching intent and, when the
 * user continues, submits it through the view model, returning result code 72 to the caller on
 * success. At creation it reads the logged-in user's cpf, loads the patient extra, wires the
 * buttons and starts observing the view model's patient result. A token failure shows a blocking
 * session-expired screen, moves to a login screen after 3000 ms, and resubmits the same patient
 * only if that login returns RESULT_OK. Other results show a generic error dialog. The pending
 * delayed step and the stored dialog are cleared in onDestroy.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_alcool

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAuthorizationBinding
import br.gov.sp.prodesp.pptdigital.model.saude.vida_sem_alcool.Pacient
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_alcool.VidaSemAlcoolViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.DesenvService

class AuthorizationActivity: BaseActivity() {
    private val viewModel by lazy {
        ViewModelProvider(this)[VidaSemAlcoolViewModel::class.java]
    }

    /**
     * Forwards whether the login screen finished with RESULT_OK to whatever listener onFinished
     * holds when the result arrives; if none is set, the result is dropped.
     */
    private val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * Holds the retry installed by the most recent token failure; each new failure replaces it.
     */
    private var onFinished: OnListener<Boolean>? = null

    private val sessionExpiredHandler = Handler(Looper.getMainLooper())
    private var sessionExpiredDialog: AlertDialog? = null

    private lateinit var binding: ActivityAuthorizationBinding

    private val idBottomNav = R.id.nav_home
    private var cpf = ""

    private var pacient = Pacient()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_authorization)
        setNavigationItemSelected()
        setupToolbar()
        // The non-null assertion makes creation throw if no user is stored.
        cpf = LoginDao(application).getUser()!!.cpf

        getExtra()
        addListeners()
        observeViewModel()
    }

    private fun getExtra() {
        // The "PACIENT" extra is required, so a missing extra throws here; from API 33 the typed
        // overload is used.
        pacient = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("PACIENT", Pacient::class.java)!!
        } else {
            intent.getParcelableExtra("PACIENT")!!
        }
    }

    private fun addListeners(){
        binding.btReturn.setOnClickListener {
            finish()
        }

        binding.btContinue.setOnClickListener {
            postPacient()
        }
    }

    /**
     * Loading stays visible until the observer receives a non-null result.
     */
    fun postPacient(){
        carregar(true)
        viewModel.postPacient(pacient)
    }

    private fun observeViewModel(){
        viewModel.pacientObservable.observe(this) {
            it?.let {
                carregar(false)
                val code = it.resultCode

                // Result 72 lets the caller tell a successful submission apart from a plain finish
                // through the return button.
                if (code == DesenvService.ResultCode.CREATED.value) {
                    setResult(72)
                    finish()
                } else if (code in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) {
                    showInvalidTokenError {
                        postPacient()
                    }
                } else {
                    showGenericError()
                }
            }
        }
    }

    private fun showInvalidTokenError(action: () -> Unit) {
        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
            .show()
        sessionExpiredDialog = dialog

        // Keeps the session-expired screen up for 3000 ms before leaving for login. It cannot be
        // cancelled by the user, so it closes here or when the activity is destroyed.
        sessionExpiredHandler.postDelayed({
            dialog.dismiss()

            // An invalid stored token is cleared and the user goes to LoginInfoActivity; a
            // still-valid one leads to LoginActivity with REFRESH set to true.
            val intent: Intent = if (!(LoginDao(application).tokenIsValid())) {
                (Intent(this, LoginInfoActivity::class.java)).also {
                    LoginDao(application).setAccessToken(null)
                }
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            onFinished = this.onFinished
            reauthenticate.launch(intent)
        }, 3000)

        // Installed at once, well before the 3000 ms elapse, so it is in place when the login
        // result comes back; on false nothing is resent and the loading indicator stays hidden.
        this.onFinished = object : OnListener<Boolean> {
            override fun on(value: Boolean) {
                if (value)
                    action()
            }
        }
    }

    private fun showGenericError() {
        showError(getString(R.string.erro_generico))
    }

    /**
     * The dialog is not cancelable, so the user must press the OK button to close it.
     */
    private fun showError(message: String) {
        DialogBuilder.display(DialogBuilder.setPositiveButtonText(
            DialogBuilder.setMessageText(DialogBuilder.getDialog(this), message), getString(R.string.ok)).setCancelable(
            false))
    }

    private fun setNavigationItemSelected(){
        ServicoNavigationItemSelectedListener(
            this, binding.btvRodape
        )
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        // Marks the home item as checked so the bottom bar shows the same selection that is passed
        // on to the profile screen.
        menuItem.isChecked = true
    }

    private fun setupToolbar(){
        setSupportActionBar(binding.toolbar)
        if(supportActionBar != null){
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
            supportActionBar!!.title = ""
        }
    }

    /**
     * Showing the indicator while it is already visible returns early; hiding it has no such
     * check.
     */
    private fun carregar(isCarregar: Boolean) {
        if(isCarregar){
            if(binding.loading.visibility == View.VISIBLE){
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            // Opens a dialog pinned to the top of the window; tapping its layout dismisses it and
            // opens a Chrome navigate URI that carries the user's cpf as a query parameter.
            val dialog: AlertDialog
            val view: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            dialog = builder.create()
            dialog.show()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            val constraintLayout = view.findViewById<ConstraintLayout>(R.id.cl_libras)
            constraintLayout.setOnClickListener {
                dialog.dismiss()
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf"))
                this.startActivity(intent)
            }
        }
        // Every item, including home after the back dispatch, still reaches the superclass.
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // Drops the delayed step, so it cannot dismiss a dialog or launch login after the activity
        // is gone.
        sessionExpiredHandler.removeCallbacksAndMessages(null)
        sessionExpiredDialog?.dismiss()
        sessionExpiredDialog = null
        super.onDestroy()
    }

    override fun getToolbar() = binding.toolbar
}
