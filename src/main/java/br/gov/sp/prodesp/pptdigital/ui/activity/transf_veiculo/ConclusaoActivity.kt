/*
 * Shows the closing screen of a vehicle transfer. It picks the headline and description from the
 * buyer and signature flags in the launching intent, and every back navigation returns to
 * MainActivity as a fresh task. It also observes the view model's atualizarEstadoObservables and
 * imprimirCrlvObservables streams and sorts each response by result code. Codes in the success
 * range only hide the loading indicator. Codes in the token range show a session-expired overlay
 * for three seconds and then launch a login screen through reauthenticate. Any other code shows an
 * alert.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.text.Html
import android.view.MenuItem
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import br.gov.sp.prodesp.poupatempodigital.ui.activity.extensions.showAvaliaSP
import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityConclusaoBinding
import br.gov.sp.prodesp.pptdigital.model.Response
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.MainActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.FirebaseTrack
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils
import com.google.gson.Gson
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

class ConclusaoActivity : AppCompatActivity() {
    private lateinit var binding: ActivityConclusaoBinding
    private var estado: Int = 0
    private var isAssinatura: Boolean = false
    private var isComprador: Boolean = false
    /**
     * Receives true when the activity launched by reauthenticate returns RESULT_OK and false
     * otherwise. While it is null, that result is ignored.
     */
    var onFinished: OnListener<Boolean>? = null

    /**
     * Assigned only in the seller branch when the signature flag is set, so reading it on any
     * other path throws UninitializedPropertyAccessException.
     */
    lateinit var veiculo: obterTransf

    private var codigoTransferenciaVeiculo = ""
    private var codigoDestinatario = ""

    /**
     * ViewModelProvider scopes the instance to this activity, so the same view model and its
     * observables survive configuration changes.
     */
    val viewModel : TransferenciaViewModel by lazy {
        return@lazy ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    private val prefs: SharedPreferences by lazy {
        getSharedPreferences("LIVENESS_BASE64", Context.MODE_PRIVATE)
    }

    /**
     * Registered as a property initializer because registerForActivityResult must run before the
     * activity reaches STARTED. It cannot be moved into the observers, which run later.
     */
    val reauthenticate = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            result: ActivityResult ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_conclusao)

        ServicoNavigationItemSelectedListener(this, binding.btvRodape)

        binding.btvRodape.menu.findItem(R.id.nav_home).isChecked = true
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transferência de veículo"

        // Both the extras bundle and this code are required. A missing value throws
        // NullPointerException here through the !! operators.
        codigoTransferenciaVeiculo = intent.extras!!.getString("PARAM_COD_TRANSF_VEIC")!!
        // getBoolean returns false for an absent key, so an intent without these flags takes the
        // seller branch and keeps the layout's default texts.
        isComprador = intent.extras!!.getBoolean("PARAM_COMPRADOR")
        isAssinatura = intent.extras!!.getBoolean("PARAM_ASSINATURA")

        // Drops the FOTO entry from the shared preferences. apply() writes asynchronously and does
        // not report failure.
        prefs.edit().remove("FOTO").apply()

        // For a buyer with the signature flag, the texts are replaced and the product image is
        // hidden. Without the flag, the layout's own texts stay.
        if(isComprador) {
            if(isAssinatura) {
                binding.tvOla.text = "Sua intenção de compra do veículo foi concluída"
                binding.tvDesc.text = "Já avisamos a pessoa que está vendendo o veículo para assinar o documento.\n\nAgora, é só aguardar que ela confirme a venda do veículo para continuar o processo de transferência."
                binding.imgProdutoDetran.visibility = View.GONE
            }

            FirebaseTrack.track("Tdv_vendedor_2")
            binding.btnRetornar.setOnClickListener {
                onBackPressed()
            }

            carregar(false)
        } else {
            carregar(false)

            if(isAssinatura) {
                FirebaseTrack.track("Tdv_vendedor_4")
                // The parcelable supplies the brand, colour and plate shown below, and !! throws
                // if it was not passed.
                veiculo = intent.extras!!.getParcelable("PARAM_VEICULO")!!

                binding.tvOla.text = "Tudo certo,  você concluiu a venda do veículo"
                // The <b> tag bolds the vehicle description and <br><br> adds the paragraph break.
                // Html.FROM_HTML_MODE_COMPACT needs API 24 or later.
                binding.tvDesc.text = Html.fromHtml("A partir de agora, a responsabilidade do veículo <b>${veiculo.descricaoMarcaVeiculo}, cor ${veiculo.descricaoCorVeiculo}, placa ${veiculo.placaVeiculo}</b> é de quem fez a compra.<br><br>Assim que o pagamento for realizado, o veículo será registrado em nome do comprador.", Html.FROM_HTML_MODE_COMPACT)
            }

            FirebaseTrack.track("Tdv_comprador_2")
            binding.btnRetornar.setOnClickListener {
                onBackPressed()
            }
        }

        supportFragmentManager.showAvaliaSP(this, localClassName)

        addObservables()
    }

    /**
     * Shows or hides the loading indicator. A request to show returns early when the indicator is
     * already visible, so calling carregar(true) twice changes nothing. A request to hide always
     * applies.
     */
    private fun carregar(isCarregar: Boolean) {
        if(isCarregar) {
            if(binding.loading.visibility == View.VISIBLE) return
        }

        if(isCarregar){
            binding.loading.visibility = View.VISIBLE
        } else{
            binding.loading.visibility = View.GONE
        }
    }

    /**
     * The toolbar up arrow goes through onBackPressed, the same path the btnRetornar buttons use.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * super.onBackPressed() already finishes this activity. The new intent then uses CLEAR_TASK
     * together with NEW_TASK to replace the whole back stack, so the user cannot return here. VIEW
     * is sent as 0 to MainActivity.
     */
    override fun onBackPressed() {
        super.onBackPressed()

        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        intent.putExtra("VIEW", 0)
        startActivity(intent)

        finish()
    }

    private fun addObservables(){
        // The observer is bound to this activity's lifecycle and runs on the main thread. A null
        // response is ignored.
        viewModel.atualizarEstadoObservables.observe(this) { response: Response<String>? ->
            response?.let {

                carregar(false)

                when(response.resultCode){
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)
                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // The overlay is not cancelable, so only the scheduled task below can
                        // close it.
                        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                        // A single-thread scheduler runs the task once after 3 seconds. Calling
                        // shutdown() right after scheduling still lets that delayed task run,
                        // because the default policy keeps delayed tasks after shutdown. It does
                        // stop the executor from accepting more work, so its thread ends
                        // afterwards.
                        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread{
                                // The activity may have finished within the 3-second delay.
                                // Returning here avoids dismissing a dialog or launching from a
                                // destroyed activity.
                                if (isFinishing || isDestroyed) return@runOnUiThread

                                dialog.dismiss()

                                // The access token is cleared before tokenIsValid() is checked.
                                // When that check fails, LoginInfoActivity is opened. Otherwise
                                // LoginActivity is opened with REFRESH set to true.
                                LoginDao(application).setAccessToken(null)

                                val intent: Intent

                                if(!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished

                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()

                        // This no-op listener is assigned synchronously, before the delayed task
                        // runs. The result from reauthenticate therefore reaches an empty handler
                        // and nothing follows the login screen's return.
                        onFinished = object : OnListener<Boolean>{
                            override fun on(retorno: Boolean) {

                            }
                        }

                    }
                    else -> {
                        carregar(false)

                        try {
                            // The error body is read from response.message as JSON. Malformed
                            // JSON, a missing error object, or a null detail hit by !! all throw,
                            // which leads to the generic alert in the catch block. In the
                            // null-detail case, reportCustomError is not called.
                            val error = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.reportCustomError(response.resultCode!!, error.error.message, error.error.detail!!)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso),
                                error.error.detail, getString(R.string.fechar), {

                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso),
                                getString(R.string.erro_generico), getString(R.string.fechar), {

                                }
                            )
                        }
                    }
                }
            }
        }

        // This observer has the same structure as the one above, with an extra INTERNALSERVER
        // branch. The when branches are checked in order and the first match wins.
        viewModel.imprimirCrlvObservables.observe(this) { response: Response<String>? ->
            response?.let {

                carregar(false)

                when(response.resultCode){
                    in DesenvService.ResultCode.SUCESS.value..DesenvService.ResultCode.NOCONTENT.value -> {
                        carregar(false)

                    }
                    // Shows the server's message field, where the other error branch shows detail.
                    // A body that cannot be read falls through to the generic message.
                    DesenvService.ResultCode.INTERNALSERVER.value -> {
                        // The alert shows error.message rather than detail, and no custom error is
                        // reported for this code.
                        carregar(false)

                        try {
                            val error = Gson().fromJson(response.message, ErrorResponseTransf::class.java)
                            Utils.createAlertDefaultView(this, getString(R.string.aviso),
                                error.error.message, getString(R.string.fechar), {

                                }
                            )
                        } catch (e: Exception) {
                            Utils.createAlertDefaultView(this, getString(R.string.aviso),
                                getString(R.string.erro_generico), getString(R.string.fechar), {

                                }
                            )
                        }

                    }
                    in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                        // This is the same session-expired flow as in the state observer: an
                        // overlay for 3 seconds, clearing the token, then LoginInfoActivity or a
                        // refreshing LoginActivity through reauthenticate.
                        val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                            .setView(R.layout.screen_session_expired)
                            .setCancelable(false).show()

                        val scheduler: ScheduledExecutorService = Executors.newSingleThreadScheduledExecutor()
                        scheduler.schedule({
                            runOnUiThread{
                                if (isFinishing || isDestroyed) return@runOnUiThread
                                dialog.dismiss()

                                LoginDao(application).setAccessToken(null)

                                val intent: Intent

                                if(!LoginDao(application).tokenIsValid()) {
                                    intent = Intent(this, LoginInfoActivity::class.java)
                                    LoginDao(application).setAccessToken(null)
                                } else {
                                    intent = Intent(this, LoginActivity::class.java)
                                    intent.putExtra("REFRESH", true)
                                }

                                onFinished = onFinished

                                reauthenticate.launch(intent)
                            }
                        }, 3, TimeUnit.SECONDS)
                        scheduler.shutdown()

                        // As above, the no-op listener is set before the delayed launch, so the
                        // reauthentication result is consumed without action.
                        onFinished = object : OnListener<Boolean>{
                            override fun on(retorno: Boolean) {

                            }
                        }

                    }
                    else -> {
                        // Unlike the state observer, this branch never parses the body. Every
                        // other code gets the generic error text.
                        carregar(false)

                        Utils.createAlertDefaultView(this, getString(R.string.aviso),
                            getString(R.string.erro_generico), getString(R.string.fechar), {

                            }
                        )
                    }
                }
            }
        }
    }
}
