/*
 * Loads a public servant's income-statement years and shows them in two tabs, current year and
 * previous years. onCreate sets up the toolbar, bottom navigation and an analytics event, then
 * starts the current-year request and observes its result. The first non-null current-year result
 * starts the previous-years request and its observer, and each previous-years result rebuilds the
 * tabs. The two list fields are the shared state: the observers fill them and setaTabAdapter reads
 * them. Failures show a dialog, start the update-version flow or open the login screen, depending
 * on result code and message.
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
import br.gov.sp.prodesp.poupatempodigital.model.servidorpublico.AnoRendimento
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.ServicosServidorPublicoActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.servidorpublico.RendimentoTabsAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.servidorpublico.ServidorPublicoViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout

class ComprovanteRendimentoActivity : AppCompatActivity() {

    /**
     * ViewModelProviders returns one instance per ViewModel class for this activity, so this
     * property and the next resolve to the same ServidorPublicoViewModel; the current and previous
     * years differ only by the method and observable used on it.
     */
    private val pesquisaRendimentoAtual by lazy { ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java) }
    private val pesquisaRendimentoAnterior by lazy { ViewModelProviders.of(this).get(ServidorPublicoViewModel::class.java) }
    /**
     * Stays null until a SUCESS response arrives, and keeps its last value on failures;
     * setaTabAdapter passes it to the adapter either way.
     */
    var listAnosAtual: List<AnoRendimento>? = null
    var listAnosAnteriores: List<AnoRendimento>? = null
    /**
     * Ensures the previous-years request and observer are set up once, even if the current-year
     * observable emits again later.
     */
    private var anterioresObservado = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sp_rendimento_inicio)
        setToolbar()

        val bottomNavigationView =
            findViewById<View>(R.id.btv_rodape) as BottomNavigationView
        ServicoNavigationItemSelectedListener(this, bottomNavigationView)
        FirebaseAnalyticsUtil.logEvent(getString(R.string.label_servico_demonstrativo_pagamento), this)

        addObservable_atual()
        addObservableWithOnCreate_atual()
    }

    private fun setToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar_comprovante_rendimentos)
        setSupportActionBar(toolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayShowHomeEnabled(true)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed opens the services screen with CLEAR_TOP instead of finishing directly; if
        // that screen is already in the back stack, this activity is cleared above it.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // super.onBackPressed is not called, so back navigation always goes through this intent.
        val myIntent = Intent(this@ComprovanteRendimentoActivity, ServicosServidorPublicoActivity::class.java)
        myIntent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(myIntent)
    }

    fun addObservable_atual() {
        // The arguments are the attestation, session token, attendance id, citizen id and
        // numeroRS; the !! throws if no citizen is stored or either field is null. The result
        // arrives through rendimentoAtualObservable, not as a return value.
        pesquisaRendimentoAtual.getDadosRendimentoAtual(
            Attestation[application],
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao?.id!!,
            LoginDao(application).cidadao?.numeroRS!!,
        )
    }

    fun addObservable_anteriores() {
        // Same arguments as the current-year request; it is only called from the current-year
        // observer, so it runs after that request has produced a non-null response.
        pesquisaRendimentoAnterior.getDadosRendimentoAnterior(
            Attestation[application],
            LoginDao(application).token,
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).cidadao?.id!!,
            LoginDao(application).cidadao?.numeroRS!!,
        )
    }


    private fun addObservableWithOnCreate_atual() {
        pesquisaRendimentoAtual.rendimentoAtualObservable.observe(
            this,
            Observer<Response<List<AnoRendimento>>?> { response ->
                if (response == null) {
                    return@Observer
                } else if (response.resultCode != null && response.resultCode == ResultCode.SUCESS.value) {
                    listAnosAtual = response.data as List<AnoRendimento>
                } else if (response.resultCode != null && response.resultCode == ResultCode.UNAUTHORIZED.value) {
                    // Within UNAUTHORIZED, a message such as "... no name ..." opens the
                    // update-version flow, any other non-empty message is shown in a dialog, and a
                    // null or empty message sends the user to login.
                    if (response.message != null && response.message!!.isNotEmpty() && response.message!!.contains("no name")) {
                        Utils.atualizarVersao(this@ComprovanteRendimentoActivity)
                    } else if ((response.message != null) && !response.message!!.isEmpty()) {
                        val msg = Utils.montarMsgErro(this, response.message)
                        Alert.showDialogSimples(msg, this)
                    } else {
                        val myIntent = Intent(
                            this@ComprovanteRendimentoActivity,
                            LoginActivity::class.java
                        )
                        // The login screen is started on top; this activity is not finished here.
                        startActivity(myIntent)
                    }
                } else {
                    // Any other result code, or a null code, falls here and shows the server
                    // message in a dialog.
                    val msg = Utils.montarMsgErro(this, response.message)
                    Alert.showDialogSimples(msg, this)
                }
                // Runs after the first non-null current-year response, including failures, so the
                // previous-years request and the tabs still happen when the current year fails. A
                // null response returns above and stops the chain.
                if (!anterioresObservado) {
                    anterioresObservado = true
                    addObservable_anteriores()
                    addObservableWithOnCreate_anteriores()
                }
            }
        )
    }

    fun addObservableWithOnCreate_anteriores() {
        pesquisaRendimentoAnterior.rendimentoAnteriorObservable.observe(
            this,
            Observer<Response<List<AnoRendimento>>?> { response ->
                if (response == null) {
                    // Every branch hides the loader, but only this null case returns before
                    // setaTabAdapter, so a null previous-years response leaves no tabs built.
                    val pbLoading = findViewById<ProgressBar>(R.id.pb_loading_comprovante_rendimentos)
                    pbLoading.visibility = View.GONE
                    return@Observer
                } else if (response.resultCode != null && response.resultCode == ResultCode.SUCESS.value) {
                    val pbLoading = findViewById<ProgressBar>(R.id.pb_loading_comprovante_rendimentos)
                    pbLoading.visibility = View.GONE
                    // The current-year list was stored earlier by the other observer, so after
                    // this both lists the adapter needs are in place.
                    listAnosAnteriores = response.data as List<AnoRendimento>
                } else if (response.resultCode != null && response.resultCode == ResultCode.UNAUTHORIZED.value) {
                    val pbLoading = findViewById<ProgressBar>(R.id.pb_loading_comprovante_rendimentos)
                    pbLoading.visibility = View.GONE
                    if (response.message != null && response.message!!.isNotEmpty() && response.message!!.contains("no name")) {
                        Utils.atualizarVersao(this@ComprovanteRendimentoActivity)
                    } else if ((response.message != null) && !response.message!!.isEmpty()) {
                        val msg = Utils.montarMsgErro(this, response.message)
                        Alert.showDialogSimples(msg, this)
                    } else {
                        val myIntent = Intent(
                            this@ComprovanteRendimentoActivity,
                            LoginActivity::class.java
                        )
                        startActivity(myIntent)
                    }
                } else {
                    val pbLoading = findViewById<ProgressBar>(R.id.pb_loading_comprovante_rendimentos)
                    pbLoading.visibility = View.GONE
                    val msg = Utils.montarMsgErro(this, response.message)
                    Alert.showDialogSimples(msg, this)
                }
                // Reached for every non-null response, including errors, so the tabs are built
                // with whatever lists were stored, possibly null.
                setaTabAdapter()
            }
        )
    }

    /**
     * Called once per non-null previous-years emission, so it must be safe to repeat.
     */
    fun setaTabAdapter() {
        val tabLayout = findViewById<TabLayout>(R.id.tabs_comprovante_rendimentos)
        val viewPager = findViewById<ViewPager>(R.id.vp_comprovante_rendimentos)
        // Clearing listeners and tabs first keeps repeated calls from stacking duplicate listeners
        // or adding a third and fourth tab.
        viewPager.clearOnPageChangeListeners()
        tabLayout.clearOnTabSelectedListeners()
        tabLayout.removeAllTabs()

        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sp_anocorrente)))
        tabLayout.addTab(tabLayout.newTab().setText(getString(R.string.sp_anosanteriores)))
        tabLayout.tabGravity = TabLayout.GRAVITY_FILL

        // tabCount is 2 here, from the two tabs just added; the adapter receives the lists as they
        // are now.
        val adapter = RendimentoTabsAdapter(supportFragmentManager, tabLayout.tabCount, listAnosAtual, listAnosAnteriores)
        viewPager.adapter = adapter

        // This listener moves the selected tab when the pager is swiped, and the one below moves
        // the pager when a tab is tapped, keeping both in step.
        viewPager.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(tabLayout))
        tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                viewPager.currentItem = tab.position
            }
            override fun onTabUnselected(tab: TabLayout.Tab) {}
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
    }

}
