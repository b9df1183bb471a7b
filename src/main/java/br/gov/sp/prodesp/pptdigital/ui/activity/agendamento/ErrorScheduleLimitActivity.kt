/*
 * Shows a fixed screen with a toolbar, a bottom navigation bar with the scheduling tab checked,
 * and two buttons: one returns to the main screen and one opens the schedule list. The layout is
 * inflated through a lazy binding, which every other member reads. Toolbar menu items go back,
 * open the profile screen, or show a dialog that opens a browser link carrying the stored user's
 * cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.Window
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScheduleLimitBinding
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.consulta.ScheduleListActivity

class ErrorScheduleLimitActivity : BaseActivity() {

    /**
     * Built on first access, which calls setContentView, so the layout is set once, the first time
     * any member reads binding.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityErrorScheduleLimitBinding>(
            this,
            R.layout.activity_error_schedule_limit
        )
    }

    /**
     * Menu id of the scheduling tab; it is checked in the bottom bar and sent to the profile
     * screen.
     */
    val idBottomNav = R.id.nav_agendamento

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both helpers read binding, so whichever runs first inflates the layout.
        setToolbar()
        setNavigationItemSelected()

        binding.btHome.setOnClickListener { backToMain() }
        binding.btConsult.setOnClickListener {
            startActivity(Intent(this, ScheduleListActivity::class.java))
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    /**
     * Sends the toolbar up arrow through the back dispatcher, so it acts like a back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Each id is tested separately, and every item still falls through to super.
        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val it = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen which bottom tab was selected.
            it.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(it)
        }

        if (item.itemId == R.id.libras) {
            // Inside apply, this is the inflated dialog view, so findViewById searches the dialog
            // layout; the builder names the activity explicitly.
            LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null).apply {
                val builder = AlertDialog.Builder(this@ErrorScheduleLimitActivity)
                builder.setView(this)
                val dialog: AlertDialog = builder.show()
                val window: Window? = dialog.window
                // Pins the dialog to the top of the screen.
                window!!.setGravity(Gravity.TOP)

                findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                    dialog.dismiss()
                    // Reads the stored user when the dialog is tapped; its cpf becomes the prefixo
                    // query value.
                    val user: Usuario = LoginDao(application).user!!
                    val uriUrl =
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                    val launchBrowser = Intent(Intent.ACTION_VIEW, uriUrl)
                    startActivity(launchBrowser)
                }
            }
        }


        return super.onOptionsItemSelected(item)
    }

}
