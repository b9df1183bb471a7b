/*
 * Runs a two-step request for replacing a probationary driving licence with a definitive one.
 * startPesquisa stores the form input in params and asks the view model for the licence's
 * validity. The first observer accepts only licences whose validity ends at most 395 days after
 * the first licence. If accepted, it sends the replacement request with the stored params. The
 * second observer opens the detail screen on success. Both observers handle an unauthorized result
 * the same way: a message containing "no name" triggers Utils.atualizarVersao, any other message
 * is shown in a dialog, and an empty message opens the login screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaSegundaViaCNHViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import java.text.SimpleDateFormat

class DetranSubstituicaoPermissaoActivity : AbstractGetDadosCnhActivity() {

    /**
     * Created lazily on first use, in addObservables, and scoped to this activity through
     * ViewModelProviders.
     */
    private val viewModel by lazy { ViewModelProviders.of(this).get(PesquisaSegundaViaCNHViewModel::class.java) }
    /**
     * Set only by startPesquisa, so both observers depend on that call having run; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var params : Params

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registered once per creation and tied to this activity's lifecycle, so responses are
        // handled only while the screen is active.
        addObservables()
    }

    private  fun addObservables(){
        // Unlike the second observer, this one has no null check, so a null response would fail on
        // resultCode.
        viewModel.validadeCnhObservable.observe(this, Observer { response ->
            carregar(false)
            when (response.resultCode) {
                ResultCode.SUCESS.value -> {
                    val mSimpleDateFormat = SimpleDateFormat("yyyy-MM-dd")
                    // Despite its name, dataNasc holds the parsed first-licence date; both date
                    // strings must match yyyy-MM-dd or parse throws.
                    val dataNasc = mSimpleDateFormat.parse(response.data!!.primeiraHabilitacao)
                    val validade = mSimpleDateFormat.parse(response.data!!.validadeHabilitacao)

                    // Troca da permissão só é aceita se a validade for até 395 dias após a primeira habilitação
                    val periodo: Long = 34128000000L // 395 dias

                    val periodoComecaValidar : Long = dataNasc!!.time
                    // Milliseconds from first licence to expiry, compared against 395 days (395 ×
                    // 86,400,000 ms). For example, 2021-01-01 to 2022-01-31 is 395 days and is
                    // accepted because the check uses <=, while 2022-02-01 is rejected.
                    val diferenca: Long = (validade!!.time - periodoComecaValidar)

                    if (diferenca  <= periodo){
                        carregar(true)
                        // carregar(true) is paired with the carregar(false) call that the second
                        // observer makes when its response arrives. The `!!` on the citizen id
                        // throws if no citizen is stored.
                        viewModel.getSolicitarSegundaViaCNH(Attestation.get(application), LoginDao(application).getToken(), SplashActivity.getIdAtendimento(application), LoginDao(application).getCidadao()?.id!!,
                            params.dataNasc, params.categoria, params.numero, params.cep)
                    }else{
                        Alert.showDialogSimples("Serviço disponível somente para cidadãos no período de troca da CNH de permissionário para definitiva ( 1ª Habilitação).", this@DetranSubstituicaoPermissaoActivity)
                    }
                }
                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {
                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this@DetranSubstituicaoPermissaoActivity, response.message), this@DetranSubstituicaoPermissaoActivity)
                        }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(this@DetranSubstituicaoPermissaoActivity, response.message), this@DetranSubstituicaoPermissaoActivity)
                }
            }
        })


        viewModel.solicitarSegundaViaCNHObservable.observe(this, Observer { response ->

            carregar(false)
            // carregar(false) runs before this check, so even a null response clears the state set
            // at the request.
            if (response == null)
                return@Observer
            when (response.resultCode) {
                ResultCode.SUCESS.value -> {
                    // Forwards the response together with contact fields that the replacement
                    // request itself did not send.
                    val intent = Intent(this, DetranSubstituicaoPermissaoDetalheActivity::class.java)
                    intent.putExtra("PARAM_OBJ", response.data)
                    intent.putExtra("PARAM_REGISTRO", params.registro)
                    intent.putExtra("PARAM_DDD", params.ddd)
                    intent.putExtra("PARAM_CELULAR", params.numCelular)
                    intent.putExtra("PARAM_EMAIL", params.email)
                    startActivity(intent)
                    // Finishing removes this form from the back stack, so going back from the
                    // detail screen skips it.
                    finish()
                }
                ResultCode.UNAUTHORIZED.value -> {
                    if (response.message!!.isNotEmpty()) {
                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                        }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else -> {
                    Alert.showDialogSimples(Utils.montarMsgErro(this@DetranSubstituicaoPermissaoActivity, response.message), this@DetranSubstituicaoPermissaoActivity)
                }
            }
        })
    }

    override fun startPesquisa(dataNasc: String, categoria: String, numero:Int, cep: String, registro: Long, ddd: Int, numCelular: String, email:String) {
        // Kept so the second request and the detail screen can reuse the form input without asking
        // for it again.
        params = Params(dataNasc, categoria, numero, cep, registro, ddd, numCelular, email)
        viewModel.getValidadeCnh(Attestation.get(application), LoginDao(application).getToken(), SplashActivity.getIdAtendimento(application),
            LoginDao(application).getCidadao()!!.id!!, LoginDao(application).getCidadao()!!.cpf!!)
    }

    /**
     * Holds the form input across the asynchronous validity check.
     */
    private data class Params(val dataNasc: String, val categoria: String, val numero: Int, val cep: String, val registro: Long, val ddd: Int, val numCelular: String, val email:String)

    override fun tituloTextResId(): Int = R.string.titulo_detran_spd

    override fun tituloContentDescriptionResId(): Int = R.string.titulo_detran_spd_cd
}
