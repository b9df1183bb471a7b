/*
 * Lists the signed-in user's vehicles so one can be picked for a vehicle transfer, then opens the
 * inspection-confirmation screen for it. onCreate shows the loader, asks TransferenciaViewModel
 * for the list and observes listaVeiculoObservables. The observer fills the adapter, shows the
 * empty-state panel, handles an expired session or shows an error. For an expired session it
 * starts a login screen through reauthenticate. The result goes through onFinished, which the
 * observer sets so that a successful login requests the list again.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivitySelecioneVeiculoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.veiculoVendedor
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.SelecioneVeiculoAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.CustomDividerItemDecoration
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class SelecioneVeiculoActivity : AppCompatActivity(),
    SelecioneVeiculoAdapter.SelectClick {

    /**
     * Assigned in onCreate; every other member that touches views expects onCreate to have run
     * first.
     */
    private lateinit var binding: ActivitySelecioneVeiculoBinding
    lateinit var adapter: SelecioneVeiculoAdapter
    lateinit var veiculoVendedor: veiculoVendedor
    /**
     * Read from the launching intent and passed on to the next screen unchanged.
     */
    private var isNotif = false

    /**
     * Built on first access and scoped to this activity, so the request in chamadaLista and the
     * observer in addObservables share one instance.
     */
    val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    /**
     * Registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API needs. It reports true to onFinished only for RESULT_OK, and does
     * nothing while onFinished is null.
     */
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult())
    {result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }

    /**
     * Set only in the expired-session branch, before the delayed login launch can return a result.
     */
    var onFinished: OnListener<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this,R.layout.activity_selecione_veiculo)
        // The instance isn't kept; it is built only for what it does to btvRodape.
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"
        // Shows the loader before the request; the observer hides it when any result arrives.
        carregar(true)
        carregaStepView()
        // The list is requested only when the intent carries extras. getBoolean gives false when
        // PARAM_NOTIF is absent.
        intent.extras?.apply {
            isNotif = getBoolean("PARAM_NOTIF")
                chamadaLista()
        }
        val dividerItemDecoration =
            CustomDividerItemDecoration(this, ContextCompat.getDrawable(this, R.drawable.divider_drawable)!!)
        binding.rvDocumento.addItemDecoration(dividerItemDecoration)
        binding.btnVoltar.setOnClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // Observing after the request still catches its result, because LiveData hands its latest
        // value to an observer once it becomes active.
        addObservables()
    }

    private fun carregar(isCarregar: Boolean) {
        // Showing is skipped when the loader is already visible; hiding always applies.
        if (isCarregar && binding.loading.isVisible) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    fun chamadaLista() {
        viewModel.getListaVeiculo()
    }

    fun carregaStepView(){
        // Inflated with attachToRoot false so the parent supplies layout params, then added by
        // hand on the next line.
        var view: View = LayoutInflater.from(this).inflate(R.layout.stepview_5_steps, findViewById<ViewGroup>(R.id.stepview), false)
        findViewById<LinearLayout>(R.id.stepview).addView(view)
    }

    /**
     * Routes the toolbar Up arrow through the same back handling as btnVoltar.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        viewModel.listaVeiculoObservables.observe(this, Observer {
            it?.apply {
                carregar(false)

                // Any result code in the inclusive range from SUCESS to CONSULTACEP counts as
                // success.
                when(resultCode) {
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.CONSULTACEP.value -> {
                        carregar(false)

                        FirebaseTrack.track("Tdv_vendedor_1")

                        // A new adapter is built on every successful result, so a reload after
                        // login starts from an empty list rather than appending to the old one.
                        adapter = SelecioneVeiculoAdapter(this@SelecioneVeiculoActivity, this@SelecioneVeiculoActivity)
                        binding.rvDocumento.setHasFixedSize(true)
                        binding.rvDocumento.layoutManager = LinearLayoutManager(this@SelecioneVeiculoActivity)
                        binding.rvDocumento.adapter = adapter
                        binding.clNaoPossui.visibility = View.GONE
                        binding.clPossui.visibility = View.VISIBLE

                        // Each result entry becomes one row of brand description and plate, with
                        // the full record kept for the click handler. result, descricaoMarca and
                        // placa must be non-null or the !! throws.
                        for (i in data!!.result!!.indices){
                            adapter.data.add(adapter.ServiceModel(
                                data!!.result!![i].descricaoMarca!!,
                                data!!.result!![i].placa!!,
                                data!!.result!![i]
                            ))
                        }
                    }

                    // NOCONTENT swaps the list panel for the no-vehicles panel.
                    DesenvService.ResultCode.NOCONTENT.value -> {
                        //Lista Vazia
                        binding.clNaoPossui.visibility = View.VISIBLE
                        binding.clPossui.visibility = View.GONE
                    }

                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // Sessão expirada: após 3 segundos pede novo login e recarrega a lista se der certo
                        val builder = AlertDialog.Builder(this@SelecioneVeiculoActivity, R.style.FullScreenTransparentAlert)
                    // Not cancelable, so the user can't dismiss it before the scheduled step runs.
                    builder.setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                    val dialog = builder.show()

                    // A single-thread scheduler delays the re-login by 3 seconds. shutdown right
                    // after scheduling still lets that delayed task run, since delayed tasks
                    // survive shutdown by default.
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            // The delay may outlive the activity; a destroyed activity must not
                            // show or launch anything.
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            application.let { LoginDao(it).setAccessToken(null) }
                            // Clears the stored token, then picks LoginInfoActivity when
                            // tokenIsValid() is false, or LoginActivity with REFRESH=true
                            // otherwise.
                            reauthenticate.launch(if (!application.let { LoginDao(it).tokenIsValid() }) Intent(this@SelecioneVeiculoActivity, LoginInfoActivity::class.java).apply {
                                application.let { LoginDao(it).setAccessToken(null) }

                            } else Intent(this@SelecioneVeiculoActivity, LoginActivity::class.java).apply {
                                putExtra("REFRESH", true)
                            })
                        }
                    }, 3, TimeUnit.SECONDS)
                    executor.shutdown()

                    // Only a successful login (true) triggers a new list request; a cancelled one
                    // leaves the dialog gone and the screen as it was.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                            if (result) {
                                chamadaLista()
                            }
                        }
                    }
                }

                else -> {
                    carregar(false)
                    try {
                        // Any other code expects message to be a JSON error body. A parse failure,
                        // or a null detail hitting the !!, falls to the generic message. Both
                        // dialogs close the activity.
                        val error = Gson().fromJson(message, ErrorResponseTransf::class.java)
                        Utils.reportCustomError (resultCode!!, error.error.message, error.error.detail!!)
                        Utils.createAlertDefaultView(this@SelecioneVeiculoActivity, getString(R.string.aviso), error.error.detail, getString(R.string.fechar), {
                            finish()
                        })
                    } catch (e: Exception) {
                        Utils.createAlertDefaultView(this@SelecioneVeiculoActivity, getString(R.string.aviso), getString(R.string.erro_generico), getString(R.string.fechar), {finish() })
                    }

                    }
                }
            }
        })
    }

    /**
     * Called by the adapter when a row is tapped. It forwards the plate, the owner data and
     * isNotif, with the RENAVAM code as a string, to ConfVistoriaActivity.
     */
    override fun onclick(obj: SelecioneVeiculoAdapter.ServiceModel) {
        FirebaseTrack.track("Tdv_vendedor_2")

        startActivity(Intent(this, ConfVistoriaActivity::class.java)
            .putExtra("PARAM_PLACA_VEICULO", obj.placa)
            .putExtra("PARAM_RENAVAM", obj.veiculoVendedor.codigoRenavam.toString())
            .putExtra("PARAM_NOTIF", isNotif)
            .putExtra("PARAM_NOME_PROPRIETARIO", obj.veiculoVendedor.nomeProprietario)
            .putExtra("PARAM_COD_PROPRIETARIO", obj.veiculoVendedor.codigoProprietario)
            .putExtra("PARAM_EMAIL_PROPRIETARIO", obj.veiculoVendedor.emailProprietario)
        )
    }

    private fun teste() {
        if (appInstalledOrNot("br.gov.meugovbr")) {
            val launchIntent = packageManager.getLaunchIntentForPackage("br.gov.meugovbr".split("&")[0])
            startActivity(launchIntent)
        } else {
            try {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(("market://details?id=br.gov.meugovbr")))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivityForResult(intent, 10)
            } catch (e: Exception) {
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(("https://play.google.com/store/apps/details?id=br.gov.meugovbr")))
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or
                        Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
                startActivityForResult(intent, 10)
            }
        }
    }

    /**
     * Treats the package as installed when getPackageInfo returns normally; only
     * NameNotFoundException maps to false, so any other exception propagates.
     */
    private fun appInstalledOrNot(uri: String): Boolean {
        val pm = packageManager
        return try {
            pm.getPackageInfo(uri, PackageManager.GET_ACTIVITIES)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
    }
}
