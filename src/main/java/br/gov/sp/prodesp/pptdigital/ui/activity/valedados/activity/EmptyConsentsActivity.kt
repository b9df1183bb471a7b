/*
 * Shows a closing screen for the consents step of the wallet data flow, with one of two looks
 * chosen by the boolean extra "FLAG". Reading binding the first time sets the content view, so
 * setUI runs right after super.onCreate and every later step goes through that binding. The
 * continue button, the toolbar up arrow and the system back key all go through the back
 * dispatcher, which ends in backToMenu, so all three exits behave the same way.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityEmptyConsentsBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class EmptyConsentsActivity : BaseActivity() {

    /**
     * Read once from the launching intent. A missing extra counts as false, which gives the error
     * look and a plain finish on back.
     */
    val fromPartners: Boolean by lazy {
        intent.getBooleanExtra("FLAG", false)
    }

    val binding: ActivityEmptyConsentsBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_empty_consents)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        // Goes through the dispatcher instead of calling backToMenu directly, so the callback
        // registered below handles this click.
        binding.continuar = View.OnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Replaces the default back handling. The callback stays enabled, so the back key always
        // ends in backToMenu.
        onBackPressedDispatcher.addCallback {
            backToMenu()
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * With fromPartners true, WalletDataMenuActivity is started on a cleared task and becomes the
     * only screen left. finish() runs in both cases, so with false the user just returns to the
     * previous screen.
     */
    fun backToMenu() {
        if(fromPartners){
            val intent = Intent(this, WalletDataMenuActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            startActivity(intent)
        }
        finish()
    }

    private fun setUI(){
        setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setTitle("")
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
        showContent()
    }



    private fun showContent(){
        binding.apply {
            // All four views switch on the same flag. True gives the success icon and the finish
            // label, and false gives the error icon and the continue label.
            imgError.setImageResource(if(fromPartners) R.drawable.icone_sucesso else R.drawable.step_erro)
            txtPageTitle.text = getString(if(fromPartners) R.string.update_permissions_resume else R.string.disabled_consents)
            txtMessageDisable.text = getString(if(fromPartners) R.string.all_consents_disabled else R.string.all_disabled_consents)
            btnAvance.text = getString(if(fromPartners) R.string.finish else R.string.continuar)
        }
    }

    /**
     * The two item checks are independent, and super's result is returned for every item,
     * including the two handled here.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            //Intent de ação de Análise Firebase
            FirebaseTrack.track("Inic4")

            val intent = Intent(this, PerfilActivity::class.java)
            intent.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(intent)
        }
        if (item.itemId == R.id.libras) {
            val inflater = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val build = AlertDialog.Builder(this).apply {
                setView(inflater)
            }.show()
            // The window exists once show() has run, so the non-null assertion holds here. The
            // dialog is pinned to the top of the screen.
            build.window!!.setGravity(Gravity.TOP)
            inflater.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                build.dismiss()
                // Needs a stored user, or the assertion throws when the panel is tapped. The
                // user's cpf goes into the address opened with ACTION_VIEW.
                LoginDao(application).getUser()!!.let {
                    val url = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${it.cpf}")
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
