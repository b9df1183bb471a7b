/*
 * Shows a citizen's RG requests in a list, filled either from a request-result call through the
 * view model or from locally stored statuses, depending on the "PARAM_LOCAL" extra. onCreate wires
 * the new-request button, bottom navigation and toolbar, then starts the chosen path. The observer
 * registered at the end of onCreate fills the list from the view model's answer or reacts to
 * failures. The spinner is shown only on the "VALIDADOR" path and hidden again when the observer
 * receives a response.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.rg

import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.AdapterView
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbStatusRG
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeRgBinding
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRg
import br.gov.sp.prodesp.poupatempodigital.model.rg.SolicitaRgBody
import br.gov.sp.prodesp.poupatempodigital.repository.StatusRgRepository
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg.SolicitaRgAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.rg.SolicitaRgNovoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.RGViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class HomeRGActivity : AppCompatActivity() {

    /**
     * Assigned by setContentView in onCreate; carregar and every listener read it, so nothing may
     * touch it before that call.
     */
    private lateinit var binding: ActivityHomeRgBinding
    /**
     * Built on first access and scoped to this activity, so the "VALIDADOR" call and the observer
     * share one instance.
     */
    private val rgViewModel by lazy { ViewModelProviders.of(this).get(RGViewModel::class.java!!) }
    private val statusRgDao by lazy { StatusRgRepository.getInstance(application) }
    /**
     * Only filled on the "STATUS" path; it stays null otherwise.
     */
    private var statusPedidoEnviado: ArrayList<TbStatusRG>? = null
    private var solictaRg: SolicitaRgBody? = null
    /**
     * Set only when the view model reports success.
     */
    private var adapter: SolicitaRgAdapter? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_rg)

        binding.btnNovoRg.setOnClickListener {
            startActivity(Intent(this, PossuiRGActivity::class.java))
        }

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Hides the spinner first, so the later carregar(true) on the "VALIDADOR" path is not
        // skipped by its early return.
        carregar(false)
        val extras = intent.extras
        if(extras != null){
            if(extras.getString("PARAM_LOCAL") == "VALIDADOR"){
                carregar(true)
                // Request body is filled with fixed values for this flow
                solictaRg = SolicitaRgBody()
                    solictaRg!!.token_Definitivo =  "000"
                    solictaRg!!.data_Nascimento = "21/02/2019"
                    solictaRg!!.ultimo_Nome = "Santos"
                    solictaRg!!.IMEI = "0000"
                    // The token and citizen id come from LoginDao; the `!!` on the id throws if no
                    // citizen is stored.
                    rgViewModel.getSolicitaRg(Attestation.get(this.application),LoginDao(this.application).token,SplashActivity.getIdAtendimento(this.application),LoginDao(this.application).cidadao?.id!!,solictaRg!!)
            }else if (extras.getString("PARAM_LOCAL") == "STATUS"){
                this.addObservable()
            }

        }


        // The tapped row's item is cast to a list and then indexed by the same position, so that
        // list needs at least position + 1 entries.
        binding.lvViewRg.onItemClickListener = AdapterView.OnItemClickListener{ _, _, position,_ ->
           // Each list item holds the whole status list; pick the clicked entry from it
           val teste: ArrayList<TbStatusRG> = binding.lvViewRg.getItemAtPosition(position) as ArrayList<TbStatusRG>

           var intent = Intent(this,StatusRGActivity::class.java)
            intent.putExtra("TB_STATUS", teste[position])
            startActivity(intent)
            // Closing here means the back button from StatusRGActivity does not return to this
            // list.
            finish()
        }

        // Registering after the request is sent still catches the answer, because LiveData
        // delivers the latest value once the activity is started.
        addObservableWithOnCreate()


    }

    private fun addObservable() {
        // Reads the stored statuses directly, with no observer; the `!!` throws if no citizen or
        // id is stored.
        statusPedidoEnviado = statusRgDao.getStatus(LoginDao(this.application).cidadao!!.id!!)
        binding.lvViewRg.emptyView = binding.empty
        binding.lvViewRg.adapter = SolicitaRgNovoAdapter(statusPedidoEnviado!!,this)

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }
        return false
    }


    private fun addObservableWithOnCreate() {
        // On each response, every branch that handles the result returns early, so the error
        // dialog below is reached only by non-success results that were not otherwise handled.
        rgViewModel.solicitaRgObservable.observe(this, Observer { response ->
            carregar(false)
            response?.apply {
                // On success, data is cast to SolicitaRg; any other type throws here.
                if (resultCode == ResultCode.SUCESS.value) {
                    binding.lvViewRg.emptyView = binding.empty
                    adapter = SolicitaRgAdapter(data as SolicitaRg, this@HomeRGActivity)
                    binding.lvViewRg.adapter = adapter
                    return@Observer
                }else if (resultCode == ResultCode.UNAUTHORIZED.value) {
                    // An UNAUTHORIZED result whose message contains "no name" opens the version
                    // update. An empty or null message opens login. Any other message falls through
                    // to the error dialog.
                    if (!message.isNullOrEmpty()) {
                        if (message!!.contains("no name")) {
                            Utils.atualizarVersao(this@HomeRGActivity)
                            return@Observer
                        }
                    } else {
                        startActivity(Intent(this@HomeRGActivity, LoginActivity::class.java))
                        return@Observer
                    }
                }
                Alert.showDialogSimples(
                    Utils.montarMsgErro(
                        this@HomeRGActivity,
                        message
                    ), this@HomeRGActivity
                )
            }
        })
    }


    /**
     * Showing while already visible returns early; hiding always applies. For example,
     * carregar(true) twice leaves one visible spinner, and one carregar(false) then hides it.
     */
    private fun carregar(carregar: Boolean) {
        if (carregar && binding.pbLoading.visibility == VISIBLE) return
        binding.pbLoading.visibility = if (carregar) VISIBLE else GONE
    }

}
