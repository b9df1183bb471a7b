/*
 * Shows a list of CFC search results passed in through intent extras and, when a row is tapped,
 * asks the view model for that CFC's details, then opens the details screen. onCreate binds the
 * views, reads the extras into the list, then subscribes to the view model's details stream. The
 * tap handler stores the tapped row in cfcSel, which the observer later reads when building the
 * details intent. Failed replies hide the progress bar and show either an update prompt, an error
 * dialog or the login screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.style.StyleSpan
import android.view.View
import android.widget.AdapterView
import android.widget.ListView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DadosCFCs
import br.gov.sp.prodesp.poupatempodigital.model.cfc.DetalhesCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.RetornoCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.ListaResultadoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class ResultadoPesquisaCFCActivity : AppCompatActivity() {

    private var tipoPesquisa: String? = null
    private var titulo: String? = ""
    private var retornoCFCs: RetornoCFCResponse = RetornoCFCResponse()
    private lateinit var txtNomeCFC: TextView
    /**
     * Written on each tap and read by the observer, so the details screen gets the row whose
     * details were last requested.
     */
    private var cfcSel: DadosCFCs = DadosCFCs()
    private lateinit var lvCFCs: ListView


    /**
     * Built on first use and scoped to this activity, so its stream outlives configuration
     * changes.
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultado_pesquisa_cfcs)
        txtNomeCFC = findViewById(R.id.txtNomeCFC)
        lvCFCs = findViewById(R.id.lvCFCs)

        lvCFCs.onItemClickListener = AdapterView.OnItemClickListener { adapterView: AdapterView<*>, view: View?, position: Int, id: Long ->
            addObservable(adapterView, view, position, id)
        }
        // getExtras must run after the two findViewById calls, because it writes into txtNomeCFC
        // and lvCFCs.
        setToolbar()
        getExtras()
        addObservableWithOnCreate()
    }

    private fun getExtras() {
        intent.extras?.let {
            titulo = it.getString("PARAM_TITLE_LISTA_CFC")
            retornoCFCs = it.getParcelable("PARAM_RETORNO_CFC")
            tipoPesquisa = it.getString("PARAM_TIPO_PESQUISA_CFC")
            if (titulo != null) {
                // For a title "Busca: Centro", the text before the first ":" is 5 characters, so
                // the span covers index 6 to the end, " Centro".
                val s = SpannableString(titulo!!)
                // Bold the part of the title after the first ":"
                s.setSpan(StyleSpan(Typeface.BOLD), titulo.toString().split(":")[0].length +1, s.length, 0)
                txtNomeCFC.text = s
            } else {
                txtNomeCFC.visibility = View.GONE
            }


            // requireNoNulls throws if the received list holds any null entry; the search type is
            // passed to the adapter as text.
            lvCFCs.adapter = ListaResultadoAdapter(baseContext, retornoCFCs.cfcs.requireNoNulls(), tipoPesquisa.toString())

        }
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Makes the toolbar's up arrow act like the back button; returning true marks the event as
     * handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }


    /**
     * Sends the login token, attendance id and citizen id with the row's type, unit and code. The
     * !! means a logged-in citizen with an id is required here.
     */
    fun addObservable(adapterView: AdapterView<*>, view: View?, position: Int, id: Long) {
        cfcSel = (adapterView.getItemAtPosition(position)) as DadosCFCs
        pesquisaCFCViewModel.getDetalhesCFC(
            Attestation.get(application),
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao?.id!!,
            cfcSel.tipo,
            cfcSel.idUnidadeTransito,
            cfcSel.codCfc
        )
    }

    private fun addObservableWithOnCreate() {
        // Tied to this activity's lifecycle, so replies are only delivered while it is active;
        // null replies are ignored.
        pesquisaCFCViewModel.detalhesCFCObservable.observe(this, Observer<Response<DetalhesCFCResponse>> {
            it?.let { response ->
                when(response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        val intent = Intent(this, DetalhesCFCActivity::class.java)
                        // Passes the row, the returned details and the original search type to the
                        // details screen.
                        intent.putExtra("PARAM_CFC", cfcSel)
                        intent.putExtra("PARAM_DETALHES_CFC", response.data)
                        intent.putExtra("PARAM_TIPO_PESQUISA_CFC", tipoPesquisa)
                        startActivity(intent)
                    }
                    ResultCode.UNAUTHORIZED.value -> {
                        val progressBar = findViewById<ProgressBar>(R.id.progress)
                        progressBar.visibility = View.GONE

                        // A message containing "no name" triggers the app-update flow. Any other
                        // non-empty message is shown as an error. An empty message sends the user
                        // to login.
                        if (response.message!!.isNotEmpty() && (response.message!!.contains("no name"))){
                            Utils.atualizarVersao(this)
                        }else {
                            if (response.message!!.isNotEmpty()){
                                Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                            }else {
                                startActivity(Intent(this, LoginActivity::class.java))
                            }
                        }
                    }
                    else -> {
                        // Any other result code hides the progress bar and shows the server
                        // message as an error dialog.
                        val progressBar = findViewById<ProgressBar>(R.id.progress)
                        progressBar.visibility = View.GONE
                        Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                    }
                }
            }
        })
    }
}
