/*
 * Builds a service screen from activity_seguro_desemprego: onCreate sets up the toolbar and up
 * arrow, attaches the bottom navigation, logs an analytics event and fills two link text views
 * from HTML string resources. abrirSite chooses by view id between a presenter request and a fixed
 * URL, and baixar always asks the presenter. The presenter is constructed with this activity as
 * its view, and the EmpregoContract.view overrides show progress, show an error dialog or launch a
 * URL externally.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.emprego

import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.EmpregoContract
import br.gov.sp.prodesp.poupatempodigital.presenter.EmpregoPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

import com.google.android.material.bottomnavigation.BottomNavigationView

class SeguroDesempregoActivity : AppCompatActivity(), EmpregoContract.view {

    /**
     * Set in onCreate, before any click handler runs; earlier access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmpregoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_seguro_desemprego)

        presenter = EmpregoPresenter(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.seguro_desemprego)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // The listener is not kept, so its effect comes from its constructor.
        ServicoNavigationItemSelectedListener(this, bottomNavigation)
        FirebaseAnalyticsUtil.logEvent("Seguro Desemprego", this)

        // The two-argument fromHtml with FROM_HTML_MODE_COMPACT exists only from API 24 (N).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.acessar_documento_html), Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.txtLinkGuia).text = Html.fromHtml(getString(R.string.guia_informacoes_html), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.acessar_documento_html))
            findViewById<TextView>(R.id.txtLinkGuia).text = Html.fromHtml(getString(R.string.guia_informacoes_html))
        }
    }

    /**
     * Matches the android:onClick handler shape. A click on solicitarServicoLink or btnAbrirSite
     * sends segurodesempregosite to the presenter; other views skip the presenter and call goToURL
     * directly.
     */
    fun abrirSite(view: View){
        // Any other clicked view opens the general services page
        if(view.id == br.gov.sp.prodesp.pptdigital.R.id.solicitarServicoLink || view.id == R.id.btnAbrirSite){
            presenter.getURL("segurodesempregosite", this)
        } else {
            goToURL("https://www.poupatempo.sp.gov.br/wps/portal/portalpoupatempo/servicos/servicos-mais-solicitados")
        }
    }

    /**
     * Sends segurodesempregoapp no matter which view was clicked.
     */
    fun baixar(view: View){
        presenter.getURL("segurodesempregoapp", this)
    }

    /**
     * visible takes a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * ACTION_VIEW lets the system pick the app; startActivity throws ActivityNotFoundException
     * when none can handle the URI.
     */
    override fun goToURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * onBackPressed finishes the activity by default, so up acts like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
