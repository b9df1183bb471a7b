/*
 * Offers the ways of registering bank details as a single list built from fixed menu data, and
 * routes each tap to the matching form. setUI inflates the layout through the lazy binding, then
 * sets the toolbar with an empty title and a back arrow. It then attaches the bottom navigation
 * with R.id.nav_carteira and fills the list. No extras are passed on, so each target screen starts
 * without input from this one.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRegisterBankDetailsTypeBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.WalletMenuAdapter
import br.gov.sp.prodesp.pptdigital.util.MockData

class RegisterBankDetailsTypeActivity : BaseActivity(),
    WalletMenuAdapter.OnMenuWalletClick {

    val binding: ActivityRegisterBankDetailsTypeBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_register_bank_details_type)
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
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
        }

        // The title is set to an empty string, so the toolbar shows no text next to the back
        // arrow.
        supportActionBar?.let {
            it.title = ""
        }

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        createMenu()
    }

    private fun createMenu() {
        binding.walletOptions.layoutManager = LinearLayoutManager(this)
        binding.walletOptions.adapter =
            WalletMenuAdapter(MockData.walletBankMenus, this)
    }

    override fun onClick(walletMenu: WalletMenu) {
        // Id 1 opens BankAccountFormActivity and id 2 opens TypePIXKeyActivity; any other id in
        // the menu data is ignored without feedback.
        when (walletMenu.id) {
            1 -> goToScreen(BankAccountFormActivity::class.java)
            2 -> goToScreen(TypePIXKeyActivity::class.java)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Only the target class goes into the intent, with no extras, so the launched screen gets
     * nothing from this one.
     */
    private fun goToScreen(activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        startActivity(intent)
    }
}
