/*
 * Loads the list of TipoManifestacao entries and shows them, or routes the user elsewhere on
 * failure. onCreate first sends the request through FaleConoscoViewModel when the device is
 * online, then observes tipoManifestacaoObservable for the response. Each response hides the
 * progress bar that carregar shows. A success fills lvTipos with HomeFaleConoscoAdapter. An
 * unauthorized response leads to login, an update prompt or an error dialog. Any other code shows
 * an error dialog that returns to MainActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.ouvidoria

import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivityHomeFaleConoscoBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.ouvidoria.TipoManifestacao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.MainActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ouvidoria.HomeFaleConoscoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.ouvidoria.FaleConoscoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.util.ArrayList

class HomeFaleConoscoActivity : AppCompatActivity() {

    internal lateinit var binding: ActivityHomeFaleConoscoBinding

    /**
     * Created on first access and scoped to this activity, so addObservable and
     * addObservableWithOnCreate use the same instance.
     */
    private val faleconoscoViewModel by lazy {
        ViewModelProviders.of(this).get(FaleConoscoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_home_fale_conosco)

        setToolbar()

        // The request is issued here, before the observer is attached on the next line.
        addObservable()

        addObservableWithOnCreate()

        binding.tvLei.text = Html.fromHtml("Monitoramento condicionado ao princípio do sigilo - " +
                "Dec. 440/99 - <font color=\"#2156ab\">Lei 10294/99</font>")

    }

    private fun setToolbar() {
        setSupportActionBar(binding.toolbar)
        val ab = supportActionBar
        if (ab != null) {
            ab.setDisplayHomeAsUpEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {

        var result = true
        when (item.itemId) {
            android.R.id.home -> {

                val intent = Intent(this@HomeFaleConoscoActivity, MainActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)
                startActivity(intent)
                finish()
                result = true
            }
            else -> result = false
        }

        return result
    }

    private fun addObservable() {

        // When offline, only a dialog is shown and the progress bar hidden; no request is made, so
        // the list stays empty.
        if (Utils.isOnline(this)) {

            carregar(true)

            // Sends attestation, stored token, attendance id and citizen id. A stored citizen is
            // required, since the id is forced with !!.
            faleconoscoViewModel.getTipoManifestacao(
                    Attestation.get(application),
                    LoginDao(application).token,
                    SplashActivity.getIdAtendimento(application),
                    LoginDao(application).cidadao?.id!!)

        } else {
            Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
            carregar(false)
        }

    }


    internal fun carregar(isCarregar: Boolean) {
        // Showing returns early when the bar is already visible; hiding always proceeds.
        if (isCarregar && binding.pbLoading.visibility == View.VISIBLE) {
            return
        }

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun addObservableWithOnCreate() {

        faleconoscoViewModel.tipoManifestacaoObservable.observe(this, object : Observer<Response<ArrayList<TipoManifestacao>>> {
            override fun onChanged(response: Response<ArrayList<TipoManifestacao>>) {
                // Hidden before any check, so a null response also stops the loading indicator.
                carregar(false)
                if (response == null) return


                when (response.resultCode) {
                    ResultCode.SUCESS.value -> {
                        // Union of the list with itself keeps distinct elements in first-seen
                        // order, e.g. [A, B, A] gives [A, B], by TipoManifestacao equality. The
                        // data must be non-null on success.
                        binding.lvTipos.adapter = HomeFaleConoscoAdapter(response.data!!.union(response.data!!).toTypedArray(), this@HomeFaleConoscoActivity)
                    }

                    ResultCode.UNAUTHORIZED.value -> {

                        // Message must be non-null here; an empty one opens LoginActivity without
                        // finishing this screen.
                        if(response.message!!.isEmpty()){
                            login()
                        }else{
                            // A message containing "no name" triggers Utils.atualizarVersao; any
                            // other text is shown through montarMsgErro.
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this@HomeFaleConoscoActivity)
                            } else {
                                val intent = Intent(this@HomeFaleConoscoActivity, MainActivity::class.java)
                                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)


                                // MainActivity is opened and this screen finished only when the
                                // dialog's listener fires.
                                Alert.showDialogSimples(Utils.montarMsgErro(this@HomeFaleConoscoActivity, response.message), this@HomeFaleConoscoActivity,
                                        object : OnListener<Any> {
                                            override fun on(t: Any?) {
                                                startActivity(intent)
                                                finish()
                                            }
                                        }
                                )
                            }
                        }
                    }
                    else -> {

                        // Covers every code other than success and unauthorized, with the same
                        // dialog-then-return flow.
                        val intent = Intent(this@HomeFaleConoscoActivity, MainActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP)


                        Alert.showDialogSimples(Utils.montarMsgErro(this@HomeFaleConoscoActivity, response.message), this@HomeFaleConoscoActivity,
                                object : OnListener<Any> {
                                    override fun on(t: Any?) {
                                        startActivity(intent)
                                        finish()
                                    }
                                }
                        )

                    }
                }

            }
        })

    }

    /**
     * This activity is not finished, so going back from LoginActivity returns here.
     */
    internal fun login() {
        val intent = Intent(this@HomeFaleConoscoActivity, LoginActivity::class.java)
        startActivity(intent)
    }
}
