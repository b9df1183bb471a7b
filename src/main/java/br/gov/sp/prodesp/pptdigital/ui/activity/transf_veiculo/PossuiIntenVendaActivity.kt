/*
 * Lets the seller of a vehicle transfer that is already in progress either resume it or cancel it
 * and start over. onCreate reads the transfer and owner data from the intent extras. The btnSim
 * handler then routes to the next screen by the transfer's estado value, while btnNao opens a
 * confirmation dialog. Confirming asks the view model to cancel; a successful cancel result, seen
 * in addObservables, shows a dialog whose Continuar button requests a new transfer, and that
 * result opens VistoriaActivity. Both network results share the same session-expired and error
 * handling, and carregar shows a loading overlay while a request runs.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPossuiIntenVendaBinding
import br.gov.sp.prodesp.pptdigital.model.transf.cancelarTransfVendaBody
import br.gov.sp.prodesp.pptdigital.model.transf.criarTransferenciaVeiculoBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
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
import java.util.concurrent.TimeUnit

class PossuiIntenVendaActivity : AppCompatActivity() {
    /**
     * Set in onCreate before any other use; carregar reads its loading view, so carregar must not
     * run before setContentView.
     */
    private lateinit var binding: ActivityPossuiIntenVendaBinding

    /**
     * Filled only from the PARAM_VEICULO extra in onCreate, and every handler and observer reads
     * it, so starting this activity without extras leaves it uninitialized and the first access
     * throws.
     */
    lateinit var veiculo: obterTransf
    /**
     * Created on first access through ViewModelProvider scoped to this activity, so the same
     * TransferenciaViewModel and its LiveData survive configuration changes.
     */
    val viewModel by lazy { ViewModelProvider(this)[TransferenciaViewModel::class.java] }

    private val prefs by lazy { getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE) }

    /**
     * Receives true when the launched login screen returns RESULT_OK and false otherwise; the
     * session-expired branches replace it with a listener that ignores the value.
     */
    var onFinished: OnListener<Boolean>? = null
    /**
     * Registered in a field initializer so the launcher exists before the activity reaches
     * STARTED, as the Activity Result API requires.
     */
    val reauthenticate =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            onFinished?.on(result.resultCode == RESULT_OK)
        }

    /**
     * Forwarded unchanged to VistoriaActivity as PARAM_PLACA_VEICULO.
     */
    private var placaVeiculo = ""
    /**
     * The owner fields are read from extras and used only to build the new transfer after a
     * cancellation; the empty defaults remain if extras are absent.
     */
    var nomeProprietario = ""
    var codigoProprietario = ""
    var emailProprietario = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the data-bound layout; binding must be assigned here before carregar or any
        // listener touches its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_possui_inten_venda)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).setChecked(true)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Transferência de veículo")

        // Hides the overlay at start; with false the early return in carregar never applies, so
        // this always sets GONE.
        carregar(false);
        // Each getString is force-unwrapped, so when extras exist all five keys must be present or
        // onCreate throws NullPointerException.
        if(intent.extras != null){
            veiculo = intent.extras!!.getParcelable<obterTransf>("PARAM_VEICULO")!!
            placaVeiculo = intent.extras!!.getString("PARAM_PLACA_VEICULO")!!

            nomeProprietario = intent.extras!!.getString("PARAM_NOME_PROPRIETARIO")!!
            codigoProprietario = intent.extras!!.getString("PARAM_COD_PROPRIETARIO")!!
            emailProprietario = intent.extras!!.getString("PARAM_EMAIL_PROPRIETARIO")!!
        }

        binding.btnNao.setOnClickListener {
            alertaCancelamento()
        }

        binding.btnSim.setOnClickListener {
            // Routes by estado parsed as an integer: 1 and 2 check codigoProvaVidaVendedor, 3 to 5
            // go to ConclusaoActivity, 6 to 9 go to CompraVeiculoActivity, anything else goes back
            // to vehicle selection. estado must be non-null decimal text or parseInt throws.
            // Example: estado "2" with an empty codigoProvaVidaVendedor opens VistoriaActivity;
            // with a non-empty one it opens ConferirDadosActivity.
            if(Integer.parseInt(veiculo.estado!!) == 1){
                // A null or empty codigoProvaVidaVendedor sends the seller to VistoriaActivity
                // with the full transfer; otherwise DadosCompradorActivity receives that code
                // directly.
                if(veiculo.codigoProvaVidaVendedor.isNullOrEmpty()){
                    startActivity(
                        Intent(this, VistoriaActivity::class.java)
                            .putExtra("PARAM_COD_TRANSFERENCIA", veiculo.codigoTransferenciaVeiculo)
                            .putExtra("PARAM_NOTIF", false)
                            .putExtra("PARAM_POSSUI", true)
                            .putExtra("PARAM_OBTER_TRANSF", veiculo)
                            .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                    )
                    // Each branch finishes this screen after starting the next, so pressing back
                    // does not return here.
                    finish()
                } else {
                    startActivity(Intent(this, DadosCompradorActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC",veiculo.codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR",false)
                        .putExtra("PARAM_ID_PROVA_VIDA",veiculo.codigoProvaVidaVendedor)
                    )
                    finish()
                }
            } else if(Integer.parseInt(veiculo.estado!!) == 2){
                if(veiculo.codigoProvaVidaVendedor.isNullOrEmpty()){
                    startActivity(
                        Intent(this, VistoriaActivity::class.java)
                            .putExtra("PARAM_COD_TRANSFERENCIA", veiculo.codigoTransferenciaVeiculo)
                            .putExtra("PARAM_NOTIF", false)
                            .putExtra("PARAM_POSSUI", true)
                            .putExtra("PARAM_OBTER_TRANSF", veiculo)
                            .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                    )
                    finish()
                } else {
                    startActivity(Intent(this, ConferirDadosActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC",veiculo.codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR",false)
                        .putExtra("PARAM_ID_PROVA_VIDA",veiculo.codigoProvaVidaVendedor)
                    )
                    finish()
                }
            } else if(Integer.parseInt(veiculo.estado!!) == 3 ||
                Integer.parseInt(veiculo.estado!!) == 4 ||
                Integer.parseInt(veiculo.estado!!) == 5){

                // getUser() is force-unwrapped, so a stored logged-in user is required.
                // PARAM_NOTIF is forwarded from this activity's own extras and reads as false when
                // the key is absent.
                startActivity(Intent(this, ConclusaoActivity::class.java)
                    .putExtra("PARAM_COD_TRANSF_VEIC",veiculo.codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COD_DESTINATARIO",LoginDao(application).getUser()!!.cpf)
                    .putExtra("PARAM_COMPRADOR",false)
                    .putExtra("PARAM_NOTIF",intent.extras!!.getBoolean("PARAM_NOTIF"))
                    .putExtra("PARAM_ESTADO", veiculo.estado)
                    .putExtra("PARAM_ASSINATURA",false))
                finish()
            } else if(Integer.parseInt(veiculo.estado!!) == 6 ||
                Integer.parseInt(veiculo.estado!!) == 7 ||
                Integer.parseInt(veiculo.estado!!) == 8 ||
                Integer.parseInt(veiculo.estado!!) == 9){

                // States 6 to 9 pass the whole transfer object along, with PARAM_NOTIF fixed to
                // false.
                startActivity(Intent(this, CompraVeiculoActivity::class.java)
                    .putExtra("PARAM_COD_TRANSF_VEIC",veiculo.codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COMPRADOR",false)
                    .putExtra("PARAM_VEICULO", veiculo)
                    .putExtra("PARAM_NOTIF", false))
                finish()
            } else {
                // Any other number, for example 0 or 10, returns to SelecioneVeiculoActivity.
                startActivity(Intent(this, SelecioneVeiculoActivity::class.java))
                finish()
            }
        }

        // Observers are attached once with this activity as lifecycle owner, so a result posted
        // while it is stopped is delivered when it starts again.
        addObservables()

    }

    /**
     * Confirmation dialog built on the alert_portal layout: btnNao only dismisses, and btnSim
     * starts the cancel request. Its outcome arrives later through cancelarTransfVendaObservables.
     */
    private fun alertaCancelamento() {
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnCliente = view.findViewById<Button>(R.id.btnNao)
        val btnPrestador = view.findViewById<Button>(R.id.btnSim)
        val titleAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtMsg = view.findViewById<TextView>(R.id.txtAlert1)



        titleAviso.setText("Cancelamento do processo de venda")
        txtMsg.setText("Deseja cancelar o processo de venda do veículo?")

        val dialog = AlertDialog.Builder(this).setView(view).create()

        btnCliente.setOnClickListener {
            dialog.dismiss()
        }
        btnPrestador.setOnClickListener {
            // Shows the overlay before the request; the cancel observer hides it again on any
            // non-null result.
            carregar(true)
            FirebaseTrack.track("Tdv_vendedor_canc_1")
            // codigoTransferenciaVeiculo is force-unwrapped, so a transfer without it throws here
            // before any request is sent.
            viewModel.getCancelarTransfVenda(veiculo.codigoTransferenciaVeiculo!!,cancelarTransfVendaBody("10",false))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * Shown only after a successful cancel. setCancelable(false) and the hidden btnNao leave
     * Continuar as the only way out.
     */
    private fun alertaProcessoCancelado() {
        val view = LayoutInflater.from(this).inflate(R.layout.alert_portal, null)
        val btnCliente = view.findViewById<Button>(R.id.btnNao)
        val btnPrestador = view.findViewById<Button>(R.id.btnSim)
        val titleAviso = view.findViewById<TextView>(R.id.txtAlertAviso)
        val txtMsg = view.findViewById<TextView>(R.id.txtAlert1)

        titleAviso.setText("Processo de venda cancelado")
        txtMsg.setText("Seu processo de venda foi cancelado com sucesso!")

        val dialog = AlertDialog.Builder(this).setView(view).setCancelable(false).create()

        btnCliente.visibility = View.GONE
        btnCliente.setOnClickListener {
            dialog.dismiss()
        }
        btnPrestador.text = "Continuar"
        btnPrestador.setOnClickListener {
            carregar(true)
            // Builds the new transfer from the cancelled one's placaVeiculo and
            // codigoRenavamVeiculo plus the owner fields from the extras; the result arrives
            // through criarTransferenciaVeiculoObservables.
            viewModel.getCriarTransferenciaVeiculo(criarTransferenciaVeiculoBody(
                veiculo.placaVeiculo,
                nomeProprietario,
                emailProprietario,
                codigoProprietario,
                1,
                veiculo.codigoRenavamVeiculo))
            dialog.dismiss()
        }
        dialog.show()

    }

    /**
     * A show request while the overlay is already visible returns early, but a hide is always
     * applied. For example, carregar(true) twice changes visibility once, and carregar(false) sets
     * GONE whatever the state.
     */
    private fun carregar(carregar: Boolean){
        if(carregar && (binding.loading.visibility == View.VISIBLE)){
            return
        }
        binding.loading.visibility = if(carregar) View.VISIBLE else View.GONE

    }

    /**
     * Explicitly starts SelecioneVeiculoActivity and finishes this screen before delegating to the
     * superclass.
     */
    override fun onSupportNavigateUp(): Boolean {
        startActivity(Intent(this, SelecioneVeiculoActivity::class.java))
        finish()
        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        // Null values are ignored. A non-null result first hides the overlay, then branches on
        // inclusive resultCode ranges taken from DesenvService.ResultCode.
        viewModel.cancelarTransfVendaObservables.observe(this) {
            if (it != null) {
                carregar(false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        // Any code from SUCESS through NOCONTENT opens the cancelled dialog, whose
                        // Continuar button sends the create request.
                        alertaProcessoCancelado()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Session-expired handling shows a full-screen, non-cancelable dialog and,
                        // three seconds later, sends the user to log in again.
                        val alertDialog = android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                        val dialog = alertDialog.show()
                        // A single-thread scheduled executor delays the task. Calling shutdown()
                        // right after schedule still lets the already scheduled task run by
                        // default, and then the thread ends.
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                                runOnUiThread {
                                    // The task runs on the UI thread and stops if the activity was
                                    // destroyed during the delay, so neither the dismiss nor the
                                    // launch touches a destroyed activity.
                                    if (isDestroyed) return@runOnUiThread
                                    dialog.dismiss()
                                    // Clears the access token before checking tokenIsValid. A
                                    // false result opens LoginInfoActivity; otherwise
                                    // LoginActivity opens with REFRESH set to true.
                                    LoginDao(application).setAccessToken(null)
                                    val i =
                                        if (!LoginDao(application).tokenIsValid()) {
                                            Intent(this, LoginInfoActivity::class.java).also {
                                                LoginDao(application).setAccessToken(null)
                                            }
                                        } else {
                                            Intent(this, LoginActivity::class.java).also {
                                                it.putExtra("REFRESH", true)
                                            }
                                        }
                                    // Launched through the registered launcher, so the login
                                    // result is passed to onFinished.
                                    reauthenticate.launch(i)
                                    this.onFinished = this.onFinished
                                }
                            }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        // This assignment runs at once, before the delayed task. By the time login
                        // returns, onFinished is a listener that does nothing with the result.
                        onFinished =
                            object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                }
                            }
                    }
                    else -> {
                        carregar(false)
                        try {
                            // The error body in message is parsed as ErrorResponseTransf JSON. A
                            // null message makes fromJson return null, and a null detail trips the
                            // force-unwrap; both end in the catch below.
                            val mensagemErro =
                                Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                it.resultCode!!,
                                mensagemErro.error.message,
                                mensagemErro.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                mensagemErro.error.detail,
                                getString(R.string.fechar)
                            ) {
                            }
                        } catch (ex: Exception) {
                            // Generic fallback message. Closing it finishes this activity, unlike
                            // the parsed-error alert, whose close action does nothing.
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar)
                            ) {
                                this.finish()
                            }
                        }
                    }
                }
            }
        }

        // Create-transfer results follow the same pattern as the cancel observer; only the success
        // branch differs.
        viewModel.criarTransferenciaVeiculoObservables.observe(this) {
            if(it != null){
                carregar(false)
                when (it.resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                        // Opens VistoriaActivity with the code of the newly created transfer from
                        // data.result, while PARAM_OBTER_TRANSF still carries the cancelled
                        // transfer object.
                        startActivity(
                            Intent(this, VistoriaActivity::class.java)
                                .putExtra("PARAM_COD_TRANSFERENCIA", it.data!!.result!!.codigoTransferenciaVeiculo)
                                .putExtra("PARAM_NOTIF", false)
                                .putExtra("PARAM_POSSUI", true)
                                .putExtra("PARAM_OBTER_TRANSF", veiculo)
                                .putExtra("PARAM_PLACA_VEICULO", placaVeiculo)
                        )
                        finish()
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Same session-expired flow as in the cancel observer: a three-second
                        // dialog, the token is cleared, then login is launched through
                        // reauthenticate.
                        val alertDialog = android.app.AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                        val dialog = alertDialog.show()
                        val executor = Executors.newSingleThreadScheduledExecutor()
                        executor.schedule({
                                runOnUiThread {
                                    if (isDestroyed) return@runOnUiThread
                                    dialog.dismiss()
                                    LoginDao(application).setAccessToken(null)
                                    val i =
                                        if (!LoginDao(application).tokenIsValid()) {
                                            Intent(this, LoginInfoActivity::class.java).also {
                                                LoginDao(application).setAccessToken(null)
                                            }
                                        } else {
                                            Intent(this, LoginActivity::class.java).also {
                                                it.putExtra("REFRESH", true)
                                            }
                                        }
                                    reauthenticate.launch(i)
                                    this.onFinished = this.onFinished
                                }
                            }, 3, TimeUnit.SECONDS)
                        executor.shutdown()
                        onFinished =
                            object : OnListener<Boolean> {
                                override fun on(result: Boolean) {
                                }
                            }
                    }
                    else -> {
                        carregar(false)
                        try {
                            // Same parsing fallback: any failure to read a detail message ends in
                            // the generic alert, which closes this screen.
                            val mensagemErro =
                                Gson().fromJson(
                                    it.message,
                                    ErrorResponseTransf::class.java
                                )
                            Utils.reportCustomError(
                                it.resultCode!!,
                                mensagemErro.error.message,
                                mensagemErro.error.detail!!
                            )
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                mensagemErro.error.detail,
                                getString(R.string.fechar)
                            ) {
                            }
                        } catch (ex: Exception) {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar)
                            ) {
                                this.finish()
                            }
                        }
                    }
                }
            }

        }
    }

}
