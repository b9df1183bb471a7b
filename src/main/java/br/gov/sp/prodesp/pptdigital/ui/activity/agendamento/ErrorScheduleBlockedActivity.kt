/*
 * Shows the screen for a blocked schedule, with a toolbar, a bottom navigation bar with the
 * scheduling item checked, and a button that returns to the main screen through backToMain.
 * onCreate sets up the toolbar and the navigation bar through the lazily built binding, then wires
 * the button. The options menu handles three items: back, the profile screen and a libras dialog.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem

import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleBlockedBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErrorScheduleBlockedActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view, so it has to happen
     * after super.onCreate; setToolbar makes that first access.
     */
    val binding: ActivityErrorScheduleBlockedBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_error_schedule_blocked)
    }

    /**
     * Menu id of the scheduling item, which is checked in the bottom bar and passed to the profile
     * screen as BOTTOM_NAV_SELECTED.
     */
    val idBottomNav = R.id.nav_agendamento

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()
        binding.btHome.setOnClickListener {
            backToMain()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Up navigation goes through the back dispatcher, so it acts like the system back button;
     * super's result is still returned.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        // Checks the scheduling entry so the bar shows the current section.
        binding.btvRodape.menu.findItem(this.idBottomNav).isChecked = true
    }

    /**
     * Each branch tests a different id, so at most one of them runs; every item, handled or not,
     * is still passed to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val promptView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder: AlertDialog.Builder = AlertDialog.Builder(this)
            builder.setView(promptView)
            val dialog = builder.create()
            dialog.show()
            // The gravity is set after show, which moves the dialog to the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)

            val btnLibras: ConstraintLayout = promptView.findViewById(R.id.cl_libras)
            btnLibras.setOnClickListener {
                dialog.dismiss()
                // The stored user is read only when the button is tapped; the non-null assertion
                // needs a logged-in user and throws without one.
                val user = LoginDao(application).user
                // Builds a VIEW intent for a custom-scheme URL whose prefixo query parameter is
                // the user's cpf.
                val intentLibras = Intent(
                    "android.intent.action.VIEW",
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                )
                startActivity(intentLibras)
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
