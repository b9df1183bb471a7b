/*
 * Shows a bank-account entry form with a bank spinner and fields for full name, CPF, agency and
 * account number. The confirm button is enabled only while every field passes a length check.
 * onCreate calls setUI, which wires the toolbar, bottom navigation and back and confirm clicks,
 * then the spinner and the text watchers. Each watcher, and each spinner selection after the
 * first, calls handleButtonEnabled, which switches the button through enableButton or
 * disableButton. Confirming opens an alert whose confirm action closes the activity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBankAccountFormBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.Bank
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.AccountNumberTextWatcher
import br.gov.sp.prodesp.pptdigital.util.HintedTextWatcher
import br.gov.sp.prodesp.pptdigital.util.Mask
import br.gov.sp.prodesp.pptdigital.util.MaskCPF
import br.gov.sp.prodesp.pptdigital.util.Utils

class BankAccountFormActivity : BaseActivity() {

    /**
     * Lazy, so the first read calls setContentView; setUI makes that first read after
     * super.onCreate has run.
     */
    val binding: ActivityBankAccountFormBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_bank_account_form)
    }

    // Skips the spinner's initial selection callback
    var isStart = true

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    private fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

        binding.back = View.OnClickListener {
            finish()
        }

        binding.confirm = View.OnClickListener {
            openConfirmAlert()
        }

        setSpinner()

        setMasks()
    }

    private fun openConfirmAlert() {
        // The confirm lambda finishes the activity, and the cancel action runs an empty lambda.
        Utils.createAlertDefaultView(this,
            getString(R.string.confirm_bank_data),
            getString(R.string.confirm_bank_data_desc),
            getString(R.string.confirm), {
                finish()
            }, getString(R.string.cancelar)
        ) {
        }
    }

    private fun setMasks() {
        // The CPF field gets two watchers, this mask and the hinted watcher added below, and both
        // run on each edit.
        binding.editCPF.addTextChangedListener(
            MaskCPF.mask(MaskCPF.FORMAT_CPF, binding.editCPF)
        )

        binding.editAccountNumber.addTextChangedListener(AccountNumberTextWatcher(binding.editAccountNumber))

        binding.editFullName.addTextChangedListener(
            HintedTextWatcher(binding.editFullName, binding.tilFullName, getString(R.string.type_full_name))
                .addWatch {
                    handleButtonEnabled()
                }
        )

        binding.editCPF.addTextChangedListener(
            HintedTextWatcher(binding.editCPF, binding.tilCPF, getString(R.string.cpf_hint))
                .addWatch {
                    handleButtonEnabled()
                }
        )

        binding.editAgency.addTextChangedListener(
            HintedTextWatcher(binding.editAgency, binding.tilAgency, getString(R.string.hint_agency))
                .addWatch {
                    handleButtonEnabled()
                }
        )

        binding.editAccountNumber.addTextChangedListener(
            HintedTextWatcher(binding.editAccountNumber, binding.tilAccountNumber, getString(R.string.hint_account))
                .addWatch {
                    handleButtonEnabled()
                }
        )
    }

    private fun setSpinner() {
        binding.spinnerBank.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // The first callback only clears isStart. Later selections re-check the button
                // state.
                if (!isStart) {
                    handleButtonEnabled()
                }

                isStart = false
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }

        // ArrayAdapter labels each row with the Bank item's toString().
        val adapter = ArrayAdapter(this, android.R.layout.simple_spinner_dropdown_item, getBanks())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        binding.spinnerBank.adapter = adapter
    }

    private fun handleButtonEnabled() {
        // The CPF rule counts the length of Mask.unmask's result, not of the masked text. Agency
        // needs at least 4 characters, so "123" keeps the button disabled and "1234" enables it
        // once the other fields pass. Name and account only need to be non-empty. The !! assumes
        // each EditText returns a non-null Editable.
        if (binding.editFullName.text!!.isNotEmpty() &&
            Mask.unmask(binding.editCPF.text.toString()).length >= 11 &&
            binding.editAgency.text!!.length >= 4 &&
            binding.editAccountNumber.text!!.isNotEmpty()) {
            enableButton()
        } else {
            disableButton()
        }
    }

    private fun getBanks() = arrayListOf(
        Bank(1, "Banco do Brasil S.A"),
        Bank(2, "Banco Santander")
    )

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is routed through the back-press dispatcher, then super's result is
        // returned.
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }

    fun enableButton() {
        // The enabled state and the background drawable are changed together, so the look matches
        // whether the button can be clicked.
        binding.btnConfirmar.isEnabled = true
        binding.btnConfirmar.background =
            ContextCompat.getDrawable(this, R.drawable.ok_button)
    }

    fun disableButton() {
        // Mirrors enableButton, and it is also reached when any single field stops meeting its
        // rule.
        binding.btnConfirmar.isEnabled = false
        binding.btnConfirmar.background =
            ContextCompat.getDrawable(this, R.drawable.disable_button)
    }
}
