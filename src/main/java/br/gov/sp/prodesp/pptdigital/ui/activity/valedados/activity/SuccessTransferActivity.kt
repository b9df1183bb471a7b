/*
 * Shows a transfer success screen that fills in a masked identifier and account text, then sends
 * the user back to MainActivity. Unlike the sibling screens, it extends AppCompatActivity directly
 * and so has no getToolbar override.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessTransferBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class SuccessTransferActivity : AppCompatActivity() {

    /**
     * The first read inflates activity_success_transfer and sets it as the content view. Later
     * reads reuse the same binding.
     */
    val binding: ActivitySuccessTransferBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_success_transfer
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
    }

    private fun setUI() {
        this.setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape,  R.id.nav_carteira)

        binding.txtCPF.text = Utils.maskString(Utils.maskString("123.456.789-00", 0, 11, "***"), 12, 0, "**")
        // The string resource goes through showHtml, so any markup in it is rendered and not shown
        // as raw text.
        binding.txtAccountData.text = getString(R.string.bank_data_place).showHtml()

        binding.share = View.OnClickListener {  }

        binding.back = View.OnClickListener { goToMain() }
    }

    /**
     * Passes VIEW = 0 as an extra for MainActivity to read. With NEW_TASK and CLEAR_TASK,
     * MainActivity replaces the whole task, which also removes this screen without a finish()
     * call.
     */
    fun goToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.putExtra("VIEW", 0)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }
}
