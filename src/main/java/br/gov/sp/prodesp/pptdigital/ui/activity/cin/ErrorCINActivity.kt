/*
 * Shows an error screen for the CIN flow: the caller passes a title, an HTML body and a category
 * through the extras "ERROR_MESSAGE_TITLE", "ERROR_MESSAGE" and "CATEGORY_TYPE". onCreate fills
 * the texts and wires the back and open-link actions. openURL then uses the category to choose
 * which external page to open.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cin

import android.os.Bundle
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.goToURL
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showHtml
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorCinBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErrorCINActivity : BaseActivity() {

    /**
     * The layout is inflated and set as the content view the first time binding is read, which
     * here is inside onCreate after super.onCreate.
     */
    val binding: ActivityErrorCinBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_error_cin)
    }

    val errorMessage: String? by lazy {
        intent.getStringExtra("ERROR_MESSAGE")
    }

    val errorMessageTitle: String? by lazy {
        intent.getStringExtra("ERROR_MESSAGE_TITLE")
    }

    val categoryType: String? by lazy {
        intent.getStringExtra("CATEGORY_TYPE")
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_agendamento)

        binding.setBack {
            finish()
        }

        binding.setOpenURL {
            openURL()
        }

        // A null or empty message leaves the body text from the layout in place. A non-empty one
        // is rendered through showHtml, so markup in the extra is interpreted.
        errorMessage?.let {
            if (it.isNotEmpty()) {
                binding.txtDesc02.text = showHtml(it)
            }
        }

        // The title is set as plain text, not through showHtml.
        errorMessageTitle?.let {
            if (it.isNotEmpty()) {
                binding.descTitle.text = errorMessageTitle
            }
        }
    }

    fun openURL() {
        // Only the two category values "ProcessoCINEmAndamentoError" and "CINEmitidaError" select
        // the first address. Any other value, including a null category, selects the second.
        val url = if (categoryType == "ProcessoCINEmAndamentoError" ||
            categoryType == "CINEmitidaError"
        ) {
            "https://play.google.com/store/apps/details?id=br.gov.meugovbr"
        } else {
            "https://www.gov.br/receitafederal/pt-br/canais_atendimento"
        }

        goToURL(this, url)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up navigation is routed through the back dispatcher, so it behaves the same as the
        // system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
