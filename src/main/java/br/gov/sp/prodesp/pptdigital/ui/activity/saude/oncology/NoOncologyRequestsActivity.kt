/*
 * Shows a fixed screen with a toolbar, a bottom navigation bar and a back action, and loads no
 * data of its own. OncologyRegulationListActivity starts it in its own place when the regulation
 * lookup returns no data or a no-content code. The options menu can open the profile screen. It
 * can also open a sign-language dialog whose tap launches an external URL built from the stored
 * user's cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.oncology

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityNoOncologyRequestsBinding
import br.gov.sp.prodesp.pptdigital.model.login.Usuario
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class NoOncologyRequestsActivity : BaseActivity() {

    /**
     * The first access inflates the layout and sets it as the content view. setToolbar and
     * getToolbar both read it, so it must not be touched before super.onCreate has run.
     */
    val binding: ActivityNoOncologyRequestsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_no_oncology_requests)
    }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbar()

        // The back action bound in the layout ends this activity rather than calling the back
        // dispatcher, so the screen below it in the task is shown again.
        binding.setBack {
            finish()
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The constructor wires the bottom bar with nav_busca marked as selected. The instance is
        // not kept, so anything it needs must be held through the view it is given.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_busca)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is routed through the back dispatcher, so it behaves the same way as the system back
        // button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            val intent = Intent(this, PerfilActivity::class.java)
            // Tells the profile screen to highlight nav_agendamento in its bottom bar, which is a
            // different item from the one this screen selects.
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_agendamento)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)

            val alertDialog = AlertDialog.Builder(this)
            alertDialog.setView(dialogView)
            val dialog = alertDialog.show()
            // The dialog's window only exists after show() returns, so the gravity can only be
            // moved to the top at this point.
            dialog.window!!.setGravity(Gravity.TOP)

            val cl_libras = dialogView.findViewById<ConstraintLayout>(R.id.cl_libras)

            cl_libras.setOnClickListener {
                dialog.dismiss()

                val userDao = LoginDao(application)
                // Needs a stored user; if getUser returns null, the !! throws and the tap ends in
                // an exception.
                val user: Usuario = userDao.getUser()!!

                // The browser-scheme URI embeds the cpf as the prefixo query value and is launched
                // directly with startActivity.
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }

        // Both handled items still fall through to the base implementation, so other items, such
        // as home, keep their default handling.
        return super.onOptionsItemSelected(item)
    }
}
