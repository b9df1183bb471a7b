/*
 * Shows the settings screen. onCreate binds the layout, marks the home entry in the bottom
 * navigation, installs the toolbar with an up arrow and wires two rows, each of which opens
 * PushConfigActivity with a different fixed PARAM_ACEITEID. In the options menu, the user item
 * finishes the screen, and the sign-language item shows a dialog; tapping that dialog opens an
 * external URI carrying the signed-in user's cpf.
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
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConfigsBinding

class ConfigsActivity : BaseActivity() {
    private lateinit var binding: ActivityConfigsBinding
    private val idBottomNav: Int = R.id.nav_home

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // binding must be assigned before the setup calls, since each of them reads views from it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_configs)
        setupBottomNav()
        setupToolbar()

        // configurações de compartilhamento de informações
        setupOnShareInfoClick()
    }

    private fun setupOnShareInfoClick() {
        // Both rows open the same activity and differ only in the id string they pass.
        binding.clShareInfo.setOnClickListener { view: View? ->
            val intent = Intent(this@ConfigsActivity, PushConfigActivity::class.java)
            intent.putExtra("PARAM_ACEITEID", "657b036f2071c61074f86897")
            startActivity(intent)
        }
        binding.clShareCompartilhar.setOnClickListener { view: View? ->
            val intent = Intent(this@ConfigsActivity, PushConfigActivity::class.java)
            intent.putExtra("PARAM_ACEITEID", "670438194e62b1fd26738820")
            startActivity(intent)
        }
    }

    private fun setupBottomNav() {
        binding.btvRodape.menu.findItem(idBottomNav).isChecked = true
        // The listener object is built from the activity and the bottom view, and no field keeps
        // it.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
    }

    private fun setupToolbar() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        ab?.setDisplayHomeAsUpEnabled(true)
        // The blank title leaves only the up arrow and the menu items in the toolbar.
        ab?.title = ""
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The two checks are independent, and both fall through to the superclass call at the end.
        if (item.itemId == R.id.usuario) {
            finish()
        }
        if (item.itemId == R.id.libras) {
            // Inflated with no parent, because the dialog hosts the view through setView.
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val builder = AlertDialog.Builder(this)
            builder.setView(view)
            val dialog = builder.create()
            dialog.show()
            // Moves the dialog, once shown, to the top of the screen.
            dialog.window!!.setGravity(Gravity.TOP)
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // The stored user is read when the tap happens, so the URI carries the cpf saved
                // at that moment.
                val cpf: String? = LoginDao(application).user!!.cpf
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=$cpf")
                startActivity(Intent(Intent.ACTION_VIEW, uri));
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Sends the up arrow through the back dispatcher, so it acts like the back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun getToolbar(): Toolbar =
        binding.toolbar
}
