/*
 * Final confirmation step of a vehicle transfer, reached with the transfer code and a
 * proof-of-life id in the intent extras. Pressing confirm shows the loading overlay and asks
 * TransferenciaViewModel to create the Atpve, and criarAtpveObservables delivers the outcome back
 * to addObservables. Success opens ConclusaoActivity and closes this screen. Codes from
 * UNAUTHORIZEDTOKEN up to 403 show a session-expired dialog and, after three seconds, start a
 * login screen through reauthenticate. Any other code shows the server's error detail, or a
 * generic message if it cannot be read.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmacaoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.criarAtpveBody
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.net.HttpURLConnection
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ConfirmacaoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfirmacaoBinding

    /**
     * Set from the extras in onCreate, then used both in the request and in the extras for
     * ConclusaoActivity.
     */
    private var codigoTransferenciaVeiculo = ""

    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this)[TransferenciaViewModel::class.java]
    }

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE)
    }
    /**
     * Called by reauthenticate with true only when the launched screen returns RESULT_OK; while it
     * is null, that result is dropped.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer because AndroidX requires result launchers to be
     * registered before the activity reaches STARTED.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        onFinished?.on(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * Sent inside criarAtpveBody when the user confirms.
     */
    private var idProvaVida = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_confirmacao)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        var bottomNav = binding.btvRodape.menu
        // Marks the home tab as selected in the bottom bar.
        bottomNav.findItem(R.id.nav_home).let {
            it.isChecked = true
        }

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Hides the overlay until a request is in flight.
        carregar(false)
        carregaStepView()

        // The !! operators throw if either extra is missing, so callers must always pass both
        // PARAM_COD_TRANSF_VEIC and PARAM_ID_PROVA_VIDA.
        codigoTransferenciaVeiculo = intent.extras!!.getString("PARAM_COD_TRANSF_VEIC")!!
        idProvaVida = intent.extras!!.getString("PARAM_ID_PROVA_VIDA")!!

        binding.btnConfirmar.setOnClickListener {
            carregar(true)
            // The body pairs idProvaVida with the fixed value "3".
            viewModel.getCriarAtpve(codigoTransferenciaVeiculo, criarAtpveBody(idProvaVida, "3"))
        }

        addObservables()
    }

    private fun carregar(carregar: Boolean) {
        // Only a repeated show is skipped; a hide is always applied.
        if (carregar && binding.loading.visibility == View.VISIBLE) return

        binding.loading.visibility = if (carregar) View.VISIBLE else View.GONE
    }

    /**
     * Up in the toolbar behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    fun carregaStepView() {
        // The parent is passed only for layout params; attachToRoot is false because the view is
        // added by hand below.
        val v: View = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById<View>(R.id.stepview) as ViewGroup?, false)

        v.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        v.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        v.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        v.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_verificado)
        // The first four steps are drawn as done and the fifth as the current one.
        v.findViewById<ImageView>(R.id.iv_icon05).setImageResource(R.drawable.step_5_on)
        findViewById<View>(R.id.stepview).apply {
            (this as LinearLayout).addView(v)
        }
    }

    private fun addObservables() {
        val observer = viewModel.criarAtpveObservables
        observer.observe(this) {
            // Null values are ignored, so the screen stays as it is.
            if (it == null) return@observe
            carregar(false)

            when (it.resultCode) {
                in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                    carregar(false)
                    startActivity(
                        Intent(this, ConclusaoActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", false)
                            .putExtra("PARAM_ASSINATURA", false)
                    )
                    finish()
                }
                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..HttpURLConnection.HTTP_FORBIDDEN -> {
                    val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()
                    val executor: ScheduledExecutorService =
                        Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            // Three seconds later the activity may already be closing, so the
                            // dialog and the launch are skipped.
                            if (isFinishing || isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)
                            // If the stored token is not valid, LoginInfoActivity opens; otherwise
                            // LoginActivity opens with REFRESH set to true.
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this, LoginInfoActivity::class.java)
                            } else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    // Calling shutdown here still lets the task scheduled above run, because a
                    // scheduled executor keeps pending delayed tasks after shutdown by default.
                    executor.shutdown()
                    // The result of reauthenticate reaches this listener, whose on method takes no
                    // action.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                        }
                    }
                }
                else -> {
                    carregar(false)
                    try {
                        // it.message is parsed as ErrorResponseTransf JSON. A parse failure, or a
                        // null resultCode or detail hitting !!, ends in the generic message below.
                        val error = Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError(it.resultCode!!, error.error.message, error.error.detail!!)
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), error.error.detail, getString(R.string.fechar), {})
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(this, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), {})
                    }
                }
            }
        }
    }
}
