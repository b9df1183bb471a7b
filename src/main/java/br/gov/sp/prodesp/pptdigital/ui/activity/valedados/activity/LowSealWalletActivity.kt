/*
 * Shows a wallet-section screen with one action, which opens a confirmation dialog before leaving
 * for an external web page. The binding is lazy, so the first access inside setUI is what inflates
 * the layout and sets it as content. setUI then sets up the toolbar, back arrow and bottom
 * navigation, and only after that is the click handler attached to the binding.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityLowSealWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class LowSealWalletActivity : BaseActivity() {

    /**
     * The first read of this property calls setContentView, so it must not be touched before
     * super.onCreate has run.
     */
    val binding: ActivityLowSealWalletBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_low_seal_wallet)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        binding.setGoToGovBR {
            openAlertLearnSeal()
        }
    }

    private fun openAlertLearnSeal() {
        val title = getString(R.string.go_to_govbr)
        val message = getString(R.string.redirect_proceed)
        val firstButton = getString(R.string.continuar)
        val secondButton = getString(R.string.fechar)
        // Only the first button opens the page; the second button's action is empty, so it just
        // closes the dialog.
        Utils.createAlertDefaultView(this, title, message, firstButton, { goToURL("https://www.gov.br/servidor/pt-br/acesso-a-informacao/faq/acesso-gov.br/5-o-que-e-selo-de-confiabilidade-ouro-e-prata-como-posso-obter-esses-selos") }, secondButton, {})
    }

    override fun onSupportNavigateUp(): Boolean {
        // The back press is dispatched first, so any registered back callback (or the default
        // finish) runs, and then the superclass result is returned as usual.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setUI() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        supportActionBar?.let {
            it.title = ""
        }
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
    }
}
