/*
 * Shows a two-row list of transfer pendencies, vehicle inspection (Vistoria) and payment
 * (Pagamento), built from boolean intent extras, and reacts when the user taps a row. A pending
 * inspection opens an error screen with fixed texts. A pending payment shows the loading view and
 * asks TransferenciaViewModel for the buyer's vehicle list. addObservables handles the answer: a
 * success range opens the payment screen, a token-error range shows a session-expired dialog and
 * then a login screen through reauthenticate, and any other code shows an alert that closes the
 * activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPendenciaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.HomeTransfCompradorActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.enotariado.PendenciaAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PendenciaActivity : AppCompatActivity(), PendenciaAdapter.SelectClick {
    private lateinit var binding: ActivityPendenciaBinding
    lateinit var adapter: PendenciaAdapter
    /**
     * reauthenticate calls this with whether the launched screen returned RESULT_OK; the
     * token-error branch replaces it with a listener whose body is empty.
     */
    var onFinished: OnListener<Boolean>? = null
    private var isPendencia = false
    private var codigoTransferenciaVeiculo = ""
    /**
     * Lazy, so the ViewModel is first created when addObservables runs in onCreate.
     */
    val viewModel by lazy { ViewModelProvider(this).get(TransferenciaViewModel::class.java) }

    /**
     * Registered as a field initializer, so it happens before the activity is started, which
     * registerForActivityResult requires.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            onFinished?.on(it.resultCode == RESULT_OK)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pendencia)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Starts with the loading view hidden.
        carregar(false)
        carregaPendencia()
        // Subscribes after the list is built; nothing is requested until a payment row is tapped.
        addObservables()
    }

    /**
     * Showing the loading view when it is already VISIBLE returns early; otherwise true gives
     * VISIBLE and false gives GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        } else {
            binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
        }
    }

    /**
     * Every extra is read through extras!!, so starting this screen without a bundle throws; a
     * missing key reads as false.
     */
    private fun carregaPendencia() {
        adapter = PendenciaAdapter(this@PendenciaActivity, this@PendenciaActivity)
        binding.rvDocumento.setHasFixedSize(true)
        binding.rvDocumento.layoutManager =
            LinearLayoutManager(this)
        val dividerItemDecoration = CustomDividerItemDecoration(
            this, ContextCompat.getDrawable(
                this, R.drawable.divider_drawable
            )!!
        )
        binding.rvDocumento.addItemDecoration(dividerItemDecoration)
        binding.rvDocumento.adapter = adapter
        // Inspection row, tipo 0: PARAM_VISTORIA true shows "Pendente", false shows "Verificação
        // de veículo realizada".
        adapter.data.add(
            adapter.ServiceModel(
                "Vistoria",
                if (intent.extras!!.getBoolean("PARAM_VISTORIA")) "Pendente" else "Verificação de veículo realizada",
                0,
                intent.extras!!.getBoolean("PARAM_VISTORIA")
            )
        )
        // Payment row, tipo 1. PARAM_PAGAMENTO true shows "Pendente" and false shows
        // "Regularizado", so with PARAM_VISTORIA=false and PARAM_PAGAMENTO=true only this row
        // reacts to taps.
        adapter.data.add(
            adapter.ServiceModel(
                "Pagamento",
                if (!intent.extras!!.getBoolean("PARAM_PAGAMENTO")) "Regularizado" else "Pendente",
                1,
                intent.extras!!.getBoolean("PARAM_PAGAMENTO")
            )
        )

    }

    /**
     * Dispatches on tipo: 0 is the inspection row and any other value is treated as payment; a row
     * whose isPendencia is false does nothing.
     */
    override fun onclick(obj: PendenciaAdapter.ServiceModel) {
        if (obj.tipo == 0) {
            if (obj.isPendencia) {
                startActivity(
                    Intent(this@PendenciaActivity, ErroEnotariadoActivity::class.java)
                        .putExtra(
                            "PARAM_TEXT_1",
                            "Vistoria pendente"
                        )
                        .putExtra(
                            "PARAM_TEXT_2",
                            "A vistoria do veículo ainda não foi realizada."
                        )
                        .putExtra(
                            "PARAM_TEXT_3",
                            "Veículo sem laudo de vistoria"
                        )
                        .putExtra(
                            "PARAM_TEXT_4",
                            "Agende ou verifique o status da vistoria para continuar o processo de transferência."
                        )

                )
            }
        } else {
            if (obj.isPendencia) {
                carregar(true)
                // Uses the stored user's CPF, and user!! throws if no user is stored; the answer
                // arrives through listaVeiculoCompradorObservables.
                viewModel.getListaVeiculoComprador(
                    LoginDao(application).user!!.cpf,
                    true
                )
            }
        }
    }


    private fun addObservables() {
        // Observed with this activity as lifecycle owner; a null response is ignored.
        viewModel.listaVeiculoCompradorObservables.observe(this, { response ->

            response?.let {
                carregar(false)
                // Both ranges are inclusive and bounded by DesenvService.ResultCode values.
                when (response.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)
                        // data!! throws if data is null; an empty result list hits return@let, so
                        // no screen opens and only the loading view is hidden.
                        startActivity(
                            Intent(
                                this,
                                PagamentoEnotariadoActivity::class.java
                            ).putExtra("DATA", response.data!!.result.firstOrNull() ?: return@let)
                        )
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Not cancelable, so the dialog stays until the scheduled task dismisses
                        // it.
                        val dialog = AlertDialog.Builder(
                            this@PendenciaActivity,
                            R.style.FullScreenTransparentAlert
                        )
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // Show the session-expired screen for a few seconds, then send the user to log in again
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        // The task runs on the executor's thread, so the UI work is posted back to
                        // the main thread; the isDestroyed check skips it if the activity is gone
                        // after the three-second delay.
                        executor.schedule({
                            runOnUiThread {
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                val i: Intent
                                // The access token is cleared before tokenIsValid is checked: an
                                // invalid result goes to LoginInfoActivity, a valid one to
                                // LoginActivity with REFRESH set to true.
                                LoginDao(application).accessToken = null
                                if (!LoginDao(application).tokenIsValid()) {
                                    i = Intent(this@PendenciaActivity, LoginInfoActivity::class.java)
                                    LoginDao(application).accessToken = null
                                } else {
                                    i = Intent(this@PendenciaActivity, LoginActivity::class.java)
                                    i.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(i)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown stops new tasks, but by default a ScheduledThreadPoolExecutor
                        // still runs an already scheduled delayed task, so the redirect still
                        // fires.
                        executor.shutdown()


                        // This runs before the delayed task launches the login screen, so the
                        // login screen's result goes to this empty listener and is ignored.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(result: Boolean) {
                            }
                        }
                    }
                    else -> {
                        carregar(false)
                        // response.message is parsed as ErrorResponseTransf JSON. A parse failure,
                        // or a null from resultCode!! or detail!!, drops to the generic alert.
                        try {
                            (Gson().fromJson(
                                response.message,
                                ErrorResponseTransf::class.java
                            )).run {
                                Utils.reportCustomError(
                                    response.resultCode!!, error.message, error.detail!!
                                )

                                // Closing this alert finishes the activity.
                                Utils.createAlertDefaultView(
                                    this@PendenciaActivity,
                                    getString(R.string.aviso),
                                    error.detail,
                                    getString(R.string.fechar)
                                ) {
                                    finish()
                                }
                            }
                        } catch (e: Exception) {
                            // The generic alert also finishes the activity when closed.
                            Utils.createAlertDefaultView(
                                this@PendenciaActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar)
                            ) {
                                finish()
                            }

                        }
                    }
                }
            }
        })
    }

    override fun onSupportNavigateUp(): Boolean {
        // For a buyer, PARAM_LISTA_VAZIA chooses the target screen: true opens
        // SelecioneOpcaoActivity, false opens HomeTransfCompradorActivity, each with PARAM_NOTIF
        // set to false.
        if(intent.extras!!.getBoolean("PARAM_COMPRADOR")) {
            if (intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")) {
                startActivity(
                    Intent(this, SelecioneOpcaoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_NOTIF", false)
                )
            } else {
                startActivity(
                    Intent(this, HomeTransfCompradorActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_NOTIF", false)
                )
            }
        } else {
            // When PARAM_COMPRADOR is false, up acts like the back button.
            onBackPressedDispatcher.onBackPressed()
        }
        // Both paths return the superclass result after starting their navigation.
        return super.onSupportNavigateUp()
    }
}
