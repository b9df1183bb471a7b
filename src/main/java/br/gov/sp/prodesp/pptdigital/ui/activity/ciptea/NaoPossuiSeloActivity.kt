/*
 * Shows a screen whose only interaction, besides navigation, is the clSaibaMais view, which opens
 * a two-button dialog. The "sim" button opens a fixed web page through an ACTION_VIEW intent, and
 * the "não" button just closes the dialog. The toolbar up arrow and the system back both go
 * through onBackPressedDispatcher, so they behave the same. The btvRodape bottom bar is handed to
 * ServicoNavigationItemSelectedListener, with the carteira item marked as current.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.ciptea

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNaoPossuiSeloBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class NaoPossuiSeloActivity : AppCompatActivity() {

    private lateinit var binding: ActivityNaoPossuiSeloBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nao_possui_selo)

        // The constructed listener instance is not kept in any field.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Marks nav_carteira as checked after the listener is attached, so the footer highlights
        // this section on open.
        binding.btvRodape.menu.findItem(R.id.nav_carteira).isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.run {
            setDisplayHomeAsUpEnabled(true)
            title = ""
        }

        // carregar(false) always sets the loading view to GONE, so the screen starts without a
        // spinner.
        carregar(false)

        binding.clSaibaMais.setOnClickListener {
            showAlert()
        }
    }

    /**
     * With true, the method returns early if the loading view is already visible. With false, it
     * always hides the view, so repeated hide calls are harmless.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE)
                return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun showAlert() {
        val builder = AlertDialog.Builder(this@NaoPossuiSeloActivity)
        // Inflated with a null parent because the dialog hosts the view through setView below.
        val viewInflated: View = LayoutInflater.from(this@NaoPossuiSeloActivity).inflate(R.layout.alert_portal, null)

        val btnNo: Button = viewInflated.findViewById(R.id.btnNao)
        val btnYes: Button = viewInflated.findViewById(R.id.btnSim)


        builder.setView(viewInflated)
        // The dialog is created before the listeners are attached so both click lambdas can
        // dismiss this same instance.
        val alert = builder.create()

        btnNo.setOnClickListener {
            alert.dismiss()
        }

        // Launches the browser intent first, then dismisses the dialog.
        btnYes.setOnClickListener {
            openURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")
            alert.dismiss()
        }
        alert.show()
    }

    /**
     * If no installed app handles the VIEW intent for this URI, startActivity throws
     * ActivityNotFoundException.
     */
    private fun openURL(site: String) {
        val url = site
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when {
            // android.R.id.home is the up arrow enabled in onCreate. Returning true marks the item
            // as consumed.
            item.itemId == android.R.id.home -> {
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onBackPressed() {
        onBackPressedDispatcher.onBackPressed()
    }

}
