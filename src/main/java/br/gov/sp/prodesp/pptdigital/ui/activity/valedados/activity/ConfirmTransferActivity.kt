/*
 * Confirmation step of a transfer. It sets up the toolbar and bottom navigation, fills the CPF and
 * account-data texts, and opens SuccessTransferActivity when the user confirms. The screen stays
 * on the back stack.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfirmTransferBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class ConfirmTransferActivity : BaseActivity() {
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityConfirmTransferBinding>(this, R.layout.activity_confirm_transfer)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    private fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

        // The string goes through Utils.maskString twice, the second call taking the first call's
        // result with its own arguments. The result is what the screen displays.
        binding.txtCPF.text = Utils.maskString(Utils.maskString("123.456.789-00", 0, 11, "***"), 12, 0, "**")

        // The bank_data_place resource is turned into formatted text by the showHtml extension
        // before display.
        binding.txtAccountData.text = getString(R.string.bank_data_place).showHtml()

        binding.setConfirm {
            avancar()
        }
    }

    /**
     * Does not call finish, so back from the success screen returns to this confirmation.
     */
    fun avancar() {
        val intent = Intent(this, SuccessTransferActivity::class.java)
        startActivity(intent)
    }

    /**
     * The Up arrow goes through the back dispatcher, so it behaves like the system back button,
     * and the superclass result is returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
