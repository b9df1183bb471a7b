/*
 * Shows a screen with a toolbar, a footer bar and a back control bound through binding.back, which
 * finishes the activity. The Up arrow goes through onSupportNavigateUp to the back dispatcher. The
 * toolbar menu opens the profile screen or a libras dialog, and clicking that dialog launches a
 * browser URI built from the stored user's cpf.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.cartasp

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityHealthServicesBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class HealthServicesActivity : BaseActivity() {

    /**
     * Installs the layout lazily on first read, which happens in onCreate after super.onCreate.
     */
    val binding by lazy {
        DataBindingUtil.setContentView<ActivityHealthServicesBinding>(
            this,
            R.layout.activity_health_services
        )
    }
    /**
     * Sent to PerfilActivity as BOTTOM_NAV_SELECTED, while the footer listener is given nav_busca
     * instead.
     */
    val idBottomNav = R.id.nav_agendamento

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""

        // The listener object is not kept; only its construction with btvRodape and nav_busca is
        // used here.
        ServicoNavigationItemSelectedListener(this,
            binding.btvRodape,
            R.id.nav_busca)

        binding.back = View.OnClickListener {
            finish()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        if (item.itemId == R.id.usuario) {
            val autenticacaoActivity = Intent(this, PerfilActivity::class.java)
            autenticacaoActivity.putExtra("BOTTOM_NAV_SELECTED", this.idBottomNav)
            startActivity(autenticacaoActivity)
        }

        if (item.itemId == R.id.libras) {
            val layoutDialogLibras = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialogBuilder = AlertDialog.Builder(this).apply {
                setView(layoutDialogLibras)
            }
            val dialog = dialogBuilder.show()
            dialog.window!!.setGravity(Gravity.TOP)
            layoutDialogLibras.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // user!! throws when no user is stored, so the libras click assumes someone is
                // logged in.
                val user = LoginDao(application).getUser()
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user!!.cpf}")
                startActivity(Intent(Intent.ACTION_VIEW, uri))
            }
        }

        // Both branches fall through, so the result is always whatever super returns.
        return super.onOptionsItemSelected(item)
    }
}
