/*
 * Wallet screen that hosts CarteiraFragment under a toolbar with an up button and the bottom
 * navigation bar, with the wallet tab selected.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.fragment.CarteiraFragment

class WalletActivity : BaseActivity() {
    /**
     * The first access to binding inflates and sets the layout, which here happens in
     * createToolbar.
     */
    val binding: ActivityWalletBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_wallet)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        createToolbar()
        // On recreation the fragment manager restores the fragment, so adding it only on a fresh
        // start avoids a duplicate.
        if (savedInstanceState == null) setFragment()
    }

    private fun setFragment() {
        supportFragmentManager.beginTransaction()
            .add(R.id.fl_content, CarteiraFragment())
            .commit()
    }

    private fun createToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
    }
}
