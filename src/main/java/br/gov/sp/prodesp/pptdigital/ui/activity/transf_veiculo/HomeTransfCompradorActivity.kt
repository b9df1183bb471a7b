/*
 * Runs the buyer's side of a vehicle transfer: it asks TransferenciaViewModel for the logged-in
 * user's pending vehicles, watches three LiveData results and opens the next screen based on each
 * record's estado, origem, transfer code and buyer proof code. With one record it moves on by
 * itself; with several it shows a list, and taps reach onclick. onclick routes most rows itself,
 * but it sends rows with origem 6 and estado 7 to a server check, and the verificarErro observer
 * finishes routing those. Fields shared across these paths are estado, codigoTransferenciaVeiculo,
 * idProvaVida, obterTransf and onFinished. obterTransf must be set in onclick before that check's
 * answer arrives.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeTransfCompradorBinding
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.model.transf.veiculoComprador
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.SelecioneVeiculoCompradorAdapter
import br.gov.sp.prodesp.pptdigital.ui.fragment.transferencia.BottomSheetTdvFragment
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.android.agent.Dynatrace
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements the adapter's SelectClick, so a tap on a list row arrives in onclick with that row's
 * ServiceModel.
 */
class HomeTransfCompradorActivity : AppCompatActivity(), SelecioneVeiculoCompradorAdapter.SelectClick {

    private lateinit var binding: ActivityHomeTransfCompradorBinding
    /**
     * Holds the numeric state of the record last routed, either the single listed record or
     * obterTransf. btnAdicionar branches on it. It stays 0 until a response sets it, and a click
     * at 0 matches no branch and does nothing.
     */
    private var estado = 0

    /**
     * Assigned only in onclick, right before getVerificarErro. The verificarErro observer reads it
     * on success, so reading it before any onclick has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var obterTransf: obterTransf
    private var veiculo: veiculoComprador? = null
    /**
     * Starts empty and is overwritten from the single record, from obterTransf or from the
     * e-notary response. Screens opened afterwards receive it as PARAM_COD_TRANSF_VEIC.
     */
    private var codigoTransferenciaVeiculo: String = ""
    /**
     * Filled only when the launching intent has PARAM_NOTIF true. It is forwarded to
     * AssDocActivity as PARAM_COD_TAREFA and is otherwise left empty.
     */
    private var codigoTarefa: String = ""

    /**
     * Created on first access and scoped to this activity through ViewModelProvider, so its
     * LiveData outlives a configuration change and the observers re-attach to the same instance.
     */
    val viewModel: TransferenciaViewModel by lazy { ViewModelProvider(this)[TransferenciaViewModel::class.java] }
    /**
     * Called by the reauthenticate callback with true only when the login screen returned
     * RESULT_OK. Every session-expiry branch below sets it to a listener that does nothing.
     */
    var onFinished: OnListener<Boolean>? = null

    lateinit var adapter: SelecioneVeiculoCompradorAdapter

