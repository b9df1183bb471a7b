/*
 * Shows a screen with two buttons: one opens SelecioneServicoActivity for a new booking, and the
 * other resets the app to MainActivity in a fresh task. The layout is inflated lazily through
 * binding, so onCreate calls super first and only then touches binding, which happens inside
 * setToolbar. Toolbar and footer setup run before the click listeners are attached. Profile and
 * libras actions from the toolbar menu are handled in onOptionsItemSelected.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.caixa_postal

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

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityCaixaPostalAgendamentoCanceladoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.agendamento.SelecioneServicoActivity

class CaixaPostalAgendamentoCanceladoActivity : BaseActivity() {

    /**
     * The first read calls setContentView and installs the layout; every later read reuses that
     * same binding.
     */
    val binding: ActivityCaixaPostalAgendamentoCanceladoBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_caixa_postal_agendamento_cancelado
        )
    }

    /**
     * The footer item marked as checked on this screen, also sent to PerfilActivity as
     * BOTTOM_NAV_SELECTED.
     */
    val idBottomNav = R.id.nav_home
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()
        binding.btNewSchedule.setOnClickListener {
            val intent = Intent(this, SelecioneServicoActivity::class.java)
            startActivity(intent)
        }
        binding.btReturn.setOnClickListener {
            val intent = Intent(this, MainActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // CLEAR_TASK together with NEW_TASK discards every activity in the task, so
            // MainActivity starts as its only entry; VIEW 0 is passed for MainActivity to read.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            intent.putExtra("VIEW", 0)
            startActivity(intent)
            finish()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            // An empty title leaves only the Up arrow and the menu in the bar.
            it.title = ""
        }
    }

    private fun setNavigationItemSelected() {
        ServicoNavigationItemSelectedListener(
            this, binding.btvRodape).apply {
            // Marks the home item as checked inside the apply block, after the listener has been
            // built on btvRodape.
            binding.btvRodape.menu.findItem(idBottomNav)
                .isChecked = true
        }
    }

    /**
     * Each item id is tested on its own and super's result is always returned, so no branch
     * reports the event as consumed here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == android.R.id.home) {
            onBackPressedDispatcher.onBackPressed()
        }

        if (item.itemId == R.id.usuario) {
            val usuarioActivity = Intent(this, PerfilActivity::class.java)
            usuarioActivity.putExtra("BOTTOM_NAV_SELECTED", this.idBottomNav)
            startActivity(usuarioActivity)
        }

        if (item.itemId == R.id.libras) {
            val layoutDialogLibras = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this).apply {
                setView(layoutDialogLibras)
            }
            val dialog = dialogBuilder.show()
            // Pins the shown dialog to the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)
            layoutDialogLibras.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // Reads the stored user at click time; user!! throws when no user is saved, so
                // this path assumes a logged-in session.
                val user = LoginDao(application).user
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }
}
