/*
 * Shows the vehicle transfer home screen. onCreate sets up the bottom navigation with home
 * checked, a titled toolbar, a hidden loading view and four click targets. Add opens
 * SelecioneOpcaoActivity on top of this screen, and back goes through the back dispatcher. The pay
 * and inspection panels pass fixed web pages to openURL.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHomeTransfBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class HomeTransfVendedorActivity : AppCompatActivity() {

    private lateinit var binding: ActivityHomeTransfBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_transf)

        ServicoNavigationItemSelectedListener(this@HomeTransfVendedorActivity, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"
        carregar(false)

        binding.btnAdicionar.setOnClickListener {
            val intent = Intent(this, SelecioneOpcaoActivity::class.java)
            startActivity(intent)
        }

        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }

        binding.clPagar.setOnClickListener {
            // The page opens in an external app, so this activity stays underneath it.
            openURL("https://www.detran.sp.gov.br/wps/portal/portaldetran/cidadao/veiculos/fichaservico/transferenciaPropriedadeMesmoMunicipio");
        }

        binding.clVistoria.setOnClickListener {
            openURL("https://www.detran.sp.gov.br/wps/portal/portaldetran/parceiros/pesquisaecvs");
        }

    }


    /**
     * True shows the loading view unless it is already visible, and false hides it. onCreate only
     * calls this with false.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE)
                return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Treats toolbar Up the same as a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Builds an ACTION_VIEW intent for the parsed address and lets the system pick the handler.
     * startActivity throws ActivityNotFoundException if no installed app can open it.
     */
    private fun openURL(url:String){
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }
}
