/*
 * Shows an error screen whose title and message come from the launching intent, with two buttons
 * that intent extras can hide. Reading binding the first time inflates the layout, so setUI runs
 * before any view is filled in. Try again only finishes, which hands control back to the screen
 * that opened this one. The back key, and the toolbar up arrow through the dispatcher, follow the
 * RETURN_MAIN and FROM_NOTIF extras.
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
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.backToMain
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorScreenWalletBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.visible

class ErrorScreenWalletActivity : BaseActivity() {

    /**
     * Both text extras must be present. The non-null assertions throw on first access, which
     * happens in onCreate.
     */
    val mTitle: String by lazy {
        intent.getStringExtra("ERROR_MESSAGE_TITLE")!!
    }

    val mMessage: String by lazy {
        intent.getStringExtra("ERROR_MESSAGE")!!
    }

    /**
     * Both button extras default to true, so a caller that passes only the two texts, as
     * FacialDetectorWalletActivity does, gets both buttons.
     */
    val showBtnReturn: Boolean by lazy {
        intent.getBooleanExtra("BUTTON_RETURN", true)
    }

    val showBtnTryAgain: Boolean by lazy {
        intent.getBooleanExtra("BUTTON_TRY_AGAIN", true)
    }

    val returnMain: Boolean by lazy {
        intent.getBooleanExtra("RETURN_MAIN", false)
    }

    val binding: ActivityErrorScreenWalletBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_error_screen_wallet)
    }

    val fromNotify: Boolean by lazy {
        intent.getBooleanExtra("FROM_NOTIF", false)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setUI()
        binding.apply {
            title = mTitle
            message = mMessage
            // BUTTON_TRY_AGAIN controls btnAvance, and BUTTON_RETURN controls btnDownloadDocument.
            btnAvance.visible(showBtnTryAgain)
            btnDownloadDocument.visible(showBtnReturn)
        }
        binding.back = View.OnClickListener {
           backToMain()
        }
        binding.tryAgain = View.OnClickListener {
            finish()
        }
        // For example, RETURN_MAIN true with FROM_NOTIF false calls goToMain. Every other
        // combination, including the default of false and false, only finishes this screen.
        onBackPressedDispatcher.addCallback {
            if (returnMain){
                if (fromNotify){
                    finish()
                }else{
                    goToMain()
                }
            }else{
                finish()
            }
        }
    }

    /**
     * Does not call finish itself. The clear-task flags remove this activity with the rest of the
     * task and leave WalletDataMenuActivity as the root, and that activity receives the VIEW extra
     * with the value 4.
     */
    fun goToMain(){
        val intent = Intent(this, WalletDataMenuActivity::class.java)
        intent.putExtra("VIEW", 4)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }


    /**
     * Up goes through the dispatcher, so it follows the same RETURN_MAIN and FROM_NOTIF rules as
     * the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setUI(){
        setSupportActionBar(binding.toolbar)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)
        this.supportActionBar?.setTitle("")
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)

    }

    /**
     * Works the same way as in EmptyConsentsActivity. The profile item records an event and opens
     * PerfilActivity. The libras item shows a dialog at the top of the screen, and tapping its
     * panel opens an ACTION_VIEW address built from the stored user's cpf. That user must exist,
     * or the assertion throws.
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
            build.window!!.setGravity(Gravity.TOP)
            inflater.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                build.dismiss()
                LoginDao(application).getUser()!!.let {
                    val url = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${it.cpf}")
                    startActivity(Intent(Intent.ACTION_VIEW, url))
                }
            }
        }
        return super.onOptionsItemSelected(item)
    }
}
