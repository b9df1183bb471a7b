/*
 * Drives the screen of the vehicle transfer flow where the user reads a declaration text, ticks
 * acceptance and confirms. It fills its flags, transfer code and obterTransf from the intent
 * extras, then asks TransferenciaViewModel for the text: a residence declaration built from an
 * address on the enotariado path, or the stored declaration otherwise. Confirming sends a term
 * update, a declaration update, or on the enotariado path a create-communication or consult
 * request. Observers registered in addObservables handle each result with the same layout: success
 * opens the next screen, a token-range code shows a session-expired dialog and then login, and any
 * other code is parsed as a JSON error that picks an error screen or an alert. Every observer
 * hides the loading view that onCreate and the click handler show.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.annotation.SuppressLint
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

import br.gov.sp.prodesp.pptdigital.BaseUrl
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.RetrofitService
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.data.TransferenciaApi
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDeclaracaoEnderecoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoBody
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarAutodeclaracaoTermoBody
import br.gov.sp.prodesp.pptdigital.model.transf.autodeclaracaoResidenciaBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.ErroEnotariadoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado.PendenciaActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

import kotlin.ranges.IntRange

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

/**
 * Holds all state in plain fields filled from the extras. That state is lost if the activity is
 * recreated without the same intent.
 */
class DeclaracaoEnderecoActivity : AppCompatActivity() {

    /**
     * Set by DataBindingUtil in onCreate. Any view access before that throws
     * UninitializedPropertyAccessException, and carregar depends on it.
     */
    private lateinit var binding: ActivityDeclaracaoEnderecoBinding
    /**
     * When true, no PARAM_ID_PROVA_VIDA extra is read. On the enotariado path the declaration
     * address then comes from the separate address extras instead of obterTransf.
     */
    private var isAlterarEndereco = false
    /**
     * Read from PARAM_COMPRADOR and forwarded unchanged to AssDocActivity and PendenciaActivity.
     */
    private var isComprador = false
    private var isConfDados = false
    /**
     * Read from PARAM_LISTA_VAZIA and forwarded to AssDocActivity and PendenciaActivity. The
     * CompraVeiculoActivity intents always send true instead.
     */
    private var isListaVazia = false
    /**
     * Chooses both the loading request in onCreate and the request sent when the user confirms.
     */
    private var isEnotariado = false
    /**
     * Assigned from the PARAM_OBTER_TRANSF parcelable only when origem is 5 or isEnotariado is
     * true. Reading it on any other path throws UninitializedPropertyAccessException.
     */
    private lateinit var obterTransf: obterTransf
    /**
     * The value 5 sends the term update instead of the declaration update on confirm.
     * atualizarTermoDeclaracaoObservables forwards this value as PARAM_ORIGEM.
     */
    private var origem = 0
    /**
     * Starts as the PARAM_COD_TRANSF_VEIC extra. criarComunicacaoVendaEnotariadoObservables
     * replaces it with the code the server returns, and every next screen receives the current
     * value.
     */
    private var codigoTransferenciaVeiculo = ""
    /**
     * Keeps the last text placed in tvDescAutodeclaracao by either load observer.
     */
    private var autodeclaracaoResidenciaComprador = ""
    /**
     * Filled only when PARAM_NOTIF is true. Otherwise the empty default is what gets forwarded as
     * PARAM_COD_TAREFA.
     */
    private var codigoTarefa = ""
    private var codigoProvaVidaVendedor = ""

