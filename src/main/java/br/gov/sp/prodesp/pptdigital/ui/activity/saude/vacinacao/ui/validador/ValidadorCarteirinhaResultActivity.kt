/*
 * Shows a successful validation by filling the layout with the name from the DATA extra and the
 * current date from Utils, then calling showAvaliaSP with the fragment manager and this class
 * name. The binding is lazy, so its first read in setToolbar, right after super.onCreate, sets the
 * content view. The back button starts MainActivity in a fresh task and finishes this screen. The
 * toolbar menu handles up, profile and the same libras dialog as the error screen.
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
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingUtil
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityValidadorCarteirinhaResultBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Utils

class ValidadorCarteirinhaResultActivity : BaseActivity() {

    val binding: ActivityValidadorCarteirinhaResultBinding by lazy {
        DataBindingUtil.setContentView(
            this,
            R.layout.activity_validador_carteirinha_result
        )
    }
    val idBottomNav: Int = R.id.nav_busca
    /**
     * DATA is required; if it is absent, the !! throws when onCreate sets txtName.
     */
    val name by lazy { intent.getStringExtra("DATA")!! }

    override fun getToolbar(): Toolbar  = binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()
        setNavigationItemSelected()

        binding.txtName.text = name
        binding.txtDate.text = Utils.getActualBrazilianDate()

        binding.setBack(View.OnClickListener {
            backToMain()
        })

        // Runs on every onCreate, including recreation after a configuration change.
        showAvaliaSP(supportFragmentManager, this, localClassName)
    }

    private fun backToMain() {
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        // CLEAR_TASK with NEW_TASK replaces the whole task, so this result screen does not stay
        // beneath MainActivity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)
        finish()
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
        // The bottom menu must contain nav_busca, or findItem returns null and this line throws.
        menuItem.isChecked = true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.itemId == android.R.id.home){
            // No back callback is registered here, so the dispatcher falls back to the default
            // Back handling.
            onBackPressedDispatcher.onBackPressed()
        }
        if (item.itemId == R.id.usuario) {
            val perfilIntent = Intent(this, PerfilActivity::class.java)
            // The checked tab's id is passed on under BOTTOM_NAV_SELECTED.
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
            // Gravity is set after show(), once the window exists.
            window!!.setGravity(Gravity.TOP)

            val cl_btn_libras = viewLibras.findViewById<ConstraintLayout>(R.id.cl_libras)
            cl_btn_libras.setOnClickListener {
                dialogLibras.dismiss()
                val loginDao = LoginDao(application)
                // Requires a stored user, whose cpf becomes the prefixo query value of the page
                // that is opened.
                val user = loginDao.getUser()!!
                startActivity(
                    Intent(
                        Intent.ACTION_VIEW,
                        Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")
                    )
                )
            }
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Up is treated like Back, and super still runs its own up handling afterwards.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
