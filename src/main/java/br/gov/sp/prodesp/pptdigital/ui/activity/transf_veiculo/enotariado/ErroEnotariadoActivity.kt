/*
 * Shows an error screen for the vehicle transfer flow, filling four text views from the string
 * extras PARAM_TEXT_1 to PARAM_TEXT_4 of the launching intent. The third extra is turned into a
 * bulleted list of pending items. The bottom navigation is set to mark home as checked. Both the
 * toolbar up arrow and the back button go through the back-press dispatcher.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado

import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroEnotariadoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroEnotariadoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityErroEnotariadoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_erro_enotariado)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Passing false always sets the loading indicator to GONE.
        carregar(false)

        // Comma-separated pending items, one bullet per line
        val erros = intent.extras!!.getString("PARAM_TEXT_3")!!
            .split(Regex(",\\s*"))
            .joinToString("\n") { "● $it" }

        // The launching intent must carry extras, and PARAM_TEXT_3 must be non-null, or the !!
        // calls above and here throw.
        binding.tvTituloErro.text = intent.extras!!.getString("PARAM_TEXT_1")
        binding.tvDesc.text = intent.extras!!.getString("PARAM_TEXT_2")
        // For example, "a, b,c" is shown as three lines: "● a", "● b" and "● c".
        binding.tvTituloPendencia.text = erros
        binding.tvDescPendencia.text = intent.extras!!.getString("PARAM_TEXT_4")

        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
    }

    private fun carregar(isCarregar: Boolean) {

        if (isCarregar) {
            // Returns early when the indicator is already visible, so a repeated true call changes
            // nothing.
            if (binding.loading.visibility == View.VISIBLE) return

            binding.loading.visibility = View.VISIBLE
        } else {
            binding.loading.visibility = View.GONE
        }

    }

    override fun onSupportNavigateUp(): Boolean {
        // Dispatches the back press first, then returns the superclass result.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
