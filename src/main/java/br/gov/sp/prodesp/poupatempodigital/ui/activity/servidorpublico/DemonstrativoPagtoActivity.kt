/*
 * Shows a public servant's payment statement in two tabs: the current month and earlier years.
 * onCreate sends the current-month request and observes its LiveData. The first answer, whatever
 * its result code, sends the years request and starts observing that. Each years answer hides the
 * progress bar and rebuilds the tabs from pesquisaDemPagto and listAnos; either one stays null
 * when its request failed. Both requests read the attestation, token, service id and stored
 * citizen from the application, and unauthorized answers lead to Utils.atualizarVersao, an error
 * dialog or the login screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.servidorpublico

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.PagamentoModel
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosServidorPublicoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.ServidorPublicoAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

class DemonstrativoPagtoActivity : AppCompatActivity() {

    /**
     * Set only by a successful current-month answer; otherwise still null when setaTabAdapter
     * passes it to the adapter.
     */
    var pesquisaDemPagto: PagamentoModel? = null
    /**
     * Set only by a successful years answer, where the response data is cast unchecked to a list
     * of strings.
     */
    var listAnos: List<String>? = null
    private var anosSolicitados = false

    /**
     * Both delegates ask the activity's provider for the same class, so they resolve to one shared
     * ViewModel instance; the two names only separate the current-month and years calls.
     */
    private val pesquisaDemPagtoMesAtual: ServidorPublicoViewModel by lazy {
        ViewModelProviders.of(this).get((ServidorPublicoViewModel::class.java))
    }

    private val pesquisaAnosPagto: ServidorPublicoViewModel by lazy {
        ViewModelProviders.of(this).get((ServidorPublicoViewModel::class.java))
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_dempagto_inicio)

        setToolbar()

        val bottomNavigationView = findViewById<View>(R.id.btv_rodape) as BottomNavigationView
        // The listener is built for the effect of its constructor on the bottom navigation view;
        // the instance itself is not kept.
        ServicoNavigationItemSelectedListener(this, bottomNavigationView)

        FirebaseAnalyticsUtil.logEvent(getString(R.string.label_servico_s_servidores), this)

        // The request goes out before the observer is attached; LiveData delivers its latest
        // stored value once the observer becomes active, so an answer already stored is still
        // seen.
        addObservable_atual()
        addObservableWithOnCreate_atual()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_demonstrativo_pagto)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {

        // Up navigation goes through the same back handling, so it also returns to the services
        // list.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // super is not called, so back does not simply pop this screen: it starts the services
        // activity, and FLAG_ACTIVITY_CLEAR_TOP removes the activities above an existing instance
        // of it in the task.
        val intent = Intent(this@DemonstrativoPagtoActivity, ServicosServidorPublicoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
    }

    fun addObservable_atual() {

        //RECUPERA O ATESTADO
        val attestation = Attestation.get(application)

        //RECUPERA O TOKEN
        val token = LoginDao(application).getToken()

        //RECUPERA O ID ATENDIMENTO
        val idAtendimento = SplashActivity.getIdAtendimento(application!!)

        // Requires a stored citizen with both id and numeroRS; the !! operators throw
        // NullPointerException if the citizen or either field is null.
        val id = LoginDao(application).getCidadao()?.id!!
        val numeroRS = LoginDao(application!!).getCidadao()?.numeroRS!!

        pesquisaDemPagtoMesAtual.getDadosPagamentoMesAtual(attestation, token, idAtendimento, id, numeroRS)
    }

    /**
     * Takes the same inputs as addObservable_atual but asks for the list of years. It is called
     * once, from the first current-month answer.
     */
    fun addObservable_anteriores() {

        //RECUPERA O ATESTADO
        val attestation = Attestation.get(application)

        //RECUPERA O TOKEN
        val token = LoginDao(application).getToken()

        //RECUPERA O ID ATENDIMENTO
        val idAtendimento = SplashActivity.getIdAtendimento(application!!)

        val id = LoginDao(application).getCidadao()?.id!!
        val numeroRS = LoginDao(application!!).getCidadao()?.numeroRS!!

        pesquisaAnosPagto.getDadosAnosPagamento(attestation, token, idAtendimento, id, numeroRS)
    }

    private fun addObservableWithOnCreate_atual() {

        pesquisaDemPagtoMesAtual.getPagamentoAtualObservable()
                .observe(this, object : Observer<Response<PagamentoModel>> {
                    override fun onChanged(pagamentoResponse: Response<PagamentoModel>) {

                        if (pagamentoResponse == null) {
                            return
                        }
                        val resultCode = pagamentoResponse.resultCode
                        // Branch order: a success stores the data; UNAUTHORIZED is handled below;
                        // any other code, including a null one, shows the server message in a
                        // dialog.
                        if (resultCode != null && resultCode == ResultCode.SUCESS.value) {
                            pesquisaDemPagto = pagamentoResponse.data as PagamentoModel

                        } else if (resultCode != null && resultCode == ResultCode.UNAUTHORIZED.value) {

                            // An empty UNAUTHORIZED message opens the login screen. A message
                            // containing "no name" calls Utils.atualizarVersao, and any other
                            // message is shown as a dialog. A null message throws at the !!.
                            if (pagamentoResponse.message!!.length > 0) {
                                if (pagamentoResponse.message!!.contains("no name")) {
                                    Utils.atualizarVersao(this@DemonstrativoPagtoActivity)

                                } else {
                                    val msg = Utils.montarMsgErro(this@DemonstrativoPagtoActivity,  pagamentoResponse.message)

                                    Alert.showDialogSimples(msg, this@DemonstrativoPagtoActivity)

                                }

                            } else {
                                startActivity(Intent(this@DemonstrativoPagtoActivity, LoginActivity::class.java))
                            }
                        } else {
                            val msg = Utils.montarMsgErro(this@DemonstrativoPagtoActivity,  pagamentoResponse.message)
                            Alert.showDialogSimples(msg, this@DemonstrativoPagtoActivity)
                        }
                        // Runs after the first emission only, success or failure, so the years are
                        // requested and observed once per screen.
                        if (!anosSolicitados) {
                            anosSolicitados = true
                            addObservable_anteriores()
                            addObservableWithOnCreate_anteriores()
                        }
                    }
                })
    }

    fun addObservableWithOnCreate_anteriores() {

        pesquisaAnosPagto.getAnosPagamentoObservable()
                .observe(this, object : Observer<Response<Any>> {
                    override fun onChanged(anosResponse: Response<Any>) {

                        // Every branch hides the progress bar, so it disappears after the first
                        // years answer whatever the outcome.
                        if (anosResponse == null) {
                            (findViewById<View>(R.id.pb_loading_servidor_publico) as ProgressBar).setVisibility(View.GONE)
                            return
                        }
                        val resultCode = anosResponse.resultCode
                        if (resultCode != null && resultCode == ResultCode.SUCESS.value) {

                            (findViewById<View>(R.id.pb_loading_servidor_publico) as ProgressBar).setVisibility(View.GONE)

                            // The value is kept only for the tab adapter; nothing else in this
                            // class reads it.
                            listAnos = anosResponse.data as List<String>

                        } else if (resultCode != null && resultCode == ResultCode.UNAUTHORIZED.value) {

                            (findViewById<View>(R.id.pb_loading_servidor_publico) as ProgressBar).setVisibility(View.GONE)

                            // Same UNAUTHORIZED routing as the current-month observer: "no name"
                            // calls Utils.atualizarVersao, any other non-empty message opens a
                            // dialog, and an empty one opens the login screen.
                            if (anosResponse.message!!.length > 0) {

                                if (anosResponse.message!!.contains("no name")) {
                                    Utils.atualizarVersao(this@DemonstrativoPagtoActivity)

                                } else {
                                    val msg = Utils.montarMsgErro(this@DemonstrativoPagtoActivity,  anosResponse.message)
                                    Alert.showDialogSimples(msg, this@DemonstrativoPagtoActivity)

                                }

                            } else {
                                startActivity(Intent(this@DemonstrativoPagtoActivity, LoginActivity::class.java))
                            }

                        } else {

                            (findViewById<View>(R.id.pb_loading_servidor_publico) as ProgressBar).setVisibility(View.GONE)

                            val msg = Utils.montarMsgErro(this@DemonstrativoPagtoActivity,  anosResponse.message)

                            Alert.showDialogSimples(msg, this@DemonstrativoPagtoActivity)
                        }
                        // Runs after every years answer, success or not, so the two tabs always
                        // appear with whatever data arrived. For example, a failed current-month
                        // request still yields both tabs, with pesquisaDemPagto passed as null.
                        setaTabAdapter()
                    }
                })
    }

    /**
     * Each call replaces the tabs and listeners, so repeated deliveries rebuild them.
     */
    fun setaTabAdapter() {
        val tabLayout = findViewById<View>(R.id.tabs_demonstrativo_pagto) as TabLayout
        val viewPager = findViewById<View>(R.id.vp_demonstrativo_pagamento) as ViewPager?
        viewPager!!.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
        // Removing the tabs first keeps the count at exactly two after each rebuild, rather than
        // growing by two per years answer.
        tabLayout.removeAllTabs()
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sp_mescorrente)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sp_anteriores)))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL
        // The tab count passed here is 2, from the two tabs just added, together with whichever of
        // the two results are non-null.
        val adapter = ServidorPublicoAdapter(supportFragmentManager, tabLayout.getTabCount(), pesquisaDemPagto, listAnos)
        viewPager!!.adapter = adapter
        // The two listeners keep the views in step both ways: swiping to page 1 selects the second
        // tab, and tapping tab position 1 sets currentItem to 1.
        viewPager!!.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager!!.currentItem = tab.position
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }
}
