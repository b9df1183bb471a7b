/*
 * Shows the outcome of a failed validation, filling the layout with a title and message passed as
 * intent extras and picking the main button's label from the message. The binding is lazy, so the
 * first read of it (in setToolbar, right after super.onCreate) sets the content view and later
 * reads reuse it. Both buttons leave by starting a fresh task, either at
 * ValidadorCarteirinhaActivity or at MainActivity. The toolbar menu handles up, profile and a
 * libras dialog that opens an external page for the stored user.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vacinacao.ui.validador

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaResponseBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ValidadorCarteirinhaErrorActivity : BaseActivity() {

    /**
     * setContentView runs on the first read of binding, which must come after super.onCreate;
     * every later read returns the same instance.
     */
    val binding: ActivityValidadorCarteirinhaResponseBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_validador_carteirinha_response
        )
    }
    val idBottomNav: Int = R.id.nav_busca
    override fun getToolbar(): Toolbar = binding.toolbar
    /**
     * Both extras are required; a missing ERROR_MESSAGE_TITLE or MESSAGE makes the !! throw when
     * setInformationsConditions first reads it.
     */
    val title_2 by lazy { intent.getStringExtra("ERROR_MESSAGE_TITLE")!! }
    val message by lazy { intent.getStringExtra("MESSAGE")!! }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called first, so this is the read that inflates the layout through the lazy binding.
        setToolbar()
        setNavigationItemSelected()
        setInformationsConditions()
        binding.setBack(View.OnClickListener {
            backToHome()
        })

        binding.setTryAgain(View.OnClickListener {
            setActionBlack()
        })

        // Back, including the up arrow routed through the dispatcher, only finishes this activity
        // and starts nothing.
        onBackPressedDispatcher.addCallback {
            finish()
        }
    }

    private fun setActionBlack() {
        val intent = Intent(this, ValidadorCarteirinhaActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // NEW_TASK with CLEAR_TASK empties the existing task before the validator starts, so Back
        // from it cannot return to this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    private fun backToHome() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
    }

    private fun setInformationsConditions() {
        binding.txtDescription.text = message
        binding.title = title_2
        // The label depends on an exact text match: a message equal to the certificado_invalido
        // string gives new_validation, and any other message gives try_again.
        binding.btnValidAgain.text = if(message == getString(R.string.certificado_invalido)) {
            getString(R.string.new_validation)
        }else{
            getString(R.string.try_again)
        }

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }

    private fun setNavigationItemSelected() {
        // The listener is created only for its effect on btvRodape; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val menuItem = binding.btvRodape.menu.findItem(idBottomNav)
        menuItem.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // Goes through the dispatcher so the callback registered in onCreate finishes the
            // activity.
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val perfilIntent = Intent(this, PerfilActivity::class.java)
            perfilIntent.putExtra("BOTTOM_NAV_SELECTED", idBottomNav)
            startActivity(perfilIntent)
        }
        if(item.itemId == R.id.libras){
            val viewLibras = LayoutInflater.from(this)
                .inflate(R.layout.dialog_libras_layout, null)

            val alertLibras = AlertDialog.Builder(this)
            alertLibras.setView(viewLibras)

            val dialogLibras = alertLibras.create()
            dialogLibras.show()
            val window = dialogLibras.window
            // Gravity is set after show(), once the dialog window exists, to place the dialog at
            // the top of the screen.
            window!!.setGravity(Gravity.TOP)

            val cl_btn_libras = viewLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
            cl_btn_libras.setOnClickListener {
                dialogLibras.dismiss()
                val loginDao = LoginDao(application)
                // Requires a stored user. The user's cpf becomes the prefixo query value of the
                // page opened with ACTION_VIEW.
                val user = loginDao.getUser()!!
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                    )
                )
            }
        }

        // Each branch falls through to here, so the framework always receives super's return
        // value.
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
