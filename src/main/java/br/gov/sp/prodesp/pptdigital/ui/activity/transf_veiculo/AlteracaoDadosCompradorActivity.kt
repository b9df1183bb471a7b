/*
 * Shows the buyer-data change screen through data binding, sets up the bottom navigation and
 * toolbar, and hides the loading view. Tapping the confirm button opens AssDocActivity with the
 * buyer flag set and closes this screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAlteracaoDadosCompradorBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class AlteracaoDadosCompradorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityAlteracaoDadosCompradorBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_alteracao_dados_comprador
        )

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // The home item is checked explicitly so the bottom bar opens with it selected.
        val menuItem = binding.btvRodape.menu.findItem(R.id.nav_home)
        menuItem.isChecked = true

        //Configuração da toolbar
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves the toolbar showing only the up arrow.
        supportActionBar?.title = ""

        // The loading view starts hidden because this screen loads nothing on entry.
        carregar(isCarregar = false)

        binding.btnSim.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    AssDocActivity::class.java
                ).putExtra(
                    "PARAM_COMPRADOR",
                    true
                )
            )
            // Finishing removes this screen from the back stack, so pressing back from
            // AssDocActivity does not return here.
            finish()
        }

    }

    /**
     * Shows the loading view when isCarregar is true and hides it with GONE otherwise. A show
     * request is skipped if the view is already visible. For example, carregar(true) while it is
     * visible returns early, and carregar(false) always hides it.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) {
                return
            }
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

}
