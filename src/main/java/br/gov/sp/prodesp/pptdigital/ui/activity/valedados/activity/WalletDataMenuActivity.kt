/*
 * Hub screen for the user's data wallet. Three data-bound actions open the partner-consent,
 * consent-summary and API-access-extract screens, and the toolbar menu opens the profile or a
 * sign-language dialog. createToolbar runs first in onCreate: it installs the toolbar as the
 * action bar and wires the bottom navigation with the wallet tab selected. Only the partner action
 * and the profile menu item log a tracking event.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity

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
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityWalletDataMenuBinding
import br.gov.sp.prodesp.pptdigital.model.valedados.ConsentsLevel
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.activity.apiextract.ExtractAPIAccessActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.valedados.viewmodel.ValeDadosViewModel
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack

class WalletDataMenuActivity : BaseActivity() {

    val binding: ActivityWalletDataMenuBinding by lazy {
        DataBindingUtil.setContentView(this, R.layout.activity_wallet_data_menu)
    }

    val viewModel by lazy {
        ViewModelProvider(this).get(ValeDadosViewModel::class.java)
    }

    override fun getToolbar(): Toolbar =binding.toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        createToolbar()

        binding.setOpenPartners {
            goToPartners()
        }
        binding.setOpenResume {
            goToResume()
        }
        binding.setOpenExtract {
            goToExtract()
        }
    }

    private fun createToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        // Created only for its side effect of wiring btvRodape; the instance is not kept.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_carteira)
    }

    private fun goToPartners() {
        FirebaseTrack.track("Vd_acessodados")
        val intent = Intent(this, EnablePartnersActivity::class.java)
            .putExtra("LEVEL", ConsentsLevel.SECRETARIA.level)
        startActivity(intent)
    }

    private fun goToResume() {
        startActivity(Intent(this, ResumeConsentsActivity::class.java))
    }

    private fun goToExtract() {
        startActivity(Intent(this, ExtractAPIAccessActivity::class.java))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.usuario) {
            FirebaseTrack.track("Inic4")
            val intent = Intent(this, PerfilActivity::class.java)
                .putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(intent)
        }

        if (item.itemId == R.id.libras) {
            val view = LayoutInflater.from(this).inflate(R.layout.dialog_libras_layout, null)
            val dialog = AlertDialog.Builder(this).run {
                setView(view)
                create()
            }

            with(dialog) {
                show()
                // The window is used after show(); the !! throws if the dialog has no window.
                getWindow()!!.setGravity(Gravity.TOP)
            }
            view.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // Throws if no user is logged in; the user's CPF is put into the query string of
                // the address opened in the browser.
                val user = LoginDao(application).user!!
                val uri =
                    Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=${user.cpf}")

                val intent = Intent(Intent.ACTION_VIEW, uri)
                startActivity(intent)
            }
        }
        // Both menu branches fall through to super, so every item, handled or not, returns the
        // base class result.
        return super.onOptionsItemSelected(item)
    }
}
