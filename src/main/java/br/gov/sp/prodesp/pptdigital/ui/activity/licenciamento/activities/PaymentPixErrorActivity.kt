/*
 * Shows the activity_payment_pix_error layout, whose only action, generateAgain, finishes this
 * activity and returns to the screen beneath it. The binding is inflated lazily on its first
 * access in setToolbar. The toolbar and menu behave as in GenerateDocumentActivity: back, a
 * sign-language dialog that opens a link built from the user's cpf, and the profile screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.licenciamento.activities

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
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPaymentPixErrorBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.BaseActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.PerfilActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class PaymentPixErrorActivity : BaseActivity() {

    val binding by lazy {
        DataBindingUtil.setContentView<ActivityPaymentPixErrorBinding>(this, R.layout.activity_payment_pix_error)
    }

    override fun getToolbar(): Toolbar {
        return binding.toolbar
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbar()

        // Only finish runs here; no result is set for the caller.
        binding.generateAgain = View.OnClickListener {
            finish()
        }
    }

    private fun setToolbar(){
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        ServicoNavigationItemSelectedListener(this, binding.btvRodape, R.id.nav_home)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The back dispatcher handles Up first, and the superclass result is then returned.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only home, libras and usuario return true; every other item returns false.
        var handled = false
        if(item.itemId == android.R.id.home){
            onBackPressed()
            handled = true
        }else if(item.itemId == R.id.libras){
            val mView: View
            val li = LayoutInflater.from(this)
            mView = li.inflate(R.layout.dialog_libras_layout, null)

            val builder = AlertDialog.Builder(this)
            builder.setView(mView)
            val dialog = builder.create()
            dialog.show()

            val window = dialog.window
            // The window is taken after show and top gravity pins the dialog to the top of the
            // screen.
            window!!.setGravity(Gravity.TOP)

            mView.findViewById<ConstraintLayout>(R.id.cl_libras).setOnClickListener {
                dialog.dismiss()
                // A stored user is required here, and its cpf ends the URI passed to the VIEW
                // intent.
                val user = LoginDao(application).user
                val uri = Uri.parse("googlechrome://navigate?url=https://icom.app/app-sp-gov?prefixo=" + user!!.cpf)
                val i = Intent(Intent.ACTION_VIEW, uri)
                startActivity(i)
            }

            handled = true
        }else if(item.itemId == R.id.usuario){
            val i = Intent(this, PerfilActivity::class.java)
            i.putExtra("BOTTOM_NAV_SELECTED", R.id.nav_home)
            startActivity(i)
            handled = true
        }
        return handled
    }
}
