/*
 * Shows the instructions that come before facial recognition in a vehicle transfer. onCreate sets
 * up the bottom bar and toolbar, then reads the buyer flag and transfer code from the launching
 * intent. It replaces the header when PARAM_PROVA_VIDA is set and draws a step indicator whose
 * current step depends on whether the user is seller or buyer. The add button passes the same code
 * and buyer flag to RecFacialActivity and closes this screen, so going back from there skips it.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityProvaVidaBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel

class ProvaVidaActivity : AppCompatActivity() {

    /**
     * Assigned first in onCreate; every view access in this class goes through it or the content
     * view it sets, so nothing may touch views before that line.
     */
    private lateinit var binding: ActivityProvaVidaBinding

    /**
     * When the intent has no extras, the seller default (false) and the empty code below are what
     * the add button forwards.
     */
    private var isComprador = false
    private var codigoTransferenciaVeiculo = ""

    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    private var isFirstTime = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_prova_vida)

        // Constructed only for its effect on binding.btvRodape; the instance itself is not kept.
        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape
        )
        // Checking the home item makes the bottom bar show home as selected on this screen.
        val menuItem = binding.btvRodape.menu.findItem(R.id.nav_home)
        menuItem.isChecked = true

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Hides the loading overlay; a false argument never reaches the early return in carregar.
        carregar(false)
        // With null extras the whole block is skipped, so no step indicator is added and the
        // defaults stay.
        intent.extras?.apply {
            isComprador = getBoolean("PARAM_COMPRADOR")
            // The empty default keeps the field non-null when the key is missing.
            codigoTransferenciaVeiculo = getString("PARAM_COD_TRANSFERENCIA", "")

            // A missing key reads as false, so the logo and the default description stay.
            if (getBoolean("PARAM_PROVA_VIDA")) {
                binding.imgLogo.visibility = View.GONE
                binding.tvDesc.text =
                    "A prova de vida deve ser realizada no app do gov.br.\nPara realizar, siga os passos abaixo:"
            }

            if (!isComprador) {
                carregaStepViewVendedor()
            } else {
                carregaStepViewComprador()
            }
        }


        binding.btnAdicionar.setOnClickListener {
            startActivity(
                Intent(
                    this@ProvaVidaActivity,
                    RecFacialActivity::class.java
                )
                    .putExtra("PARAM_COD_TRANSFERENCIA", codigoTransferenciaVeiculo)
                    .putExtra("PARAM_COMPRADOR", isComprador)
            )
            // Finishing after the start removes this screen from the back stack.
            finish()
        }
    }

    /**
     * Inflates the five-step layout against the stepview container without attaching it, so it
     * gets the parent's layout params but is only added by the explicit addView. Steps 1 and 2 are
     * marked done and step 3 current. Each call appends another copy, so it must run only once per
     * onCreate.
     */
    fun carregaStepViewVendedor() {
        val inflater = LayoutInflater.from(this)
        val viewGroup: ViewGroup = findViewById(R.id.stepview)
        val view: View = inflater.inflate(R.layout.stepview_5_steps, viewGroup, false)

        view.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        view.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_verificado)
        view.findViewById<ImageView>(R.id.iv_icon03).setImageResource(R.drawable.step_3_on)
        findViewById<LinearLayout>(R.id.stepview).addView(view)
    }

    /**
     * Buyer variant: one step earlier, with step 1 done and step 2 current, and the heading text
     * replaced. Steps 3 to 5 keep the layout's own images.
     */
    fun carregaStepViewComprador() {
        val inflater = LayoutInflater.from(this)
        binding.tvOla.text = "2. Reconhecimento facial"
        val viewGroup: ViewGroup = findViewById(R.id.stepview)

        val view: View = inflater.inflate(R.layout.stepview_5_steps, viewGroup, false)



        view.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        view.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_2_on)
        findViewById<LinearLayout>(R.id.stepview).addView(view)
    }


    /**
     * Showing while already visible returns early, and hiding is always applied. For example,
     * carregar(true) twice leaves one VISIBLE state, and carregar(false) sets GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility =
            if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Dispatches a back press, which finishes this screen as a system back would, then returns the
     * default result.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun acessarGov() {
        //IR APP GOV
        if (appInstalledOrNot("br.gov.meugovbr")) {
            startActivity(packageManager.getLaunchIntentForPackage("br.gov.meugovbr".split("&")[0]))
        } else {
            try {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("market://details?id=br.gov.meugovbr")
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )

                startActivity(intent)
            } catch (e: Exception) {
                val intent = Intent(
                    Intent.ACTION_VIEW,
                    Uri.parse("https://play.google.com/store/apps/details?id=br.gov.meugovbr")
                )
                intent.addFlags(
                    Intent.FLAG_ACTIVITY_NEW_TASK
                            or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                )

                startActivity(intent)
            }
        }
    }

    // returning true or false
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = packageManager
        var appInstalled = false
        appInstalled = try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
        return appInstalled
    }
}
