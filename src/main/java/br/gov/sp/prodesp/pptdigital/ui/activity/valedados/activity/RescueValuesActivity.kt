/*
 * Lets the user enter an amount to move out of a fixed balance, and enables confirmation only for
 * a valid amount. The entry field carries two watchers: one formats the text as currency, and the
 * other unmasks it and compares it with balance to toggle the confirm button. A shortcut fills the
 * field with the whole balance, which passes through the same watchers. Confirm opens
 * ConfirmTransferActivity.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRescueValuesBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.CurrencyTextWatcher
import br.gov.sp.prodesp.pptdigital.util.Utils

class RescueValuesActivity : BaseActivity() {

    /**
     * The first read inflates the layout and installs it as the screen content, and every later
     * read returns the same binding.
     */
    val binding: ActivityRescueValuesBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_rescue_values
        )
    }
    /**
     * This is the upper bound for an accepted amount and also the figure shown as the available
     * balance.
     */
    val balance = 567.44

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    fun setUI() {
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        binding.editValor.addTextChangedListener(CurrencyTextWatcher(binding.editValor))
        // This watcher is added after the currency watcher, so on each change it sees the field
        // after that watcher has had its turn. For example, with balance 567.44 an amount of 100.0
        // enables the button, while 0.0 or 600.0 disables it.
        binding.editValor.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                val amount =
                    CurrencyTextWatcher.unmask(binding.editValor.text.toString()).toDouble()
                if (amount > 0.0 && amount <= balance) {
                    binding.btnConfirmar.isEnabled = true
                    binding.btnConfirmar.setBackgroundResource(R.drawable.ok_button)
                } else {
                    binding.btnConfirmar.isEnabled = false
                    binding.btnConfirmar.setBackgroundResource(R.drawable.disable_button)
                }
            }
            override fun afterTextChanged(s: Editable?) {}
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        }
        )

        ServicoNavigationItemSelectedListener(this, binding.btvRodape,  R.id.nav_carteira)

        binding.back = View.OnClickListener {
            finish()
        }

        binding.rescueAll = View.OnClickListener {
            setAllAmountRescue()
        }

        binding.confirm = View.OnClickListener {
            avancar()
        }

        // The formatted balance gets its currency symbol wrapped in bold tags and its dots turned
        // into commas before showHtml renders it.
        binding.txtBalance.text = Utils.formatCurrencyBRL(balance)
            .replace("R$", "<b>R$</b>").replace(".", ",").showHtml()
    }

    /**
     * Setting the text fires both watchers, so the confirm button updates without any extra call
     * here.
     */
    private fun setAllAmountRescue() {
        binding.editValor.setText(Utils.formatCurrencyBRL(balance))
    }

    fun avancar() {
        startActivity(Intent(this, ConfirmTransferActivity::class.java))
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }
}
