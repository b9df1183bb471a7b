/*
 * Shows one year's payment statements for a public servant. onCreate reads the year from the
 * launching intent and asks the view model to fetch that year's payments with the stored login
 * data. It then observes the view model's LiveData, whose observer hides the spinner and either
 * fills the list, shows the empty group, prompts for an update or login, or shows an error dialog.
 * Tapping a row opens another screen with the payment. Back always returns to
 * DemonstrativoPagtoActivity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.Pagamento
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.PagtoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class DemPagtoMesesAnoActivity : AppCompatActivity(), PagtoAdapter.PagtoClick {

    /**
     * Filled from the "anoDemPagto" extra in onCreate, and it must be set before addObservable
     * reads it.
     */
    lateinit var ano: String
    lateinit var pagtoAdapter: PagtoAdapter
    /**
     * Stays null until a successful response arrives.
     */
    var pesquisaDemPagto: PagamentoModel? = null

    /**
     * ViewModelProviders.of(this) scopes the view model to this activity, so it outlives
     * configuration changes.
     */
    private val pesquisaDemPagtoMesAtual: ServidorPublicoViewModel by lazy {
        ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_dempagto_meses)
        setToolbar()

        // Must run before addObservable, which sends this year in the request.
        this.ano = this.intent.getStringExtra("anoDemPagto")

        addObservable()
        addObservableWithOnCreate()
    }

    private fun setToolbar() {
        setSupportActionBar(this.findViewById(R.id.toolbar_demonstrativo_pagto))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Routes the toolbar up arrow through the same navigation as the back key.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * super is not called. FLAG_ACTIVITY_CLEAR_TOP brings an existing DemonstrativoPagtoActivity
     * forward and clears the activities above it in its task.
     */
    override fun onBackPressed() {
        val intent = Intent(this, DemonstrativoPagtoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun addObservable() {
        // Requires a stored citizen with id and numeroRS, because the !! operators throw
        // otherwise.
        pesquisaDemPagtoMesAtual.getDadosPagamentoAno(
                Attestation.get(application),
                LoginDao(application).token,
                SplashActivity.getIdAtendimento(application),
                LoginDao(application).cidadao?.id!!,
                LoginDao(application).cidadao?.numeroRS!!,
                this.ano
        )
    }

    private fun addObservableWithOnCreate() {
        pesquisaDemPagtoMesAtual.getPagamentosAnoObservable().observe(this, Observer { response ->

            if (response == null) {
                // On a null response only the spinner is hidden, and the list is left as it is.
                findViewById<ProgressBar>(R.id.pb_loading_sp_anos_anteriores).visibility = View.GONE
                return@Observer
            }

            when (response.resultCode) {
                ResultCode.SUCESS.value -> {
                    findViewById<ProgressBar>(R.id.pb_loading_sp_anos_anteriores).visibility = View.GONE
                    this.pesquisaDemPagto = response.data as PagamentoModel

                    val rv = findViewById<RecyclerView>(R.id.rv_lista_demonstrativos_anteriores)

                    // With zero payments, the RecyclerView is hidden and the no-records group is
                    // shown instead of an empty list.
                    if (pesquisaDemPagto!!.pagamentos.size > 0) {
                        rv.layoutManager = LinearLayoutManager(this)
                        this.pagtoAdapter = PagtoAdapter(pesquisaDemPagto!!.pagamentos, this)
                        rv.adapter = pagtoAdapter
                    } else {
                        rv.visibility = View.GONE
                        val grupo_void: LinearLayout = findViewById(R.id.grupo_noRecords)
                        grupo_void.visibility = View.VISIBLE
                    }
                }
                ResultCode.UNAUTHORIZED.value -> {
                    findViewById<ProgressBar>(R.id.pb_loading_sp_anos_anteriores).visibility = View.GONE

                    // A non-empty message leads to an update prompt or an error dialog. An empty
                    // message sends the user to log in.
                    if (response.message!!.length > 0) {
                        // "no name" in the message means the app version must be updated
                        if (response.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                        } else {
                            Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                        }
                    } else {
                        // LoginActivity is started on top, and this activity is not finished.
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else -> {
                    findViewById<ProgressBar>(R.id.pb_loading_sp_anos_anteriores).visibility = View.GONE
                    // Every other result code shows the server message formatted by
                    // Utils.montarMsgErro.
                    Alert.showDialogSimples(Utils.montarMsgErro(this, response.message), this)
                }
            }
        })
    }

    override fun onClick(pagto: Pagamento) {
        // Only an exact "Pagamento Desagendado" comment opens DesagendamentoActivity. Any other
        // value, including null, opens the PDF screen.
        val intent = if (pagto.comentario == "Pagamento Desagendado")
            Intent(this, DesagendamentoActivity::class.java)
        else
            Intent(this, DemPagtoPdfActivity::class.java)
        intent.putExtra("pagto", pagto)
        // The next screen receives this class as the one to return to.
        intent.putExtra("telaVoltar", DemPagtoMesesAnoActivity::class.java)

        startActivity(intent)
    }
}
