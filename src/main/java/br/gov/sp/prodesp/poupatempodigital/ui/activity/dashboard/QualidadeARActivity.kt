/*
 * Shows air-quality station data fetched through EstacaoViewModel in a list screen. onCreate binds
 * the layout, logs an analytics event, sets up the toolbar with an Up arrow, sends the station
 * request and subscribes to the view model's LiveData. The observer either fills the list adapter
 * with the response rows and their distinct zone names, or sends error codes to a dialog, a
 * version update or the login screen. carregar shows or hides the progress bar that both the
 * request and the observer use.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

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
import br.gov.sp.prodesp.poupatempodigital.data.local.TbQualidadeAr
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityQualidadeArBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.dashboard.CetesbArAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.cetesb.EstacaoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class QualidadeARActivity : AppCompatActivity() {

    lateinit var binding: ActivityQualidadeArBinding
    /**
     * Built on first access, scoped to this activity through ViewModelProviders.
     */
    private val estacaoViewModel: EstacaoViewModel by lazy {
        ViewModelProviders.of(this).get(EstacaoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<ActivityQualidadeArBinding>(
            this,
            R.layout.activity_qualidade_ar
        )
        FirebaseAnalyticsUtil.logEvent("Dashboard: Qualidade do AR", this)

        setToolbar()
        addObservable()
        addObservableWithOnCreate()
        carregar(false)
    }

    private fun addObservable() {
        // When offline, a dialog is shown and no request is sent, so the observer gets no new
        // result.
        if (!Utils.isOnline(this)) {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
            return
        }
        carregar(true)
        // The !! on cidadao and its id throws if LoginDao holds no logged-in citizen.
        estacaoViewModel.getEstacao(
            Attestation[application],
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao!!.id!!
        )
    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val id = item.itemId

        // The Up arrow closes the screen; any other menu item is left unhandled by returning
        // false.
        if (id == android.R.id.home) {
            finish()
            return true
        }

        return false
    }

    fun carregar(isCarregar: Boolean) {
        // A true request while the bar is already visible returns early; false always hides it.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) {
            return
        }
        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservableWithOnCreate() {
        // The observer is tied to this activity's lifecycle; a null response skips all handling
        // but still hides the bar below.
        estacaoViewModel.estacaoObservable.observe(this, Observer { estacao: Response<ArrayList<TbQualidadeAr>>? ->

            estacao?.let { response ->
                if (response.resultCode != ResultCode.SUCESS.value) {
                    if (response.resultCode != ResultCode.UNAUTHORIZED.value) {
                        // NOTFOUND passes a null message so montarMsgErro builds the text without
                        // the server message; closing the dialog finishes the activity.
                        val msg = if (response.resultCode == ResultCode.NOTFOUND.value) null else estacao.message
                        Alert.showDialogSimples(
                            Utils.montarMsgErro(this, msg),
                            this,
                            OnListener {
                                finish()
                            }
                        )
                    } else {
                        // For UNAUTHORIZED, a message containing "no name" triggers a version
                        // update, other non-empty text is shown, and an empty message opens login.
                        if (response.message!!.isNotEmpty()) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(
                                        this,
                                        response.message
                                    ), this
                                )
                            }
                        } else {
                            login()
                        }
                    }
                } else {
                    val cidades: ArrayList<String> = ArrayList()
                    val id = LoginDao(application).cidadao!!.id!!
                    // Each row is stamped with the logged-in citizen id, and its dZona is
                    // collected for the adapter.
                    response.data!!.forEach { cetesb ->
                        cetesb.cidadaoId = id
                        cidades.add(cetesb.dZona)
                    }
                    // A union of the list with itself keeps distinct zone names in first-seen
                    // order, e.g. [Norte, Sul, Norte] becomes [Norte, Sul].
                    binding.llCetesb.adapter = CetesbArAdapter(
                        cidades.union(cidades).toTypedArray(),
                        this,
                        response.data!!
                    )
                }
            }
            // Runs after every emission, success or error.
            carregar(false)
        })
    }

    fun login() {
        val it = Intent(this, LoginActivity::class.java)
        // LoginActivity is started without finishing this activity, so Back returns here.
        startActivity(it)
    }
}
