/*
 * Shows the payment step of the vehicle transfer flow. onCreate wires the bottom navigation with
 * home checked, gives the toolbar an up arrow and an empty title, and hides the loading indicator.
 * It then builds a five-step progress bar with three steps done and the fourth current. The pay
 * button opens AssDocActivity and closes this screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPagamentoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class PagamentoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPagamentoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pagamento)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        carregar(false)
        // This must run after setContentView, because it looks up R.id.stepview in the inflated
        // content.
        carregaStepView()

        binding.btnRealPag.setOnClickListener {
            // PARAM_COMPRADOR is sent as false. finish() removes this screen from the back stack,
            // so going back from AssDocActivity does not return to payment.
            startActivity(Intent(this, AssDocActivity::class.java).putExtra("PARAM_COMPRADOR", false))
            finish()
        }
    }

    private fun carregar(isCarregar: Boolean) {
        // The guard skips only a redundant show request. Any hide request always sets GONE.
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * The container is passed only for layout parameters, with attachToRoot false, and the view is
     * added explicitly at the end. Each call appends another copy, so calling it twice would show
     * two step bars. The fifth icon keeps whatever the layout defines.
     */
    fun carregaStepView(){
        val stepView = LayoutInflater.from(this)
            .inflate(R.layout.stepview_5_steps, findViewById(R.id.stepview), false)
        stepView.apply {
            findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
            findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
            findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_verificado)

            findViewById<ImageView>(R.id.iv_icon04).setImageResource(R.drawable.step_4_on)
        }
        findViewById<LinearLayout>(R.id.stepview).addView(stepView)
    }
}
