/*
 * Retirement-simulation screen: it inflates its layout, sets up a toolbar with an up button, logs
 * a screen event to analytics, wires the bottom navigation bar and renders two HTML string
 * resources into text views. The two click handlers pass a key and this activity to the presenter,
 * and this activity implements the contract's callbacks for a progress indicator, an error dialog
 * and opening a URL. presenter is assigned in onCreate, so the handlers depend on it having run.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.text.Html.FROM_HTML_MODE_COMPACT
import android.view.View

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AppCompatActivity

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.EmpregoContract
import br.gov.sp.prodesp.poupatempodigital.presenter.EmpregoPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import kotlinx.android.synthetic.main.activity_simular_aposentadoria.*

class SimularAposentadoriaActivity : AppCompatActivity(), EmpregoContract.view {
    // Assigned in onCreate with this activity as its view.
    lateinit var presenter: EmpregoPresenter
    @RequiresApi(Build.VERSION_CODES.N)
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_simular_aposentadoria)
        presenter = EmpregoPresenter(this)

        setSupportActionBar(toolbar)
        supportActionBar?.setTitle(getString(R.string.simular_aposentadoria))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        var screnName: String = "Simular Aposentadoria"
        FirebaseAnalyticsUtil.logEvent(screnName, this)
        ServicoNavigationItemSelectedListener(this@SimularAposentadoriaActivity, btv_rodape)

        // The overload that takes FROM_HTML_MODE_COMPACT exists only from API 24, so older devices
        // use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) { //NOUGAT
            solicitarServicoLink.text = Html.fromHtml(getString(R.string.solicitar_servico_cnis_link), FROM_HTML_MODE_COMPACT)
            txtSimularAposentadoria.text = Html.fromHtml(getString(R.string.simular_aposentadoria_text), FROM_HTML_MODE_COMPACT)

        } else {
            solicitarServicoLink.text = Html.fromHtml(getString(R.string.solicitar_servico_cnis_link))
            txtSimularAposentadoria.text = Html.fromHtml(getString(R.string.simular_aposentadoria_text))
        }

    }

    // Requests the URL stored under "simularaposentadoriasite" from the presenter.
    fun abrirSite(view: View) {
        presenter.getURL("simularaposentadoriasite",this)
    }

    fun baixar(view: View) {
        presenter.getURL("simularaposentadoriaapp",this)
    }

    // visible is a View visibility constant, such as View.VISIBLE or View.GONE, applied directly.
    override fun showProgress(visible: Int) {
        progress.visibility = visible
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    // An ACTION_VIEW intent lets the system choose which app opens the URL.
    override fun goToURL(url: String) {
        startActivity(Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(url)
        })
    }

    // Calls back handling first to close the screen, then returns the superclass result.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
