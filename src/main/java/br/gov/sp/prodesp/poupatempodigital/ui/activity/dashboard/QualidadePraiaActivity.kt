/*
 * Loads beach-quality data per municipality and shows it as a list, with a loading spinner while
 * the request runs. onCreate binds the layout, logs an analytics event, sets up the toolbar and
 * hides the spinner. It then asks the view model for the data and registers an observer on its
 * observable. The observer hides the spinner, fills the list adapter on success, and otherwise
 * shows an error, starts the update flow or opens login, depending on the result code and message.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQualidadePraiaBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cetesb.Municipio
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard.CetesbPraiaAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.MunicipioViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class QualidadePraiaActivity : AppCompatActivity() {
    /**
     * Scoped to this activity and created on first access, which happens in addObservable.
     */
    private val municipioViewModel: MunicipioViewModel by lazy {
        ViewModelProviders.of(this).get(MunicipioViewModel::class.java)
    }
    private lateinit var binding: ActivityQualidadePraiaBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_qualidade_praia)
        FirebaseAnalyticsUtil.logEvent("Dashboard: Qualidade Praia",this)

        setToolbar()
        carregar(false)
        addObservable()
        addObservableWithOnCreate()
    }

    private fun addObservable() {
        // When offline, no request is made; the user sees the disconnected message and the list
        // stays empty.
        if (Utils.isOnline(this)) {
            carregar(true)
            // The last argument uses !! after a safe call, so a missing stored citizen or a null
            // id throws before the request is sent.
            municipioViewModel.getMunicipio(
                Attestation.get(application), LoginDao(application).getToken(),
                SplashActivity.getIdAtendimento(application), LoginDao(application).getCidadao()?.id!!)
        } else {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
            carregar(false)
        }
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // The Up button reports RESULT_CANCELED to whichever activity started this one.
            setResult(Activity.RESULT_CANCELED)
            finish()
            return true
        }
        return false
    }

    private fun carregar(isCarregar: Boolean) {
        // Showing the spinner while it is already visible does nothing, but hiding it always
        // applies.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE)
            return
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservableWithOnCreate() {
        municipioViewModel.municipioObservable
            .observe(this, object : Observer<Response<ArrayList<Municipio>>> {
                override fun onChanged(response: Response<ArrayList<Municipio>>) {
                    // The spinner is hidden before any branch runs, so every response ends the
                    // loading state.
                    carregar(false)
                    if (response == null) {
                        return
                    }

                    if (response.resultCode == ResultCode.SUCESS.value) {
                        binding.llCetesb.adapter = CetesbPraiaAdapter(response.data!!, this@QualidadePraiaActivity)
                    } else if (response.resultCode == ResultCode.UNAUTHORIZED.value) {
                        // For UNAUTHORIZED: a message containing "no name" starts the update flow,
                        // any other non-empty message is shown, and an empty message sends the
                        // user to login.
                        if (response.message!!.isNotEmpty()) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this@QualidadePraiaActivity)
                            } else {
                                Alert.showDialogSimples(Utils.montarMsgErro(this@QualidadePraiaActivity, response.message), this@QualidadePraiaActivity)
                            }
                        } else {
                            login()
                        }
                    } else {
                        Alert.showDialogSimples(Utils.montarMsgErro(this@QualidadePraiaActivity, response.message), this@QualidadePraiaActivity)
                    }
                }
            })
    }

    private fun login() {
        // This activity is not finished, so pressing back from login returns here.
        startActivity(Intent(this, LoginActivity::class.java))
    }
}
