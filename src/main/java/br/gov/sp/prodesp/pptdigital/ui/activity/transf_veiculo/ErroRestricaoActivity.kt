/*
 * Shows a vehicle transfer screen with a five-step progress view: onCreate binds the layout,
 * checks the home item in the footer navigation, sets an up-enabled toolbar and hides the loading
 * view. It then inflates the step layout into its container. The Voltar button and the toolbar up
 * arrow both route through onBackPressedDispatcher.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroRestricaoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroRestricaoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErroRestricaoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erro_restricao)
        val btn = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btn)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Transferência de veículo")
        carregar(false)
        // Runs after setContentView, because it looks the stepview container up in the inflated
        // layout.
        carregaStepView()

        binding.btnVoltar.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun carregar(isCarregar: Boolean) {
        // Showing an already visible loader returns early, and any false call sets it GONE.
        if(isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Inflates the five-step layout with the container passed only for layout params (attachToRoot
     * false), then adds it explicitly. Each call appends another copy.
     */
    fun carregaStepView() {
        var content: View? = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById<View>(R.id.stepview) as ViewGroup?, false)
        (findViewById<View>(R.id.stepview) as LinearLayout).addView(content)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back is dispatched before the superclass result is returned, so up acts like the Voltar
        // button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
