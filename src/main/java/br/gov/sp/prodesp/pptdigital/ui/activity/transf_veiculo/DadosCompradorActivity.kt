/*
 * Collects the buyer's data for a vehicle transfer: CPF, name, e-mail and address, where the
 * address comes from a CEP lookup and the name from a CPF lookup. onCreate reads the transfer code
 * and optional prefill from the intent, locks the address fields, wires the buttons and then
 * registers observers in addObservables. Each listener shows the spinner and calls a
 * TransferenciaViewModel method, and the matching observer hides it and handles the reply. A
 * successful update forwards every typed field to DadosVeiculoActivity and closes this screen,
 * while token errors in any reply show a session-expired overlay and, three seconds later, launch
 * a login screen through reauthenticate.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDadosCompradorBinding
import br.gov.sp.prodesp.pptdigital.model.transf.atualizarDadosCompradorBody
import br.gov.sp.prodesp.pptdigital.model.transf.obterCepComprador
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * The values that get sent and forwarded are read from the views at that moment; the fields below
 * only keep lookup results and the identifiers that must pass through to the next screen.
 */
class DadosCompradorActivity : AppCompatActivity() {
    private lateinit var binding: ActivityDadosCompradorBinding
    /**
     * Holds the last successful CEP lookup result; it is written only by the CEP observer.
     */
    private var obterCepComprador: obterCepComprador? = null
    private var isNotif: Boolean = false
    /**
     * Unmasked name from the last CPF lookup; the name field itself shows the value after
     * Utils.criarMascara, and a no-content reply resets both to empty.
     */
    private var nomeComprador: String = ""
    /**
     * Taken from PARAM_COD_TRANSF_VEIC and empty when that extra is absent; it keys the update
     * request and is forwarded to DadosVeiculoActivity or RecFacialActivity.
     */
    private var codigoTransferenciaVeiculo: String = ""
    /**
     * Taken from PARAM_ID_PROVA_VIDA and only passed through to DadosVeiculoActivity.
     */
    private var idProvaVida: String = ""
    /**
     * Receives true when the screen launched through reauthenticate returns RESULT_OK, false
     * otherwise; the session-expired handlers install a listener that ignores the value.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Registered as a property initializer so the launcher exists before the activity is started,
     * as the Activity Result API requires; registering once the activity is started throws.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the same
     * instance survives configuration changes.
     */
    val viewModel: TransferenciaViewModel by lazy{
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Every later binding access depends on this inflation running first.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dados_comprador)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val bottomNavigation = binding.btvRodape
        // Marks the home item as selected in the bottom bar.
        val itemMenu = bottomNavigation.menu.findItem(R.id.nav_home)
        itemMenu.isChecked = true


        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Order matters: the spinner starts hidden, the step indicator is drawn, and the address
        // fields are locked before any prefill, so prefilled address values stay read-only until a
        // CEP lookup decides which to unlock.
        carregar(false)
        carregaStepView()
        desabilitarCampos()

        val extras = intent.extras
        if (extras != null) {
            // getString with a default yields an empty string rather than null when the key is
            // missing.
            codigoTransferenciaVeiculo = extras.getString("PARAM_COD_TRANSF_VEIC", "")
            // False when the extra is absent.
            isNotif = extras.getBoolean("PARAM_NOTIF")
            idProvaVida = extras.getString("PARAM_ID_PROVA_VIDA", "")

        // When PARAM_DADOS_VEIC is true, all nine fields are filled from the same keys this screen
        // writes when it opens DadosVeiculoActivity; each !! throws if that extra is missing.
        if (extras.getBoolean("PARAM_DADOS_VEIC")){
            binding.editCpf.setText(extras.getString("PARAM_CPF")!!)
            binding.editNome.setText(extras.getString("PARAM_NOME")!!)
            binding.editEmail.setText(extras.getString("PARAM_EMAIL")!!)
            binding.editCep.setText(extras.getString("PARAM_CEP")!!)
            binding.editCidade.setText(extras.getString("PARAM_CIDADE")!!)
            binding.editBairro.setText(extras.getString("PARAM_BAIRRO")!!)
            binding.editLograd.setText(extras.getString("PARAM_LOGRAD")!!)
            binding.editNumero.setText(extras.getString("PARAM_NUMERO")!!)
            binding.editComp.setText(extras.getString("PARAM_COMP")!!)
        }else{
            // Otherwise every field starts empty.
            moskVazio()
        }
    }

