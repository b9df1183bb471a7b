/*
 * Shows the activity_error_certified_vaccination screen with a toolbar, a bottom navigation bar
 * and a button that returns to MainActivity as a fresh task. onCreate sets up the toolbar, then
 * the bottom bar, then the button handler. onOptionsItemSelected handles the toolbar items: up,
 * the profile screen, and a sign-language dialog that opens an external page for the logged-in
 * user.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.certificado

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorCertifiedVaccinationBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErrorCertifiedVaccinationActivity : BaseActivity() {

    /**
     * Creating the binding also sets the content view, so its first use, in setToolbar, comes
     * after super.onCreate.
     */
    val binding: ActivityErrorCertifiedVaccinationBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_error_certified_vaccination)
    }
    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    /**
     * Bottom-nav item checked on this screen and also sent to PerfilActivity under
     * BOTTOM_NAV_SELECTED.
     */
    val idBottomNav = R.id.nav_busca

    val message: String by lazy {
        intent.getStringExtra("MESSAGE")!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()

        binding.backHome = View.OnClickListener {
            backToHome()
        }
    }

    private fun backToHome() {
        val backToHomeIntent = Intent(this, MainActivity::class.java)
        backToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK with CLEAR_TASK clears the whole task before MainActivity starts, so back from
        // home cannot return here. VIEW is set to 0 for MainActivity to read.
        backToHomeIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        backToHomeIntent.putExtra("VIEW", 0)
        startActivity(backToHomeIntent)
        finish()
    }


    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // An empty title leaves only the up arrow in the action bar.
        supportActionBar?.title = ""
    }

    private fun setNavigationItemSelected() {
        // Only the constructor is called and the instance is not kept. The idBottomNav item is
        // then shown as checked.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }
        // These are separate ifs, not else-if branches. Each id matches at most one of them, and
        // every case still reaches super.
        if (item.itemId == R.id.usuario) {

            val intent = Intent(this@ErrorCertifiedVaccinationActivity, PerfilActivity::class.java)
            intent.putExtra(
                "BOTTOM_NAV_SELECTED",
                idBottomNav
            )
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {

            val view: View = LayoutInflater.from(this@ErrorCertifiedVaccinationActivity)
                .inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this@ErrorCertifiedVaccinationActivity)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // Places the shown dialog at the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            val contentCl = view.findViewById<ConstraintLayout>(R.id.cl_libras)
            contentCl.setOnClickListener {
                dialog.dismiss()
                // The user is read only when the content is tapped, and their cpf is put into the
                // prefixo parameter of the page that opens.
                val user = LoginDao(application).user
                val icomUri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                val libra = Intent(Intent.ACTION_VIEW, icomUri)
                startActivity(libra)
            }

        }
        return super.onOptionsItemSelected(item)
    }
}
