/*
 * Shows a confirmation screen after facial recognition, then after three seconds forwards the
 * transfer to the next screen and closes itself. onCreate reads the transfer code, buyer flag,
 * empty-list flag, proof-of-life id and origin from the intent, draws the seller or buyer step
 * indicator, and posts a delayed task on handler. onDestroy clears that handler so the task cannot
 * start a screen after this one is gone. A seller whose origin is not 5 goes to
 * DadosCompradorActivity. Every other case goes to ConferirDadosActivity, which also receives
 * obterTransf when the origin is 5.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.databinding.ActivityRecFacialSucessoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.OnListener

class RecFacialSucessoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityRecFacialSucessoBinding

    private var isComprador = false
    private var isListaVazia = false
    /**
     * Assigned only when origem is 5 and read in the delayed task only under the same condition,
     * so other origins never touch it uninitialized.
     */
    private lateinit var obterTransf: obterTransf
    /**
     * Null by default; the reauthenticate callback calls it with ?., so with no listener the
     * result is dropped.
     */
    var onFinished: OnListener<Boolean?>? = null
    private var origem = 0

    private var codigoTransferenciaVeiculo = ""

    /**
     * The no-argument Handler binds to the looper of the constructing thread, which is the main
     * thread for an activity field.
     */
    private val handler = Handler()

    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    /**
     * Registered during field initialization, before the activity is started, as the Activity
     * Result API requires. The callback passes true only for RESULT_OK.
     */
    val reauthenticate: ActivityResultLauncher<Intent> =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            onFinished?.on(result.resultCode == RESULT_OK)
        }
    private var idProvaVida: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_rec_facial_sucesso)

        ServicoNavigationItemSelectedListener(
            this,
            binding.btvRodape
        )
        val menuItem = binding.btvRodape.menu.findItem(R.id.nav_home)
        menuItem.isChecked = true

        setSupportActionBar(binding.toolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Shows the overlay for the whole wait; nothing in this class calls carregar(false).
        carregar(true)

        // With null extras this block is skipped and the delayed task still runs with defaults.
        // Seller and origin 0 lead to DadosCompradorActivity with an empty code.
        intent.extras?.apply {
            // The launcher must supply this key and PARAM_ID_PROVA_VIDA, and PARAM_OBTER_TRANSF
            // when the origin is 5. A missing one makes the !! throw a NullPointerException in
            // onCreate.
            codigoTransferenciaVeiculo = getString("PARAM_COD_TRANSF_VEIC")!!
            isComprador = getBoolean("PARAM_COMPRADOR")
            isListaVazia = intent.extras!!.getBoolean("PARAM_LISTA_VAZIA")
            idProvaVida = intent.extras!!.getString("PARAM_ID_PROVA_VIDA")!!
            // Origin defaults to 0 when absent, which takes the non-5 branches below.
            origem = intent.extras!!.getInt("PARAM_ORIGEM", 0)
            if (origem == 5) {
                obterTransf = intent.extras!!.getParcelable("PARAM_OBTER_TRANSF")!!
            }

            if (!isComprador) {
                carregaStepViewVendedor()
            } else {
                carregaStepViewComprador()
            }
        }

        // Runs 3000 ms after onCreate. A seller with origin 0 goes to DadosCompradorActivity with
        // code, flag and id. A buyer with origin 0 goes to ConferirDadosActivity with five extras.
        // Origin 5, seller or buyer, goes to ConferirDadosActivity with those five extras plus
        // obterTransf.
        handler.postDelayed({
            // Origin 5 sends a seller to ConferirDadosActivity too, because only the non-5 seller
            // case is handled here.
            if (!isComprador && origem != 5) {
                val intent =
                    Intent(this@RecFacialSucessoActivity, DadosCompradorActivity::class.java)
                        .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                        .putExtra("PARAM_COMPRADOR", isComprador)
                        .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                startActivity(intent)
                // Finishing after the start keeps a back press on the next screen from returning
                // here.
                finish()
            } else {
                val intent =
                    if (origem == 5) {
                        Intent(this@RecFacialSucessoActivity, ConferirDadosActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_ORIGEM", origem)
                            .putExtra("PARAM_OBTER_TRANSF", obterTransf as Parcelable)
                    } else {
                        Intent(this@RecFacialSucessoActivity, ConferirDadosActivity::class.java)
                            .putExtra("PARAM_COD_TRANSF_VEIC", codigoTransferenciaVeiculo)
                            .putExtra("PARAM_COMPRADOR", isComprador)
                            .putExtra("PARAM_LISTA_VAZIA", isListaVazia)
                            .putExtra("PARAM_ID_PROVA_VIDA", idProvaVida)
                            .putExtra("PARAM_ORIGEM", origem)
                    }
                startActivity(intent)
                finish()
            }
        }, 3000)
    }

    /**
     * Same indicator as for the seller on the instructions screen: steps 1 and 2 done and step 3
     * current, appended once per call.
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
     * Buyer indicator with step 1 done and step 2 current; the heading here carries no step
     * number.
     */
    fun carregaStepViewComprador() {
        val inflater = LayoutInflater.from(this)
        binding.tvOla.text = "Reconhecimento facial"
        val viewGroup: ViewGroup = findViewById(R.id.stepview)

        val view: View = inflater.inflate(R.layout.stepview_5_steps, viewGroup, false)



        view.findViewById<ImageView>(R.id.iv_icon01).setImageResource(R.drawable.step_verificado)
        view.findViewById<ImageView>(R.id.iv_icon02).setImageResource(R.drawable.step_2_on)
        findViewById<LinearLayout>(R.id.stepview).addView(view)
    }


    /**
     * A repeated show is ignored, and a hide is always applied.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.visibility == View.VISIBLE) return
        binding.loading.visibility =
            if (isCarregar) View.VISIBLE else View.GONE
    }

    /**
     * Passing null removes every pending post, including the 3-second navigation. If the screen is
     * destroyed before the delay ends, no next screen is started.
     */
    override fun onDestroy() {
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    /**
     * Finishes through the back dispatcher, so the pending navigation is cancelled in onDestroy.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