        // -- listeners -------------------------------------------------------------------------------
        binding.btnAdicionar.setOnClickListener {
            // isCamposObgPreenchidos runs first and marks every empty required field; the e-mail
            // format is checked only once all of them are filled.
            if (
                isCamposObgPreenchidos()
                ) {
                //Validar e-mail do usuário
                if (isValidEmail(binding.editEmail.text.toString())) {
                    // Shows the spinner; the update observer hides it.
                    carregar(true)
                    // The name is not part of the body. The CPF text goes through
                    // Utils.preencherZeros with length 11 and then Mask.unmask, and the !! throws
                    // if preencherZeros returns null.
                    val body = atualizarDadosCompradorBody(
                        cpf = Mask.unmask(Utils.preencherZeros(binding.editCpf.text.toString(), 11)!!),
                        email = binding.editEmail.text.toString(),
                        cep = binding.editCep.text.toString(),
                        bairro = binding.editBairro.text.toString(),
                        logradouro = binding.editLograd.text.toString(),
                        numero = binding.editNumero.text.toString(),
                        complemento = binding.editComp.text.toString()
                    )
                    // The reply arrives through getAtualizarDadosCompradorObservables and is
                    // handled in addObservables.
                    viewModel.getAtualizarDadosComprador(codigoTransferenciaVeiculo, body)
                } else {
                    // A badly formed e-mail only shows a dialog; no field is marked.
                    Utils.createAlertDefaultView(
                        this,
                        getString(R.string.aviso),
                        "O email não é válido.",
                        getString(R.string.fechar),
                        { }
                    )
                }
            }
        }

        binding.btnVoltar.setOnClickListener {
            // Same path as the system back button.
            onBackPressedDispatcher.onBackPressed()
        }

        binding.imgBuscar.setOnClickListener {
            // An empty CEP shows a dialog and sends no request.
            if (binding.editCep.text.toString().isEmpty())  {
                Utils.createAlertDefaultView(
                    this,
                    getString(R.string.aviso),
                    "Preencha o CEP.",
                    getString(R.string.fechar),
                    { }
                )
            } else {
                if (binding.editCep.text.toString() == "123") {
                    binding.tvErroCep.visibility = View.VISIBLE
                } else {
                    // Clears an earlier CEP error before a new lookup; the
                    // obterCepCompradorObservables observer fills the address from the reply.
                    binding.tvErroCep.visibility = View.GONE
                    carregar(true)
                    viewModel.getObterCepComprador(
                        Mask.unmask(binding.editCep.text.toString())
                    )
                }
            }
        }

        //Máscaras de CPF e CEP
        binding.editCpf.addTextChangedListener(MaskCPF.mask(MaskCPF.FORMAT_CPF, binding.editCpf))
        // Both fields get MaskCPF formatters, so their text carries the mask; the lookups strip it
        // with Mask.unmask before sending.
        binding.editCep.addTextChangedListener(MaskCPF.mask(MaskCPF.FORMAT_CEP, binding.editCep))

