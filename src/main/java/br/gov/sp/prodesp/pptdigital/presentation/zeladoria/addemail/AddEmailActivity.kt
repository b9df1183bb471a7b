/*
 * Collects an email address for a city-service request and then routes the user to a success
 * screen or a not-joined screen. onCreate reads the address, service, IBGE code and image paths
 * from the intent, wires the listeners, starts collecting the view model's state and effects, and
 * then calls init. Edits to the email field go to the view model as EmailChanged events, and the
 * confirm button sends ConfirmClicked. The view model answers with states, which set the progress
 * bar, error text and button, and with effects, which navigate, show an alert or send the user
 * back to login. addressRequest and serviceData must be set before init and createCityLayout use
 * them.
 */
package br.gov.sp.prodesp.pptdigital.presentation.zeladoria.addemail

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAddEmailBinding
import br.gov.sp.prodesp.pptdigital.model.cidadessp.AddressRequest
import br.gov.sp.prodesp.pptdigital.model.cidadessp.SendRequestResponse
import br.gov.sp.prodesp.pptdigital.model.cidadessp.ServiceData
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.notjoinflow.NotJoinActivity
import br.gov.sp.prodesp.pptdigital.presentation.zeladoria.successrequest.SuccessRequestActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.visible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel

class AddEmailActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view; in onCreate that
     * happens inside setupActions.
     */
    val binding: ActivityAddEmailBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_add_email
        )
    }
    val viewModel: AddEmailViewModel by viewModel()

    val brasao: String? by lazy { intent.getStringExtra("BRASAO_PATH") }
    /**
     * Defaults to 0 when the intent has no IBGE_CODE extra.
     */
    val ibgeCode: Int by lazy { intent.getIntExtra("IBGE_CODE", 0) }
    val imagesPath: ArrayList<String>? by lazy { intent.getStringArrayListExtra("FILE") }

    override fun getToolbar(): Toolbar = binding.toolbar
    lateinit var addressRequest: AddressRequest
    lateinit var serviceData: ServiceData

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These non-null casts throw if DATA or SERVICE_DATA is missing or of another type, so
        // callers must always supply both.
        addressRequest = intent.getSerializableExtra("DATA") as AddressRequest
        serviceData = intent.getSerializableExtra("SERVICE_DATA") as ServiceData
        setupActions()
        setToolbar()
        // Collection is launched before init, so the view model's work after init already has
        // collectors.
        setupObservers()
        // A missing FILE extra is passed on as an empty list.
        viewModel.init(addressRequest, serviceData.id, ibgeCode, imagesPath ?: arrayListOf())

        createCityLayout()
    }

    private fun setupObservers() {
        lifecycleScope.launch {
            // State collection stops below STARTED and restarts on return, so the screen
            // re-renders with the state then current.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.uiState.collect { render(it) }
            }
        }

        // Effects are collected for as long as lifecycleScope lives, without the STARTED gate used
        // for state.
        lifecycleScope.launch {
            viewModel.uiEffect.collect { handleEffect(it) }
        }
    }

    private fun handleEffect(effect: AddEmailUiEffect) {
        when (effect) {
            is AddEmailUiEffect.GoToSuccess -> goToSuccess(effect.data)
            is AddEmailUiEffect.GoToNotJoin -> goToNotJoin(effect.data)
            is AddEmailUiEffect.TokenExpired -> redirectToLogin()
            is AddEmailUiEffect.UpdateApp -> Utils.updateApp(this)
            is AddEmailUiEffect.ShowError -> showError(effect.message)
        }
    }

    private fun showError(message: String) {
        Utils.createAlertDefaultView(
            this,
            getString(R.string.erro),
            message,
            getString(R.string.ok),
            {
            }
        )
    }

    private fun redirectToLogin() {
        Utils.createAlertDefaultView(
            this,
            getString(R.string.session_expired),
            getString(R.string.please_login_again),
            getString(R.string.ok),
            {
                // CLEAR_TASK with NEW_TASK leaves login as the only activity in a fresh task, so
                // back cannot return to this screen.
                val intent = Intent(this, LoginInfoActivity::class.java).apply {
                    flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
                }
                startActivity(intent)
                finish()
            }
        )
    }

    private fun render(state: AddEmailUiState) {
        when (state) {
            is AddEmailUiState.Loading -> {
                // While loading, confirm stays disabled, so the request cannot be submitted again.
                showProgress(true)
                showConfirmButtonEnabled(false)
            }

            is AddEmailUiState.Form -> {
                // The field is prefilled only when it is empty, so later renders do not overwrite
                // what the user is typing. A setText here also fires afterTextChanged and sends
                // EmailChanged again.
                if (binding.editEmail.text.isNullOrEmpty()) {
                    binding.editEmail.setText(state.email)
                }
                // For example, isEmailValid false shows the invalid_email error and disables the
                // button with the disabled drawable.
                mustShowEmailError(state.isEmailValid)
                showProgress(false)
                showConfirmButtonEnabled(state.isEmailValid)
            }

            is AddEmailUiState.Idle -> {
                // Idle only hides progress and leaves the button and error as the last Form left
                // them.
                showProgress(false)
            }
        }
    }

    private fun mustShowEmailError(emailValid: Boolean) {
        if (emailValid) {
            binding.tilEmail.error = null
            binding.tilEmail.isErrorEnabled = false
        } else {
            binding.tilEmail.isErrorEnabled = true
            binding.tilEmail.error = getString(R.string.invalid_email)
        }

        // Asks the layout to refresh its drawable state after the error toggle.
        binding.tilEmail.refreshDrawableState()
    }

    private fun showConfirmButtonEnabled(isEnable: Boolean) {
        binding.btnConfirmar.isEnabled = isEnable
        // The background is swapped along with isEnabled, so the look matches whether the button
        // can be pressed.
        binding.btnConfirmar.setBackgroundResource(
            if (isEnable) R.drawable.confirm_button_cidadesp else R.drawable.confirm_button_disabled_cidadesp
        )
    }

    private fun showProgress(visible: Boolean) {
        binding.progress.visible(visible)
    }

    private fun setupActions() {
        binding.setBack {
            finish()
        }

        binding.setConfirm {
            viewModel.onEvent(AddEmailUiEvent.ConfirmClicked)
        }

        binding.editEmail.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
            // Every edit, including a setText from render, sends the full current text.
            override fun afterTextChanged(s: Editable?) {
                viewModel.onEvent(AddEmailUiEvent.EmailChanged(s.toString()))
            }
        })
    }

    private fun goToNotJoin(data: SendRequestResponse) {
        val intent = Intent(this, NotJoinActivity::class.java)
        // The not-joined screen gets the city name from the request and the adherence email from
        // the response.
        intent.putExtra("CITY_DATA", addressRequest.municipio)
        intent.putExtra("CITY_EMAIL", data.emailAderencia)
        intent.putExtra("BRASAO_PATH", brasao)
        startActivity(intent)
        // finish removes this screen, so back from the next screen skips it.
        finish()
    }

    private fun goToSuccess(data: SendRequestResponse) {
        val intent = Intent(this, SuccessRequestActivity::class.java)
        // The success screen receives the response, crest path, service data and address.
        intent.putExtra("DATA", data)
        intent.putExtra("BRASAO_PATH", brasao)
        intent.putExtra("SERVICE_DATA", serviceData)
        intent.putExtra("ADDRESS", addressRequest)
        startActivity(intent)
        finish()
    }

    private fun createCityLayout() {
        binding.apply {
            cityHeaderView.setBrasaoFromPath(brasao)
                cityHeaderView.setCityName(addressRequest.municipio)
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The instance is not stored; its constructor receives the bottom bar and nav_busca.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            R.id.nav_busca
        )
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so it behaves like a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
