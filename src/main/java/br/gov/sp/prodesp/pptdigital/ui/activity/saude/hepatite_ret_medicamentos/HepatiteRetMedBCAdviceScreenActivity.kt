/*
 * Shows a static hepatitis medication advice screen with a toolbar, a footer bar marking the
 * search item, and a return button that closes the activity. Once creation finishes, it asks
 * showAvaliaSP to show its prompt, keyed by a prefix plus this activity's local class name.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.hepatite_ret_medicamentos

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHepatiteRetMedBcAdviceBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class HepatiteRetMedBCAdviceScreenActivity : BaseActivity() {
    private lateinit var binding: ActivityHepatiteRetMedBcAdviceBinding

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Assigned before the toolbar and footer setup, which read it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hepatite_ret_med_bc_advice)

        setupToolbar()

        setNavigationItemSelected()

        binding.btReturn.setOnClickListener {
            finish()
        }
    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        // Running in onPostCreate means the layout and toolbar are set before the prompt is
        // requested.
        showAvaliaSP(supportFragmentManager, this, "hepatitesuscapital_" + this.localClassName)
    }

    private fun setupToolbar()
    {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun setNavigationItemSelected()
    {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        // Marks the search item so the footer shows this screen's section.
        binding.btvRodape.menu.findItem(R.id.nav_busca).isChecked = true
    }
}
