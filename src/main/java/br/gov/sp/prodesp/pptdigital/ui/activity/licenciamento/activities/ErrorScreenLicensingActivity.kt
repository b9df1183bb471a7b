/*
 * Shows an error title and message given by the caller, with a button that returns to the main
 * screen, and uses the same toolbar, bottom navigation and menu as the other licensing screens.
 * Both strings are read lazily from the intent the first time onCreate uses them, so the caller
 * has to put "ERROR_MESSAGE_TITLE" and "ERROR_MESSAGE" on the intent.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScreenLicensingBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErrorScreenLicensingActivity : BaseActivity() {
    val binding: ActivityErrorScreenLicensingBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_error_screen_licensing
        )
    }
    /**
     * Read once and then cached; if the extra is absent, the non-null assertion throws on first
     * access.
     */
    val errorTitle by lazy { intent.getStringExtra("ERROR_MESSAGE_TITLE")!! }

    val errorMessage by lazy { intent.getStringExtra("ERROR_MESSAGE")!! }

    override fun getToolbar(): Toolbar = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        // Setting these binding variables fills the title and message views declared in the
        // layout.
        binding.errorTitle = errorTitle
        binding.errorMessage = errorMessage

        binding.setBack {
            backToMain()
        }
    }

    /**
     * Clearing the task removes this screen too, even without calling finish, and MainActivity
     * receives VIEW 0.
     */
    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the up arrow through the back dispatcher, the same way as the system back action.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            // Same dialog as on the other screens: tapping it closes it and opens a page with the
            // user's cpf through a browser URI scheme.
            R.id.libras -> {

                val mDialogView = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
                val mBuilder = AlertDialog.Builder(this).setView(mDialogView)

                val dialog = mBuilder.show()
                dialog.window!!.setGravity(Gravity.TOP)

                mDialogView
                    .findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                        dialog.dismiss()
                        val cpf = LoginDao(application).user!!.cpf
                        val url = "https://icom.app/app-sp-gov?prefixo=$cpf"
                        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("googlechrome://navigate?url=$url")))
                    }
                true
            }
            R.id.usuario -> {
                // Opens the profile screen and tells it to keep home selected in its bottom
                // navigation.
                val intent = Intent(this, PerfilActivity::class.java)
                intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
                startActivity(intent)
                true
            }
            else -> false
        }
}
