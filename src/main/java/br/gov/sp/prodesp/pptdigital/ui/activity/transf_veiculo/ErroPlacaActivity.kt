/*
 * Shows a static vehicle transfer screen: onCreate binds the layout, checks the home item in the
 * footer navigation, sets an up-enabled toolbar and hides the loading view. The Voltar button and
 * the toolbar up arrow both go through onBackPressedDispatcher, so they share the activity's back
 * handling.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroPlacaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroPlacaActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErroPlacaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_erro_placa)
        val btn = binding.btvRodape
        ServicoNavigationItemSelectedListener(this, btn)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Transferência de veículo")
        carregar(false)

        binding.btnVoltar.setOnClickListener{
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun carregar(isCarregar: Boolean) {
        // Showing an already visible loader returns early, and any false call sets it GONE.
        if(isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if(isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back is dispatched first, so up takes the same path as the Voltar button before the
        // superclass result is returned.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
