/*
 * Shows a vehicle transfer detail screen: onCreate binds the layout, wires the footer navigation
 * with the home item checked, and sets a toolbar with up enabled and a fixed title. It then hides
 * the loading view and sets the vertical step indicator to step 2 of 4.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityDetalheHistoricoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.detalheHistoricoAdapter

class DetalheHistoricoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityDetalheHistoricoBinding
    lateinit var adapter: detalheHistoricoAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_detalhe_historico)
        val btn = binding.btvRodape
        // The listener is only constructed with this activity and the footer view, and the
        // instance is not kept.
        ServicoNavigationItemSelectedListener(this, btn)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("Transferência de veículo")
        carregar(false)

        var myArrayList = ArrayList<String>()
        myArrayList.add("Teste")
        myArrayList.add("Teste2")
        myArrayList.add("Teste3")

        val sizeStep = 4
        val setSelectedStep = 2
        binding.verticalStep.totalSteps = sizeStep
        binding.verticalStep.currentStep = setSelectedStep
    }

    private fun carregar(isCarregar: Boolean) {
        // A request to show the loader while it is already visible returns early. A hide request
        // always sets GONE, so carregar(false) is harmless even when the loader was never shown.
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }
}
