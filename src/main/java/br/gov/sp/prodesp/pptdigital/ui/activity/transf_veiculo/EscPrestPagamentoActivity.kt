/*
 * Shows a screen with a toolbar, a bottom navigation bar with its home item checked, and a loading
 * indicator that starts hidden. Nothing here starts loading, so carregar is only ever called with
 * false.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEscPrestPagamentoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class EscPrestPagamentoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityEscPrestPagamentoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_esc_prest_pagamento)

        ServicoNavigationItemSelectedListener(this@EscPrestPagamentoActivity, binding.btvRodape)
        // Home is checked directly here, whereas other screens pass R.id.nav_home to the listener.
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        carregar(false)


    }


    /**
     * True shows the loading view and false hides it. A show request while the view is already
     * visible returns without touching it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE)
                return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }
}
