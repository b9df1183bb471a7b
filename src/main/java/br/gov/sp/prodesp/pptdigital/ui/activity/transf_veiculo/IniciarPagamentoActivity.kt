/*
 * Shows a screen for starting a payment. onCreate sets up the bottom navigation on home and an
 * untitled toolbar, then binds two layout handlers. openPix opens DadosPagamentoActivity on top of
 * this screen, and backInitial closes this screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityIniciarPagamentoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class IniciarPagamentoActivity : AppCompatActivity() {

    /**
     * The first read of binding inflates the layout and sets it as the content view, so that read
     * must come after super.onCreate.
     */
    private val binding: ActivityIniciarPagamentoBinding by lazy {
        DataBindingUtil.setContentView(
            this@IniciarPagamentoActivity,
            R.layout.activity_iniciar_pagamento
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ServicoNavigationItemSelectedListener(
            this@IniciarPagamentoActivity,
            binding.btvRodape,
            R.id.nav_home
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")

        binding.openPix = View.OnClickListener {
            startActivity(
                Intent(
                    this@IniciarPagamentoActivity,
                    DadosPagamentoActivity::class.java
                )
            )
        }

        binding.backInitial = View.OnClickListener {
            finish()
        }
    }


    /**
     * Sends toolbar Up through the back dispatcher, so it acts like the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
