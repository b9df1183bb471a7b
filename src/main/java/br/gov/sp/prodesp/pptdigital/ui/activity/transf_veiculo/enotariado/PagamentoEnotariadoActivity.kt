/*
 * Loads the debts of a vehicle transfer, lists them with their total, and lets the user go on to
 * Pix payment or go back. onCreate reads the "DATA" extra, wires the buttons, then calls getDebts
 * and addObservables. The view model's result reaches one observer, which hides the spinner and
 * branches on the result code. Success fills the list. Codes in the token range show a
 * session-expired screen, launch login for a result and fetch again on success. Any other code
 * ends in an alert whose button closes the screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.enotariado

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.pptdigital.DesenvService
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.dao.LoginDao
import br.gov.sp.prodesp.pptdigital.databinding.ActivityPagamentoEnotariadoBinding
import br.gov.sp.prodesp.pptdigital.model.transf.DebtsSheet
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf
import br.gov.sp.prodesp.pptdigital.ui.activity.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.login.LoginInfoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.PixPagamentoActivity
import br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo.SelecioneOpcaoActivity
import br.gov.sp.prodesp.pptdigital.ui.adapter.transferencia.DebtsAdapter
import br.gov.sp.prodesp.pptdigital.ui.viewmodel.TransferenciaViewModel
import br.gov.sp.prodesp.pptdigital.util.ErrorResponseTransf
import br.gov.sp.prodesp.pptdigital.util.OnListener
import br.gov.sp.prodesp.pptdigital.util.Utils

import com.google.gson.Gson

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

class PagamentoEnotariadoActivity : AppCompatActivity() {

    private lateinit var binding: ActivityPagamentoEnotariadoBinding
    private val viewModel: TransferenciaViewModel by lazy {
        ViewModelProvider(this).get(TransferenciaViewModel::class.java)
    }

    private var isListaVazia = false
    private lateinit var data : obterTransf
    private var isEnotariado = false

    /**
     * Registered as a field so the launcher exists before the activity starts. It passes true to
     * onFinished only when the launched screen returns RESULT_OK.
     */
    val reauthenticate = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        onFinished?.on(result.resultCode == Activity.RESULT_OK)
    }
    var onFinished: OnListener<Boolean>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_pagamento_enotariado)



        ServicoNavigationItemSelectedListener(this, binding.btvRodape)
        val btnHome = binding.btvRodape.menu.findItem(R.id.nav_home)
        btnHome.isChecked = true

        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        carregar(false)

        // The "DATA" extra is required: if it is absent, the !! makes onCreate throw.
        data = intent.getParcelableExtra("DATA")!!
        binding.btnPagamento.setOnClickListener {
            val intent = Intent(this, PixPagamentoActivity::class.java)
            intent.putExtra("DATA" , data)
            startActivity(intent)
        }
        binding.btnRetorno.setOnClickListener {


            // isListaVazia is set only by fillDebtsData, so before a successful load it stays
            // false and the button acts as back.
            if (isListaVazia) {

                startActivity(
                    Intent(this, SelecioneOpcaoActivity::class.java)
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        .putExtra("PARAM_NOTIF", false)
                )

            } else {
                onBackPressedDispatcher.onBackPressed()
            }
        }

        getDebts()
        addObservables()
    }

    /**
     * Shows or hides the loading view; asking to show it while it is already visible does nothing.
     */
    private fun carregar(isCarregar: Boolean) {
        if (isCarregar && binding.loading.isVisible) return
        binding.loading.visibility = if (isCarregar) View.VISIBLE else View.GONE
    }

    fun getDebts(){
        carregar(true)
        // The request only starts here; its result arrives through debtsObservables, and a null
        // transfer code throws before any call is made.
        viewModel.getDebts(data.codigoTransferenciaVeiculo!!)
    }


    private fun addObservables(){
        viewModel.debtsObservables.observe(this) {
            // A null emission is skipped and leaves the spinner showing.
            it ?: return@observe
            carregar(false)
            when (it.resultCode) {
                DesenvService.ResultCode.SUCESS.value -> {
                    fillDebtsData(
                        it.data!!.result
                    )
                }

                in DesenvService.ResultCode.UNAUTHORIZEDTOKEN.value..DesenvService.ResultCode.EXPIREDTOKEN.value -> {
                    val dialog = AlertDialog.Builder(this, R.style.FullScreenTransparentAlert)
                        .setView(R.layout.screen_session_expired)
                        .setCancelable(false)
                        .show()

                    // The login screen opens three seconds after the dialog is shown. shutdown()
                    // still lets this already scheduled task run, because delayed tasks are kept
                    // by default.
                    val executor = Executors.newSingleThreadScheduledExecutor()
                    executor.schedule({
                        runOnUiThread {
                            // The activity may be destroyed during the delay, so the dialog and
                            // launch are skipped in that case.
                            if (isDestroyed) return@runOnUiThread
                            dialog.dismiss()
                            // If the stored token is no longer valid, it is cleared and
                            // LoginInfoActivity opens. Otherwise LoginActivity opens with REFRESH
                            // set.
                            val intent = if (!LoginDao(application).tokenIsValid()) {
                                LoginDao(application).setAccessToken(null)
                                Intent(this, LoginInfoActivity::class.java)
                            }else {
                                Intent(this, LoginActivity::class.java).apply {
                                    putExtra("REFRESH", true)
                                }
                            }
                            onFinished = this.onFinished

                            reauthenticate.launch(intent)
                        }
                    }, 3, TimeUnit.SECONDS)
                    executor.shutdown()

                    // This is assigned before the delayed launch runs, so the reauthenticate
                    // callback finds it. A successful login calls getDebts again, which shows the
                    // spinner and repeats the request.
                    onFinished = object : OnListener<Boolean> {
                        override fun on(model: Boolean) {
                            if (model)getDebts()
                        }

                    }

                }
                else -> {
                    // Any failure here falls to the catch and shows the generic error text. That
                    // includes unparsable JSON, a null detail hitting the !! below, or an empty
                    // message.
                    try {

                        val error =
                            Gson().fromJson(it.message, ErrorResponseTransf::class.java)

                        // The error is reported before the message is checked, so an empty message
                        // is still reported when detail is present.
                        Utils.reportCustomError(it.resultCode!!, error.error.message, error.error.detail!!)

                        if(error.error.message.isNullOrEmpty()) throw Exception()

                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            error.error.detail,
                            getString(R.string.fechar),
                            View.OnClickListener {
                                finish()
                            }
                        )

                    }catch (e:Exception){
                        Utils.createAlertDefaultView(
                            this,
                            getString(R.string.aviso),
                            getString(R.string.erro_generico),
                            getString(R.string.fechar),
                            View.OnClickListener {
                                finish()
                            }
                        )
                    }
                }
            }
        }
    }

    private fun fillDebtsData(result: DebtsSheet) {
        binding.recyclerDebts.layoutManager = LinearLayoutManager(this)
        binding.recyclerDebts.adapter = DebtsAdapter(result.debitos)
        // A null list counts as empty, and then the return button opens SelecioneOpcaoActivity
        // instead of going back.
        isListaVazia = result.debitos.isNullOrEmpty()

        binding.tvDescValor.text = String.format("R$ %s", Utils.currency(result.valorTotal))
    }

    override fun onSupportNavigateUp(): Boolean {
        // Routes the toolbar up arrow through the same back handling as the system back button.
        onBackPressedDispatcher.onBackPressed()
        return super.onSupportNavigateUp()
    }
}