    /**
     * Registered as a field initializer, so it exists before the activity starts. Registering
     * later would make registerForActivityResult throw. The result code becomes a Boolean for
     * onFinished.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The data-binding layout gives typed access to the list, the single-vehicle panel, the
        // buttons and the loading view used throughout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_transf_comprador)
        // Footer
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home item as selected in the bottom navigation, which the listener created
        // above now handles.
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Transferência de veículo")

        // Shows the loading view before the request in onResume. Each observer hides it when any
        // non-null response arrives.
        carregar(true)
        carregaStepView()

        // Only a launch with PARAM_NOTIF true reads the task code. Such a launch must also carry
        // PARAM_COD_TAREFA, or the !! throws.
        intent?.extras?.let {
            if(it.getBoolean("PARAM_NOTIF")) {
                codigoTarefa = it.getString("PARAM_COD_TAREFA")!!
            }
        }

        // Routes by the last stored estado: 1, 2 or 5 open the restriction screen, 6 opens a new
        // instance of this activity, 7 opens the address declaration, 8 opens document signing,
        // and 9 opens the conclusion screen. Any other value does nothing.
        binding.btnAdicionar.setOnClickListener() {
            when (estado) {
                1, 2, 5 -> {
                    startActivity(Intent(this, ErroRestricaoActivity::class.java))
                }
                6 -> {
                    startActivity(Intent(this, HomeTransfCompradorActivity::class.java))
                }
                7 -> {
                    startActivity(Intent(this, DeclaracaoEnderecoActivity::class.java))
                }
                8 -> {
                    startActivity(Intent(this, AssDocActivity::class.java))
                }
                9 -> {
                    // The recipient CPF is read from LoginDao at click time, and PARAM_ESTADO
                    // carries 9 because only that branch gets here.
                    startActivity(
                        Intent(this, ConclusaoActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COD_DESTINATARIO", LoginDao(application).getUser()!!.cpf)
                            .putExtra("PARAM_COMPRADOR", true)
                            .putExtra("PARAM_NOTIF", false)
                            .putExtra("PARAM_ESTADO", estado)
                            .putExtra("PARAM_ASSINATURA", false)
                    )
                }
            }
        }

        // Both this button and the toolbar's up arrow go through the back dispatcher, so they
        // behave like the system back gesture.
        binding.btnVoltar.setOnClickListener() {
            onBackPressedDispatcher.onBackPressed()
        }

        // The observers are bound to this activity's lifecycle, so they only get results while it
        // is at least started.
        addObservables()
    }

    override fun onResume() {
        super.onResume()
        // A logged-in user is required here; without one the !! throws. Because this runs on every
        // resume, coming back from any launched screen fetches the list again, and the observer
        // routes again on the new response.
        val user = LoginDao(application).getUser()!!
        viewModel.getListaVeiculoComprador(user.cpf, true)
    }

    /**
     * The 5-step header is inflated with the stepview container as parent, so it gets that
     * container's layout params, but it is not attached there. It is then added explicitly.
     * Calling this twice would add two headers.
     */
    fun carregaStepView() {
        val stepView = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById<ViewGroup>(R.id.stepview), false)
        findViewById<LinearLayout>(R.id.stepview).addView(stepView)
    }

    /**
     * Asking to show the loader while it is already visible returns early. false always hides it.
     * Example: carregar(true) while visible changes nothing, and carregar(false) then sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * The back dispatch happens first, and the superclass result is still returned to the toolbar.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * All three observers follow one pattern: a null value is ignored, a code in the success range
     * routes, NOCONTENT goes to the restriction screen, a code in the token range starts re-login,
     * and any other code shows the server's error message.
     */
    private fun addObservables() {
        // Receives the list requested in onResume.
        viewModel.listaVeiculoCompradorObservables.observe(this) { response ->
            if (response == null) return@observe
            // Hides the loader for every non-null response before branching, so no branch leaves
            // it spinning.
            carregar(false)

            // Kotlin in-ranges are inclusive, so both ResultCode bounds belong to their branch.
            when (response?.resultCode) {
                in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                    carregar(false)
                    // Logs the analytics event only when a successful list response arrives.
                    FirebaseTrack.track("Tdv_comprador_1")
                    // A success without data, or with an empty list, is treated like a restriction.
                    // The error screen opens and this one closes.
                    if(response?.data?.result.isNullOrEmpty()) {
                        startActivity(Intent(this@HomeTransfCompradorActivity, ErroRestricaoActivity::class.java))
                        finish()
                    }
                    else {
                        // More than one record switches to list mode. Example: 3 records give 3
                        // rows, and routing waits for the user's tap.
                        if (response.data!!.result.size > 1) {
                            // A new adapter is built on each response, so the list is rebuilt from
                            // this response instead of adding to the rows of the previous one.
                            adapter = SelecioneVeiculoCompradorAdapter(this@HomeTransfCompradorActivity, this@HomeTransfCompradorActivity)

                            binding.rvDocumento.setHasFixedSize(true)
                            binding.rvDocumento.layoutManager = LinearLayoutManager(this@HomeTransfCompradorActivity)
                            val mDividerItemDecoration =
                                CustomDividerItemDecoration(this@HomeTransfCompradorActivity, ContextCompat.getDrawable(this@HomeTransfCompradorActivity, R.drawable.divider_drawable)!!)
                            // This code runs on every response. Without the count check, each
                            // resume would stack another divider decoration.
                            if (binding.rvDocumento.itemDecorationCount == 0) binding.rvDocumento.addItemDecoration(mDividerItemDecoration)

                            // Shows the list and hides the single-vehicle panel and the button
                            // bar.
                            binding.clLista.visibility = View.VISIBLE
                            binding.clUmVeiculo.visibility = View.GONE
                            binding.clButton.visibility = View.GONE

                            binding.rvDocumento.adapter = adapter

                            // Turns each record into a row, replacing null text fields with "".
                            // The full record travels as the last argument so onclick can read
                            // origem and the other fields.
                            for(i in 0 until response.data!!.result.size) {
                                adapter.data.add(
                                    adapter.ServiceModel(
                                        response.data!!.result[i].descricaoMarcaVeiculo ?: "",
                                        response.data!!.result[i].placaVeiculo ?: "",
                                        response.data!!.result[i].codigoTransferenciaVeiculo ?: "",
                                        response.data!!.result[i].estado.toString(),
                                        response.data!!.result[i].codigoProvaVidaComprador ?: "",
                                        response.data!!.result[i]
                                    )
                                )
                            }
                        }
                        else {
                            // Single-record path: estado must be a non-null numeric string, or
                            // parsing throws. It is stored here so btnAdicionar can use it.
                            estado = Integer.parseInt(response.data!!.result[0].estado!!)
                            // First case: no transfer code yet and origem 2, 3 or 4. This opens
                            // data confirmation in e-notary mode with the record attached and
                            // passes codigoTransferenciaVeiculo as it currently stands.
                            if(response.data!!.result[0].codigoTransferenciaVeiculo.isNullOrEmpty() && (Integer.parseInt(response.data!!.result[0].origem!!) == 2 || Integer.parseInt(response.data!!.result[0].origem!!) == 3 || Integer.parseInt(response.data!!.result[0].origem!!) == 4)) {
                                // Stored because the e-notary observer passes idProvaVida on to
                                // data confirmation.
                                idProvaVida = response.data!!.result[0].codigoProvaVidaComprador ?: ""
                                startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_LISTA_VAZIA", true)
                                    .putExtra("PARAM_ENOTARIADO", true)
                                    .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                                    .putExtra("PARAM_OBTER_TRANSF", response.data!!.result[0])
                                )
                            }
                            else if ((response.data!!.result[0].codigoTransferenciaVeiculo.isNullOrEmpty().not()) && (Integer.parseInt(response.data!!.result[0].origem!!) == 2 || Integer.parseInt(response.data!!.result[0].origem!!) == 3 || Integer.parseInt(response.data!!.result[0].origem!!) == 4)) {
                                // Second case: a transfer code exists and origem is 2, 3 or 4. The
                                // code is saved and data confirmation opens in e-notary mode.
                                carregar(false)
                                codigoTransferenciaVeiculo = response.data!!.result[0].codigoTransferenciaVeiculo ?: ""
                                startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_LISTA_VAZIA", true)
                                    .putExtra("PARAM_ENOTARIADO", true)
                                    .putExtra("PARAM_ID_PROVA_VIDA", response.data!!.result[0].codigoProvaVidaComprador)
                                    .putExtra("PARAM_OBTER_TRANSF", response.data!!.result[0])
                                )
                            }
                            else {
                                // Any other origem, or a null or empty code with another origem,
                                // routes on estado together with the buyer proof code.
                                codigoTransferenciaVeiculo = response.data!!.result[0].codigoTransferenciaVeiculo ?: ""
                                // Enters when estado is not 3, 7 or 8, and is not 9 with a
                                // non-empty proof code. Example: estado 9 with proof "" enters;
                                // estado 9 with a proof code falls to CompraVeiculoActivity below.
                                if (Integer.parseInt(response.data!!.result[0].estado!!) != 3 &&
                                    Integer.parseInt(response.data!!.result[0].estado!!) != 7 &&
                                    Integer.parseInt(response.data!!.result[0].estado!!) != 8 &&
                                    (Integer.parseInt(response.data!!.result[0].estado!!) != 9 ||
                                            response.data!!.result[0].codigoProvaVidaComprador == "")
                                ) {
                                    // Estado 4 with a proof code opens data confirmation without
                                    // the e-notary flag or the attached record.
                                    if (Integer.parseInt(response.data!!.result[0].estado!!) == 4 &&
                                        response.data!!.result[0].codigoProvaVidaComprador != "") {
                                        startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                            .putExtra("PARAM_COMPRADOR", true)
                                            .putExtra("PARAM_LISTA_VAZIA", true)
                                            .putExtra("PARAM_ID_PROVA_VIDA", response.data!!.result[0].codigoProvaVidaComprador ?: "")
                                        )
                                    }
                                    else if (Integer.parseInt(response.data!!.result[0].estado!!) == 5 &&
                                        response.data!!.result[0].codigoProvaVidaComprador != "") {
                                        // Estado 5 with a proof code goes to document signing and
                                        // carries the notification task code.
                                        startActivity(Intent(this@HomeTransfCompradorActivity, AssDocActivity::class.java)
                                            .putExtra("PARAM_COD_TRANSF_VEIC", response.data!!.result[0].codigoTransferenciaVeiculo ?: "")
                                            .putExtra("PARAM_COMPRADOR", true)
                                            .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                                            .putExtra("PARAM_LISTA_VAZIA", true)
                                        )
                                    }
                                    else if (Integer.parseInt(response.data!!.result[0].estado!!) == 6 &&
                                        response.data!!.result[0].codigoProvaVidaComprador != "") {
                                        // Estado 6 with a proof code goes to the conclusion screen
                                        // with PARAM_ASSINATURA true. The list-tap path sends
                                        // false for the same state.
                                        startActivity(Intent(this@HomeTransfCompradorActivity, ConclusaoActivity::class.java)
                                            .putExtra("PARAM_COD_TRANSF_VEIC", response.data!!.result[0].codigoTransferenciaVeiculo ?: "")
                                            .putExtra("PARAM_COD_DESTINATARIO", LoginDao(application).getUser()!!.cpf)
                                            .putExtra("PARAM_COMPRADOR", true)
                                            .putExtra("PARAM_NOTIF", false)
                                            .putExtra("PARAM_ESTADO", 6)
                                            .putExtra("PARAM_ASSINATURA", true)
                                        )
                                    }
                                    else {
                                        // Any remaining case, for example estado 4 with an empty
                                        // proof code or estado 1, opens facial recognition. The
                                        // transfer code goes under the key
                                        // PARAM_COD_TRANSFERENCIA, not PARAM_COD_TRANSF_VEIC.
                                        startActivity(Intent(
                                            this@HomeTransfCompradorActivity,
                                            RecFacialActivity::class.java
                                        ).putExtra(
                                            "PARAM_COD_TRANSFERENCIA",
                                            response.data!!.result[0].codigoTransferenciaVeiculo ?: ""
                                        ).putExtra("PARAM_COMPRADOR", true))
                                    }
                                } else {
                                    // Estado 3, 7 or 8, or 9 with a proof code, opens the purchase
                                    // screen with the whole record as PARAM_VEICULO.
                                    startActivity(
                                        Intent(
                                            this@HomeTransfCompradorActivity,
                                            CompraVeiculoActivity::class.java
                                        )
                                            .putExtra(
                                                "PARAM_COD_TRANSF_VEIC",
                                                response.data!!.result[0].codigoTransferenciaVeiculo ?: ""
                                            )
                                            .putExtra("PARAM_COMPRADOR", true)
                                            .putExtra("PARAM_VEICULO", response.data!!.result[0])
                                            .putExtra("PARAM_NOTIF", false)
                                            .putExtra("PARAM_LISTA_VAZIA", true)
                                    )
                                }
                            }
                        }
                    }
                }
                // No content means nothing to transfer. The restriction screen opens and this one
                // closes so back does not return here.
                ResultCode.NOCONTENT.value -> {
                    carregar(false)
                    startActivity(Intent(this@HomeTransfCompradorActivity, ErroRestricaoActivity::class.java))
                    finish()
                }
                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // Because the dialog cannot be cancelled, the user cannot dismiss it during
                    // the wait before re-login.
                    val dialog = AlertDialog.Builder(this@HomeTransfCompradorActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()

                    // Replaces any earlier callback with one that does nothing, so the re-login
                    // result only triggers an empty call.
                    onFinished = OnListener { }

                    // The single-thread scheduler runs the re-login step once, after 3 seconds.
                    // The shutdown call just after it still lets that already-delayed task run,
                    // because scheduled executors keep pending delayed tasks after shutdown by
                    // default.
                    val scheduler = Executors.newSingleThreadScheduledExecutor()
                    scheduler.schedule({
                        // The task runs on the scheduler's thread, so dismissing the dialog and
                        // starting the activity are moved to the main thread.
                        runOnUiThread {
                            // If the activity was destroyed during the 3-second wait, the task
                            // neither dismisses the dialog nor launches login.
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            // The access token is cleared before tokenIsValid is checked. A false
                            // result leads to LoginInfoActivity, and a true result leads to
                            // LoginActivity with REFRESH set.
                            LoginDao(application).setAccessToken(null)

                            val intent: Intent
                            if (!LoginDao(application).tokenIsValid()) {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginInfoActivity::class.java)
                                LoginDao(application).setAccessToken(null)
                            } else {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginActivity::class.java)
                                intent.putExtra("REFRESH", true)
                            }

                            onFinished = onFinished
                            // Launching through reauthenticate makes the login screen's result
                            // come back to onFinished.
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    scheduler.shutdown()

                }
                else -> {
                    // Other codes: the message is parsed as ErrorResponseTransf JSON, reported,
                    // and its detail shown. A null message makes Gson return null, so reading
                    // error throws, and that exception, bad JSON or a null detail under !! all
                    // fall to the generic alert.
                    carregar(false)
                    try {
                        val gson = Gson()
                        val errorObject = gson.fromJson(response.message, ErrorResponseTransf::class.java)

                        Utils.reportCustomError(response.resultCode!!, errorObject.error.message, errorObject.error.detail!!)
                        Utils.createAlertDefaultView(
                            this@HomeTransfCompradorActivity,
                            getString(R.string.aviso),
                            errorObject.error.detail,
                            getString(R.string.fechar)) {
                            // Closing the alert also closes this screen.
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            this@HomeTransfCompradorActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)) {
                            finish()
                        }
                    }
                }
            }
        }

        // Receives the e-notary sale-communication result. On success the transfer code comes from
        // the response, and idProvaVida is whatever the last routing step stored.
        viewModel.criarComunicacaoVendaEnotariadoObservables.observe(this) { response ->
            if (response == null) return@observe
            carregar(false)
            when(response.resultCode) {
                in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                    carregar(false)
                    // A successful response must contain data and result, or the !! throws.
                    codigoTransferenciaVeiculo = response.data!!.result!!.codigoTransferenciaVeiculo ?: ""
                    startActivity(Intent(
                        this@HomeTransfCompradorActivity,
                        ConferirDadosActivity::class.java
                    ).putExtra(
                        "PARAM_COD_TRANSF_VEIC",
                        codigoTransferenciaVeiculo
                    )
                        .putExtra("PARAM_COMPRADOR", true)
                        .putExtra("PARAM_LISTA_VAZIA", true)
                        .putExtra("PARAM_ENOTARIADO", true)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                    )
                }
                // Handled the same way as the list observer: restriction screen, then this
                // activity closes.
                ResultCode.NOCONTENT.value -> {
                    carregar(false)
                    startActivity(Intent(this@HomeTransfCompradorActivity, ErroRestricaoActivity::class.java))
                    finish()
                }
                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // Same delayed re-login sequence as in the list observer: a 3-second locked
                    // dialog, token cleared, then LoginInfoActivity or LoginActivity with REFRESH.
                    val dialog = AlertDialog.Builder(this@HomeTransfCompradorActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()

                    onFinished = OnListener { }

                    val scheduler = Executors.newSingleThreadScheduledExecutor()
                    scheduler.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)

                            val intent: Intent
                            if (!LoginDao(application).tokenIsValid()) {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginInfoActivity::class.java)
                                LoginDao(application).setAccessToken(null)
                            } else {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginActivity::class.java)
                                intent.putExtra("REFRESH", true)
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    scheduler.shutdown()

                }
                else -> {
                    // Same error handling as the list observer: a detail alert from the parsed
                    // JSON, or the generic alert, and this screen closes on dismiss.
                    carregar(false)
                    try {
                        val gson = Gson()
                        val errorObject = gson.fromJson(response.message, ErrorResponseTransf::class.java)

                        Utils.reportCustomError(response.resultCode!!, errorObject.error.message, errorObject.error.detail!!)
                        Utils.createAlertDefaultView(
                            this@HomeTransfCompradorActivity,
                            getString(R.string.aviso),
                            errorObject.error.detail,
                            getString(R.string.fechar)) {
                            finish()
                        }
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(this@HomeTransfCompradorActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)) {
                            finish()
                        }
                    }
                }
            }
        }

        // Answers the getVerificarErro call made by onclick. Success says nothing about the
        // record, so routing uses obterTransf as onclick stored it.
        viewModel.verificarErroObservables.observe(this) { response ->
            if (response == null) return@observe
            carregar(false)
            when (response?.resultCode) {
                in ResultCode.SUCESS.value..ResultCode.CONSULTACEP.value -> {
                    carregar(false)
                    // Saves the stored record's state so btnAdicionar follows it too.
                    estado = Integer.parseInt(obterTransf.estado!!)
                    // Here origem 6 counts along with 2, 3 and 4. onclick only calls the check for
                    // origem 6 with estado 7, so one of the two branches above always handles a
                    // call from onclick: an empty code goes here, any other code goes to the next
                    // branch.
                    if(obterTransf.codigoTransferenciaVeiculo.isNullOrEmpty() &&
                        (Integer.parseInt(obterTransf.origem!!) == 2 ||
                                Integer.parseInt(obterTransf.origem!!) == 3 ||
                                Integer.parseInt(obterTransf.origem!!) == 4 ||
                                Integer.parseInt(obterTransf.origem!!) == 6)) {
                        // Stored for the e-notary observer, as in the single-record path.
                        idProvaVida = obterTransf.codigoProvaVidaComprador ?: ""
                        startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", true)
                            .putExtra("PARAM_LISTA_VAZIA", true)
                            .putExtra("PARAM_ENOTARIADO", true)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                        )
                    }
                    else if (obterTransf.codigoTransferenciaVeiculo.isNullOrEmpty().not() && (Integer.parseInt(obterTransf.origem!!) == 2 || Integer.parseInt(obterTransf.origem!!) == 3 || Integer.parseInt(obterTransf.origem!!) == 4 || Integer.parseInt(obterTransf.origem!!) == 6)) {
                        // Transfer code present: it is saved, and data confirmation opens in
                        // e-notary mode with the stored record.
                        carregar(false)
                        codigoTransferenciaVeiculo = obterTransf.codigoTransferenciaVeiculo ?: ""
                        startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", true)
                            .putExtra("PARAM_LISTA_VAZIA", true)
                            .putExtra("PARAM_ENOTARIADO", true)
                            .putExtra("PARAM_ID_PROVA_VIDA", obterTransf.codigoProvaVidaComprador)
                            .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                        )
                    }
                    else {
                        // Same estado routing as the single-record path, applied to the stored
                        // record, for an origem outside 2, 3, 4 and 6.
                        codigoTransferenciaVeiculo = obterTransf.codigoTransferenciaVeiculo ?: ""
                        if (Integer.parseInt(obterTransf.estado!!) != 3 &&
                            Integer.parseInt(obterTransf.estado!!) != 7 &&
                            Integer.parseInt(obterTransf.estado!!) != 8 &&
                            (Integer.parseInt(obterTransf.estado!!) != 9 ||
                                    obterTransf.codigoProvaVidaComprador == "")
                        ) {
                            // Estado 4 with a proof code goes to data confirmation without
                            // e-notary mode.
                            if (Integer.parseInt(obterTransf.estado!!) == 4 &&
                                obterTransf.codigoProvaVidaComprador != "") {
                                startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_LISTA_VAZIA", true)
                                    .putExtra("PARAM_ID_PROVA_VIDA", obterTransf.codigoProvaVidaComprador ?: "")
                                )
                            }
                            else if (Integer.parseInt(obterTransf.estado!!) == 5 &&
                                obterTransf.codigoProvaVidaComprador != "") {
                                // Estado 5 with a proof code goes to document signing with the
                                // notification task code.
                                startActivity(Intent(this@HomeTransfCompradorActivity, AssDocActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", obterTransf.codigoTransferenciaVeiculo ?: "")
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                                    .putExtra("PARAM_LISTA_VAZIA", true)
                                )
                            }
                            else if (Integer.parseInt(obterTransf.estado!!) == 6 &&
                                obterTransf.codigoProvaVidaComprador != "") {
                                // Estado 6 with a proof code goes to the conclusion screen with
                                // PARAM_ASSINATURA true.
                                startActivity(Intent(this@HomeTransfCompradorActivity, ConclusaoActivity::class.java)
                                    .putExtra("PARAM_COD_TRANSF_VEIC", obterTransf.codigoTransferenciaVeiculo ?: "")
                                    .putExtra("PARAM_COD_DESTINATARIO", LoginDao(application).getUser()!!.cpf)
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_NOTIF", false)
                                    .putExtra("PARAM_ESTADO", 6)
                                    .putExtra("PARAM_ASSINATURA", true)
                                )
                            }
                            else {
                                // Remaining states go to facial recognition under the
                                // PARAM_COD_TRANSFERENCIA key.
                                startActivity(Intent(
                                    this@HomeTransfCompradorActivity,
                                    RecFacialActivity::class.java
                                ).putExtra(
                                    "PARAM_COD_TRANSFERENCIA",
                                    obterTransf.codigoTransferenciaVeiculo ?: ""
                                ).putExtra("PARAM_COMPRADOR", true))
                            }
                        }
                        else {
                            // Estado 3, 7 or 8, or 9 with a proof code, goes to the purchase
                            // screen with the stored record.
                            startActivity(
                                Intent(
                                    this@HomeTransfCompradorActivity,
                                    CompraVeiculoActivity::class.java
                                )
                                    .putExtra(
                                        "PARAM_COD_TRANSF_VEIC",
                                        obterTransf.codigoTransferenciaVeiculo ?: ""
                                    )
                                    .putExtra("PARAM_COMPRADOR", true)
                                    .putExtra("PARAM_VEICULO", obterTransf)
                                    .putExtra("PARAM_NOTIF", false)
                                    .putExtra("PARAM_LISTA_VAZIA", true)
                            )
                        }
                    }
                }
                // No content: restriction screen, then this activity closes.
                ResultCode.NOCONTENT.value -> {
                    carregar(false)
                    startActivity(Intent(this@HomeTransfCompradorActivity, ErroRestricaoActivity::class.java))
                    finish()
                }
                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    // Same 3-second locked dialog, token reset and login launch as in the other
                    // two observers.
                    val dialog = AlertDialog.Builder(this@HomeTransfCompradorActivity, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()

                    onFinished = OnListener { }

                    val scheduler = Executors.newSingleThreadScheduledExecutor()
                    scheduler.schedule({
                        runOnUiThread {
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            LoginDao(application).setAccessToken(null)

                            val intent: Intent
                            if (!LoginDao(application).tokenIsValid()) {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginInfoActivity::class.java)
                                LoginDao(application).setAccessToken(null)
                            } else {
                                intent = Intent(this@HomeTransfCompradorActivity, LoginActivity::class.java)
                                intent.putExtra("REFRESH", true)
                            }

                            onFinished = onFinished
                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    scheduler.shutdown()

                }
                else -> {
                    // Unlike the other observers, every alert here has an empty close action, so
                    // the screen stays open. Two error.message values show an explanatory bottom
                    // sheet instead of an alert.
                    carregar(false)
                    try {
                        val gson = Gson()
                        val errorObject = gson.fromJson(response.message, ErrorResponseTransf::class.java)

                        // error.detail is passed without !! here, so a missing detail does not end
                        // in the generic alert at this call.
                        Utils.reportCustomError(response.resultCode!!, errorObject.error.message, errorObject.error.detail)
                        when (errorObject.error.message) {
                            "DuasAssinaturasError" -> {
                                // assinaturas
                                val spannableString = SpannableStringBuilder("")
                                // The paragraphs use "\n\n" as separators. The final service name
                                // is appended with a bold span that covers only that text.
                                spannableString.append("Para este serviço, é obrigatório que o cartório tenha comunicado a assinatura tanto do comprador quanto do vendedor.\n\n")
                                spannableString.append("Não foi localizada uma assinatura. Portanto, para realizar sua transferência o comprador precisa solicitar transferência pelo serviço ")
                                spannableString.append("Transferir Propriedade de Veículo Registrado em São Paulo.", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                // The no-argument Handler binds to the current thread's looper,
                                // the main thread here, since LiveData calls observers there. The
                                // sheet appears 2000 ms later.
                                Handler().postDelayed({
                                    val modalBottomSheet = BottomSheetTdvFragment.newInstance(
                                        "Transferência digital indisponível: falta de assinatura",
                                        SpannedString(spannableString)
                                    )
                                    // The sheet goes through the activity's fragment manager, so
                                    // it is tied to this activity.
                                    modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
                                }, 2000)
                            }
                            "DuasPessoasFisicasError" -> {
                                // pessoa física
                                val spannableString = SpannableStringBuilder("")
                                // Bold spans mark "exclusivamente", "pessoas físicas." and the
                                // service name. The remaining text is appended plain.
                                spannableString.append("Este serviço é destinado ")
                                spannableString.append("exclusivamente ", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spannableString.append("quando o comprador e vendedor são ")
                                spannableString.append("pessoas físicas.", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
                                spannableString.append("Caso uma das partes for uma empresa(pessoa jurídica), solicite a transferência pelo serviço ")
                                spannableString.append("Transferir Propriedade de Veículo Registrado em São Paulo.", StyleSpan(Typeface.BOLD), Spannable.SPAN_INCLUSIVE_EXCLUSIVE)

                                // Uses the same 2000 ms delay on the main looper as the signature
                                // case.
                                Handler().postDelayed({
                                    val modalBottomSheet = BottomSheetTdvFragment.newInstance(
                                        "Transferência digital indisponível: requisito de pessoas físicas não atendido",
                                        SpannedString(spannableString)
                                    )
                                    modalBottomSheet.show(supportFragmentManager, modalBottomSheet.tag)
                                }, 2000)
                            }
                            else -> {
                                // Any other message shows the server's detail in a plain alert
                                // that leaves this screen open.
                                Utils.createAlertDefaultView(
                                    this@HomeTransfCompradorActivity,
                                    getString(R.string.aviso),
                                    errorObject.error.detail,
                                    getString(R.string.fechar)
                                ) {
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // Parse or field failures show the generic message, and this screen also
                        // stays open.
                        Utils.createAlertDefaultView(
                            this@HomeTransfCompradorActivity,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar)) {
                        }
                    }
                }
            }
        }
    }

    /**
     * Buyer proof id remembered from the last routing step that stored it. The e-notary observer
     * sends it to data confirmation.
     */
    private var idProvaVida: String = ""

    /**
     * Reports each field of the tapped record to Dynatrace as its own action, entered and left at
     * once with one value, with null replaced by "". It then routes. Order matters: the origem
     * checks come before the estado checks.
     */
    override fun onclick(obj: SelecioneVeiculoCompradorAdapter.ServiceModel) {
        Dynatrace.enterAction("CRV").apply { reportValue("CRV", obj.veiculo.numeroCrvVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("Renavam").apply { reportValue("Renavam", obj.veiculo.codigoRenavamVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("Documento").apply { reportValue("Documento", obj.veiculo.numeroTransferenciaVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("Placa").apply { reportValue("Placa", obj.veiculo.placaVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("CEP").apply { reportValue("CEP", obj.veiculo.cepComprador ?: ""); leaveAction() }
        Dynatrace.enterAction("chassiVeiculo").apply { reportValue("chassiVeiculo", obj.veiculo.chassiVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("codigoRenavamVeiculo").apply { reportValue("codigoRenavamVeiculo", obj.veiculo.codigoRenavamVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("codigoTransferenciaVeiculo").apply { reportValue("codigoTransferenciaVeiculo", obj.veiculo.codigoTransferenciaVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("dataHoraCriacao").apply { reportValue("dataHoraCriacao", obj.veiculo.dataHoraCriacao ?: ""); leaveAction() }
        Dynatrace.enterAction("estado").apply { reportValue("estado", obj.veiculo.estado ?: ""); leaveAction() }
        Dynatrace.enterAction("nomeComprador").apply { reportValue("nomeComprador", obj.veiculo.nomeComprador ?: ""); leaveAction() }
        Dynatrace.enterAction("nomeMunicipioComprador").apply { reportValue("nomeMunicipioComprador", obj.veiculo.nomeMunicipioComprador ?: ""); leaveAction() }
        Dynatrace.enterAction("nomeVendedor").apply { reportValue("nomeVendedor", obj.veiculo.nomeVendedor ?: ""); leaveAction() }
        Dynatrace.enterAction("numeroAtpveVeiculo").apply { reportValue("numeroAtpveVeiculo", obj.veiculo.numeroAtpveVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("numeroTransferenciaVeiculo").apply { reportValue("numeroTransferenciaVeiculo", obj.veiculo.numeroTransferenciaVeiculo ?: ""); leaveAction() }
        Dynatrace.enterAction("origem").apply { reportValue("origem", obj.veiculo.origem ?: ""); leaveAction() }
        Dynatrace.enterAction("origemComunicacaoVendaVeiculo").apply { reportValue("origemComunicacaoVendaVeiculo", obj.veiculo.origemComunicacaoVendaVeiculo); leaveAction() }
        Dynatrace.enterAction("ufComprador").apply { reportValue("ufComprador", obj.veiculo.ufComprador ?: ""); leaveAction() }
        Dynatrace.enterAction("ufVeiculo").apply { reportValue("ufVeiculo", obj.veiculo.ufVeiculo ?: ""); leaveAction() }

        // First case: no transfer code and origem 2, 3 or 4. This opens data confirmation in
        // e-notary mode. Unlike the single-record path, a row with these origens and a code
        // present is not caught here and goes on to the estado checks.
        if(obj.codigoTransferenciaVeiculo.isNullOrEmpty() && (Integer.parseInt(obj.veiculo.origem!!) == 2 || Integer.parseInt(obj.veiculo.origem) == 3 || Integer.parseInt(obj.veiculo.origem) == 4)) {
            // Saved so a later e-notary response forwards the same proof id.
            idProvaVida = obj.codigoProvaVidaComprador

            // Hides any loader left from the initial load before leaving.
            carregar(false)
            startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                .putExtra("PARAM_COMPRADOR", true)
                .putExtra("PARAM_LISTA_VAZIA", true)
                .putExtra("PARAM_ENOTARIADO", true)
                .putExtra("PARAM_ID_PROVA_VIDA", obj.codigoProvaVidaComprador)
                .putExtra("PARAM_OBTER_TRANSF", obj.veiculo)
            )
        }
        else if(Integer.parseInt(obj.veiculo.origem!!) == 6 && Integer.parseInt(obj.estado) == 7) {
            // Example: origem 6 with estado 7 goes to the server check, not to the purchase
            // screen, because this test comes before the estado 7 test below. obterTransf is set
            // before the request so the observer can read it.
            carregar(true)
            obterTransf = obj.veiculo
            viewModel.getVerificarErro(obj.veiculo)
        }
        else if (Integer.parseInt(obj.estado) == 3 ||
            Integer.parseInt(obj.estado) == 7 ||
            Integer.parseInt(obj.estado) == 8 ||
            (Integer.parseInt(obj.estado) == 9 &&
                    obj.codigoProvaVidaComprador != "")) {

            // Estado 3, 7 or 8, or 9 with a proof code, opens the purchase screen. Unlike the
            // single-record path, PARAM_LISTA_VAZIA is not set.
            startActivity(Intent(this@HomeTransfCompradorActivity, CompraVeiculoActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", obj.codigoTransferenciaVeiculo)
                .putExtra("PARAM_COMPRADOR", true)
                .putExtra("PARAM_VEICULO", obj.veiculo)
                .putExtra("PARAM_NOTIF", false)
            )
        }
        else if (Integer.parseInt(obj.estado) == 4 &&
            obj.codigoProvaVidaComprador != "") {
            // Estado 4 with a proof code opens data confirmation with the row's transfer code and
            // proof id.
            startActivity(Intent(this@HomeTransfCompradorActivity, ConferirDadosActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", obj.codigoTransferenciaVeiculo)
                .putExtra("PARAM_COMPRADOR", true)
                .putExtra("PARAM_ID_PROVA_VIDA", obj.codigoProvaVidaComprador)
            )
        }
        else if (Integer.parseInt(obj.estado) == 5 &&
            obj.codigoProvaVidaComprador != "") {
            // Estado 5 with a proof code goes to document signing with the notification task code.
            startActivity(Intent(this@HomeTransfCompradorActivity, AssDocActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", obj.codigoTransferenciaVeiculo)
                .putExtra("PARAM_COMPRADOR", true)
                .putExtra("PARAM_COD_TAREFA", codigoTarefa)
            )
        }
        else if (Integer.parseInt(obj.estado) == 6 &&
            obj.codigoProvaVidaComprador != "") {
            // Estado 6 with a proof code goes to the conclusion screen with PARAM_ASSINATURA
            // false, where both single-record paths send true.
            startActivity(Intent(this@HomeTransfCompradorActivity, ConclusaoActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", obj.codigoTransferenciaVeiculo)
                .putExtra("PARAM_COD_DESTINATARIO", LoginDao(application).getUser()!!.cpf)
                .putExtra("PARAM_COMPRADOR", true)
                .putExtra("PARAM_NOTIF", false)
                .putExtra("PARAM_ESTADO", 6)
                .putExtra("PARAM_ASSINATURA", false)
            )
        }
        else {
            // Any other combination, for example estado 4, 5 or 6 with an empty proof code, opens
            // facial recognition under the PARAM_COD_TRANSFERENCIA key.
            startActivity(
                Intent(
                    this@HomeTransfCompradorActivity,
                    RecFacialActivity::class.java
                ).putExtra(
                    "PARAM_COD_TRANSFERENCIA", obj.codigoTransferenciaVeiculo
                ).putExtra("PARAM_COMPRADOR", true)
            )
        }
    }
}
