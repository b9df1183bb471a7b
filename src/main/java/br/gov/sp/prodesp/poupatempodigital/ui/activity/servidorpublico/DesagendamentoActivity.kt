/*
 * Shows the Desagendamento entries for the Pagamento passed in the intent. onCreate reads the
 * "pagto" and "telaVoltar" extras, asks the shared ViewModel for the data, then subscribes to its
 * observable. Each emission is routed by resultCode: success fills the RecyclerView, unauthorized
 * leads to an update prompt, an error dialog or the login screen, and any other code shows an
 * error dialog. Back and Up both relaunch the telaVoltar screen instead of just finishing.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Desagendamento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Pagamento
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.DesagendamentoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import kotlinx.android.synthetic.main.activity_sp_dempagto_desagendados.*

class DesagendamentoActivity : AppCompatActivity()  {

    lateinit var desagendaAdapter : DesagendamentoAdapter

    // Screen class read from the intent; back navigation starts it, so it must be set in onCreate
    // before any back press.
    lateinit var telaVoltar: Class<*>
    lateinit var pagto: Pagamento

    // Created lazily on first use and scoped to this activity through ViewModelProviders, so a
    // configuration change gets the same ViewModel instance back.
    private val pesquisaDesagendamento : ServidorPublicoViewModel by lazy {
        ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_dempagto_desagendados)

        setToolbar()
        // A missing or wrong-typed extra makes these casts throw, so callers must always send both
        // "pagto" and "telaVoltar".
        pagto = intent.getSerializableExtra("pagto") as Pagamento
        telaVoltar = intent.getSerializableExtra("telaVoltar") as Class<*>

        // Must run after pagto is assigned, because addObservable reads pagto.dataReferencia.
        addObservable()
        addObservableWithOnCreate()
    }

    private fun setToolbar(){
        setSupportActionBar(toolbar_pagamentos_desagendados)
        supportActionBar?.title = "Pagamentos desagendados"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }


    override fun onBackPressed() {
        val intent = Intent(this, telaVoltar)
        // CLEAR_TOP finishes the activities above an existing telaVoltar instance, this one
        // included, instead of stacking a new copy; super.onBackPressed is not called.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        // The Up arrow reuses the same return path as the back button.
        onBackPressed()
        return super.onSupportNavigateUp()
    }


    fun addObservable(){
        // Token and cidadao come from LoginDao; a missing cidadao, id or numeroRS throws
        // NullPointerException before any request is made.
        pesquisaDesagendamento.getDadosDesagendamentoAtual(Attestation.get(application), LoginDao(application).getToken(), SplashActivity.getIdAtendimento(application)
            , LoginDao(application).getCidadao()?.id ?: throw NullPointerException(),
            LoginDao(application).getCidadao()?.numeroRS ?: throw NullPointerException(), pagto.dataReferencia.toString())
    }

    private fun addObservableWithOnCreate() {

       pesquisaDesagendamento.getDesagendamentoObservable().observe(this, Observer{

            // A null emission only hides the progress bar and leaves the list unchanged.
            if (it == null) {
                pb_loading_sp_desagendados.visibility = View.GONE
                return@Observer
            }

            when(it.resultCode) {
                ResultCode.SUCESS.value-> {
                    pb_loading_sp_desagendados.visibility = View.GONE
                    rv_pagamentos_desagendados.layoutManager = LinearLayoutManager(this)
                    // data is cast unchecked to List<Desagendamento>, and every success emission
                    // replaces the adapter.
                    desagendaAdapter = DesagendamentoAdapter(it.data as List<Desagendamento>)
                    rv_pagamentos_desagendados.adapter = desagendaAdapter
                }
                ResultCode.UNAUTHORIZED.value -> {
                    pb_loading_sp_desagendados.visibility = View.GONE
                    // A message containing "no name" triggers Utils.atualizarVersao, any other
                    // non-empty message is shown in a dialog, and an empty message sends the user
                    // to LoginActivity.
                    if (it.message?.isNotEmpty()!!) {
                        if (it.message?.contains("no name")!!) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
                        }
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else-> {
                    pb_loading_sp_desagendados.visibility = View.GONE
                    Alert.showDialogSimples(Utils.montarMsgErro(this, it.message), this)
                }
            }
        })
    }
}
