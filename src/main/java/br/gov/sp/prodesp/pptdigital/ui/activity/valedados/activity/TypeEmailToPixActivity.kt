/*
 * Collects an email address, submits it for validation as a Pix key of email type, and reacts to
 * the result code that comes back. onCreate first calls setUI, which wires the toolbar, footer
 * navigation, back and confirm handlers, and a text watcher that enables the confirm button only
 * for a valid email. It then subscribes to the view model's send result. sendCodeToEmail shows the
 * progress bar, disables the button and posts the request. The observer hides progress and then
 * moves on to code entry, asks for an app update, retries after attestation, redirects to login,
 * or shows an error, re-enabling the button on most paths.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService.ResultCode
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeEmailToPixBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationTypes
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletError
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.TypeEmailToPixViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.HintedTextWatcher
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson

class TypeEmailToPixActivity : BaseActivity() {

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * The first access calls setContentView, so it inflates the layout. setUI's first use of the
     * binding is what sets the screen content, which means nothing may touch the binding before
     * onCreate runs.
     */
    val binding: ActivityTypeEmailToPixBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_type_email_to_pix)
    }

    val viewModel: TypeEmailToPixViewModel by lazy {
        ViewModelProvider(this).get(TypeEmailToPixViewModel::class.java)
    }
    /**
     * The non-null assertion throws if the starting intent has no "KEY" extra. Being lazy, that
     * only happens on the first read, inside avancar.
     */
    val key: String by lazy {
        intent.getStringExtra("KEY")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        addObservables()
    }

    private fun addObservables() {
        viewModel.postSendEmailObservables().observe(this, {
            // Null emissions are skipped before the progress bar is hidden, so the spinner stays
            // visible until a real result arrives.
            if (it == null) return@observe
            binding.progress.visibility = View.INVISIBLE
            when (it.resultCode) {
                ResultCode.SUCESS.value -> {
                    avancar(it.data)
                    enableButton()
                }
                ResultCode.CREATED.value -> {
                    avancar(it.data)
                    enableButton()
                }
                ResultCode.UPDATE.value -> {
                    Utils.updateApp(this)
                    enableButton()
                }
                ResultCode.AGENT_ERROR.value -> {
                    Utils.updateApp(this)
                    enableButton()
                }
                ResultCode.MOVED.value -> {
                    // Resend once the device attestation succeeds
                    Attestation.startAttestation(this, object : OnListener<Boolean> {
                        override fun on(t: Boolean) {
                            if (t) {
                                // A retry goes through sendCodeToEmail again, which shows progress
                                // and disables the button before posting.
                                sendCodeToEmail()
                            } else {
                                enableButton()
                            }
                        }
                    })
                }
                // Unauthorized/forbidden: send the user back to login
                in ResultCode.UNAUTHORIZEDTOKEN.value..ResultCode.EXPIREDTOKEN.value -> {
                    var intent: Intent
                    // An invalid token is cleared and the user is sent to the login info screen. A
                    // still-valid token goes to login with REFRESH set instead.
                    if (!LoginDao(application).tokenIsValid()) {
                        intent = Intent(this, LoginInfoActivity::class.java)
                        LoginDao(application).setAccessToken(null)
                    } else {
                        intent = Intent(this, LoginActivity::class.java)
                        intent.putExtra("REFRESH", true)
                    }
                    // This screen's own extras, including KEY, are copied onto the login intent so
                    // that they travel with it.
                    val extras: Bundle? = this@TypeEmailToPixActivity.intent.extras
                    if (extras != null) {
                        intent.putExtras(extras)
                    }
                    startActivity(intent)
                    // The screen finishes here, so the button is not re-enabled on this path.
                    finish()
                }
                else -> {
                    try {
                        // The error message is parsed as WalletError JSON. A parse failure, a null
                        // messages list or an empty list (first() throws) all fall to the generic
                        // message in the catch. A null parse result shows nothing.
                        val erro = Gson().fromJson(it.message, WalletError::class.java)
                        erro?.let {
                            Utils.createAlertDefaultView(
                                this,
                                getString(R.string.erro),
                                erro.messages!!.first().mensagem,
                                getString(R.string.fechar),
                                {

                                }
                            )
                        }
                    } catch (e: Exception) {
                        Utils.showGenericMessage(this)
                    }
                    // The button is re-enabled after either the dialog or the generic message is
                    // shown.
                    enableButton()
                }
            }
        }
        )
    }

    fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

        binding.setBack {
            finish()
        }
        binding.setConfirm() {
            sendCodeToEmail()
        }

        // The watcher runs handleEnableButtons on every edit, keeping the confirm button in step
        // with the field's contents.
        binding.editEmail.addTextChangedListener(
            HintedTextWatcher(binding.editEmail, binding.tilEmail, getString(R.string.hint_email))
                .addWatch {
                    handleEnableButtons()
                }
        )
    }

    fun sendCodeToEmail() {
        binding.progress.visibility = View.VISIBLE
        disableButton()
        // No result comes back from this call. The outcome reaches the observer registered in
        // addObservables.
        viewModel.postSendEmail(
            PixKeysSendValidation(
                binding.editEmail.text.toString(),
                PixKeysSendValidationTypes.EMAIL.type
            )
        )
    }

    private fun handleEnableButtons() {
        // An empty field is rejected before isValidEmail is consulted. For example, "a@b" or ""
        // disables the button, depending on what isValidEmail accepts for the first.
        if (binding.editEmail.text.toString().isEmpty() || !Utils.isValidEmail(binding.editEmail.text.toString())
        ) {
            disableButton()
        } else enableButton()
    }


    /**
     * The next screen is pushed without finishing this one, so going back returns here with the
     * button re-enabled. The data passed on may be null.
     */
    fun avancar(data: PixKeysSendValidationResponse?) {
        val intent = Intent(this, TypeCodeReceivedActivity::class.java)
        intent.putExtra("KEY", key)
        intent.putExtra("DATA", data)
        startActivity(intent)
    }

    fun enableButton() {
        binding.btnConfirmar.isEnabled = true
        // The enabled state and the background drawable are set together so that the look matches
        // clickability. disableButton mirrors this.
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton() {
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background =
            ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is routed through the back dispatcher, so it behaves like the back handler
        // and normally finishes the screen.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
