/*
 * Collects a cellphone number, asks the view model to send a validation code to it, and opens
 * TypeCodeReceivedActivity once the server reports success. onCreate builds the UI first, then
 * observes the send result. The confirm button disables itself while a request is pending and is
 * re-enabled whenever a result arrives, whether or not it succeeded. The "KEY" extra this screen
 * was started with is passed unchanged to the next screen, together with the response data.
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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTypeCellphoneToPixBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidation
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationResponse
import br.gov.sp.prodesp.pptdigital.model.valedados.PixKeysSendValidationTypes
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.TypeEmailToPixViewModel
import br.gov.sp.prodesp.pptdigital.util.HintedTextWatcher
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.Utils

class TypeCellphoneToPixActivity : BaseActivity() {
    /**
     * The first access inflates the layout and sets it as the content view, so every later use of
     * binding works on the displayed views.
     */
    val binding: ActivityTypeCellphoneToPixBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_type_cellphone_to_pix
        )
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    // The e-mail screen's model sends a code to any address of the type given.
    val viewModel: TypeEmailToPixViewModel by lazy {
        ViewModelProvider(this).get(TypeEmailToPixViewModel::class.java)
    }
    /**
     * Read lazily on first use in avancar; the !! throws if the starting intent carried no "KEY"
     * extra.
     */
    val key: String by lazy { intent.getStringExtra("KEY")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        // Null results are skipped. SUCESS and CREATED both advance, and any other code shows a
        // generic message. Any non-null result re-enables the button so the user can retry or send
        // again.
        viewModel.postSendEmailObservables().observe(this) {
            if (it == null) return@observe
            when (it.resultCode) {
                ResultCode.SUCESS.value, ResultCode.CREATED.value -> avancar(it.data)
                else -> Utils.showGenericMessage(this)
            }
            enableButton()
        }
    }

    fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        binding.back = View.OnClickListener {
            finish()
        }

        binding.confirm = View.OnClickListener {
            // The code is sent to the number typed; the code screen checks it against the answer.
            disableButton()
            // The typed text is unmasked before sending, so the formatting added by the phone mask
            // does not reach the request.
            viewModel.postSendEmail(PixKeysSendValidation(
                Mask.unmask(binding.editCellphone.text.toString()), PixKeysSendValidationTypes.CELULAR.type))
        }

        binding.editCellphone.addTextChangedListener(
            MaskCPF.mask(
                MaskCPF.FORMAT_PHONE,
                binding.editCellphone
            )
        )

        // Registered after the mask watcher; after each edit it refreshes the hint and the button
        // state.
        binding.editCellphone.addTextChangedListener(
            HintedTextWatcher(binding.editCellphone, binding.tilCellphone, getString(R.string.cellphone_hint))
                .addWatch {
                    handleEnableButtons()
                })

    }

    private fun handleEnableButtons() {
        with(Mask.unmask(binding.editCellphone.text.toString())) {
            // The unmasked number needs at least 11 characters. A length of 10 keeps the button
            // disabled, and 11 or more enables it.
            if (this.length < 11) {
                disableButton()
            } else {
                enableButton()
            }
        }
    }

    fun avancar(data: PixKeysSendValidationResponse?) {
        val intent = Intent(this, TypeCodeReceivedActivity::class.java)
        intent.putExtra("KEY", key)
        // data can be null; it is forwarded as is.
        intent.putExtra("DATA", data)
        startActivity(intent)
    }

    fun enableButton() {
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background = ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton() {
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background =
            ContextCompat.getDrawable(this, R.drawable.disable_button)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar's up arrow through the back dispatcher, so it acts the same as the
        // system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
