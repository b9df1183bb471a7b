/*
 * Shows the Libras service screen, with a bottom navigation bar on its home item, a toolbar with
 * up navigation and a start button. Both the start button and the toolbar's libras menu entry open
 * the same Chrome link, with the logged-in user's CPF as the prefixo query value. The binding is
 * set in onCreate, and every later handler reads views through it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityAtendLibrasBinding

class AtendLibrasActivity : BaseActivity() {
    private lateinit var binding: ActivityAtendLibrasBinding
    /**
     * The home item is checked at start-up and is also sent to the profile screen, so both screens
     * mark the same tab.
     */
    private val idBottomNav: Int = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_atend_libras)
        // The listener instance is not kept; only its construction with this activity and the bar
        // is used.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true

        setSupportActionBar(binding.toolbar)

        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.title = ""
        }

        // Hides the loading indicator when the screen opens.
        carregar(false)

        // Opens the Libras service in Chrome, identified by the logged-in user's CPF
        binding.clIniciar.setOnClickListener {
            val cpf = LoginDao(application).user!!.cpf;

            val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf"))

            startActivity(browserIntent)
        }
    }

    /**
     * A show request while the indicator is already visible returns with no change; a hide request
     * always sets GONE.
     */
    private fun carregar(isCarregar : Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE)
                return
        }

        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes toolbar up through the back dispatcher before the default up handling runs.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val itemId = item.itemId
        return when {
            itemId == android.R.id.home -> {
                onBackPressed()
                true
            }
            itemId == R.id.libras -> {
                val dialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val dialogBuilder = AlertDialog.Builder(this)
                dialogBuilder.setView(dialogView)

                val alertDialog = dialogBuilder.create()
                alertDialog.show()

                // The window exists once show() has run, so gravity is set afterwards to pin the
                // dialog to the top.
                val layoutParams = alertDialog.window!!
                layoutParams.setGravity(Gravity.TOP)

                val dialogClLibras = dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)

                // Tapping the dialog's row dismisses it first, then opens the same link as the
                // start button.
                dialogClLibras.setOnClickListener {
                    alertDialog.dismiss()

                    val cpf = LoginDao(application).user!!.cpf;
                    val browserIntent = Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf"))

                    startActivity(browserIntent)
                }

                true
            }
            itemId == R.id.usuario -> {
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
                startActivity(intent)
                true
            }
            else -> false
        }
    }

    /**
     * Back ends this activity with finish() only.
     */
    override fun onBackPressed() {
        finish()
    }

    /**
     * Gives BaseActivity the bound toolbar.
     */
    override fun getToolbar(): Toolbar = binding.toolbar
}
