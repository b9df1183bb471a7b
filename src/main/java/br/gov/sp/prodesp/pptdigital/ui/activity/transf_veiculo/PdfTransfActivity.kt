/*
 * Displays a PDF received as a Base64 string in the PARAM_PDF extra. onCreate sets up the bottom
 * navigation with home checked and a toolbar with an up arrow and an empty title. It then decodes
 * the string into bytes and hands them to the PDF view with zoom limits. If the intent carries no
 * extras, the view stays empty. The toolbar's home item is routed to the back dispatcher.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.view.Menu
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPdfTransfBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

import java.io.File

class PdfTransfActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPdfTransfBinding

    lateinit var file: File

    private var tipoServico: String = ""
    private var pdfBase64 = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_pdf_transf)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        carregar(false)

        val bundle = intent.extras
        if (bundle != null) {
            // If extras exist but PARAM_PDF is absent, getString returns null. The !! then throws
            // NullPointerException and onCreate stops before anything is shown.
            pdfBase64 = bundle.getString("PARAM_PDF")!!
            // Malformed input throws IllegalArgumentException.
            val pdfAsBytes = Base64.decode(pdfBase64, Base64.DEFAULT)
            binding.pdfView.fromBytes(pdfAsBytes).load()
            // Zoom is bounded between 1x and 3x, with 1.75x set as the middle level between them.
            binding.pdfView.setMinZoom(1f)
            binding.pdfView.setMidZoom(1.75f)
            binding.pdfView.setMaxZoom(3.0f)
        }
    }

    private fun carregar(isCarregar: Boolean) {
        // A second show request while loading is visible changes nothing. carregar(false) always
        // hides the indicator.
        if (isCarregar && binding.loading.visibility == View.VISIBLE) {
            return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Returning true marks the home click as handled, so the superclass does not
                // process it again.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    private fun sharePdf() {
        val uri = FileProvider.getUriForFile(this, "br.gov.sp.prodesp.pptdigital.provider", file.absoluteFile)
        val intent = Intent()
        intent.action = Intent.ACTION_SEND
        intent.type = "application/pdf"
        intent.putExtra(Intent.EXTRA_STREAM, uri)
        startActivity(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        return true
    }

}
