/*
 * Lets the user look up a vehicle's situation by plate and renavam, save the result locally and
 * return to the caller. A click on btnConcluir first re-attaches the result observer, then checks
 * connectivity and empty fields, and only then starts the request through
 * SituacaoVeiculoViewModel. The observer hides the progress bar and branches on the result code.
 * On success it saves the data and shows a confirmation dialog, whose OK button sets RESULT_OK and
 * finishes the activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.data.local.TbSituacaoVeiculo
import br.gov.sp.prodesp.poupatempodigital.databinding.ActivitySituacaoVeiculoBinding
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.ui.activity.PersonalizarTelaInicialActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.SituacaoVeiculoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import br.gov.sp.prodesp.poupatempodigital.R

class SituacaoVeiculoActivity : AppCompatActivity() {

    /**
     * Lazy, so the ViewModel is fetched on first use, after the activity exists, and is scoped to
     * this activity.
     */
    private val situacaoVeiculoViewModel by lazy {
        ViewModelProviders.of(this).get(SituacaoVeiculoViewModel::class.java)
    }

    private lateinit var binding: ActivitySituacaoVeiculoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding= DataBindingUtil.setContentView(this, R.layout.activity_situacao_veiculo)

        FirebaseAnalyticsUtil.logEvent("Dashboard: Veículo", this)

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        binding.btnConcluir.setOnClickListener {

            // Runs before validation, so every click replaces the observer, including clicks that
            // then stop at the checks below. Removing old observers first keeps repeated clicks
            // from stacking duplicate callbacks.
            addObservableWithOnCreate()

            if (!Utils.isOnline(this)) {
                Alert.showDialogSimples(getString(R.string.msg_device_disconnected), this)
                return@setOnClickListener
            }
            // Only zero length is rejected. A field holding just spaces passes this check and
            // becomes empty when the plate is trimmed.
            if(binding.etPlaca.text.toString().length == 0 || binding.etPlacaNumero.text.toString().length == 0
                || binding.edtRenavam.text.toString().length == 0){

                Alert.showDialogSimples("Preencha os campos", this@SituacaoVeiculoActivity)

                return@setOnClickListener
            }

            startGetSituacaoVeiculo()

        }

        // carregar(false) always sets the bar to GONE, so the screen starts without the loading
        // indicator.
        carregar(false)
    }

    private fun startGetSituacaoVeiculo() {
        carregar(true)

        val attestation = Attestation.get(application)
        val token = LoginDao(application).token
        val idAtendimento = SplashActivity.getIdAtendimento(application)
        // The !! throws if no citizen or citizen id is stored for the login.
        val cidadaoId = LoginDao(application).cidadao?.id!!
        // The two plate fields are trimmed and joined, for example "ABC " and " 1234" become
        // "ABC1234". The renavam is sent untrimmed.
        val placa =  binding.etPlaca.text.toString().trim() + binding.etPlacaNumero.text.toString().trim()
        val renavam =  binding.edtRenavam.text.toString()

        situacaoVeiculoViewModel.getSituacaoVeiculo(attestation, token,
            idAtendimento, cidadaoId, placa,renavam)
    }

    private fun carregar(isCarregar: Boolean) {

        if(isCarregar){

            // The bar's visibility serves as the loading flag. A request to show it while it is
            // already visible returns early, and hiding always applies.
            if(binding.pbLoading.visibility == View.VISIBLE ){
                return
            }
        }

        binding.pbLoading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    private fun alerta() {
        // The view is inflated with no parent. Its text is set after show() because the dialog
        // displays this same view.
        val dialogView = LayoutInflater.from(this@SituacaoVeiculoActivity).inflate(R.layout.alerta, null)

        val mBuilder = AlertDialog.Builder(this@SituacaoVeiculoActivity).setView(dialogView)
        val mAlertDialog = mBuilder.show()

        dialogView.findViewById<TextView>(R.id.tv_descricao).text = "Veículo cadastrado com sucesso!"

        // OK hands the intent back to the caller only as result data, with PARAM_DESCRICAO set to
        // "SLV".
        dialogView.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            mAlertDialog.dismiss()
            val intent = Intent(this@SituacaoVeiculoActivity, PersonalizarTelaInicialActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            intent.putExtra("PARAM_DESCRICAO", "SLV")
            setResult(Activity.RESULT_OK,intent)
            finish()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                finish()
                return true
            }
        }

        // Returning false leaves any other menu item to default handling.
        return false
    }

    private fun addObservableWithOnCreate() {

        situacaoVeiculoViewModel.situacaoVeiculoObservable.removeObservers(this)

        situacaoVeiculoViewModel.situacaoVeiculoObservable.observe(this,
            Observer<Response<TbSituacaoVeiculo>> { response ->

                carregar(false)
                if (response == null) {
                    return@Observer
                }
                when (response.resultCode) {

                    // Success needs non-null data, or the !! throws. It stamps the citizen id, the
                    // renavam as it is currently typed and the sync time in epoch milliseconds
                    // before saving.
                    ResultCode.SUCESS.value -> {
                        response.data!!.cidadaoId = LoginDao(application).cidadao!!.id!!
                        response.data!!.renavam = binding.edtRenavam.text.toString()
                        response.data!!.sync = System.currentTimeMillis()
                        situacaoVeiculoViewModel.save(response.data!!)
                        alerta()
                    }

                    ResultCode.UNAUTHORIZED.value -> {
                        // A null message throws here. A message containing "no name" starts the
                        // version update flow, and any other non-empty message is shown as an
                        // error.
                        if (response.message!!.length > 0) {
                            if (response.message!!.contains("no name")) {
                                Utils.atualizarVersao(this)
                            }else{
                                Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                            }
                        } else {
                            // Session without message: send the user back to login
                            startActivity(Intent(this, LoginActivity::class.java))
                        }
                    }

                    else -> {

                        // Every other result code shows an error built by montarMsgErro from the
                        // response message.
                        val msg = Utils.montarMsgErro(this, response.message)
                        Alert.showDialogSimples(msg, this)

                    }
                }
            })
    }


}
