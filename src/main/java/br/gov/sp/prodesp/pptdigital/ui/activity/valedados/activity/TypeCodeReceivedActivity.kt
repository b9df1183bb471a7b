/*
 * Collects a verification code typed across six single-character fields, sends it with the key and
 * the validation data passed in by the previous screen, and reacts to the server's result code.
 * onCreate reads the "DATA" extra, then setUI wires the views, the text watchers chain focus
 * between fields and enable the confirm button only when all six hold text, and addObservables
 * registers the response handler. Confirm calls sendCode, which disables the button and shows
 * progress until the observer handles the reply. The reply leads to success, an update prompt,
 * attestation and resend, login, or an error alert. A 30-second countdown locks the resend button
 * at setup and after each resend click.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCodeReceivedBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeyCodeValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletError
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.TypeCodeReceivedViewModel
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson

class TypeCodeReceivedActivity : BaseActivity() {

    /**
     * Lazy, so the first read calls setContentView and inflates the layout. The view code in
     * onCreate therefore goes through this property instead of inflating it separately.
     */
    val binding: ActivityTypeCodeReceivedBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_type_code_received)
    }
    val viewModel: TypeCodeReceivedViewModel by lazy {
        ViewModelProvider(this).get(TypeCodeReceivedViewModel::class.java)
    }

    /**
     * The non-null assertion throws on first access if the launching intent had no "KEY" extra. It
     * is first read when sendCode builds the request.
     */
    val key by lazy { intent.getStringExtra("KEY")!! }
    lateinit var pixKeySendResponse: PixKeysSendValidationResponse

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This must run before sendCode, which reads this lateinit property. A missing or
        // differently typed "DATA" extra makes this cast throw during creation.
        pixKeySendResponse = intent.getSerializableExtra("DATA") as PixKeysSendValidationResponse

        setUI()
        createEditCodeWatcher()
        addObservables()
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    private fun addObservables() {
        // Null responses are ignored. Every non-null response hides the progress bar before its
        // result code is checked.
        viewModel.putCodeObservables().observe(this, Observer { response: Response<PixKeyCodeValidationResponse>? ->
            response?.let { res ->
                binding.progress.visibility = View.GONE
                when (res.resultCode) {

                    // On success the next screen opens on top of this one, and this activity is
                    // not finished. Going back returns here with the button enabled.
                    DesenvService.ResultCode.SUCESS.value -> {
                        enableButton()
                        goToSuccess()
                    }
                    // CREATED is treated exactly like SUCESS.
                    DesenvService.ResultCode.CREATED.value -> {
                        enableButton()
                        goToSuccess()
                    }

                    // UPDATE and AGENT_ERROR both prompt an app update and leave the code in place
                    // so it can be confirmed again.
                    DesenvService.ResultCode.UPDATE.value -> {
                        Utils.updateApp(this)
                        enableButton()
                    }

                    DesenvService.ResultCode.AGENT_ERROR.value -> {
                        Utils.updateApp(this)
                        enableButton()
                    }
                    DesenvService.ResultCode.MOVED.value -> {
                        // After a successful attestation the same code is sent again. If
                        // attestation fails, the button is enabled again.
                        Attestation.startAttestation(this, object : OnListener<Boolean> {
                            override fun on(t: Boolean) {
                                if (t) {
                                    sendCode()
                                } else {
                                    enableButton()
                                }
                            }
                        })
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // This branch covers every result code from UNAUTHORIZEDTOKEN to
                        // EXPIREDTOKEN inclusive. If the stored token is no longer valid, it is
                        // cleared and LoginInfoActivity opens. Otherwise LoginActivity opens with
                        // REFRESH set.
                        val intent = if (!LoginDao(application).tokenIsValid()) {
                            Intent(this, LoginInfoActivity::class.java).also {
                                LoginDao(application).accessToken = null
                            }
                        } else {
                            Intent(this, LoginActivity::class.java).apply {
                                putExtra("REFRESH", true)
                            }
                        }
                        // Copies this screen's extras, including KEY and DATA, onto the login
                        // intent so they travel with it.
                        this@TypeCodeReceivedActivity.intent.extras?.let {
                            intent.putExtras(it)
                        }
                        startActivity(intent)
                        finish()
                    }
                    else -> {
                        try {
                            // res.message is parsed as a WalletError JSON body, and the alert
                            // shows the mensagem of its first message. A body that fails to parse,
                            // or whose messages is null or empty, throws and falls to the generic
                            // message. A null parse result shows no alert at all.
                            Gson().fromJson(res.message, WalletError::class.java)?.let {
                                Utils.createAlertDefaultView(
                                    this,
                                    getString(R.string.erro),
                                    it.messages!!.first().mensagem,
                                    getString(R.string.fechar),
                                    {
                                    }
                                )
                            }
                        } catch (e: Exception) {
                            Utils.showGenericMessage(this)
                        }
                        // The button is re-enabled whichever error path ran, so the user can retry
                        // the same code.
                        enableButton()
                    }
                }
            }
        })
    }

    private fun createEditCodeWatcher() {
        // Each field passes focus to the one after it. The sixth gets no next field, so typing
        // there only rechecks the button.
        addTextWatchers(binding.editCodeOne, binding.editCodeTwo)
        addTextWatchers(binding.editCodeTwo, binding.editCodeThree)
        addTextWatchers(binding.editCodeThree, binding.editCodeFour)
        addTextWatchers(binding.editCodeFour, binding.editCodeFive)
        addTextWatchers(binding.editCodeFive, binding.editCodeSix)
        addTextWatchers(binding.editCodeSix)
    }

    private fun addTextWatchers(editTextTyping: EditText, editTypeNext: EditText? = null) {
        editTextTyping.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Only a non-empty field moves focus forward. Every change rechecks the button.
                // Clearing a digit does not move focus back.
                if (s!!.isNotEmpty()) {
                    editTypeNext?.requestFocus()
                }
                handleButtonsEnable()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }

    fun handleButtonsEnable() {
        val oneHasText = "${binding.editCodeOne.text}".isNotEmpty()
        val twoHasText = "${binding.editCodeTwo.text}".isNotEmpty()
        val threeHasText = "${binding.editCodeThree.text}".isNotEmpty()
        val fourHasText = "${binding.editCodeFour.text}".isNotEmpty()
        val fiveHasText = "${binding.editCodeFive.text}".isNotEmpty()
        val sixHasText = "${binding.editCodeSix.text}".isNotEmpty()

        // All six fields must be non-empty to enable confirm. One empty field, for example the
        // fourth, keeps the button disabled.
        if (oneHasText &&
            twoHasText &&
            threeHasText &&
            fourHasText &&
            fiveHasText &&
            sixHasText
        ) {
            enableButton()
        } else {
            disableButton()
        }
    }

    fun enableButton() {
        // The background drawable is swapped together with isEnabled so the button's look matches
        // its state. disableButton mirrors this.
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton() {
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    fun setUI() {

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        binding.back = View.OnClickListener { finish() }
        binding.confirm = View.OnClickListener {
            sendCode()
        }
        // A resend click restarts the countdown, which disables the resend button again until it
        // finishes.
        binding.resend = View.OnClickListener { startCountDown() }

        // The countdown starts on creation, so resend is unavailable for the first 30 seconds.
        startCountDown()
    }

    fun sendCode() {
        // The button stays disabled while the request runs. Every response branch re-enables it
        // except MOVED, which resends once attested, and the 401–403 range, which finishes the
        // activity.
        disableButton()
        binding.progress.visibility = View.VISIBLE

        // The request pairs the key from the intent and the joined code with the id and
        // tipoChaveValidacao from the DATA response.
        viewModel.putCode(
            PixKeyCodeValidation(
                key,
                getCode(),
                pixKeySendResponse.id,
                pixKeySendResponse.tipoChaveValidacao
            )
        )
    }

    private fun goToSuccess() {
        startActivity(Intent(this, SuccessKeyPixActivity::class.java))
    }


    fun getCode(): String {
        // Fields are joined in order with no separator. For example, fields holding 4, 8, 1, 5, 0,
        // 2 give "481502".
        return "${binding.editCodeOne.text}" +
                "${binding.editCodeTwo.text}" +
                "${binding.editCodeThree.text}" +
                "${binding.editCodeFour.text}" +
                "${binding.editCodeFive.text}" +
                "${binding.editCodeSix.text}"
    }

    private fun startCountDown() {
        val sec = 30
        binding.btnResend.isEnabled = false
        // Sets the starting label before the timer's first tick.
        binding.btnResend.text = String.format("%s %s", getString(R.string.resend), "00:30")
        // 30 × 1000 gives a 30000 ms countdown that ticks every 1000 ms.
        object : CountDownTimer(sec * 1000.toLong(), 1000) {
            override fun onTick(milli: Long) {
                // Remaining milliseconds are divided by 1000 with integer division, so 29500 ms
                // shows "00:29". The two-digit format pads single digits, giving "00:05".
                binding.btnResend.text = String.format(
                    "%s 00:%02d",
                    getString(R.string.resend),
                    milli / 1000
                )
            }

            override fun onFinish() {
                // When the countdown ends, the time is dropped from the label and resend is
                // enabled again.
                binding.btnResend.text = getString(R.string.resend)
                binding.btnResend.isEnabled = true
            }
        }.start()
    }
}
