/*
 * Shows the signed-in user's transplant waiting-list record. On creation it reads the stored
 * user's CPF, asks the view model for the record, and reacts to each observed result: it fills in
 * an organ-specific view and the list positions, shows a not-found panel, or opens a blocking
 * error dialog. On token failure a session-expired screen shows for three seconds, then a login
 * screen is launched. Its result reaches the onFinished listener, and only a successful return
 * repeats the fetch. The showHla flag set during setup is passed on to the info screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.transplante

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
import android.view.ViewGroup
import androidx.activity.result.contract.ActivityResultContracts
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEsperaTransplanteBinding
import br.gov.sp.prodesp.pptdigital.model.saude.SaudeTracks
import br.gov.sp.prodesp.pptdigital.model.saude.transplante.TransplantWaitingListResponse
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.transplante.TransplantWaitingListViewModel
import br.gov.sp.prodesp.pptdigital.util.DialogBuilder
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack.Companion.track
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.gone
import br.gov.sp.prodesp.pptdigital.util.visible

class TransplantWaitingListActivity : BaseActivity() {

    private val idBottomNav = R.id.nav_busca
    private lateinit var binding: ActivityEsperaTransplanteBinding
    /**
     * Becomes true only when a record with tipId "RI" is rendered; if the info panel is tapped
     * before data arrives, false is sent.
     */
    private var showHla = false
    /**
     * Assigned by showInvalidTokenError; the reauthentication callback calls it with true only for
     * RESULT_OK, and while it is null a returning result is ignored.
     */
    private var onFinished: OnListener<Boolean>? = null
    /**
     * Bound to the main looper so the delayed dismiss and launch run on the UI thread; all of its
     * pending posts are dropped in onDestroy.
     */
    private val handler = Handler(Looper.getMainLooper())

    private val viewModel: TransplantWaitingListViewModel by lazy {
        ViewModelProvider(this).get(TransplantWaitingListViewModel::class.java)
    }

    /**
     * Registered in a property initializer so registration happens before the activity is started,
     * as the Activity Result API requires.
     */
    private val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must be set before any later step, since every one of them reads views from
        // it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_espera_transplante)
        setNavigationItemSelected()
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        initListeners()
        // The observer is attached before the request is issued, so the result of the first fetch
        // is delivered here.
        observeViewModel()
        getTransplants()
    }

    private fun getTransplants() {
        carregarProgressBar(true)
        // A missing user or CPF is passed on as an empty string rather than null.
        val cpf = LoginDao(application).getUser()?.cpf
        viewModel.getTransplants(cpf.orEmpty())
    }

    private fun initListeners() {
        binding.clInfo.setOnClickListener { openWaitingLineInfoActivity() }
        binding.tvBack.setOnClickListener { finish() }
        binding.btReturn.setOnClickListener { finish() }
    }

    private fun openWaitingLineInfoActivity() {
        val intent = Intent(this, TransplantWaitingListInfoActivity::class.java)
        intent.putExtra("HLA", showHla)
        startActivity(intent)
    }

    private fun observeViewModel() {
        // Every emission hides the spinner first; a null emission does nothing more.
        viewModel.getTransplantsObservable().observe(this, ({
            carregarProgressBar(false)
            if (it != null) {
                // The token branch matches every code from UNAUTHORIZEDTOKEN through EXPIREDTOKEN
                // inclusive, so it relies on their numeric order; passing getTransplants as the
                // action means a successful reauthentication fetches again, which shows the
                // spinner again.
                when (it.resultCode) {
                    ResultCode.SUCESS.value -> {
                        setupInfo(it.data)

                    }
                    in (ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value) -> showInvalidTokenError { getTransplants() }
                    ResultCode.NOTFOUND.value -> showNotFoundView(it.message)

                    else -> {
                        showGenericError()
                    }
                }
            }
        }))
    }

    private fun setupInfo(transplant: TransplantWaitingListResponse?) {
        // A blank or missing rgct is only tracked; the record is still rendered.
        if (transplant?.rgct.isNullOrBlank())
            track(SaudeTracks.TRANSPLANTE_RGCT_NOT_FOUNT)

        var organInfoView: ConstraintLayout? = null
        var organName = ""

        // An unknown or null tipId matches no branch, leaving organName empty and organInfoView
        // null, so only the plain title and the list positions are shown.
        when (transplant?.tipId) {
            "CO" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_HEARTH)
                organName = "Coração"
                organInfoView = HeartTransplantView(application, this, transplant)
            }
            "PR" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_LIVER_AND_PANCREAS)
                organName = "Pâncreas e Rim"
                organInfoView = PancreasKidneyTransplantView(application, this, transplant)

            }
            "CA" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_CORNEA)
                organName = "Córnea"
                organInfoView = CorneaTransplantView(application, this, transplant)

            }
            "FI" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_LIVER)
                organName = "Fígado"
                organInfoView = LiverTransplantView(application, this, transplant)

            }
            "PA" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_PANCREAS)
                organName = "Pâncreas"
                organInfoView = PancreasTransplantView(application, this, transplant)

            }
            "PU" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_LUNG)
                organName = "Pulmão"
                organInfoView = LungTransplantView(application, this, transplant)

            }
            "RI" -> {
                track(SaudeTracks.TRANSPLANTE_SERVICE_WAITING_KIDNEY)
                organName = "Rim"
                // Kidney is the only type that turns on HLA details for the info screen.
                showHla = true
                organInfoView = KidneyTransplantView(application, this, transplant)

            }
        }

        // For example, tipId "RI" gives "Consulta cadastro técnico – Rim", while no match gives
        // the title without a suffix.
        if (organName.isNotEmpty()) binding.tvTitleOrgan.text =
            "Consulta cadastro técnico – $organName" else binding.tvTitleOrgan.text = "Consulta cadastro técnico"

        organInfoView?.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        // The organ view fills clOrganInfo through the MATCH_PARENT parameters set just above.
        organInfoView?.let { binding.clOrganInfo.addView(it) }
        setupListData(transplant)

        showAvaliaSP(supportFragmentManager, this, this.getLocalClassName())
    }

    private fun setupListData(transplant: TransplantWaitingListResponse?) {
        // Both positions are shown as received; a null record leaves both fields with null text.
        binding.tvActiveList.text = transplant?.posicaoAtiva
        binding.tvTecnicalRegister.text = transplant?.posicaoTotal
    }

    private fun showInvalidTokenError(action : () -> Unit) {
        // Not cancelable, so the user cannot close the session-expired screen during the wait.
        val builder = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
            .setView(R.layout.screen_session_expired)
            .setCancelable(false)
        val dialog = builder.show()

        // After 3000 ms the dialog closes. If the stored token is no longer valid it is cleared
        // and the login info screen opens; otherwise LoginActivity opens with REFRESH set to true.
        handler.postDelayed({
            dialog.dismiss()
            val intent = if (!LoginDao(application).tokenIsValid()) {
                LoginDao(application).setAccessToken(null)
                Intent(this, LoginInfoActivity::class.java)
            } else {
                Intent(this, LoginActivity::class.java).apply {
                    putExtra("REFRESH", true)
                }
            }
            reauthenticate.launch(intent)
        }, 3000L)

        // Assigned right after posting; because the launch is delayed, the listener is in place
        // before any result can come back. A false result leaves the screen as it is.
        onFinished = object : OnListener<Boolean> {

            override fun on(result: Boolean) {
                if (result)
                    action()
            }

        }
    }

    /**
     * Hides the scrolling content and shows the error panel, using the server's message as its
     * title.
     */
    private fun showNotFoundView(message: String?) {
        track(SaudeTracks.TRANSPLANTE_OUT_OF_LIST)
        binding.nsvContent.gone()
        binding.clServiceError.visible(true)
        binding.tvServiceErrorTitle.text = message
    }

    private fun showGenericError() {
        val message = getString(R.string.erro_generico)
        showError(message)
    }

    /**
     * Not cancelable, so the only way out is OK, and OK finishes the activity.
     */
    private fun showError(message: String) {
        DialogBuilder.display(
            DialogBuilder.setPositiveButtonAction(
                DialogBuilder.setPositiveButtonText(
                    DialogBuilder.setMessageText(DialogBuilder.getDialog(this), message),
                    getString(R.string.ok)
                )
            ) {
                finish()
            }.setCancelable(false)
        )
    }

    private fun carregarProgressBar(isCarregar: Boolean) {
        // A show request is skipped while the spinner is already visible; a hide request is always
        // applied.
        if ((isCarregar && binding.loading.isVisible)) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun setNavigationItemSelected() {
        // The listener is built around the bottom bar, and the search item is then marked as
        // checked.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item: MenuItem = binding.btvRodape.menu.findItem(idBottomNav)
        item.isChecked = true
    }

    /**
     * Each menu id is checked on its own, and every item still goes on to the superclass handler.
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
        if (item.itemId == R.id.libras) {
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialog: AlertDialog = AlertDialog.Builder(this).setView(view).create()
            dialog.show()
            val window = dialog.window
            window!!.setGravity(Gravity.TOP)
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                val user = LoginDao(application).getUser()
                // Puts the user's CPF, or an empty value when none is stored, into the prefixo
                // parameter and hands the result to Utils.openInChrome.
                val url = "googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user?.cpf.orEmpty()}"
                Utils.openInChrome(this, Intent(Intent.ACTION_VIEW, Uri.parse(url)))
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onDestroy() {
        // A null token removes every pending post, so the delayed dismiss and login launch cannot
        // run after destruction.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Gives the base activity this screen's bound toolbar.
     */
    override fun getToolbar() = binding.toolbar
}