        // The CPF lookup fires when the field loses focus, not on each keystroke; an empty CPF
        // triggers nothing, so an earlier error stays shown.
        binding.editCpf.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) {

                if (binding.editCpf.text.toString().isNotEmpty()) {
                    // Resets any earlier CPF error before the new lookup.
                    binding.editCpf.setBackgroundResource(R.drawable.background_edittext)
                    binding.tvErroCpf.visibility = View.GONE

                    //Obter dados do comprador a partir do CPF informado
                    carregar(true)
                    viewModel.getObterDadosComprador(Mask.unmask(binding.editCpf.text.toString()))
                }
            }
        }

        // Observers are registered once, after all listeners, with this activity as lifecycle
        // owner.
        addObservables()
    }

    /**
     * Shows or hides the full-screen spinner. Showing while it is already visible returns early,
     * so repeated requests leave it as is; hiding always applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Checks the required fields one by one without stopping at the first failure, so every empty
     * field is marked in the same pass. An empty field gets the highlighted background, no error
     * icon on its layout and its error text; a filled one turns the layout error off. Complemento
     * is not checked and may be empty.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        var isCampos = true

        if (binding.editCidade.text.toString().isEmpty()) {
            isCampos = false
            binding.editCidade.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilCidade.errorIconDrawable = null
            binding.tvErroCidade.visibility = View.VISIBLE
        } else {
            binding.tilCidade.isErrorEnabled = false
            binding.editCidade.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroCidade.visibility = View.GONE
        }

        if (binding.editBairro.text.toString().isEmpty()) {
            isCampos = false
            binding.editBairro.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilBairro.errorIconDrawable = null
            binding.tvErroBairro.visibility = View.VISIBLE
        } else {
            binding.tilBairro.isErrorEnabled = false
            binding.editBairro.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroBairro.visibility = View.GONE
        }

        if (binding.editLograd.text.toString().isEmpty()) {
            isCampos = false
            binding.editLograd.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilLograd.errorIconDrawable = null
            binding.tvErroLograd.visibility = View.VISIBLE
        } else {
            binding.tilLograd.isErrorEnabled = false
            binding.editLograd.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroLograd.visibility = View.GONE
        }

        if (binding.editNumero.text.toString().isEmpty()) {
            isCampos = false
            binding.editNumero.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilNumero.errorIconDrawable = null
            binding.tvErroNumero.visibility = View.VISIBLE
        } else {
            binding.tilNumero.isErrorEnabled = false
            binding.editNumero.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroNumero.visibility = View.GONE
        }

        if (binding.editCep.text.toString().isEmpty()) {
            isCampos = false
            binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilCep.errorIconDrawable = null
            binding.tvErroCep.visibility = View.VISIBLE
        } else {
            // A filled CEP only turns the layout error off; its background and error text are left
            // as they are here, and the search listener hides the error text.
            binding.tilCep.isErrorEnabled = false
        }

        if (binding.editCpf.text.toString().isEmpty()) {
            isCampos = false
            binding.editCpf.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilCpf.errorIconDrawable = null
            binding.tvErroCpf.visibility = View.VISIBLE
        } else {
            // Same for CPF; the focus-loss listener resets its background and error text.
            binding.tilCpf.isErrorEnabled = false
        }

        if (binding.editNome.text.toString().isEmpty()) {
            isCampos = false
            binding.editNome.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilNome.errorIconDrawable = null
            binding.tvErroNome.visibility = View.VISIBLE
        } else {
            binding.tilNome.isErrorEnabled = false
            binding.editNome.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroNome.visibility = View.GONE
        }

        if (binding.editEmail.text.toString().isEmpty()) {
            isCampos = false
            binding.editEmail.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilEmail.errorIconDrawable = null
            binding.tvErroEmail.visibility = View.VISIBLE
        } else {
            binding.tilEmail.isErrorEnabled = false
            binding.editEmail.setBackgroundResource(R.drawable.background_edittext)
            binding.tvErroEmail.visibility = View.GONE
        }

        // True only when all eight checked fields are non-empty.
        return isCampos
    }

    /**
     * Inflates the five-step indicator, using the stepview container only for layout parameters
     * (attachToRoot false), then marks steps one to three as done and step four as current before
     * adding it; step five keeps its layout default. Each call adds another copy, and it is called
     * once, from onCreate.
     */
    fun carregaStepView() {
        val itemView: View = LayoutInflater
            .from(this)
            .inflate(
                R.layout.stepview_5_steps,
                findViewById<ViewGroup>(R.id.stepview),
                false
            )
        itemView.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        itemView.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        itemView.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        itemView.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_4_on)
        findViewById<LinearLayout>(R.id.stepview).addView(itemView)
    }

    /**
     * Routes the up arrow through the back dispatcher so it behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun moskDados() {
        binding.editCidade.setText("São Paulo")
        binding.editBairro.setText("Bairro")
        binding.editLograd.setText("Rua teste")
        binding.editNumero.setText("123")
        binding.editComp.setText("Complemento")
    }

    /**
     * Clears all nine input fields.
     */
    private fun moskVazio() {
        binding.editCep.setText("")
        binding.editCidade.setText("")
        binding.editBairro.setText("")
        binding.editLograd.setText("")
        binding.editNumero.setText("")
        binding.editComp.setText("")
        binding.editCpf.setText("")
        binding.editNome.setText("")
        binding.editEmail.setText("")
    }
    /**
     * Locks the five address fields so the user cannot type them until a CEP lookup unlocks them;
     * CEP, CPF, name and e-mail stay editable.
     */
    private fun desabilitarCampos() {
        binding.editCidade.isEnabled = false
        binding.editBairro.isEnabled = false
        binding.editLograd.isEnabled = false
        binding.editNumero.isEnabled = false
        binding.editComp.isEnabled = false
    }

    /**
     * Called after a successful CEP lookup: number and complement become editable, while city,
     * neighbourhood and street are decided by the lookup result.
     */
    private fun habilitarCampos() {
        binding.editNumero.isEnabled = true
        binding.editComp.isEnabled = true
    }

    fun isValidEmail(email: String):Boolean {
        val pattern = "[A-Za-z0-9._%+-]+@[A-Za-z0-9.-]+\\.[A-Z|a-z]{2,}"
        return Regex(pattern).matches(email)
    }

    /**
     * Registers the handlers for the three request replies. Each hides the spinner first, then
     * branches on resultCode: success, a token-error range handled the same way in all three, and
     * a fallback that parses the error body.
     */
    private fun addObservables() {
        //Atualizar dados do comprador
        viewModel.getAtualizarDadosCompradorObservables().observe(this) { response ->
            response?.run {
                carregar(false)
                // Any code in the inclusive range SUCESS to END_SUCESS counts as success here.
                when (this.resultCode) {
                    in (DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.END_SUCESS.value) -> {
                        carregar(false)
                        // Success forwards every field as typed, masks included, plus the transfer
                        // code, the notification flag and the PARAM_ID_PROVA_VIDA value, to
                        // DadosVeiculoActivity.
                        val intent = Intent(this@DadosCompradorActivity, DadosVeiculoActivity :: class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", this@DadosCompradorActivity.codigoTransferenciaVeiculo)
                            .putExtra("PARAM_NOTIF", this@DadosCompradorActivity.isNotif)
                            .putExtra("PARAM_CPF", binding.editCpf.text.toString())
                            .putExtra("PARAM_NOME", binding.editNome.text.toString())
                            .putExtra("PARAM_EMAIL", binding.editEmail.text.toString())
                            .putExtra("PARAM_CEP", binding.editCep.text.toString())
                            .putExtra("PARAM_CIDADE", binding.editCidade.text.toString())
                            .putExtra("PARAM_BAIRRO", binding.editBairro.text.toString())
                            .putExtra("PARAM_LOGRAD", binding.editLograd.text.toString())
                            .putExtra("PARAM_NUMERO", binding.editNumero.text.toString())
                            .putExtra("PARAM_COMP", binding.editComp.text.toString())
                            .putExtra("PARAM_ID_PROVA_VIDA", this@DadosCompradorActivity.idProvaVida)
                        startActivity(intent)
                        // Finishing removes this screen from the back stack, so going back from
                        // the vehicle screen does not return here.
                        finish()
                    }
                    in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                        // Any code from UNAUTHORIZEDTOKEN to EXPIREDTOKEN, inclusive, shows a
                        // full-screen overlay that the user cannot cancel.
                        val session = AlertDialog.Builder(this@DadosCompradorActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        // A one-thread scheduler waits three seconds off the main thread, then
                        // moves back with runOnUiThread, because dismissing dialogs and launching
                        // activities must happen on the UI thread.
                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread {
                                // If the activity is closing by then, nothing is done.
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                session.dismiss()
                                // The access token is cleared before tokenIsValid is asked, so the
                                // choice below depends on what LoginDao reports after that clear:
                                // not valid opens LoginInfoActivity, otherwise LoginActivity with
                                // REFRESH set.
                                LoginDao(application).setAccessToken(null)
                                var intent: Intent

                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this@DadosCompradorActivity, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this@DadosCompradorActivity, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                // Launched through reauthenticate so the login result comes back
                                // to its callback, which passes it to onFinished.
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        // Calling shutdown right after schedule still lets the already scheduled
                        // task run by default, and lets the scheduler's thread end once it has.
                        scheduler.shutdown()
                        // Runs at once, before the delayed task, so by the time the login result
                        // arrives onFinished is a listener that ignores it.
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                            }
                        }
                    }
                    else -> {
                        carregar(false)
                        try {
                            // The error body in message is parsed with Gson; any failure here,
                            // including a malformed body or a null resultCode or detail hitting
                            // !!, falls to the generic error dialog in the catch.
                            val objErrorResponse = Gson().fromJson(this.message, ErrorResponseTransf::class.java)
                            // The error is reported through Utils.reportCustomError before the
                            // screen reacts.
                            Utils.reportCustomError(this.resultCode!!, objErrorResponse.error.message, objErrorResponse.error.detail!!)
                            // The error name picks the reaction: CPF, CEP, state and e-mail errors
                            // mark their field, ProvaDeVidaExpiradaError restarts at
                            // RecFacialActivity, PlacaMercosulAusenteError opens
                            // ErroPlacaActivity, and any other name shows the server's detail text
                            // in a dialog.
                            when (objErrorResponse.error.message) {
                                "CpfInvalidoError" -> {
                                    binding.editCpf.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilCpf.errorIconDrawable = null
                                    binding.tvErroCpf.visibility = View.VISIBLE
                                    // The CPF error text shows the server's detail.
                                    binding.tvErroCpf.setText(objErrorResponse.error.detail)
                                }
                                "CepInvalidoError" -> {
                                    binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilCep.errorIconDrawable = null
                                    binding.tvErroCep.visibility = View.VISIBLE
                                    // CepInvalidoError and EstadoInvalidoError both show this same
                                    // fixed message.
                                    binding.tvErroCep.setText("CEP não é do Estado de São Paulo")
                                }
                                "ProvaDeVidaExpiradaError" -> {
                                    // Passes the transfer code under PARAM_COD_TRANSFERENCIA, with
                                    // PARAM_COMPRADOR and PARAM_NOTIF both false, and closes this
                                    // screen.
                                    val intent = Intent(this@DadosCompradorActivity, RecFacialActivity :: class.java)
                                        .putExtra("PARAM_COD_TRANSFERENCIA", this@DadosCompradorActivity.codigoTransferenciaVeiculo)
                                        .putExtra("PARAM_COMPRADOR", false)
                                        .putExtra("PARAM_NOTIF", false)
                                    startActivity(intent)
                                    finish()
                                }
                                "EmailInvalidoError" -> {
                                    binding.editEmail.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilEmail.errorIconDrawable = null
                                    // The e-mail error keeps the layout's own text; no detail is
                                    // set.
                                    binding.tvErroEmail.visibility = View.VISIBLE
                                }
                                "EstadoInvalidoError" -> {
                                    binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilCep.errorIconDrawable = null
                                    binding.tvErroCep.visibility = View.VISIBLE
                                    binding.tvErroCep.text = "CEP não é do Estado de São Paulo"
                                }
                                "PlacaMercosulAusenteError" -> {
                                    // This screen is not finished, so back returns here with the
                                    // fields intact.
                                    val intent = Intent(this@DadosCompradorActivity, ErroPlacaActivity :: class.java)
                                    startActivity(intent)
                                }
                                else -> {
                                    //Exibir o detalhe do erro
                                    Utils.createAlertDefaultView(
                                        this@DadosCompradorActivity,
                                        getString(R.string.aviso),
                                        objErrorResponse.error.detail,
                                        getString(R.string.fechar),
                                        { }
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            // Shown whenever parsing or reporting throws.
                            Utils.createAlertDefaultView(
                                this@DadosCompradorActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { }
                            )
                        }
                    }
                }
            }
        }

        //Obter CEP do comprador
        viewModel.obterCepCompradorObservables.observe(this) { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    // Only the exact SUCESS code counts here, unlike the range used by the update
                    // observer.
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)
                        // The !! throws if data is null. The street text joins tipoLogradouro and
                        // endereco with a space, e.g. Rua and Alfa give Rua Alfa.
                        val cepComprador = this.data!!.result
                        var lograd = "${cepComprador.tipoLogradouro} ${cepComprador.endereco}"
                        obterCepComprador = cepComprador
                        binding.editCidade.setText(cepComprador.municipio)
                        binding.editBairro.setText(cepComprador.bairro)
                        binding.editLograd.setText(lograd)
                        // Unlocks number and complement; then each address field stays editable
                        // only when the lookup left its source empty: an empty municipio unlocks
                        // city, an empty bairro unlocks neighbourhood, and an empty
                        // tipoLogradouro, not endereco, unlocks street. The !! calls throw on null
                        // values.
                        habilitarCampos()
                        binding.editLograd.isEnabled = cepComprador.tipoLogradouro!!.isEmpty()
                        binding.editCidade.isEnabled = cepComprador.municipio!!.isEmpty()
                        binding.editBairro.isEnabled = cepComprador.bairro!!.isEmpty()
                    }
                    // No content and an internal server error both mark the CEP field with the
                    // same fixed message; no dialog is shown.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                        binding.tilCep.errorIconDrawable = null
                        binding.tvErroCep.visibility = View.VISIBLE
                        binding.tvErroCep.text = "CEP não é do Estado de São Paulo"
                    }
                    DesenvService.ResultCode.INTERNALSERVER.value -> {
                        carregar(false)
                        binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                        binding.tilCep.errorIconDrawable = null
                        binding.tvErroCep.visibility = View.VISIBLE
                        binding.tvErroCep.text = "CEP não é do Estado de São Paulo"
                    }
                    in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                        // Same session-expired handling as in the update observer.
                        val session = AlertDialog.Builder(this@DadosCompradorActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                session.dismiss()
                                LoginDao(application).setAccessToken(null)
                                var intent: Intent

                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this@DadosCompradorActivity, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this@DadosCompradorActivity, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                            }
                        }
                    }
                    else -> {
                        // Parse failures fall to the generic dialog; otherwise the server's detail
                        // is shown, with no field marked.
                        carregar(false)
                        try {
                            val objErrorResponse = Gson().fromJson(this.message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(this.resultCode!!, objErrorResponse.error.message, objErrorResponse.error.detail!!)
                            //Exibir o detalhe do erro
                            Utils.createAlertDefaultView(
                                this@DadosCompradorActivity,
                                getString(R.string.aviso),
                                objErrorResponse.error.detail,
                                getString(R.string.fechar),
                                { }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this@DadosCompradorActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { }
                            )
                        }
                    }
                }
            }
        }

        //obter dados do comprador por CPF
        viewModel.getObterDadosCompradorObservables().observe(this) { response ->
            response?.run {
                carregar(false)
                when (this.resultCode) {
                    // The field shows the name after Utils.criarMascara, while nomeComprador keeps
                    // it unchanged; the !! throws if data is null.
                    DesenvService.ResultCode.SUCESS.value -> {
                        carregar(false)
                        binding.editNome.setText(Utils.criarMascara(this.data!!.result.nome))
                        nomeComprador = this.data!!.result.nome
                    }
                    // No content clears the name and marks the CPF as invalid with a fixed
                    // message.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        binding.editNome.setText("")
                        nomeComprador = ""
                        binding.editCpf.setBackgroundResource(R.drawable.background_edittext_select)
                        binding.tilCpf.errorIconDrawable = null
                        binding.tvErroCpf.visibility = View.VISIBLE
                        binding.tvErroCpf.text = "CPF inválido"
                    }
                    in (DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value) -> {
                        // Same session-expired handling as in the other observers.
                        val session = AlertDialog.Builder(this@DadosCompradorActivity, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false)
                            .show()

                        val scheduler = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread {
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                session.dismiss()
                                LoginDao(application).setAccessToken(null)
                                var intent: Intent

                                if (!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this@DadosCompradorActivity, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this@DadosCompradorActivity, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()
                        onFinished = object : OnListener<Boolean> {
                            override fun on(value: Boolean) {
                            }
                        }
                    }
                    else -> {
                        carregar(false)
                        try {
                            val objErrorResponse = Gson().fromJson(this.message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(this.resultCode!!, objErrorResponse.error.message, objErrorResponse.error.detail!!)


                            // CpfNaoEncontradoError and CpfInvalidoError put the server's detail
                            // under the CPF field; any other error shows it in a dialog.
                            when (objErrorResponse.error.message) {
                                "CpfNaoEncontradoError", "CpfInvalidoError" -> {
                                    binding.editCpf.setBackgroundResource(R.drawable.background_edittext_select)
                                    binding.tilCpf.errorIconDrawable = null
                                    binding.tvErroCpf.visibility = View.VISIBLE
                                    binding.tvErroCpf.text = objErrorResponse.error.detail
                                }
                                else -> {
                                    Utils.createAlertDefaultView(
                                        this@DadosCompradorActivity,
                                        getString(R.string.aviso),
                                        objErrorResponse.error.detail,
                                        getString(R.string.fechar),
                                        { }
                                    )
                                }
                            }
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(
                                this@DadosCompradorActivity,
                                getString(R.string.aviso),
                                getString(R.string.erro_generico),
                                getString(R.string.fechar),
                                { }
                            )
                        }
                    }
                }
            }
        }
    }
}
