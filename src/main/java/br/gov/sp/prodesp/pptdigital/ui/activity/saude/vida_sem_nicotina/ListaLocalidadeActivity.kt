/*
 * Shows the places found for a region, zone, county and neighborhood search, and opens the phone
 * dialer for a place the user taps. onCreate shows the loading indicator and reads the four search
 * values from the intent extras. It then subscribes to the view model's localidadeObservables and
 * asks the view model for the places. The observer fills a new adapter on success, asks the user
 * to log in again on token errors, and otherwise shows an alert that closes the screen. The
 * onFinished listener links the login result back to this screen, so a successful login repeats
 * the same search.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.saude.vida_sem_nicotina

import android.app.AlertDialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityBuscarProximoBinding
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.saude.vida_sem_nicotina.ListaLocalidadeAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.saude.vida_sem_nicotina.VidaSemNicotinaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import br.gov.sp.prodesp.pptdigital.DesenvService
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class ListaLocalidadeActivity : AppCompatActivity(), ListaLocalidadeAdapter.SelectClick {

    private lateinit var binding: ActivityBuscarProximoBinding
    /**
     * Created on first access through ViewModelProvider, so it is tied to this activity's
     * lifecycle; addObservables is the first place that touches it.
     */
    val viewModel: VidaSemNicotinaViewModel by lazy {
        ViewModelProvider(this).get(VidaSemNicotinaViewModel::class.java)
    }

    /**
     * Called by reauthenticate with the login outcome; the token-error branch sets it so a
     * successful login reruns the search.
     */
    var onFinished: OnListener<Boolean>? = null

    // Reports to onFinished whether the login flow finished with RESULT_OK
    val reauthenticate: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == RESULT_OK)
    }
    /**
     * Filled from the intent extras in onCreate and kept so the search can be sent again unchanged
     * after a new login.
     */
    var selectedRegion = ""
    var selectedZone = ""
    var selectedCounty = ""
    var selectNeighborhood = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)


        binding = DataBindingUtil.setContentView(this, R.layout.activity_buscar_proximo)
        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Vida sem nicotina"

        // Shows the loading indicator before the request; the observer hides it once a non-null
        // result arrives.
        carregar(true)

        // All four extras must be present as strings; if the extras bundle or any value is
        // missing, !! throws and onCreate fails.
        selectedRegion = intent.extras!!.getString("PARAM_REGION")!!
        selectedZone = intent.extras!!.getString("PARAM_ZONE")!!
        selectedCounty = intent.extras!!.getString("PARAM_COUNTY")!!
        // The neighborhood is read under the key PARAM_NEIGHBORHOAD, so the caller must use that
        // exact key.
        selectNeighborhood = intent.extras!!.getString("PARAM_NEIGHBORHOAD")!!

        // The observer is registered before the request is made, so the result from getLocalidade
        // is caught.
        addObservables()
        viewModel.getLocalidade(selectedRegion, selectedZone, selectedCounty, selectNeighborhood)

    }

    /**
     * A request to show the indicator returns early when it is already visible, so repeated calls
     * do nothing; false always sets it to GONE.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar) {
            if (binding.loading.visibility == View.VISIBLE) return
        }
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE

    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()

        return super.onSupportNavigateUp()
    }

    private fun addObservables() {
        // Null emissions are ignored, so the loading indicator stays on until a real result
        // arrives.
        viewModel.localidadeObservables.observe(this) {
            if (it != null) {
                carregar(false)
                // IntRange includes both ends, so every code from SUCESS.value through
                // CONSULTACEP.value counts as success.
                if (it.resultCode in IntRange(
                        DesenvService.ResultCode.SUCESS.value,
                        DesenvService.ResultCode.CONSULTACEP.value
                    )
                ) {
                    carregar(false)
                    // Each successful result builds a new adapter and attaches it, so the list
                    // shows only that result's places.
                    adapter = ListaLocalidadeAdapter(this, this)
                    binding.rvBusca.setHasFixedSize(true)
                    binding.rvBusca.layoutManager = LinearLayoutManager(this)
                    binding.rvBusca.adapter = adapter
                    // data must be non-null on success. Each item becomes a ServiceModel with
                    // unit, phone, address, complement, neighborhood, municipality and number; the
                    // second and third fields are passed as empty strings.
                    it.data!!.run {
                        for (i in 0 until this.size) {
                            adapter.data.add(
                                adapter.ServiceModel(
                                    this[i].unidade,
                                    "",
                                    "",
                                    this[i].telefone,
                                    this[i].endereco,
                                    this[i].enderecoComplementar,
                                    this[i].bairro,
                                    this[i].municipio,
                                    this[i].enderecoNumero
                                )
                            )
                        }

                    }

                } else if (it.resultCode in IntRange(
                        DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value,
                        DesenvService.ResultCode.EXPIREDTOKEN.value
                    )
                ) {
                    // Session expired: show the notice, then send the user to log in again
                    val dialog =
                        AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()
                    // The single-thread scheduler runs the task once, three seconds after the
                    // session-expired dialog opens. Calling shutdown right after scheduling still
                    // lets this delayed task run under the default executor policy.
                    val service = Executors.newSingleThreadScheduledExecutor()
                    service.schedule(
                        {
                            runOnUiThread {
                                // The activity may be destroyed during the three-second wait; in
                                // that case the dialog and login launch are skipped.
                                if (isDestroyed) return@runOnUiThread
                                dialog.dismiss()
                                LoginDao(application).accessToken = null
                                // The token is cleared first and tokenIsValid is then checked. If
                                // it reports invalid, the user goes to LoginInfoActivity;
                                // otherwise LoginActivity opens with REFRESH set to true.
                                val intent = if (!LoginDao(application).tokenIsValid()) {
                                    LoginDao(application).accessToken = null
                                    Intent(this, LoginInfoActivity::class.java)
                                } else {
                                    Intent(this, LoginActivity::class.java)
                                        .apply { putExtra("REFRESH", true) }
                                }
                                onFinished = onFinished
                                reauthenticate.launch(intent)
                            }
                        },
                        3,
                        TimeUnit.SECONDS
                    )
                    service.shutdown()

                    // Repeats the search once the login succeeds
                    onFinished = object : OnListener<Boolean> {
                        override fun on(result: Boolean) {
                            if (result) {
                                viewModel.getLocalidade(
                                    selectedRegion,
                                    selectedZone,
                                    selectedCounty,
                                    selectNeighborhood
                                )
                            }
                        }
                    }


                } else {
                    carregar(false)
                    // The failure message is parsed as an ErrorResponseTransf JSON body and its
                    // detail is shown. Any exception while parsing or building the alert falls
                    // back to the generic error text. With either alert, the close button ends the
                    // activity.
                    try {
                        val errorResponse =
                            Gson().fromJson(it.message, ErrorResponseTransf::class.java)
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            errorResponse.error.detail,
                            getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    } catch (err: Exception) {
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            {
                                finish()
                            }
                        )
                    }

                }
            }
        }
    }

    /**
     * Assigned only in the success branch of the observer.
     */
    lateinit var adapter: ListaLocalidadeAdapter

    /**
     * The tapped item's phone number is prefilled in the dialer through a tel: URI; the dial
     * action only opens the dialer and does not place the call.
     */
    override fun onclick(obj: ListaLocalidadeAdapter.ServiceModel) {
        val intent = Intent("android.intent.action.DIAL")
        intent.setData(Uri.parse("tel:" + obj.telefone))
        startActivity(intent)

    }

    private val REQUEST_CALL_PHONE = 1

}
