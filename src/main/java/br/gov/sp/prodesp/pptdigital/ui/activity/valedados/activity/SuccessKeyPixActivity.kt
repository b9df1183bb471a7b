/*
 * Shows a success screen with the standard toolbar and bottom navigation, and offers one action
 * that returns to the wallet data menu.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySuccessKeyPixBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class SuccessKeyPixActivity : BaseActivity() {

    val binding: ActivitySuccessKeyPixBinding by lazy {
        DataBindingUtil.setContentView(
            this, R.layout.activity_success_key_pix
        )
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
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

        binding.finish = View.OnClickListener{
            backToMenu()
        }
    }

    /**
     * Handles the toolbar up arrow as a back press through the dispatcher, then returns whatever
     * the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }

    /**
     * NEW_TASK together with CLEAR_TASK empties the current task, so WalletDataMenuActivity starts
     * as its only screen and back cannot lead into this flow again. finish() closes this screen
     * right away.
     */
    private fun backToMenu() {
        val intent = Intent(this, WalletDataMenuActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        finish()
    }
}
