/*
 * Lists payment-key authentication options in two vertical lists, one for biometric methods and
 * one for receiving a code. Each list is filled from fixed menu data and reports taps back to this
 * activity through the shared onClick. The string in the launching intent's "KEY" extra is read
 * lazily and forwarded unchanged to whichever screen the tapped item opens, so each next step gets
 * the same key. setUI inflates the layout by touching the binding, then sets up the toolbar, the
 * bottom navigation and both lists, in that order.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPixAuthMethodsBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.WalletMenu
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.adapter.WalletMenuAdapter
import br.gov.sp.prodesp.pptdigital.util.MockData

class PixAuthMethodsActivity : BaseActivity(),
    WalletMenuAdapter.OnMenuWalletClick {

    val binding: ActivityPixAuthMethodsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_pix_auth_methods)
    }

    /**
     * This is read on first use, which here is the first tap, not screen creation; if the extra is
     * absent, the !! throws a NullPointerException at that tap.
     */
    val key: String by lazy {
        intent.getStringExtra("KEY")!!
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
        // Each RecyclerView needs its own LinearLayoutManager instance, because a layout manager
        // cannot be shared between lists.
        binding.walletBiometrics.layoutManager = LinearLayoutManager(this)
        binding.walletBiometrics.adapter =
            WalletMenuAdapter(MockData.pixFromBiometricMenus, this)
        binding.walletReceiveCode.layoutManager = LinearLayoutManager(this)
        binding.walletReceiveCode.adapter =
            WalletMenuAdapter(MockData.pixFromCodeMenus, this)
    }

    override fun onClick(walletMenu: WalletMenu) {
        // Both lists report to this one handler, so ids are matched across both menus: 1 opens
        // FacialDetectorWalletActivity, 2 opens TypeCellphoneToPixActivity and 3 opens
        // TypeEmailToPixActivity, and any other id does nothing.
        when (walletMenu.id) {
            1 -> goToScreen(FacialDetectorWalletActivity::class.java)
            2 -> goToScreen(TypeCellphoneToPixActivity::class.java)
            3 -> goToScreen(TypeEmailToPixActivity::class.java)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Navigation from this screen goes through here, so the "KEY" extra is attached to every
     * launched screen.
     */
    private fun goToScreen(activity: Class<out Activity>) {
        val intent = Intent(this, activity)
        intent.putExtra("KEY", key)
        startActivity(intent)
    }
}
