/*
 * Test screen that shows the bottom navigation bar, a toolbar and a BottomSheetNotifFragment in
 * the top container, then hides the loading view.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityTesteBinding
import br.gov.sp.prodesp.pptdigital.ui.fragment.BottomSheetNotifFragment

class TesteActivity : AppCompatActivity() {
    private lateinit var binding: ActivityTesteBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_teste)
        // The listener selects nav_carteira by default, so the home item is checked by hand right
        // after.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menu = binding.btvRodape.menu.findItem(R.id.nav_home)
        menu.isChecked = true

        setSupportActionBar(binding.toolbar)

        val fragment = BottomSheetNotifFragment()
        supportFragmentManager.beginTransaction().replace(R.id.fragmentTop, fragment).commit()
        carregar(false)
    }

    private fun carregar(carregar: Boolean) {
        // Returns early when asked to show a loading view that is already visible; hiding is
        // always applied.
        if (carregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (carregar) View.VISIBLE else View.GONE
    }
}
