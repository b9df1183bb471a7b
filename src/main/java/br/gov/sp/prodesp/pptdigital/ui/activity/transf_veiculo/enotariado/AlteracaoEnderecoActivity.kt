/*
 * Collects a new buyer address for the e-notary vehicle transfer. The user types a CEP and taps
 * search, which asks TransferenciaViewModel for a lookup; the observer set up in addObservables
 * fills city, neighbourhood and street, locks the fields that came back filled and unlocks the
 * rest. Confirm checks the required fields and opens DeclaracaoEnderecoActivity with the typed
 * address, the stored uf and the obterTransf received at start. When the token is rejected, a
 * session-expired dialog is shown and after three seconds the login flow is launched through the
 * reauthenticate launcher.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAlteracaoEnderecoBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.transf.obterCepComprador
import br.gov.sp.prodesp.pptdigital.model.transf.obterCepCompradorResponse
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.DeclaracaoEnderecoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.dynatrace.android.internal.api.InstrumentorApi
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class AlteracaoEnderecoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlteracaoEnderecoBinding

    /**
     * Read from the start intent in onCreate with non-null assertions, so this screen can only be
     * opened with a PARAM_OBTER_TRANSF extra; it is forwarded unchanged to the next screen.
     */
    private lateinit var obterTransf: obterTransf

    /**
     * Created on first use and scoped to this activity through ViewModelProvider, so the same
     * instance, and the LiveData observed in addObservables, is reused while the activity lives.
     */
    val viewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    private var obterCepComprador : obterCepComprador? = null
    /**
     * Called by the reauthenticate result callback with true only when the launched login screen
     * returns RESULT_OK; while it is null that result is dropped.
     */
    var onFinished : OnListener<Boolean>? = null

    /**
     * Registered as a property initializer so the registration happens while the activity is being
     * constructed, before it is started, as the Activity Result API requires.
     */
    val reauthenticate : ActivityResultLauncher<Intent> = this.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
        onFinished?.on(result?.resultCode == Activity.RESULT_OK)
    }

    /**
     * Filled only by a successful CEP lookup; if confirm is reached without one, PARAM_UF is sent
     * as an empty string.
     */
    private var uf = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned here before anything else reads it, including carregar, the
        // listeners and addObservables.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_alteracao_endereco)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks the home item as selected in the bottom navigation bar.
        val menuItem: MenuItem = binding.btvRodape.getMenu().findItem(R.id.nav_home)
        menuItem.isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true); // Back button
        supportActionBar?.title = ""

        // Starts with the loading view hidden.
        carregar(false)

        obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!

        binding.imgBuscar.setOnClickListener {
            // An empty CEP shows an alert and sends no request.
            if (binding.editCep.text.toString().length == 0) {
                Utils.createAlertDefaultView(
                    this@AlteracaoEnderecoActivity,
                    getString(R.string.aviso),
                    "Preencha o CEP.",
                    getString(R.string.fechar)
                ) {
                }
            } else {
                // A CEP equal to the literal "123" only shows the CEP error text and makes no
                // request.
                if (binding.editCep.text.toString() == "123") {
                    binding.tvErroCep.visibility = View.VISIBLE
                } else {
                    binding.tvErroCep.visibility = View.GONE
                    // The spinner is shown before the request and hidden again by the observer
                    // when the response arrives.
                    carregar(true)
                    // The mask characters are stripped so only the typed CEP characters go to the
                    // lookup.
                    viewModel.getObterCepComprador(Mask.unmask(binding.editCep.text.toString()))
                }
            }
        }

        val addMaskCNPJ = MaskCPF.FORMAT_CEP
        // Reformats the CEP as the user types, using the CEP pattern from MaskCPF.
        binding.editCep.addTextChangedListener(MaskCPF.mask(addMaskCNPJ, binding.editCep))

        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.btnConfirmar.setOnClickListener {
            // Nothing happens unless every required field has text; the marking of empty fields is
            // done inside the check.
            if(isCamposObgPreenchidos()) {
                carregar(false)

                // Codes are sent as empty strings and the flags mark the next screen as the
                // buyer's address change in the e-notary flow; the address values are read from
                // the fields at the moment of the tap.
                startActivity(
                    Intent(this, DeclaracaoEnderecoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_COD_TRANSF_VEIC", "")
                        .putExtra("PARAM_COMPRADOR", true)
                        .putExtra("PARAM_COD_TAREFA", "")
                        .putExtra("PARAM_LISTA_VAZIA", true)
                        .putExtra("PARAM_ENOTARIADO", true)
                        .putExtra("PARAM_ALTERAR_ENDERECO", true)
                        .putExtra("PARAM_OBTER_TRANSF", obterTransf)
                        .putExtra("PARAM_LOGRAD", binding.editLograd.text.toString())
                        .putExtra("PARAM_NUMERO", binding.editNumero.text.toString())
                        .putExtra("PARAM_COMP", binding.editComp.text.toString())
                        .putExtra("PARAM_BAIRRO", binding.editBairro.text.toString())
                        .putExtra("PARAM_MUNICIPIO", binding.editCidade.text.toString())
                        .putExtra("PARAM_UF", uf)
                )
            }
        }

        // A second watcher on the same field: when the CEP becomes empty, for example after the
        // user deletes it, the address fields are locked again.
        binding.editCep.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s.toString().length == 0) {
                    desabilitarCampos()
                }
            }

            override fun afterTextChanged(s: Editable?) {

            }
        })

        addObservables()
    }


    /**
     * Showing is skipped when the loading view is already visible, so repeated requests do not
     * toggle it; hiding always applies.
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
     * Each field is checked in turn, without stopping at the first empty one, so every missing
     * field is marked in one tap. For example, with city and number empty the method returns false
     * and shows both error texts. The complement field is not checked, so it may stay empty. A
     * filled field only has its layout error state turned off.
     */
    private fun isCamposObgPreenchidos(): Boolean {
        var isCampoPreenchido = true
        if (binding.editCidade.text.toString().length == 0) {
            isCampoPreenchido = false
            binding.editCidade.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilCidade.setErrorIconDrawable(null)
            binding.tvErroCidade.visibility = View.VISIBLE
        } else {
            binding.tilCidade.isErrorEnabled = false
        }

        if (binding.editBairro.text.toString().length == 0) {
            isCampoPreenchido = false
            binding.editBairro.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilBairro.setErrorIconDrawable(null)
            binding.tvErroBairro.visibility = View.VISIBLE
        } else {
            binding.tilBairro.isErrorEnabled = false
        }

        if (binding.editLograd.text.toString().length == 0) {
            isCampoPreenchido = false
            binding.editLograd.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilLograd.setErrorIconDrawable(null)
            binding.tvErroLograd.visibility = View.VISIBLE
        } else {
            binding.tilLograd.isErrorEnabled = false
        }


        if (binding.editNumero.text.toString().length == 0) {
            isCampoPreenchido = false
            binding.editNumero.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilNumero.setErrorIconDrawable(null)
            binding.tvErroNumero.visibility = View.VISIBLE
        } else {
            binding.tilNumero.isErrorEnabled = false
        }

        if (binding.editCep.text.toString().length == 0) {
            isCampoPreenchido = false
            binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
            binding.tilCep.setErrorIconDrawable(null)
            binding.tvErroCep.visibility = View.VISIBLE
        } else {
            binding.tilCep.isErrorEnabled = false
        }

        return isCampoPreenchido
    }
    fun carregaStepView(){
        val inflater = LayoutInflater.from(this)
        val viewBase = inflater.inflate(R.layout.stepview_5_steps, findViewById(R.id.stepview), false)
        viewBase.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        viewBase.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        viewBase.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)
        viewBase.findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_4_on)
        findViewById<LinearLayout>(R.id.stepview).addView(viewBase)
    }




    /**
     * Up in the toolbar is routed through the back dispatcher, so it behaves like the back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun moskVazio() {
        binding.editCep.setText("")
        binding.editCidade.setText("")
        binding.editBairro.setText("")
        binding.editLograd.setText("")
        binding.editNumero.setText("")
        binding.editComp.setText("")
    }

    /**
     * The CEP field is not disabled, so the user can still type a new CEP. Only the confirm
     * button's background changes; its click listener stays in place, and isCamposObgPreenchidos
     * is what blocks the move forward.
     */
    private fun desabilitarCampos() {

        binding.editCidade.isEnabled = false
        binding.editBairro.isEnabled = false
        binding.editLograd.isEnabled = false
        binding.editNumero.isEnabled = false
        binding.editComp.isEnabled = false
        binding.btnConfirmar.setBackgroundResource(R.drawable.disable_button)

    }

    /**
     * Only number and complement are unlocked here; city, neighbourhood and street are set one by
     * one by the observer, depending on what the lookup returned.
     */
    private fun habilitarCampos() {
        binding.editNumero.isEnabled = true
        binding.editComp.isEnabled = true
        binding.btnConfirmar.setBackgroundResource(R.drawable.ok_button)
    }

    /**
     * Observes the CEP lookup result for as long as this activity's lifecycle is active; a null
     * response is ignored.
     */
    private fun addObservables() {
        viewModel.obterCepCompradorObservables.observe(
            this,
            Observer<Response<obterCepCompradorResponse>?>
            { response ->
                run {
                    response?.let {
                        // Hides the spinner for every non-null response before the result code is
                        // examined.
                        carregar(false)
                        when (it.resultCode) {
                            DesenvService.ResultCode.SUCESS.value -> {
                                carregar(false)
                                // The street type and the street name are joined with a space, so
                                // a type of "Rua" and a name of "das Flores" give "Rua das
                                // Flores".
                                val logadouro =
                                    response.data!!.result.tipoLogradouro.toString() + " " + response.data!!.result.endereco.toString()
                                obterCepComprador = response.data!!.result
                                binding.editCidade.setText(response.data!!.result.municipio)
                                binding.editBairro.setText(response.data!!.result.bairro)
                                binding.editLograd.setText(logadouro)
                                habilitarCampos()
                                // Fields filled by the CEP lookup stay locked; empty ones can be edited
                                binding.editLograd.isEnabled = response.data!!.result.tipoLogradouro!!.isEmpty()
                                binding.editCidade.isEnabled = response.data!!.result.municipio!!.isEmpty()
                                binding.editBairro.isEnabled = response.data!!.result.bairro!!.isEmpty()
                                // Kept in a field because the state has no input on screen but
                                // must still go to the next screen.
                                uf = response.data!!.result.uf!!
                            }
                            // The typed address fields are left as they were; only the CEP error
                            // text is set.
                            DesenvService.ResultCode.NOCONTENT.value -> {
                                binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                                binding.tilCep.setErrorIconDrawable(null)
                                binding.tvErroCep.visibility = View.VISIBLE
                                binding.tvErroCep.setText("CEP não é do Estado de São Paulo")
                            }

                            // Handled the same way as the no-content case, with the same message.
                            DesenvService.ResultCode.INTERNALSERVER.value -> {
                                carregar(false)
                                binding.editCep.setBackgroundResource(R.drawable.background_edittext_select)
                                binding.tilCep.setErrorIconDrawable(null)
                                binding.tvErroCep.visibility = View.VISIBLE
                                binding.tvErroCep.setText("CEP não é do Estado de São Paulo")
                            }
                            in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                                // Session expired: clear the token and send the user to log in again
                                val alertDialog = InstrumentorApi.onAlertDialogBuilderShow(
                                    AlertDialog.Builder(
                                        this,
                                        R.style.FullScreenTransparentAlert
                                    )
                                        .setView(R.layout.screen_session_expired)
                                        .setCancelable(false)
                                )
                                // A single-thread scheduler runs the re-login step once, three
                                // seconds after the dialog is shown.
                                val executor = Executors.newSingleThreadScheduledExecutor()
                                executor.schedule({
                                    // The scheduled task runs on the executor's thread, so the
                                    // dialog and the navigation are moved to the UI thread.
                                    this@AlteracaoEnderecoActivity.runOnUiThread {
                                        // If the activity was destroyed during the three-second
                                        // wait, nothing is dismissed or launched.
                                        if (isDestroyed) return@runOnUiThread
                                        alertDialog.dismiss()
                                        LoginDao(application).setAccessToken(null)
                                        // When LoginDao still reports a valid token, the login
                                        // screen opens with REFRESH set; otherwise the login info
                                        // screen opens.
                                        val intent = if (LoginDao(application).tokenIsValid()) {
                                            Intent(
                                                this,
                                                br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity::class.java
                                            ).apply {
                                                putExtra(
                                                    "REFRESH",
                                                    true
                                                )
                                            }
                                        } else {
                                            LoginDao(application).setAccessToken(null)
                                            Intent(
                                                this,
                                                br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity::class.java
                                            )
                                        }
                                        onFinished = onFinished
                                        // The login screen's result comes back through the
                                        // reauthenticate callback, which passes it to onFinished.
                                        reauthenticate.launch(intent)
                                    }
                                }, 3, TimeUnit.SECONDS)
                                // shutdown stops new tasks from being accepted, but by default the
                                // delayed task already scheduled still runs.
                                executor.shutdown()
                                // Set right away, before the delayed task runs, so the login
                                // result reaches a listener that does nothing with it.
                                onFinished = object : OnListener<Boolean> {
                                    override fun on(result: Boolean) {
                                    }
                                }
                            }
                            else -> {
                                carregar(false)
                                try {
                                    // The response message is read as an error JSON body; a parse
                                    // failure or a missing detail throws, and the catch then shows
                                    // the generic message.
                                    val error = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                                    Utils.reportCustomError(
                                        response.resultCode!!,
                                        error.error.message,
                                        error.error.detail!!
                                    )
                                    // The server's error detail is shown, and closing the alert
                                    // also closes this screen.
                                    Utils.createAlertDefaultView(
                                        this,
                                        getString(R.string.aviso),
                                        error.error.detail!!,
                                        getString(R.string.fechar)
                                    ) {
                                        finish()
                                    }
                                }catch (e: Exception){
                                    // Any failure in reading the error falls back to the generic
                                    // message; closing it also finishes the activity.
                                    Utils.createAlertDefaultView(
                                        this,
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
                }
            }
        )
    }


}
