/*
 * Displays a two-source search screen for CFC results in a tabbed pager. The pager first shows the
 * name results passed in the launching intent, with no municipality data, while a progress view is
 * visible. It then asks the view model for municipality results. When the view model's observable
 * emits, the screen hides the progress view. It then either rebuilds the adapter with both data
 * sets or reacts to the result code with an alert, a version update or the login screen. The
 * toolbar's up button goes back, and a help menu item opens a closable dialog.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cfc

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.viewpager.widget.ViewPager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.Response
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaMunicipioCFCResponse
import br.gov.sp.prodesp.poupatempodigital.model.cfc.PesquisaNomeCFCResponse
import br.gov.sp.prodesp.poupatempodigital.ui.activity.SplashActivity
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.cfc.PesquisaCFCAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.viewmodel.PesquisaCFCViewModel
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.pptdigital.util.Attestation
import br.gov.sp.prodesp.poupatempodigital.util.ResultCode
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import com.google.android.material.tabs.TabLayout

class PesquisaCFCActivity : AppCompatActivity(), TabLayout.OnTabSelectedListener {

    private val pesquisaCFCViewModel by lazy {
        ViewModelProviders.of(this).get(PesquisaCFCViewModel::class.java)
    }

    private val progress: View by lazy {
        findViewById<View>(br.gov.sp.prodesp.pptdigital.R.id.progress)
    }

    /**
     * Read once on first access, this is null when the intent has no extras or no
     * "PARAM_NOMES_CFC" entry. The same value is handed to both adapter builds, so the name
     * results survive the rebuild on success.
     */
    private val nomesCfc: PesquisaNomeCFCResponse? by lazy {
        intent.extras?.getParcelable<PesquisaNomeCFCResponse>("PARAM_NOMES_CFC")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pesquisas_cfcs)

        setToolbar()

        progress.visibility = View.VISIBLE

        findViewById<TabLayout>(R.id.tabLayout).setupWithViewPager(findViewById(R.id.viewPager))

        // The third argument is null here, so the pager shows only the intent's name data until
        // the municipality request succeeds and the adapter is replaced.
        findViewById<ViewPager>(R.id.viewPager).adapter =
            PesquisaCFCAdapter(supportFragmentManager, nomesCfc, null)

        // The observer is attached before the request is started, so the response is handled in
        // the observer when it is published.
        addObservableWithOnCreate()

        // If no citizen is stored, the NullPointerException is thrown before the request is sent,
        // so no response ever reaches the observer.
        pesquisaCFCViewModel.getMunicipioCFCs(
            Attestation.get(application), LoginDao(application).getToken(),
            SplashActivity.getIdAtendimento(application),
            LoginDao(application).getCidadao()?.id ?: throw NullPointerException()
        )
    }

    private fun setToolbar() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        findViewById<ViewPager>(R.id.viewPager).currentItem = tab.position
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    /**
     * Goes back through onBackPressed first, then returns whatever the superclass reports.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.help_cfc, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                showDialogAjuda(this)
                return true
            }
            R.id.home -> {
                finish()
                return true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * The layout is inflated without a parent and placed in a title-less dialog. Its ivFechar view
     * is the only shown way to dismiss it.
     */
    private fun showDialogAjuda(context: Context) {
        val inflater =
            LayoutInflater.from(context)

        val view = inflater.inflate(R.layout.dialog_ajuda_cfc, null)

        val dialog = Dialog(context)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(view)
        dialog.show()

        val ivFechar = view.findViewById<View>(R.id.ivFechar)
        ivFechar.setOnClickListener { dialog.dismiss() }
    }

    private fun addObservableWithOnCreate() {
        pesquisaCFCViewModel.pesquisaMunicipiosCFCObservable.observe(this, Observer<Response<PesquisaMunicipioCFCResponse>> {
            // Progress is hidden for every emission, including null, before any result is checked.
            progress.visibility = View.GONE

            if (it == null) {
                return@Observer
            }

            when (it.resultCode) {
                // On success the whole adapter is replaced, pairing the original name data with
                // the returned municipality data.
                ResultCode.SUCESS.value -> {
                    findViewById<ViewPager>(R.id.viewPager).adapter =
                        PesquisaCFCAdapter(supportFragmentManager, nomesCfc, it.data)
                }
                // With UNAUTHORIZED, a non-empty message containing "no name" triggers the version
                // update and stops. Any other non-empty message is shown as an alert, and an empty
                // message opens the login screen. The message is force-unwrapped, so it must not
                // be null here.
                ResultCode.UNAUTHORIZED.value -> {
                    if (it.message!!.isNotEmpty()) {
                        if (it.message!!.contains("no name")) {
                            Utils.atualizarVersao(this)
                            return@Observer
                        }
                        Alert.showDialogSimples(
                            Utils.montarMsgErro(this, it.message),
                            this
                        )
                    } else {
                        startActivity(Intent(this, LoginActivity::class.java))
                    }
                }
                else -> {
                    // Every other result code only shows the formatted message, and the pager
                    // keeps the name-only adapter.
                    Alert.showDialogSimples(
                        Utils.montarMsgErro(this, it.message),
                        this
                    )
                }
            }
        })
    }
}
