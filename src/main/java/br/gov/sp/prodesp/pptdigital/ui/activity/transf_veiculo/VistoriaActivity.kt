/*
 * Screen in the vehicle-transfer flow that moves the user to the next step when the add button is
 * pressed. It either forwards at once to facial recognition with a transfer object from the
 * launching intent, or asks TransferenciaViewModel to look the transfer up by plate and routes on
 * the reply. onCreate reads the launch extras, draws the step indicator and registers the observer
 * before any lookup can start. The observer picks the next screen from the first result's origem
 * and estado, sends expired sessions to a login screen after a short delay, and shows server
 * errors in an alert that closes this screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityVistoriaBinding
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class VistoriaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityVistoriaBinding
    private var isNotif = false
    /**
     * Decides what the add button does: true forwards the transfer object already in the intent,
     * false starts a lookup by plate.
     */
    private var isPossuirVeiculo = false
    private lateinit var obterTransf: obterTransf
    var onFinished: OnListener<Boolean>? = null

    /**
     * Stays empty when the activity is launched without extras; only the direct-forward path sends
     * it on.
     */
    private var codigoTransferenciaVeiculo = ""

    /**
     * Created on first access and scoped to this activity, so the same instance survives
     * configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[TransferenciaViewModel::class.java] }

    /**
     * Kept as a field initializer because registerForActivityResult must run before the activity
     * starts. The callback passes true only for RESULT_OK, to whatever onFinished holds when the
     * result arrives, and does nothing if it is null.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Used both as the lookup key and as an extra for PossuiIntenVendaActivity.
     */
    private var placaVeiculo = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_vistoria)
        // The listener instance is not stored, so only its construction with this activity and the
        // bottom bar has any effect here.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val item = binding.btvRodape.menu.findItem(R.id.nav_home)
        item.isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Makes sure the loading view starts hidden.
        carregar(false)
        carregaStepView()

        // With no extras the defaults stay in place; with extras, a missing code or plate string
        // throws at the !! operator.
        intent.extras?.run {
            isNotif = getBoolean("PARAM_NOTIF")
            codigoTransferenciaVeiculo = getString("PARAM_COD_TRANSFERENCIA")!!
            placaVeiculo = getString("PARAM_PLACA_VEICULO")!!
            isPossuirVeiculo = getBoolean("PARAM_POSSUI")
        }

        binding.btnAdicionar.setOnClickListener {
            if (isPossuirVeiculo) {
                // Read only at click time, so a missing PARAM_OBTER_TRANSF throws here. A
                // non-numeric origem throws NumberFormatException in toInt.
                obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!
                startActivity(
                    Intent(this, RecFacialActivity::class.java).putExtra(
                        "PARAM_COD_TRANSFERENCIA",
                        codigoTransferenciaVeiculo
                    )
                        .putExtra("PARAM_COMPRADOR", false)
                        .putExtra("PARAM_ORIGEM", obterTransf.origem!!.toInt())
                        .putExtra("PARAM_OBTER_TRANSF", obterTransf as Parcelable)
                )
                finish()
            } else {
                // Shows the spinner before the request; the observer hides it when the reply comes
                // in.
                carregar(true)
                viewModel.getEncontrarTransfVeiculo(placaVeiculo, true)
            }
        }

        addObservables()

        binding.btnVoltar.setOnClickListener {
            finish()
        }

    }

    /**
     * A request to show is ignored while the view is already visible. Hiding always applies, and
     * GONE also frees the layout space.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.getVisibility() == View.VISIBLE) return
        binding.loading.setVisibility(if (isCarregar) View.VISIBLE else View.GONE)
    }

    /**
     * Inflates the five-step layout with the container only for layout params (attachToRoot
     * false), then adds it by hand. Each call appends another copy, so it runs once, from
     * onCreate.
     */
    fun carregaStepView() {
        val mLayoutInflater = LayoutInflater.from(this)
        val mContent: View = mLayoutInflater.inflate(
            R.layout.stepview_5_steps,
            findViewById(R.id.stepview),
            false
        )
        mContent.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        mContent.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_2_on)
        findViewById<LinearLayout>(R.id.stepview).addView(mContent)
    }

    /**
     * Routes Up through the back dispatcher so it behaves exactly like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }


    private fun addObservables() {
        // Tied to this activity's lifecycle; null emissions are skipped by the safe call below.
        viewModel.encontrarTransfVeiculoObservables.observe(this, Observer {
            it?.run {
                carregar(false)
                // Any code from SUCESS through NOCONTENT, inclusive, counts as success. Only
                // result[0] is used, so missing data or an empty list ends here without routing.
                if (resultCode in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value) {
                    carregar(false)
                    data?.result?.firstOrNull() ?: return@Observer
                    // origem 5 is checked before estado, so it always wins: origem "5" with estado
                    // "7" goes to RecFacialActivity, not CompraVeiculoActivity.
                    if (data!!.result[0].origem!!.toInt() == 5) {
                        startActivity(
                            Intent(this@VistoriaActivity, RecFacialActivity::class.java).putExtra(
                                "PARAM_COD_TRANSFERENCIA",
                                data!!.result[0].codigoTransferenciaVeiculo
                            ).putExtra("PARAM_COMPRADOR", false)
                                .putExtra("PARAM_ORIGEM", data!!.result[0].origem!!.toInt())
                                .putExtra("PARAM_OBTER_TRANSF", data!!.result[0] as Parcelable)
                        )
                        finish()
                        return@Observer
                    }

                    // Routing by estado: 6 to 9 open CompraVeiculoActivity, 1 opens
                    // RecFacialActivity with the same extras as the origem-5 path, and any other
                    // value, for example 3, opens PossuiIntenVendaActivity with the plate. Each
                    // target reads its own extra keys, such as PARAM_COD_TRANSF_VEIC versus
                    // PARAM_COD_TRANSFERENCIA.
                    when (data!!.result[0].estado!!.toInt()) {
                        6, 7, 8, 9 -> {
                            startActivity(
                                Intent(
                                    this@VistoriaActivity,
                                    CompraVeiculoActivity::class.java
                                ).putExtra(
                                    "PARAM_COD_TRANSF_VEIC",
                                    data!!.result[0].codigoTransferenciaVeiculo
                                ).putExtra("PARAM_COMPRADOR", false)
                                    .putExtra("PARAM_VEICULO", data!!.result[0] as Parcelable)
                                    .putExtra("PARAM_NOTIF", false)
                            )
                            finish()
                        }

                        1 -> {
                            startActivity(
                                Intent(this@VistoriaActivity, RecFacialActivity::class.java).putExtra(
                                    "PARAM_COD_TRANSFERENCIA",
                                    data!!.result[0].codigoTransferenciaVeiculo
                                ).putExtra("PARAM_COMPRADOR", false)
                                    .putExtra("PARAM_ORIGEM", data!!.result[0].origem!!.toInt())
                                    .putExtra("PARAM_OBTER_TRANSF", data!!.result[0] as Parcelable)
                            )
                            finish()
                        }

                        else -> {
                            startActivity(
                                Intent(
                                    this@VistoriaActivity,
                                    PossuiIntenVendaActivity::class.java
                                ).putExtra("PARAM_VEICULO", data!!.result[0] as Parcelable)
                                    .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                            )
                            finish()
                        }
                    }
                } else if (resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) {
                    // Not cancelable, so the message stays up until the scheduled redirect
                    // dismisses it or the screen goes.
                    val dialog = AlertDialog.Builder(this@VistoriaActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()
                    // One thread runs a single task 3 seconds later. The shutdown below keeps
                    // delayed tasks that are already queued by default, so the redirect still runs
                    // and the thread then ends.
                    val scheduler = Executors.newSingleThreadScheduledExecutor()
                    scheduler.schedule(
                        Runnable {
                            // Back on the main thread, because dismissing the dialog and launching
                            // activities must happen there.
                            runOnUiThread {
                                // If the screen was destroyed during the wait, the redirect is
                                // dropped.
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                LoginDao(application).setAccessToken(null)
                                // The choice between LoginActivity with REFRESH and
                                // LoginInfoActivity is made by tokenIsValid, after the access
                                // token has already been cleared.
                                val intent = if (LoginDao(application).tokenIsValid()) {
                                    Intent(this@VistoriaActivity, LoginActivity::class.java).apply {
                                        putExtra("REFRESH", true)
                                    }
                                } else {
                                    Intent(this@VistoriaActivity, LoginInfoActivity::class.java).apply {
                                        LoginDao(application).setAccessToken(null)
                                    }
                                }
                                onFinished = onFinished
                                // The login screen's result comes back through reauthenticate.
                                reauthenticate.launch(intent)
                            }
                        },
                        3,
                        TimeUnit.SECONDS
                    )
                    scheduler.shutdown()
                    // Assigned at once, before the delayed task runs, so at redirect time
                    // onFinished holds this listener, which ignores the login result.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {}
                    }
                } else {
                    carregar(false)
                    try {
                        // Parses the response message as a JSON error body. Malformed JSON, a null
                        // error, or a null detail or resultCode at the !! operators all end in the
                        // catch block with the generic message.
                        val error = Gson().fromJson(
                            message,
                            ErrorResponseTransf::class.java
                        )
                        // The error is reported before the alert is shown, so it is recorded even
                        // if the user never closes the alert.
                        Utils.reportCustomError(
                            resultCode!!,
                            error.error.message,
                            error.error.detail!!
                        )

                        // Closing the alert finishes the screen, so the user goes back to the
                        // previous step.
                        Utils.createAlertDefaultView(
                            this@VistoriaActivity,
                            getString(R.string.aviso),
                            error.error.detail,
                            getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    } catch (e: Exception) {
                        // Fallback for any failure above; this alert also closes the screen when
                        // dismissed.
                        Utils.createAlertDefaultView(
                            this@VistoriaActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }
                }
            }
        })
    }

}
