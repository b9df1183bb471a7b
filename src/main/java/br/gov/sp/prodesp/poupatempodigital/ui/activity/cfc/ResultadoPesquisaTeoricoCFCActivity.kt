/*
 * Runs a search for theoretical-type CFCs and passes the result to the list screen. The search
 * body is read lazily from the intent, and the request goes through the activity-scoped
 * PesquisaCFCViewModel. One observer on the result chooses the next screen. Success opens
 * ResultadoPesquisaCFCActivity and finishes this one. Unauthorized codes lead to the update flow,
 * a dialog or login, and other codes show a dialog that finishes this screen.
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

class ResultadoPesquisaTeoricoCFCActivity : AppCompatActivity() {

    /**
     * The body is first read by the request in onCreate. It uses the same key as the practical
     * screen. Missing extras or a missing key make the !! throw, and a value of another type fails
     * the cast.
     */
    private val bodyBuscaPraticoTeorico: BuscaPraticoTeoricoCFCBody by lazy {
        intent.extras?.get("PARAM_BODY_BUSCA_PRATICO")!! as BuscaPraticoTeoricoCFCBody
    }

    /**
     * The ViewModel is lazy, so it is created on first use. ViewModelProviders keeps it scoped to
     * this activity across configuration changes.
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    /* ***********************************************************
      ********************  Override Methods *********************
      *********************************************************** */

    /**
     * Called when the activity is first created.
     * Carrega a toolbar e dispara a pesquisa dos CFCs do tipo teórico
     */

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_resultado_pesquisa_cfcs)
        setToolbar()

        // Unlike the practical screen, this screen attaches the observer before the request is
        // sent.
        addObservableWithOnCreate()
        // Sends the attestation, token, attendance id, citizen id and body. The !! on the citizen
        // and on its id throw when no logged citizen or id is stored.
        pesquisaCFCViewModel.getPraticoTeoricoCFC(
            Attestation.get(application),
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao!!.id!!,
            bodyBuscaPraticoTeorico
        )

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

    private fun addObservableWithOnCreate() {
        pesquisaCFCViewModel.praticoTeoricoCFCObservable.observe(
            this,
            Observer<Response<RetornoCFCResponse>> { listCFCPraticoTeorico ->
                listCFCPraticoTeorico ?: return@Observer
                // Null results return early above. Success forwards the data with the "TEORICO"
                // kind and its title, then finishes, so going back from the list skips this
                // screen.
                if (listCFCPraticoTeorico.resultCode == ResultCode.SUCESS.value) {
                    val intent =
                        Intent(
                            this@ResultadoPesquisaTeoricoCFCActivity,
                            ResultadoPesquisaCFCActivity::class.java
                        )
                    intent.putExtra("PARAM_TITLE_LISTA_CFC", "Tipo: Teórico")
                    intent.putExtra("PARAM_RETORNO_CFC", listCFCPraticoTeorico.data)
                    intent.putExtra("PARAM_TIPO_PESQUISA_CFC", "TEORICO")
                    startActivity(intent)
                    finish()
                } else if (listCFCPraticoTeorico.resultCode == ResultCode.UNAUTHORIZED.value) {
                    // A null message throws here. "no name" starts the update flow, any other
                    // non-empty text shows a dialog and keeps the screen open, and an empty
                    // message opens login without finishing.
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
                                this,
                                LoginActivity::class.java
                            )
                        )
                    }
                } else {
                    // For any other result code, the dialog's listener closes this screen when it
                    // is called.
                    val msgErro =  Utils.montarMsgErro(
                        this, listCFCPraticoTeorico.message)
                    Alert.showDialogSimples(msgErro, this, object: OnListener<Any>{
                        override fun on(t: Any?) {
                            finish()
                        }

                    })
                }
            }
        )
    }
}
