/*
 * Shows the summary of a Pix payment check handed over by the previous screen, with a button that
 * ends the flow and returns to the main screen. onCreate reads the payment from the "DATA" extra
 * into the layout binding, wires the end button to backToMain, hides the loading overlay and
 * records an analytics event.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityResumoPagamentoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.QrCodePixCheck
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class ResumoPagamentoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityResumoPagamentoBinding
    private lateinit var paymentResponse: QrCodePixCheck

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_resumo_pagamento)
        setBasicViewComp()

        // The caller must put a QrCodePixCheck under "DATA". If the extra is missing or of another
        // type, the cast throws and the screen fails to open.
        paymentResponse = this.intent.getSerializableExtra("DATA") as QrCodePixCheck

        binding.payment = paymentResponse
        binding.endProcess = View.OnClickListener {
            backToMain()
        }

        carregar(false)

        FirebaseTrack.track("Tdv_comprador_4")
    }

    /**
     * Opens MainActivity with "VIEW" set to 0.
     */
    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK combined with CLEAR_TASK clears the whole task, so pressing back cannot return
        // to this summary or to the earlier payment steps.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)

        finish()
    }

    private fun setBasicViewComp() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * The toolbar's up arrow acts like the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Passing true shows the loading overlay, or does nothing if it is already visible. Passing
     * false always hides it. This screen only calls it with false.
     */
    private fun carregar(carregar: Boolean) {
        if (carregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (carregar) View.VISIBLE else View.GONE
    }


}
