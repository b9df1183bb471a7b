/*
 * Starts the driving-school (CFC) search flow. It asks PesquisaCFCViewModel for the list of school
 * names and routes the user according to the result. onCreate shows a progress view, registers the
 * LiveData observer and then makes the request, unless the device is offline. The observer hides
 * the progress on every emission. On success it forwards the names to PesquisaCFCActivity and
 * closes this screen. On an unauthorized result it prompts for an app update, shows an error or
 * opens login, depending on the message. Any other result code shows an error dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class HomeCFCActivity : AppCompatActivity() {


    /**
     * Variável para conexão com o ViewModel
     */
    private val pesquisaCFCViewModel: PesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    private val progress: View by lazy {
        findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.progress)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_home_cfc)
        // Stays visible until the observer receives its first result or the device is found offline.
        this.progress.visibility = View.VISIBLE

        FirebaseAnalyticsUtil.logEvent("CFC", this)

        // The observer is registered before the request is made, so the result has a receiver when
        // the ViewModel publishes it.
        addObservableWithOnCreate()
        tryStartGetNomes()
    }

    private fun tryStartGetNomes() {
        // When offline, no request is sent and the screen stays open behind the dialog with the
        // progress hidden.
        if (!Utils.isOnline(this)) {
            progress.visibility = View.GONE
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
            return
        }

        // This call requires a logged-in citizen with an id: the non-null assertion on cidadao?.id
        // throws if either is missing.
        pesquisaCFCViewModel.getNomeCFCs(
            Attestation.get(application),
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao?.id!!
        )
    }

    private fun addObservableWithOnCreate() {

        pesquisaCFCViewModel.pesquisaNomesCFCObservable.observe(this,
            Observer<Response<PesquisaNomeCFCResponse>> { result ->

                progress.visibility = View.GONE

                // A null emission only hides the progress and changes nothing else.
                if (result == null) return@Observer

                when {
                    result.resultCode == ResultCode.SUCESS.value -> {
                        val intent = Intent(this, PesquisaCFCActivity::class.java).apply {
                            putExtra("PARAM_NOMES_CFC", result.data)
                        }
                        startActivity(intent)
                        // finish removes this screen from the back stack, so going back from the
                        // search screen does not reopen it and repeat the request.
                        finish()
                    }
                    result.resultCode == ResultCode.UNAUTHORIZED.value -> {
                        // An unauthorized result must carry a non-null message. A message
                        // containing "no name" leads to the version update flow, and any other
                        // non-empty message is shown as an error.
                        if (result.message!!.isNotEmpty()) {
                            if (result.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            } else {
                                Alert.showDialogSimples(
                                    Utils.montarMsgErro(
                                        this,
                                        result.message
                                    ), this
                                )
                            }
                        } else {
                            // An empty message sends the user to login. This screen is not
                            // finished, so it stays under the login screen.
                            startActivity(
                                Intent(
                                    this,
                                    LoginActivity::class.java
                                )
                            )
                        }
                    }
                    else -> {
                        Alert.showDialogSimples(Utils.montarMsgErro(this, result.message), this)
                    }
                }
            })
    }

}
