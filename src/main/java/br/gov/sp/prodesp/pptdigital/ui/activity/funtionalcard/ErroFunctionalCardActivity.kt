/*
 * Shows a functional-card error screen whose title and message come from Intent extras, using the
 * toolbar that BaseActivity asks for. When the FLAG extra is true, the back button is replaced by
 * a selo button. That button opens a yes/no dialog, and yes opens an external web page. The
 * options menu handles up navigation and opens the profile screen with the current bottom-nav id.
 * It also shows a sign-language dialog that launches a custom-scheme URI carrying the logged-in
 * user's cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.funtionalcard

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErroFunctionalCardBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErroFunctionalCardActivity : BaseActivity() {

    val binding: ActivityErroFunctionalCardBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_erro_functional_card
        )
    }

    // Activity.getTitle() is final, so the getter gets its own JVM name
    @get:JvmName("getTitle_2")
    val errorTitle: String? by lazy { intent.getStringExtra("ERROR_MESSAGE_TITLE") }
    val message: String? by lazy { intent.getStringExtra("ERROR_MESSAGE") }
    /**
     * Defaults to false when the extra is absent, which keeps the back button.
     */
    val isSeloError: Boolean by lazy { intent.getBooleanExtra("FLAG", false) }
    private val idBottomNav = R.id.nav_carteira

    /**
     * This is the BaseActivity hook. Because it reads the lazy binding, the first call also
     * inflates the layout.
     */
    override fun getToolbar(): Toolbar{
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The toolbar has to become the support action bar first, or supportActionBar would be
        // null in the next lines.
        setSupportActionBar(getToolbar())

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape,
            idBottomNav
        )

        binding.title = errorTitle
        binding.message = message

        // Visibility changes only when the flag is true. Otherwise the layout's own visibility
        // settings stand.
        if(isSeloError){
            binding.btnSelo.visibility = View.VISIBLE
            binding.btnBack.visibility = View.GONE
        }

        binding.back = View.OnClickListener {
            finish()
        }
        binding.selos = View.OnClickListener {
            showAlert()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Builds a dialog from a custom layout with no and yes buttons. No only dismisses. Yes opens
     * the page and then dismisses.
     */
    private  fun showAlert() {
        val alertLayout =
            LayoutInflater.from(this).inflate(R.layout.alert_portal, null)

        val btnNao = alertLayout.findViewById<Button>(R.id.btnNao)
        val btnSim = alertLayout.findViewById<Button>(R.id.btnSim)

        val dialog = AlertDialog.Builder(this)
            .setView(alertLayout)
            .create()

        btnNao.setOnClickListener {
            dialog.dismiss()
        }

        btnSim.setOnClickListener {
            openURL("https://www.gov.br/governodigital/pt-br/conta-gov-br/saiba-mais-sobre-os-niveis-da-conta-govbr")
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Hands the URL to whichever app handles ACTION_VIEW for it.
     */
    private fun openURL(url: String) {
        val openURL = Intent(android.content.Intent.ACTION_VIEW)
        openURL.data = Uri.parse(url)
        startActivity(openURL)
    }


    /**
     * The item checks are independent ifs, and the superclass handler still runs after any of them
     * matches.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Passes idBottomNav under BOTTOM_NAV_SELECTED so the profile screen receives the
            // current tab.
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {

            val hashChangePassDialog = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)

            val dialogBuilder = android.app.AlertDialog.Builder(this).setView(hashChangePassDialog)

            val dialog: android.app.AlertDialog = dialogBuilder.create()

            dialog.show()

            // Set after show(), this pins the sign-language dialog to the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            val cl_libras = hashChangePassDialog
                .findViewById(R.id.cl_libras) as ConstraintLayout

            cl_libras.setOnClickListener {
                dialog.dismiss()
                // The user is asserted non-null, so this tap needs a user already stored by
                // LoginDao.
                val user = LoginDao(application).user!!
                // A custom-scheme URI that wraps a web address, with the user's cpf as the prefixo
                // parameter.
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
