/*
 * Runs a search for practical-type CFCs and passes the result to the list screen. onCreate reads
 * the search body from the intent and sends the request through the activity-scoped
 * PesquisaCFCViewModel. It then observes the reply. On success it opens
 * ResultadoPesquisaCFCActivity and closes this screen. An unauthorized code leads to the update
 * flow, an error dialog or the login screen, and any other code shows a dialog that closes this
 * screen when its listener fires.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.BuscaPraticoTeoricoCFCBody
import br.gov.sp.prodesp.poupatempodigital.model.cfc.RetornoCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

/**
 * Activity que pesquisa os CFCs do tipo prático e abre a lista com o resultado.
 *
 */

class ResultadoPesquisaPraticoCFCActivity : AppCompatActivity() {

    /**
     * Only getExtras sets this field. It stays null when the intent has no extras, and the
     * non-null assertion in addObservable then throws.
     */
    private var bodyBuscaPraticoTeorico: BuscaPraticoTeoricoCFCBody? = null

    /**
     * The ViewModel is lazy, so it is fetched on first use, after the activity exists.
     * ViewModelProviders keeps it scoped to this activity across configuration changes.
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }
    /* ***********************************************************
        ********************  Override Methods *********************
    *********************************************************** */

    /**
     * Called when the activity is first created.
     * Carrega a toolbar, os parâmetros da busca e dispara a pesquisa dos CFCs
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_resultado_pesquisa_cfcs)
        setToolbar()

        // This must run before addObservable, which reads the body set here.
        getExtras()

        // The request is sent first and the observer is attached afterwards. A LiveData observer
        // still receives the latest value once the activity is active.
        addObservable()
        addObservableWithOnCreate()

    }

    private fun getExtras() {
        val extras = intent.extras
        if (extras != null) {
            // The cast to a non-null type throws if the key is missing or holds a value of another
            // type.
            bodyBuscaPraticoTeorico =
                extras["PARAM_BODY_BUSCA_PRATICO"] as BuscaPraticoTeoricoCFCBody
        }

    }

    /**
     * Carrega a toolbar
     */

    private fun setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Evento de click da seta para retornar a tela anterior.
     *
     * @return boolean
     */

    override fun onSupportNavigateUp(): Boolean {
        // Makes the toolbar arrow behave like the back button. Returning true marks the event as
        // handled.
        onBackPressed()
        return true
    }


    fun addObservable() {
        // Despite its name, this sends the search with the attestation, session token, attendance
        // id, the logged citizen's id and the body. Each !! throws if the citizen, its id or the
        // body is null.
        pesquisaCFCViewModel.getPraticoTeoricoCFC(
            Attestation.get(application),
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao!!.id!!,
            bodyBuscaPraticoTeorico!!
        )
    }

    private fun addObservableWithOnCreate() {

        pesquisaCFCViewModel.praticoTeoricoCFCObservable.observe(
            this,
            Observer<Response<RetornoCFCResponse>> { listCFCPraticoTeorico ->
                listCFCPraticoTeorico ?: return@Observer
                // Null emissions are skipped by the early return above. On success the data is
                // forwarded and this screen finishes, so going back from the list does not return
                // here.
                if (listCFCPraticoTeorico.resultCode == ResultCode.SUCESS.value) {
                    val intent =
                        Intent(this, ResultadoPesquisaCFCActivity::class.java)
                    intent.putExtra("PARAM_TITLE_LISTA_CFC", "Tipo: Prático")
                    intent.putExtra("PARAM_RETORNO_CFC", listCFCPraticoTeorico.data)
                    // "PRATICO" tells the list screen which kind of search produced the data. The
                    // theoretical screen sends "TEORICO" under the same keys.
                    intent.putExtra("PARAM_TIPO_PESQUISA_CFC", "PRATICO")
                    startActivity(intent)
                    finish()
                } else if (listCFCPraticoTeorico.resultCode == ResultCode.UNAUTHORIZED.value) {
                    // An unauthorized reply with a null message throws here. A message containing
                    // "no name" starts the update flow. Any other non-empty message shows a dialog
                    // and leaves the screen open. An empty message opens login without finishing
                    // this activity.
                    if (listCFCPraticoTeorico.message!!.isNotEmpty()) {
                        if (listCFCPraticoTeorico.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(
                                Utils.montarMsgErro(this, listCFCPraticoTeorico.message), this
                            )
                        }
                    } else {
                        startActivity(
                            Intent(
                                this@ResultadoPesquisaPraticoCFCActivity,
                                LoginActivity::class.java
                            )
                        )
                    }
                } else {
                    // For every other result code, the dialog's listener finishes the activity
                    // when it is called.
                    val msgErro =  Utils.montarMsgErro(
                        this, listCFCPraticoTeorico.message)
                    Alert.showDialogSimples(msgErro, this, object: OnListener<Any>{
                        override fun on(t: Any?) {
                            finish()
                        }

                    })
                }
            })

    }
}
