/*
 * Creates a vehicle transfer from vehicle and owner data passed in the intent, then sends the user
 * to the next screen based on what the server returns. onCreate shows the loading indicator, sends
 * the create request through TransferenciaViewModel and attaches two observers: one for the create
 * result and one for the lookup that an "already active transfer" error triggers. A successful
 * result opens VistoriaActivity, CompraVeiculoActivity or PossuiIntenVendaActivity and finishes
 * this screen. A token error shows a blocking notice and, three seconds later, a login screen
 * through the reauthenticate launcher. Other errors either show an inline restriction panel or an
 * alert whose close action finishes the activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfVistoriaBinding
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoBody
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ConfVistoriaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityConfVistoriaBinding
    /**
     * Created on first access and scoped to this activity through ViewModelProvider. Both
     * observers and both requests go through this same instance, so each result arrives on the
     * stream that matches its request.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }
    private var isNotif = false
    /**
     * Filled from the intent extras in onCreate. It is reused when forwarding the plate, owner
     * name, code and email to the next screen.
     */
    private var placaVeiculo: String = ""
    var nomeProprietario = ""
    private var renavamVeiculo = ""
    var codigoProprietario = ""
    var emailProprietario = ""

    /**
     * Receives the login screen's outcome from reauthenticate. While it is null, that outcome is
     * ignored. Both token-error branches set a listener that does nothing.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered as a property initializer, so registration happens during construction, before
     * the activity starts, as the Activity Result API requires. Only RESULT_OK reports true;
     * cancelling or any other code reports false.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                onFinished?.on(true)
            } else {
                onFinished?.on(false)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Inflates the layout and binds it. Every later access through binding depends on this
        // assignment happening first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conf_vistoria)

        // Wires the bottom bar to the service navigation listener, and the next lines mark the
        // home item as the selected one.
        val navigationItemSelectedListener = ServicoNavigationItemSelectedListener(this, binding.btvRodape);
        val menuItem: MenuItem = binding.btvRodape.menu.findItem(R.id.nav_home)
        menuItem.setChecked(true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"
        // The loading indicator is shown before the request is sent, and each observer branch
        // hides it again when a response arrives.
        carregar(true)
        carregaStepView()

        // Runs only when the intent has extras. Each of the five keys must be present, because !!
        // throws when getString returns null. Without extras, no request is sent and the loading
        // indicator stays visible.
        intent.extras?.let { bundle ->
            placaVeiculo = bundle.getString("PARAM_PLACA_VEICULO")!!
            renavamVeiculo = bundle.getString("PARAM_RENAVAM")!!
            nomeProprietario = bundle.getString("PARAM_NOME_PROPRIETARIO")!!
            codigoProprietario = bundle.getString("PARAM_COD_PROPRIETARIO")!!
            emailProprietario = bundle.getString("PARAM_EMAIL_PROPRIETARIO")!!
            // The body takes the plate, name, email, owner code, the constant 1 and the renavam,
            // in that order. Its result arrives on criarTransferenciaVeiculoObservables.
            viewModel.getCriarTransferenciaVeiculo(
                criarTransferenciaVeiculoBody(
                    placaVeiculo,
                    nomeProprietario,
                    emailProprietario,
                    codigoProprietario,
                    1,
                    renavamVeiculo
                )
            )
        }
        addObservables()
    }

    /**
     * Shows or hides the full-screen loading view. A show request while it is already visible
     * returns early. A hide request always sets it to GONE, so hiding it twice is harmless.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE)
            return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    fun carregaStepView() {
        val inflater = LayoutInflater.from(this)
        // The stepview container is passed only so the inflated row gets matching layout
        // parameters. Because attachToRoot is false, the row is added explicitly below.
        val v = inflater.inflate(
            R.layout.stepview_5_steps, findViewById(R.id.stepview),
            false
        )

        // Primeiro passo concluído, segundo passo ainda pendente
        v.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        v.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_2_on)
        // Once this row is added, binding.stepview.findViewById can later reach iv_icon02, which
        // is how the restriction error swaps that icon.
        findViewById<LinearLayout>(R.id.stepview).addView(v)
    }

    private fun addObservables() {
        // Handles the create-transfer result. A null response is skipped entirely. Otherwise the
        // loading view is hidden and the branch is chosen by resultCode, with both ranges
        // bounds-inclusive.
        viewModel.criarTransferenciaVeiculoObservables.observe(this, { response ->
            response?.run {
                carregar(false)
                when (resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        // The new transfer code must be present, because data and result are
                        // dereferenced with !!. This screen finishes so that going back from the
                        // inspection screen does not return here.
                        startActivity(
                            Intent(this@ConfVistoriaActivity, VistoriaActivity::class.java)
                                .putExtra(
                                    "PARAM_COD_TRANSFERENCIA",
                                    data!!.result!!.codigoTransferenciaVeiculo
                                )
                                .putExtra("PARAM_NOTIF", isNotif)
                                .putExtra(
                                    "PARAM_PLACA_VEICULO", placaVeiculo
                                )
                        )
                        finish()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Token expired or unauthorized: a full-screen notice that cannot be
                        // dismissed by the user stays up for three seconds.
                        val alert = AlertDialog.Builder(this@ConfVistoriaActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()
                        // The delay runs on a fresh single-thread scheduler, and the task hops
                        // back to the UI thread before it touches views or launches activities.
                        val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                // By the time the delay ends, the activity may be finishing or
                                // destroyed. In that case no dialog is dismissed and no login
                                // screen is launched.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                alert.dismiss()
                                LoginDao(application).setAccessToken(null)
                                // The access token is cleared first. Then LoginInfoActivity is
                                // chosen when tokenIsValid reports false, and LoginActivity with
                                // REFRESH=true otherwise. Either way, the choice is launched
                                // through reauthenticate so its result reaches onFinished.
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    Intent(this@ConfVistoriaActivity, LoginInfoActivity::class.java).also {
                                        LoginDao(application).setAccessToken(null)
                                    }
                                } else {
                                    Intent(this@ConfVistoriaActivity, LoginActivity::class.java).putExtra("REFRESH", true)
                                }
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // shutdown does not cancel the task already scheduled. The delayed task
                        // still runs, and the thread is released after it.
                        executor.shutdown()

                        // Assigned right away, well before the three-second launch, so the login
                        // result is received but nothing else happens.
                        onFinished = object: OnListener<Boolean> {
                            override fun on(result: Boolean) { /*nothing to do*/ }
                        }
                    }
                    else -> {
                        carregar(false)
                        // Any exception here, whether from parsing, a null detail hitting !! or a
                        // missing error field, falls through to the generic error alert, which
                        // finishes the activity.
                        try {
                            // The error body is read from message as JSON. Its error.message field
                            // is used as a code to choose the handling below.
                            val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(resultCode!!, errorResponse.error.message,errorResponse.error.detail!!)
                            // A restriction keeps the user on this screen. The description is
                            // hidden, the error panel is shown, step two gets the error icon and
                            // the back button leaves the screen.
                            if (errorResponse.error.message == "RestricaoEncontradaError"){
                                FirebaseTrack.track("Tdv_restrição")

                                binding.tvDesc.visibility = View.GONE
                                binding.clErro.visibility = View.VISIBLE
                                binding.stepview.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_error)

                                binding.btnVoltar.setOnClickListener {
                                    onBackPressedDispatcher.onBackPressed()
                                }
                            }else if (errorResponse.error.message == "TDVAtivaExistenteError"){
                                // An active transfer already exists for this plate. The lookup
                                // result is handled by the second observer, which then routes to
                                // an existing flow.
                                viewModel.getEncontrarTransfVeiculo(placaVeiculo, true)

                            }else{
                                // Shows the server's detail text. If building that alert throws, a
                                // generic message is shown instead, and both alerts finish the
                                // activity when closed.
                                try {
                                    Utils.createAlertDefaultView(
                                        this@ConfVistoriaActivity, getString(R.string.aviso),
                                        errorResponse.error.detail, getString(R.string.fechar),
                                        { finish() }
                                    )
                                }catch (ex: Exception){
                                    Utils.createAlertDefaultView(
                                        this@ConfVistoriaActivity, getString(R.string.aviso),
                                        getString(R.string.erro_generico), getString(R.string.fechar),
                                        { finish() }
                                    )
                                }
                            }
                        } catch (ex: Exception) {
                            Utils.createAlertDefaultView(
                                this@ConfVistoriaActivity, getString(R.string.aviso),
                                getString(R.string.erro_generico), getString(R.string.fechar),
                                { finish() }
                            )
                        }
                    }
                }
            }
        })
        // Handles the lookup started for the active-transfer error. The token and error branches
        // repeat the create observer's handling, except that every other error goes straight to an
        // alert.
        viewModel.encontrarTransfVeiculoObservables.observe(this, { response ->
            response?.run {
                carregar(false)
                when (resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        // Only the first entry is read; without one nothing happens, and origem
                        // must parse as an integer. When origem is 5, the flow goes straight to the
                        // inspection screen with the found transfer attached.
                        data?.result?.firstOrNull() ?: return@run
                        // For example, an entry with origem "5" opens VistoriaActivity with
                        // PARAM_POSSUI true and the entry itself as PARAM_OBTER_TRANSF. A value
                        // that is not numeric makes toInt throw inside this observer.
                        if (data!!.result[0].origem!!.toInt() == 5) {
                            FirebaseTrack.track("Tdv_4.0")

                            startActivity(
                                Intent(this@ConfVistoriaActivity, VistoriaActivity::class.java)
                                    .putExtra(
                                        "PARAM_COD_TRANSFERENCIA",
                                        data!!.result[0].codigoTransferenciaVeiculo
                                    )
                                    .putExtra("PARAM_NOTIF", isNotif)
                                    .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                                    .putExtra("PARAM_POSSUI", true)
                                    .putExtra("PARAM_OBTER_TRANSF", data!!.result[0])
                            )
                            finish()
                        } else {
                            // An estado of 6, 7, 8 or 9 opens CompraVeiculoActivity for that
                            // transfer, with PARAM_COMPRADOR and PARAM_NOTIF set to false. For
                            // example, estado "7" takes this branch, while "4" falls to
                            // PossuiIntenVendaActivity.
                            if (data!!.result[0].estado!!.toInt() == 6 ||
                                data!!.result[0].estado!!.toInt() == 7 ||
                                data!!.result[0].estado!!.toInt() == 8 ||
                                data!!.result[0].estado!!.toInt() == 9
                            ) {
                                val intent = Intent(this@ConfVistoriaActivity, CompraVeiculoActivity::class.java)
                                intent.putExtra(
                                    "PARAM_COD_TRANSF_VEIC",
                                    data!!.result[0].codigoTransferenciaVeiculo
                                )
                                intent.putExtra("PARAM_COMPRADOR", false)
                                intent.putExtra("PARAM_VEICULO", data!!.result[0])
                                intent.putExtra("PARAM_NOTIF", false)
                                startActivity(intent)
                                finish()
                            } else {
                                // Any other estado opens PossuiIntenVendaActivity with the found
                                // entry and the owner data received in onCreate, so that screen
                                // can continue without a second lookup.
                                startActivity(
                                    Intent(
                                        this@ConfVistoriaActivity,
                                        PossuiIntenVendaActivity::class.java
                                    )
                                        .putExtra("PARAM_VEICULO", data!!.result[0])
                                        .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                                        .putExtra("PARAM_NOME_PROPRIETARIO", nomeProprietario)
                                        .putExtra("PARAM_COD_PROPRIETARIO", codigoProprietario)
                                        .putExtra("PARAM_EMAIL_PROPRIETARIO", emailProprietario)
                                )
                                finish()
                            }
                        }
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Same timed session notice and login redirect as in the create observer.
                        val alert = AlertDialog.Builder(this@ConfVistoriaActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()
                        val executor: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                alert.dismiss()
                                LoginDao(application).setAccessToken(null)
                                val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                                    Intent(this@ConfVistoriaActivity, LoginInfoActivity::class.java).also {
                                        LoginDao(application).setAccessToken(null)
                                    }
                                } else {
                                    Intent(this@ConfVistoriaActivity, LoginActivity::class.java).putExtra("REFRESH", true)
                                }
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        executor.shutdown()

                        onFinished = object: OnListener<Boolean> {
                            override fun on(result: Boolean) { /*nothing to do*/ }
                        }
                    }
                    else -> {
                        carregar(false)
                        try {
                            // If parsing fails or detail is null, the catch block below shows the
                            // generic message instead. Either alert finishes the activity when
                            // closed.
                            val errorResponse = Gson().fromJson(message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(resultCode!!, errorResponse.error.message,errorResponse.error.detail!!)
                            Utils.createAlertDefaultView(
                                this@ConfVistoriaActivity, getString(R.string.aviso),
                                errorResponse.error.detail, getString(R.string.fechar),
                                { finish() }
                            )
                        } catch (ex: Exception) {
                            Utils.createAlertDefaultView(
                                this@ConfVistoriaActivity, getString(R.string.aviso),
                                getString(R.string.erro_generico), getString(R.string.fechar),
                                { finish() }
                            )
                        }
                    }
                }
            }
        })
    }

    /**
     * The toolbar's up arrow is routed through the back dispatcher, so it behaves exactly like the
     * system back action before the default handling runs.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