    /**
     * Scoped to this activity by ViewModelProvider, so the same instance survives configuration
     * changes. It is first created when onCreate issues a request.
     */
    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE)
    }

    /**
     * The lint suppressions cover the literal Portuguese texts that the observers assign to views.
     */
    @SuppressLint("UseCompatLoadingForDrawables", "SetTextI18n")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Inflates the layout and sets it as content in one call. It must run before any binding
        // or findViewById use below.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_declaracao_endereco)

        // Hands the bottom navigation view and this activity to
        // ServicoNavigationItemSelectedListener. The returned object is not kept.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape
        )

        // Marks the home entry as the selected tab of the bottom navigation while this screen is
        // shown.
        val item = binding.btvRodape.menu.findItem(R.id.nav_home)
        item.isChecked = true

        setSupportActionBar(binding.toolbar)

        // The up arrow ends in onSupportNavigateUp, which goes back like the Voltar button.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"


        // Shows the loading view before any request starts. Each observer hides it again on
        // whatever result arrives.
        carregar(true)

        carregaStepView()

        // With no extras at all, nothing is read and no request is sent. The loading view shown
        // above then stays visible.
        intent.extras?.let {
            isAlterarEndereco = it.getBoolean("PARAM_ALTERAR_ENDERECO")
            // The !! throws NullPointerException if the caller omitted PARAM_COD_TRANSF_VEIC.
            codigoTransferenciaVeiculo = it.getString("PARAM_COD_TRANSF_VEIC")!!
            // idProvaVida is read only when the address is not being changed. Otherwise it keeps
            // its empty default, which is still forwarded to later screens.
            if (!isAlterarEndereco) {
                idProvaVida = intent.extras!!.getString("PARAM_ID_PROVA_VIDA")!!
            }
            isComprador = it.getBoolean("PARAM_COMPRADOR")
            isConfDados = it.getBoolean("PARAM_CONF_DADOS")
            // intent.extras!! is the same bundle as it, so these reads behave like the ones above.
            isListaVazia = intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")
            isEnotariado = intent.extras!!.getBoolean("PARAM_ENOTARIADO")
            origem = intent.extras!!.getInt("PARAM_ORIGEM")
            // Origin 5 requires the parcelable extra. The !! throws if the caller left it out.
            if (origem == 5) {
                obterTransf = intent.extras!!.getParcelable<obterTransf>("PARAM_OBTER_TRANSF")!!
            }
            // The task code is expected only when the screen is opened from a notification. The !!
            // enforces its presence in that case.
            if (it.getBoolean("PARAM_NOTIF")) {
                codigoTarefa = it.getString("PARAM_COD_TAREFA")!!
            }

            // The enotariado path always needs obterTransf, even when origem is not 5, because
            // confirming reads and mutates it.
            if (isEnotariado) {
                obterTransf = intent.extras!!.getParcelable<obterTransf>("PARAM_OBTER_TRANSF")!!

                // The address fields come from individual string extras. Any missing one is passed
                // as null into the body, since Bundle.getString returns null for an absent key.
                if (isAlterarEndereco) {
                    // The CPF comes from the logged-in user kept by LoginDao. The !! throws if
                    // there is no stored user. The result arrives in
                    // autodeclaracaoResidenciaObservables.
                    viewModel.getAutodeclaracaoResidencia(
                        LoginDao(application).user!!.cpf,
                        autodeclaracaoResidenciaBody(intent.extras!!.getString("PARAM_LOGRAD"),
                            intent.extras!!.getString("PARAM_NUMERO"),
                            intent.extras!!.getString("PARAM_COMP"),
                            intent.extras!!.getString("PARAM_BAIRRO"),
                            intent.extras!!.getString("PARAM_MUNICIPIO"),
                            intent.extras!!.getString("PARAM_UF"), ""))
                } else {
                    // Without an address change, the buyer's address already held in obterTransf
                    // builds the request body.
                    viewModel.getAutodeclaracaoResidencia(
                        LoginDao(application).user!!.cpf,
                        autodeclaracaoResidenciaBody(obterTransf.logradouroComprador,
                            obterTransf.numeroComprador,
                            obterTransf.complementoComprador,
                            obterTransf.bairroComprador,
                            obterTransf.nomeMunicipioComprador,
                            obterTransf.ufComprador, ""))
                }




            } else {
                // The non-enotariado path loads the text already stored for this transfer. The
                // result arrives in obterAutodeclaracaoResidenciaObservables.
                viewModel.getObterAutodeclaracaoResidencia(codigoTransferenciaVeiculo)
            }
        }

        // The button stays clickable whatever its background shows. This isChecked test is the
        // only thing that blocks confirming without acceptance.
        binding.btnAdicionar.setOnClickListener {
            if (binding.cbAceito.isChecked) {
                // carregar returns early when the loading view is already visible, so repeated
                // taps do not toggle it.
                carregar(true)
                if (isEnotariado) {
                    // The acceptance flag is set on the shared obterTransf before either request.
                    // The create call sends this same object.
                    obterTransf.confirmacaoAutodeclaracaoResidenciaComprador = true
                    // A null or empty code means no transfer exists yet, so one is created first.
                    // Otherwise the existing transfer is consulted directly and its result lands
                    // in consultarTransfVeiculoObservables.
                    if (obterTransf.codigoTransferenciaVeiculo.isNullOrEmpty()) {
                        viewModel.getCriarComunicacaoVendaEnotariado(obterTransf)
                    } else {
                        // The loading view is already visible from the call above, so this call
                        // returns early without change.
                        carregar(true)
                        viewModel.getConsultarTransfVeiculo(obterTransf.codigoTransferenciaVeiculo!!)
                    }
                } else {
                    // Origin 5 sends the term update, handled in
                    // atualizarTermoDeclaracaoObservables. Any other origin sends the declaration
                    // update, handled in atualizarDeclaracaoObservables. Each body carries its own
                    // fixed code string and true.
                    if (origem == 5) {
                        viewModel.getAtualizarTermoDeclaracao(codigoTransferenciaVeiculo,atualizarAutodeclaracaoTermoBody("6", true))
                    } else {
                        viewModel.getAtualizarDeclaracao(codigoTransferenciaVeiculo,
                            atualizarAutodeclaracaoBody("5", true))
                    }
                }
            }

        }

        // Only swaps the button background to show the enabled or disabled look. The checkbox
        // state itself is checked again on every click of btnAdicionar.
        binding.cbAceito.setOnClickListener { view ->
            if (binding.cbAceito.isChecked) {
                binding.btnAdicionar.setBackgroundResource(R.drawable.ok_button)
            } else {
                binding.btnAdicionar.setBackgroundResource(R.drawable.disable_button)
            }
        }

        // Routes through the back dispatcher, so any registered back callbacks run before the
        // activity finishes.
        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        // Observers are registered after the first request has started. LiveData still delivers
        // the latest value once the activity reaches the started state, so a quick response is not
        // missed.
        addObservables()
    }

    /**
     * Shows the loading view only if it is not already visible, and always applies a hide. For
     * example, carregar(true) twice leaves it VISIBLE after the first call, and carregar(false)
     * sets GONE from any state.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Builds the five-step progress header for step four. Steps one to three show the verified
     * icon, step four shows its active icon, and step five keeps whatever the layout defines.
     */
    fun carregaStepView() {

        // Passing the stepview container with attachToRoot false gives the inflated view
        // LinearLayout layout params without attaching it yet. The view is attached once by
        // addView below.
        val mStep = LayoutInflater.from(this).inflate(
            R.layout.stepview_5_steps, findViewById(R.id.stepview), false
        )

        val mIc1 = mStep.findViewById<ImageView>(R.id.iv_icon01)
        val mIc2 = mStep.findViewById<ImageView>(R.id.iv_icon02)
        val mIc3 = mStep.findViewById<ImageView>(R.id.iv_icon03)
        val mIc4 = mStep.findViewById<ImageView>(R.id.iv_icon04)

        mIc1.setImageResource(R.drawable.step_verificado)
        mIc2.setImageResource(R.drawable.step_verificado)
        mIc3.setImageResource(R.drawable.step_verificado)
        mIc4.setImageResource(R.drawable.step_4_on)

        // Each call appends a new header, so calling this method twice would show two step bars.
        findViewById<LinearLayout>(R.id.stepview).addView(mStep)
    }

    /**
     * Dispatches a back press, which normally finishes this activity, and then still returns the
     * superclass result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun confirmarAutodeclaracao() {
        val okHttpClient = OkHttpClient.Builder()
            .addInterceptor(RetrofitService.HeaderInterceptorServiceNowTDV())
            .addInterceptor(HttpLoggingInterceptor().apply {
                level = HttpLoggingInterceptor.Level.BODY
            })
            .connectTimeout(120, TimeUnit.SECONDS)
            .readTimeout(120, TimeUnit.SECONDS)
            .writeTimeout(120, TimeUnit.SECONDS)
            .build()

        val apiServiceDesenv = Retrofit.Builder()
            .baseUrl(BaseUrl.TRANSF)
            .client(okHttpClient)
            .addConverterFactory(ScalarsConverterFactory.create())
            .addConverterFactory(GsonConverterFactory.create())
            .build().create(TransferenciaApi::class.java)

        apiServiceDesenv.getAtualizarAutodeclaracao("1234", atualizarAutodeclaracaoBody("8", true))
            .enqueue(object : Callback<String> {
                override fun onFailure(call: Call<String>, t: Throwable) {
                    carregar(false)
                }

                override fun onResponse(
                    call: Call<String>,
                    response: Response<String>
                ) {
                    if (response.code() in 200..299) {
                        carregar(false)

                        startActivity(
                            Intent(
                                this@DeclaracaoEnderecoActivity,
                                AssDocActivity::class.java
                            )
                                .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                .putExtra("PARAM_COMPRADOR", isComprador)
                                .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                                .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                        )

                        finish()
                    } else if (response.code() == 400) {
                        carregar(false)
                    }

                }
            })
    }

    /**
     * Registers one observer per ViewModel result. Each one ignores null, hides the loading view,
     * and then branches on resultCode: success range, token-expiry range, or a server error whose
     * JSON message is parsed.
     */
    private fun addObservables() {
        // Receives the result of the declaration update sent by the confirm button when origem is
        // not 5 and the flow is not enotariado.
        viewModel.atualizarDeclaracaoObservables.observe(this) {
            // Null values are skipped, so an empty or reset LiveData does not trigger any
            // navigation.
            it ?: return@observe
            carregar(false)
            // Success is the inclusive range SUCESS..NOCONTENT. The range UNAUTHORIZEDTOKEN..EXPIREDTOKEN
            // below is treated as an expired session.
            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                // The loading view is already hidden by the call above, so this second call
                // changes nothing.
                carregar(false)
                // Opens the signing screen with the transfer data. This activity is not finished,
                // so pressing back returns to it.
                startActivity(
                    Intent(this, AssDocActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", isComprador)
                        .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                        .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                )
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // A non-cancelable full-screen dialog tells the user the session expired. It stays
                // up until the scheduled task below dismisses it.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                // The single-thread scheduler runs the task once after 3 seconds. Calling shutdown
                // right after scheduling does not cancel it, because by default a
                // ScheduledThreadPoolExecutor still runs already-delayed tasks after shutdown.
                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    // The task runs on the executor thread, so dismissing the dialog and starting
                    // activities are posted back to the UI thread.
                    runOnUiThread {
                        // If the activity was destroyed during the 3-second wait, the task stops
                        // here and touches neither the dialog nor LoginDao.
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        // The stored access token is cleared before the branch below runs.
                        LoginDao(application).accessToken = null

                        // A false tokenIsValid sends the user to LoginInfoActivity. A true result
                        // opens LoginActivity with REFRESH set to true.
                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        // Launching through reauthenticate returns the login result to this
                        // activity, where it is passed to onFinished.
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                carregar(false)
                // The server error body arrives as JSON in message. error.error.message is a fixed
                // code that chooses the destination, and detail is the text shown to the user. A
                // message that cannot be parsed, or has no detail, shows the generic alert.
                val error =
                    parseErroTransf(it.message) ?: run { mostrarErroGenerico(); return@observe }

                // Reports the numeric result code and both error fields. parseErroTransf
                // guarantees detail is non-null, but resultCode!! still throws if the code is
                // null.
                Utils.reportCustomError(
                    it.resultCode!!, error.error.message, error.error.detail!!
                )

                // Each of the three situation codes opens ErroEnotariadoActivity with four texts.
                // Only PARAM_TEXT_3 carries the server's detail; the rest are fixed per code.
                if (error.error.message.equals("SituacoesAdministrativaJudicialPendentesError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra(
                                "PARAM_TEXT_1",
                                "Situação administrativa e judicial pendentes"
                            )
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas e judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoAdministrativaPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação administrativa pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoJudicialPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação judicial pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("PagamentoVistoriaPendentesError")) {
                    // The three pending codes open PendenciaActivity with two flags. The combined
                    // code sets both true, PagamentoPendenteError sets only PARAM_PAGAMENTO, and
                    // VistoriaPendenteError sets only PARAM_VISTORIA.
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("PagamentoPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", false)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("VistoriaPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", false)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else {
                    // Any other error code shows its detail in a default alert. If building that
                    // alert throws, the catch shows the generic error text instead.
                    try {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = error.error.detail,
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = getString(R.string.erro_generico),
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    }
                }
            }
        }

        // Receives the stored declaration requested in onCreate on the non-enotariado path, and
        // fills the screen texts from it.
        viewModel.obterAutodeclaracaoResidenciaObservables.observe(this) {
            it ?: return@observe

            carregar(false)

            // A success code only changes the texts. No navigation happens until the user
            // confirms.
            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                carregar(false)

                // The branch follows the origem field of the response, while the confirm button
                // follows the origem extra. The !! and toInt throw if the field is null or not
                // numeric.
                when (it.data!!.result.origem!!.toInt()) {
                    5 -> {
                        // Origin 5 relabels the screen as a sale term and shows
                        // termoCienciaResponsabilidade in place of the residence declaration.
                        binding.tvOla.text = "Termo para venda"
                        binding.tvDesc.text = "Leia atentamente e aceite os termos da venda"
                        binding.tvAutodeclaracao.text = "Termo de ciência e responsabilidade"
                        binding.cbAceito.text =
                            "Li e confirmo que estou de acordo com o termo para a venda"
                        // toString on a null field gives the literal text "null", which would then
                        // be stored and displayed.
                        autodeclaracaoResidenciaComprador =
                            it.data!!.result.termoCienciaResponsabilidade.toString()

                        binding.tvDescAutodeclaracao.text =
                            it.data!!.result.termoCienciaResponsabilidade.toString()
                    }

                    else -> {
                        // Any origin other than 5 shows the buyer's residence declaration under
                        // the layout's default titles.
                        autodeclaracaoResidenciaComprador =
                            it.data!!.result.autodeclaracaoResidenciaComprador.toString()

                        binding.tvDescAutodeclaracao.text =
                            it.data!!.result.autodeclaracaoResidenciaComprador.toString()
                    }
                }
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as in atualizarDeclaracaoObservables: a dialog, a
                // 3-second delay, then login launched through reauthenticate.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                // Every failure inside this try lands in the generic alert. That includes
                // Gson.fromJson returning null for a null message, a missing error object, and a
                // null detail hitting !!.
                carregar(false)
                try {
                    val error =
                        Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                    Utils.reportCustomError(
                        it.resultCode!!, error.error.message, error.error.detail!!
                    )

                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = error.error.detail,
                        action = getString(R.string.fechar),
                        onClickAction = {})
                } catch (e: Exception) {
                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = getString(R.string.erro_generico),
                        action = getString(R.string.fechar),
                        onClickAction = {})
                }
            }
        }

        // Receives the buyer vehicle list result. The success range here ends at CONSULTACEP
        // instead of NOCONTENT.
        viewModel.listaVeiculoCompradorObservables.observe(this) {
            it ?: return@observe
            carregar(false)

            // The first range is tested first, so the NOCONTENT branch below runs only for a code
            // outside SUCESS..CONSULTACEP.
            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CONSULTACEP.value
                )
            ) {
                carregar(false)
                // A null or empty list ends handling here. The loading view is already hidden, and
                // no message is shown.
                it.data?.result?.firstOrNull() ?: return@observe
                // Only the first vehicle in the list is passed on. PARAM_LISTA_VAZIA is always
                // sent as true from this observer.
                startActivity(
                    Intent(this, CompraVeiculoActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", true)
                        .putExtra("PARAM_VEICULO", it.data!!.result[0])
                        .putExtra("PARAM_NOTIF", false)
                        .putExtra("PARAM_LISTA_VAZIA", true)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                )
            } else if (it.resultCode == DesenvService.ResultCode.NOCONTENT.value) {
                carregar(false)
                // Finishing after the restriction screen starts means pressing back from it will
                // not return here.
                startActivity(Intent(this, ErroRestricaoActivity::class.java))
                finish()
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as the observers above: a dialog, then login after
                // 3 seconds.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                // Same error handling as obterAutodeclaracaoResidenciaObservables: show the
                // server's detail, or the generic text if parsing or reading fails.
                carregar(false)
                try {
                    val error =
                        Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                    Utils.reportCustomError(
                        it.resultCode!!, error.error.message, error.error.detail!!
                    )

                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = error.error.detail,
                        action = getString(R.string.fechar),
                        onClickAction = {})
                } catch (e: Exception) {
                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = getString(R.string.erro_generico),
                        action = getString(R.string.fechar),
                        onClickAction = {})
                }
            }
        }

        // Receives the result of creating the sale communication, sent from the confirm button
        // when obterTransf has no transfer code yet.
        viewModel.criarComunicacaoVendaEnotariadoObservables.observe(this) {
            it ?: return@observe

            carregar(false)

            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.CONSULTACEP.value
                )
            ) {
                carregar(false)
                // The server's new code replaces the field, so the consult request and all later
                // screens use it. Any missing level in the chain throws at !!.
                codigoTransferenciaVeiculo = it.data!!.result!!.codigoTransferenciaVeiculo!!

                if (isEnotariado) {
                    carregar(true)
                    // With isEnotariado, the transfer just created is consulted next, and the flow
                    // continues in consultarTransfVeiculoObservables.
                    viewModel.getConsultarTransfVeiculo(codigoTransferenciaVeiculo)
                } else {
                    // Without isEnotariado, the flow goes straight to signing with the new code.
                    startActivity(
                        Intent(this, AssDocActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                    )
                }
            } else if (it.resultCode == DesenvService.ResultCode.NOCONTENT.value) {
                carregar(false)
                // As in the vehicle list observer, this branch is reached only for a NOCONTENT
                // code outside SUCESS..CONSULTACEP, and the activity finishes behind the
                // restriction screen.
                startActivity(Intent(this, ErroRestricaoActivity::class.java))
                finish()
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as in atualizarDeclaracaoObservables.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                carregar(false)
                try {
                    val error =
                        Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                    Utils.reportCustomError(
                        it.resultCode!!, error.error.message, error.error.detail!!
                    )

                    // If the server reports an active transfer already exists, that transfer is
                    // consulted instead. No new code came back, so the field still holds the
                    // PARAM_COD_TRANSF_VEIC value.
                    if (error.error.message == "TDVAtivaExistenteError") {
                        carregar(true)
                        viewModel.getConsultarTransfVeiculo(codigoTransferenciaVeiculo)
                    } else {
                        try {
                            // Unlike the other observers, every alert in this branch finishes the
                            // activity when closed, because no transfer was created to continue
                            // with.
                            Utils.createAlertDefaultView(
                                activity = this,
                                title = getString(R.string.aviso),
                                message = error.error.detail,
                                action = getString(R.string.fechar),
                                onClickAction = { finish() })
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                activity = this,
                                title = getString(R.string.aviso),
                                message = getString(R.string.erro_generico),
                                action = getString(R.string.fechar),
                                onClickAction = { finish() })
                        }

                    }
                } catch (e: Exception) {
                    // The outer catch covers parse failures and a null detail reaching !!. It also
                    // shows the generic alert that finishes the activity when closed.
                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = getString(R.string.erro_generico),
                        action = getString(R.string.fechar),
                        onClickAction = { finish() })
                }
            }
        }

        // Receives the residence declaration built from an address on the enotariado path, and
        // shows it without changing the titles.
        viewModel.autodeclaracaoResidenciaObservables.observe(this) {
            it ?: return@observe

            carregar(false)

            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                carregar(false)

                // As in the other load observer, a null field turns into the text "null" through
                // toString.
                autodeclaracaoResidenciaComprador = it.data!!.result.autodeclaracaoResidencia.toString()

                binding.tvDescAutodeclaracao.text =
                    it.data!!.result.autodeclaracaoResidencia.toString()
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as the observers above.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                // Errors are shown through the shared pattern: the server detail, or the generic
                // text when anything in parsing or reporting throws.
                carregar(false)
                try {
                    val error =
                        Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                    Utils.reportCustomError(
                        it.resultCode!!, error.error.message, error.error.detail!!
                    )

                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = error.error.detail,
                        action = getString(R.string.fechar),
                        onClickAction = {})
                } catch (e: Exception) {
                    Utils.createAlertDefaultView(
                        activity = this,
                        title = getString(R.string.aviso),
                        message = getString(R.string.erro_generico),
                        action = getString(R.string.fechar),
                        onClickAction = {})
                }
            }
        }

        // Receives the consulted transfer, reached from the confirm button, after a successful
        // create, or after TDVAtivaExistenteError.
        viewModel.consultarTransfVeiculoObservables.observe(this) {
            it ?: return@observe
            carregar(false)

            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value, DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                carregar(false)
                // Passes the whole consulted result as PARAM_VEICULO. The !! throws if the success
                // payload has no data.
                startActivity(
                    Intent(this, CompraVeiculoActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", true)
                        .putExtra("PARAM_VEICULO", it.data!!.result)
                        .putExtra("PARAM_NOTIF", false)
                        .putExtra("PARAM_LISTA_VAZIA", true)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                )
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as the observers above.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                carregar(false)
                // A message that cannot be parsed, or has no detail, shows the generic alert and
                // ends handling here.
                val error =
                    parseErroTransf(it.message) ?: run { mostrarErroGenerico(); return@observe }

                Utils.reportCustomError(
                    it.resultCode!!, error.error.message, error.error.detail!!
                )

                // Uses the same code-to-screen routing as atualizarDeclaracaoObservables: three
                // situation codes to ErroEnotariadoActivity, three pending codes to
                // PendenciaActivity, anything else to an alert.
                if (error.error.message.equals("SituacoesAdministrativaJudicialPendentesError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra(
                                "PARAM_TEXT_1",
                                "Situação administrativa e judicial pendentes"
                            )
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas e judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoAdministrativaPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação administrativa pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoJudicialPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação judicial pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("PagamentoVistoriaPendentesError")) {
                    // Payment and inspection both pending, so both flags are set to true.
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("PagamentoPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", false)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("VistoriaPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", false)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else {
                    // Shows the server detail for any unrecognized code, with the generic text as
                    // a fallback if building the alert throws.
                    try {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = error.error.detail,
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = getString(R.string.erro_generico),
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    }
                }
            }
        }

        // Receives the term update sent on confirm when origem is 5. That same condition assigned
        // obterTransf in onCreate, so passing it below is safe from uninitialized access.
        viewModel.atualizarTermoDeclaracaoObservables.observe(this) {
            it ?: return@observe
            carregar(false)
            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                carregar(false)
                // Besides the usual extras, forwards PARAM_ORIGEM and the obterTransf parcelable
                // so the signing screen can continue the origin-5 path.
                startActivity(
                    Intent(this, AssDocActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", isComprador)
                        .putExtra("PARAM_COD_TAREFA", codigoTarefa)
                        .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                        .putExtra("PARAM_ORIGEM", origem)
                        .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                )
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as the observers above.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                carregar(false)
                // Uses the same parse-or-generic step as the other routing observers before any
                // field of the error is read.
                val error =
                    parseErroTransf(it.message) ?: run { mostrarErroGenerico(); return@observe }

                Utils.reportCustomError(
                    it.resultCode!!, error.error.message, error.error.detail!!
                )

                // Uses the same code-to-screen routing as atualizarDeclaracaoObservables and
                // consultarTransfVeiculoObservables.
                if (error.error.message.equals("SituacoesAdministrativaJudicialPendentesError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra(
                                "PARAM_TEXT_1",
                                "Situação administrativa e judicial pendentes"
                            )
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas e judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoAdministrativaPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação administrativa pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências administrativas relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("SituacaoJudicialPendenteError")) {
                    startActivity(
                        Intent(this, ErroEnotariadoActivity::class.java)
                            .putExtra("PARAM_TEXT_1", "Situação judicial pendente")
                            .putExtra(
                                "PARAM_TEXT_2",
                                "Existem pendências judiciais relacionadas ao veículo."
                            )
                            .putExtra("PARAM_TEXT_3", error.error.detail)
                            .putExtra(
                                "PARAM_TEXT_4",
                                "Regularize a situação para prosseguir com a transferência."
                            )
                    )
                } else if (error.error.message.equals("PagamentoVistoriaPendentesError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("PagamentoPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", true)
                            .putExtra("PARAM_VISTORIA", false)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else if (error.error.message.equals("VistoriaPendenteError")) {
                    startActivity(
                        Intent(this, PendenciaActivity::class.java)
                            .putExtra("PARAM_PAGAMENTO", false)
                            .putExtra("PARAM_VISTORIA", true)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                    )
                } else {
                    // Same fallback as the other observers: the detail in an alert, or the generic
                    // text if the first attempt throws.
                    try {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = error.error.detail,
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = getString(R.string.erro_generico),
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    }
                }
            }
        }

        // Handles a state update result. It needs obterTransf to be initialized, because both
        // success and the payment branches read it.
        viewModel.atualizarEstadoObservables.observe(this) {
            it ?: return@observe
            carregar(false)
            if (it.resultCode in IntRange(
                    DesenvService.ResultCode.SUCESS.value,
                    DesenvService.ResultCode.NOCONTENT.value
                )
            ) {
                carregar(false)
                // The local obterTransf gets its estado set to the fixed value before it is passed
                // on. The purchase screen therefore receives the object with that state already
                // applied.
                obterTransf.estado = "8"
                startActivity(
                    Intent(this, CompraVeiculoActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", true)
                        .putExtra("PARAM_VEICULO", obterTransf)
                        .putExtra("PARAM_NOTIF", false)
                        .putExtra("PARAM_LISTA_VAZIA", true)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                )
            } else if (it.resultCode in IntRange(
                    DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                    DesenvService.ResultCode.EXPIREDTOKEN.value
                )
            ) {
                // Same session-expiry handling as the observers above.
                val dialog = AlertDialog.Builder(
                    this,
                    R.style.FullScreenTransparentAlert
                )
                    .setView(R.layout.screen_session_expired)
                    .setCancelable(false)
                    .show()

                val executor = Executors.newSingleThreadScheduledExecutor()
                executor.schedule({
                    runOnUiThread {
                        if (isDestroyed) return@runOnUiThread
                        dialog.dismiss()
                        LoginDao(application).accessToken = null

                        val intent: Intent = if (!LoginDao(application).tokenIsValid()) {
                            LoginDao(application).accessToken = null
                            Intent(this, LoginInfoActivity::class.java)
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                this.putExtra("REFRESH", true)
                            }
                        }
                        onFinished = onFinished
                        reauthenticate.launch(intent)
                    }
                }, 3, TimeUnit.SECONDS)
                executor.shutdown()

                onFinished = object : OnListener<Boolean> {
                    override fun on(data: Boolean?) {
                    }
                }
            } else {
                carregar(false)
                // Same parse step: an unreadable message or a missing detail shows the generic
                // alert and stops here.
                val error =
                    parseErroTransf(it.message) ?: run { mostrarErroGenerico(); return@observe }

                Utils.reportCustomError(
                    it.resultCode!!, error.error.message, error.error.detail!!
                )

                // A pending payment still moves on to the purchase screen, with the same extras as
                // the success branch but without the estado change.
                if (error.error.message.equals("PagamentoPendenteError")) {
                    startActivity(
                        Intent(this, CompraVeiculoActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", true)
                            .putExtra("PARAM_VEICULO", obterTransf)
                            .putExtra("PARAM_NOTIF", false)
                            .putExtra("PARAM_LISTA_VAZIA", true)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                    )
                } else if (error.error.message.equals("RestricoesEncontradasError")) {
                    // A restriction error moves on only when its detail contains the service-fee
                    // text. Any other restriction detail leaves the user on this screen with no
                    // alert, because the loading view is already hidden.
                    if (error.error.detail?.contains("PAGAMENTO DE TAXA DE SERVIÇO NÃO LOCALIZADO") == true) {
                        startActivity(
                            Intent(this, CompraVeiculoActivity::class.java)
                                .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                                .putExtra("PARAM_COMPRADOR", true)
                                .putExtra("PARAM_VEICULO", obterTransf)
                                .putExtra("PARAM_NOTIF", false)
                                .putExtra("PARAM_LISTA_VAZIA", true)
                                .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                        )
                    }
                } else {
                    // Any other error code shows the server detail in an alert, or the generic
                    // text if building that alert throws.
                    try {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = error.error.detail,
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(
                            activity = this,
                            title = getString(R.string.aviso),
                            message = getString(R.string.erro_generico),
                            action = getString(R.string.fechar),
                            onClickAction = {})
                    }
                }
            }
        }
    }

    /**
     * Invoked by reauthenticate with true when login returns RESULT_OK and false otherwise. While
     * it is null, a returning login result is ignored.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a property initializer, so it exists before the activity is started, which the
     * Activity Result API requires. Every session-expired branch launches login through it.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) {
        onFinished?.on(it.resultCode == RESULT_OK)
    }

    /**
     * Returns null instead of throwing whenever the message cannot be used. For example, a null
     * message makes Gson return null, and a message without an error object throws on it.error
     * inside the try. Both cases yield null, so callers may use detail without a null check.
     */
    private fun parseErroTransf(message: String?): ErrorResponseTransf? {
        return try {
            Gson().fromJson(message, ErrorResponseTransf::class.java)
                ?.takeIf { it.error.detail != null }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Shows the generic error text in the default alert. Closing it does nothing further.
     */
    private fun mostrarErroGenerico() {
        Utils.createAlertDefaultView(
            activity = this,
            title = getString(R.string.aviso),
            message = getString(R.string.erro_generico),
            action = getString(R.string.fechar),
            onClickAction = {})
    }

    /**
     * Set in onCreate only when isAlterarEndereco is false. Every next screen receives it as
     * PARAM_ID_PROVA_VIDA.
     */
    private var idProvaVida = ""
}
