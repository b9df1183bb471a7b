/*
 * Presents the list of payment-key types from fixed menu data. A tap on any item opens the
 * authentication-methods screen, passing the tapped item's id in the "ID" extra. The layout is
 * inflated when setUI first touches the lazy binding, after which the toolbar, bottom navigation
 * and list are set up.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixKeysTypesBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.WalletMenuAdapter
import br.gov.sp.prodesp.pptdigital.util.MockData

class PixKeysTypesActivity : BaseActivity(),
    WalletMenuAdapter.OnMenuWalletClick {

    /**
     * Lazy inflation means the first access, in setUI, is what calls setContentView, so it must
     * come after super.onCreate.
     */
    val binding: ActivityPixKeysTypesBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_pix_keys_types)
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

        supportActionBar?.let {
            it.title = ""
        }

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        createMenu()
    }

    private fun createMenu() {
        binding.walletOptions.layoutManager = LinearLayoutManager(this)
        binding.walletOptions.adapter = WalletMenuAdapter(MockData.pixKeysMenus, this)
    }

    /**
     * Nothing branches on the id: every item opens the same screen and only the extra differs, so
     * tapping the item with id 2 sends "ID" = 2 as an Int.
     */
    override fun onClick(walletMenu: WalletMenu) {
        val intent = Intent(this, PixAuthMethodsActivity::class.java)
        intent.putExtra("ID", walletMenu.id)
        startActivity(intent)
    }

    /**
     * The back press is dispatched before the superclass result is returned, so a toolbar up-tap
     * behaves like the system back action.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun goToScreen(activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        startActivity(intent)
    }
}
