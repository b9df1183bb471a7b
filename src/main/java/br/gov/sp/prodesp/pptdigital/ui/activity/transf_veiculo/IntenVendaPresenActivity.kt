/*
 * Shows the vehicle transfer screen. onCreate wires the bottom navigation with its home item
 * checked, gives the toolbar an up arrow and a fixed title, and hides the loading indicator. No
 * data is loaded here.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityIntenVendaPresenBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class IntenVendaPresenActivity : AppCompatActivity() {

    private lateinit var binding: ActivityIntenVendaPresenBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_inten_venda_presen)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        carregar(false)

    }

    private fun carregar(isCarregar: Boolean) {
        // A request to show the indicator while it is already visible returns early. Hiding always
        // writes GONE, as carregar(false) does at startup.
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // The up arrow goes through the back dispatcher, so it acts like a back press.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
