/*
 * Collects the sale value and odometer reading for a vehicle transfer. It sends them through
 * TransferenciaViewModel, then moves to ConferirDadosActivity when the call succeeds. onCreate
 * reads the transfer code, the liveness id and the buyer's data from the intent extras. It wires
 * the button listeners, attaches a currency watcher to the value field and registers the observer
 * that handles the response. If the session has expired, it shows a blocking dialog and opens a
 * login screen three seconds later. Both back paths rebuild DadosCompradorActivity with the
 * buyer's data, so that screen can restore its fields.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.view.LayoutInflater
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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosVeiculoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosVendaBody
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.CurrencyTextWatcher
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class DadosVeiculoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDadosVeiculoBinding
    /**
     * Read from PARAM_NOTIF and only passed on to ConferirDadosActivity after a successful save.
     */
    private var isNotif = false
    /**
     * Called by the reauthenticate result callback with true when the login screen returns
     * RESULT_OK.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Identifies the transfer in the update request and is passed to every screen opened from
     * here; it stays empty when the intent has no extras.
     */
    private var codigoTransferenciaVeiculo = ""

    /**
     * Inicialização viewModel
     * */
    val viewModel: TransferenciaViewModel by lazy {
        // Scoped to this activity through ViewModelProvider, so it survives configuration changes;
        // because it is lazy, addObservables creates it in onCreate.
        val viewModel = ViewModelProvider(this)[TransferenciaViewModel::class.java]
        return@lazy viewModel
    }

    /**
     * Identificador da prova de vida recebido da tela anterior
     * */
    private var idProvaVida : String = ""

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE)
    }

    /**
     * Propriedades que ao retornar reautenticação (login)
     * */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Propriedade que retem dados fornecidos pelo cliente
     * */
    private var txtCpf = ""
    private var txtNome = ""
    private var txtEmail = ""
    private var txtCep = ""
    private var txtCidade = ""
    private var txtBairro = ""
    private var txtLograd = ""
    private var txtNumero = ""
    private var txtComp = ""

    /**
     * Inicializações de classe e layout
     * */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dados_veiculo)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        /**
         * configura titulo da toobar
         * */
        setSupportActionBar(binding.toolbar)
        val action = supportActionBar
        action?.setDisplayHomeAsUpEnabled(true)
        action?.title = "Transferência de veículo"

        // Hides the loader at start so only a pending request shows it.
        carregar(false)
        carregaStepView()

        /**
         * recebendo dados da tela Comprador via getExtras()
         * */
        val bundle = intent.extras
        if (bundle != null) {
            codigoTransferenciaVeiculo =
                bundle.getString("PARAM_COD_TRANSF_VEIC", "")
            isNotif = bundle.getBoolean("PARAM_NOTIF")
            idProvaVida = bundle.getString("PARAM_ID_PROVA_VIDA", "")

            /**
             * CPF
             * */
            txtCpf = bundle.getString("PARAM_CPF")!!
            // Each buyer extra uses !!, so the previous screen must supply all of them whenever it
            // sends extras at all.
            txtNome = bundle.getString("PARAM_NOME")!!
            txtEmail = bundle.getString("PARAM_EMAIL")!!
            txtCep = bundle.getString("PARAM_CEP")!!
            txtCidade = bundle.getString("PARAM_CIDADE")!!
            txtBairro = bundle.getString("PARAM_BAIRRO")!!
            txtLograd = bundle.getString("PARAM_LOGRAD")!!
            txtNumero = bundle.getString("PARAM_NUMERO")!!
            txtComp = bundle.getString("PARAM_COMP")!!
        }

        /**
         * valida os campos obrigatórios e o valor informado e envia os dados da venda
         * */
        binding.btnAdicionar.setOnClickListener {
            // The check runs before parsing so empty fields show their errors without building a
            // request.
            if (isCamposObgPreenchidos()) {
                binding.tvErroKm.visibility = View.GONE

                // TRATAR MASCARA VALOR
                var valor = binding.editValor.text.toString()
                // Remove qualquer caractere que não seja dígito, ponto ou vírgula
                valor = valor.replace("[^0-9.,]".toRegex(), "")
                // Remove os pontos de milhar e substitui a vírgula por ponto
                valor = valor.replace(".", "")
                // Example: "R$ 1.234,56" becomes "1.234,56" after the regex, "1234,56" after
                // dropping dots and "1234.56" here, which parses to 1234.56.
                valor = valor.replace(",", ".")
                // Remove espaços em branco ao redor da string
                valor = valor.trim()
                val parsedDouble = valor.toDoubleOrNull()

                // Null covers text that still fails to parse after cleanup; "0,50" parses to 0.5
                // and is rejected with the message below, as is "1,00" only if below 1.
                if (parsedDouble != null && parsedDouble >= 1){
                    carregar(true)
                    // Sends the normalised string, not parsedDouble, together with the raw km
                    // text, the liveness id and the fixed "2"; the result arrives through
                    // atualizarDadosVendaObservables.
                    viewModel.getAtualizarDadosVenda(
                        codigoTransferenciaVeiculo, atualizarDadosVendaBody(
                            valor, binding.editKm.text.toString(), idProvaVida, "2"
                        )
                    )
                } else {
                    binding.tvErroValor.visibility = View.VISIBLE
                    binding.tvErroValor.text = "Informe um valor igual ou acima de R$ 1,00"
                }
            }
        }
        // FIM ADICIONAR

        /**
         * voltar para a tela anterior mantendo os dados preechidos
         * */
        binding.btnVoltar.setOnClickListener{
            // Only the buyer's data and ids are sent back; the value and km typed here are not.
            // PARAM_DADOS_VEIC true tells the previous screen it is being reopened from this step.
            startActivity(
                Intent(this, DadosCompradorActivity::class.java)
                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COMPRADOR", false)
                    .putExtra("PARAM_CPF", txtCpf)
                    .putExtra("PARAM_NOME", txtNome)
                    .putExtra("PARAM_EMAIL", txtEmail)
                    .putExtra("PARAM_CEP", txtCep)
                    .putExtra("PARAM_CIDADE", txtCidade)
                    .putExtra("PARAM_BAIRRO", txtBairro)
                    .putExtra("PARAM_LOGRAD", txtLograd)
                    .putExtra("PARAM_NUMERO", txtNumero)
                    .putExtra("PARAM_COMP", txtComp)
                    .putExtra("PARAM_DADOS_VEIC", true)
                    .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
            )
            // Finishing keeps this screen off the back stack, since DadosCompradorActivity is
            // started anew instead of resumed.
            finish()
        }

        var editValor = binding.editValor
        // The click handler strips everything but digits, dots and commas from this field before
        // parsing it.
        val textWatcherValor = CurrencyTextWatcher(editValor)
        binding.editValor.addTextChangedListener(textWatcherValor)

        // Observers are registered once here, after the view model exists, so each emission of the
        // update result is handled by this activity.
        addObservables()
    }

    /**
     * Exibir barra de rolagem de progrress
     * */
    private fun carregar(isCarregar: Boolean){
        if(isCarregar){
            // Avoids re-applying visibility when a request is already showing the loader; hiding
            // is always applied.
            if (binding.loading.visibility == View.VISIBLE)
                return
        }
        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * method que carrega o componentes StepView de 5 etapas
     * */
    fun carregaStepView() {
        // Inflated with the container as parent only for layout params; attachToRoot is false
        // because the view is added explicitly below.
        val inflater = LayoutInflater.from(this).inflate(
            R.layout.stepview_5_steps, findViewById(R.id.stepview),
            false
        )
        inflater.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        inflater.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        inflater.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        // Steps one to three show as done and step four as the current one.
        inflater.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_4_on)
        findViewById<LinearLayout>(R.id.stepview).addView(inflater)
    }

    /**
     * Voltar a tela anterior e manter todos os dados formnecidos pelo cliente
     * */
    override fun onSupportNavigateUp(): Boolean {
        // Mirrors the Voltar button so the toolbar arrow restores the buyer screen with the same
        // extras.
        startActivity(
            Intent(this, DadosCompradorActivity::class.java)
                .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                .putExtra("PARAM_COMPRADOR", false)
                .putExtra("PARAM_CPF", txtCpf)
                .putExtra("PARAM_NOME", txtNome)
                .putExtra("PARAM_EMAIL", txtEmail)
                .putExtra("PARAM_CEP", txtCep)
                .putExtra("PARAM_CIDADE", txtCidade)
                .putExtra("PARAM_BAIRRO", txtBairro)
                .putExtra("PARAM_LOGRAD", txtLograd)
                .putExtra("PARAM_NUMERO", txtNumero)
                .putExtra("PARAM_COMP", txtComp)
                .putExtra("PARAM_DADOS_VEIC", true)
                .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
        )
        finish()
        return super.onSupportNavigateUp()
    }

    /**
     * Verificar se a todos os campos obrigatórios foram preenchidos.
     * */
    private fun isCamposObgPreenchidos() : Boolean{
        // Both fields are checked even when the first fails, so an empty value and an empty km
        // show their errors together.
        var ret = binding.editValor.text.toString().isNotEmpty()

        if (!ret) {
            binding.editValor.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilValor.errorIconDrawable = null
            binding.tvErroValor.visibility = View.VISIBLE
        } else binding.tilValor.isErrorEnabled = false

        // Example: value "100,00" with km empty keeps ret true from the first check, then sets it
        // false here.
        if (binding.editKm.text.toString().isEmpty()) {
            binding.editKm.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilkm.errorIconDrawable = null
            binding.tvErroKm.visibility = View.VISIBLE
            ret = false
        } else binding.tilkm.isErrorEnabled = false

        return ret
    }

    /**
     * Obsrvadores da View
     * */
    private fun addObservables() {
        /**
         * atualizarDadosVendaObservables
         * */
        with(viewModel.atualizarDadosVendaObservables) {
            observe(this@DadosVeiculoActivity) {
                it?.also { response ->
                    carregar(false)
                    when {
                        // The range bounds are ResultCode enum values; any code between SUCESS and
                        // NOCONTENT inclusive counts as a successful save.
                        response.resultCode in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                            carregar(false)
                            startActivity(
                                Intent(
                                    this@DadosVeiculoActivity,
                                    ConferirDadosActivity::class.java
                                )
                                    .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                    .putExtra("PARAM_COMPRADOR", false)
                                    .putExtra("PARAM_NOTIF", isNotif)
                                    .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            )
                            // Finishing keeps this step off the back stack once the data is saved.
                            finish()
                        }
                        // Codes between UNAUTHORIZEDTOKEN and EXPIREDTOKEN inclusive are treated
                        // as a lost session rather than a data error.
                        response.resultCode in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                            val alertSessionExpired = AlertDialog.Builder(
                                this@DadosVeiculoActivity,
                                R.style.FullScreenTransparentAlert
                            ).setView(R.layout.screen_session_expired).setCancelable(false)
                                .show()
                            // A single-thread scheduled executor delays the login redirect so the
                            // non-cancelable expired-session dialog stays visible for three
                            // seconds.
                            val executor = Executors.newSingleThreadScheduledExecutor()
                            executor.schedule({
                                // The delayed task runs off the main thread, so dismissing the
                                // dialog and launching the login need runOnUiThread.
                                runOnUiThread {
                                    // The activity may have been destroyed during the delay, and
                                    // then the dialog and launcher must not be touched.
                                    if (isDestroyed) return@runOnUiThread
                                    alertSessionExpired.dismiss()
                                    // The stored token is cleared before tokenIsValid is checked,
                                    // so the choice of screen depends on LoginDao state after
                                    // clearing.
                                    LoginDao(this@DadosVeiculoActivity.application).setAccessToken(
                                        null
                                    )
                                    val intentLogin =
                                        if (!LoginDao(this@DadosVeiculoActivity.application).tokenIsValid()) {
                                            Intent(this@DadosVeiculoActivity, LoginInfoActivity::class.java).also {
                                                LoginDao(this@DadosVeiculoActivity.application).setAccessToken(
                                                    null
                                                )
                                            }
                                        } else Intent(this@DadosVeiculoActivity, LoginActivity::class.java)
                                            .apply {
                                                // The REFRESH extra is only added when tokenIsValid
                                                // still reports true after clearing.
                                                putExtra("REFRESH", true)
                                            }
                                    onFinished = onFinished
                                    // Launched through reauthenticate, so the login result comes
                                    // back to onFinished instead of starting a new flow.
                                    reauthenticate.launch(intentLogin)
                                }
                            }, 3, TimeUnit.SECONDS)
                            // Shutdown only stops new tasks; by the default
                            // ScheduledThreadPoolExecutor policy, the already scheduled redirect
                            // still runs.
                            executor.shutdown()
                            // resultado da reautenticação é ignorado
                            onFinished = object : OnListener<Boolean> {
                                // This assignment runs right after scheduling, before the delayed
                                // task, so the login result reaches a listener that does nothing.
                                override fun on(result: Boolean) {}
                            }
                        }
                        else -> {
                            carregar(false)
                            try {
                                // The error body is expected as JSON in response.message; a parse
                                // failure goes to the generic alert in the catch.
                                val errorResponse =
                                    Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                                // The !! on resultCode and detail throws inside the try when
                                // either is null, which also leads to the generic alert.
                                Utils.reportCustomError(
                                    response.resultCode!!, errorResponse.error.message, errorResponse.error.detail!!)
                                // A km rejected by the service is marked inline on the km field
                                // instead of opening a dialog.
                                if(errorResponse.error.message == "QuilometragemInvalidaError"){
                                    binding.editKm.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilkm.errorIconDrawable = null
                                    binding.tvErroKmInv.visibility = View.VISIBLE
                                } else {
                                    // Any other service error shows its detail text in a dialog
                                    // with a close button that only dismisses it.
                                    Utils.createAlertDefaultView(
                                        this@DadosVeiculoActivity, getString(R.string.aviso), errorResponse.error.detail,
                                        getString(R.string.fechar), {}
                                    )
                                }
                            } catch (e: Exception) {
                                Utils.createAlertDefaultView(
                                    this@DadosVeiculoActivity, getString(R.string.aviso),
                                    getString(R.string.erro_generico), getString(R.string.fechar), {}
                                )
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Preenche os campos com dados de teste
     * */
    private fun moskDados() {
        // Sets fixed km and value text so both mandatory fields pass isCamposObgPreenchidos
        // without typing.
        binding.editKm.setText("20000")
        binding.editValor.setText("110000")
    }

}
