/*
 * Shows a payment error screen from which the user can ask for a new Pix code. onCreate sets up
 * the toolbar and bottom navigation, reads the obterTransf sent under the "DATA" extra, and binds
 * the layout's generateAgain handler. Tapping it passes the same object on to PixPagamentoActivity
 * and closes this screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityErrorPaymentPixBinding
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener

class ErrorPaymentPixActivity : AppCompatActivity() {

    lateinit var data: obterTransf

    /**
     * The layout is inflated and set as the content view on first access. setBasicViewComp makes
     * that first access, so it has to run after super.onCreate.
     */
    val binding: ActivityErrorPaymentPixBinding by lazy {
        DataBindingUtil.setContentView(
            this@ErrorPaymentPixActivity,
            R.layout.activity_error_payment_pix
        )
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setBasicViewComp()

        // Callers must put an obterTransf under "DATA". Without one, onCreate throws.
        data = intent.getParcelableExtra<Parcelable>("DATA")!! as obterTransf

        binding.generateAgain = View.OnClickListener {
            newQRCode()
        }
    }

    private fun newQRCode() {
        val intent =
            Intent(
                this@ErrorPaymentPixActivity,
                PixPagamentoActivity::class.java
            )
        intent.putExtra("DATA",  data as Parcelable)
        startActivity(intent)
        // Closing here keeps this error screen out of the back stack, so Back from the new screen
        // does not return to it.
        finish()

    }



    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun setBasicViewComp(){
        ServicoNavigationItemSelectedListener(
            this@ErrorPaymentPixActivity,
            binding.btvRodape,
            R.id.nav_home
        )
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
    }
}
