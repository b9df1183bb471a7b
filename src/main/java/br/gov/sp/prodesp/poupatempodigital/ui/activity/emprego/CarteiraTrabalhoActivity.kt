/*
 * Builds a service screen from activity_carteira_trabalho: onCreate sets up the toolbar with an up
 * arrow, logs an analytics event, attaches the bottom navigation and fills two link text views
 * from HTML string resources. The click handlers pass a key string and this activity to an
 * EmpregoPresenter that was built with this activity as its view. The EmpregoContract.view
 * overrides below show or hide progress, show an error dialog, or open a URL in an outside app.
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

class CarteiraTrabalhoActivity : AppCompatActivity(), EmpregoContract.view {

    /**
     * Assigned in onCreate before any click handler can run; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmpregoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_carteira_trabalho)

        presenter = EmpregoPresenter(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.carteira_trabalho)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        FirebaseAnalyticsUtil.logEvent("Carteira de Trabalho", this)

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // The created listener is not stored, so anything it does to bottomNavigation happens
        // inside its constructor.
        ServicoNavigationItemSelectedListener(this, bottomNavigation)

        // The two-argument fromHtml and FROM_HTML_MODE_COMPACT exist only from API 24 (N), so
        // older devices use the one-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.txtAcessarDocumentoLink).text = Html.fromHtml(getString(R.string.acessar_documento_html), Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.txtLinkGuia).text = Html.fromHtml(getString(R.string.guia_informacoescarteira_html), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(R.id.txtAcessarDocumentoLink).text = Html.fromHtml(getString(R.string.acessar_documento_html))
            findViewById<TextView>(R.id.txtLinkGuia).text = Html.fromHtml(getString(R.string.guia_informacoescarteira_html))
        }
    }

    /**
     * Public with one View parameter, the shape an android:onClick attribute requires. A click on
     * txtAcessarDocumentoLink or btnAbrirSite sends the key carteiratrabalhosite to the presenter.
     */
    fun abrirSite(view: View){
        // Any other clicked view opens the general services page
        if(view.id == br.gov.sp.prodesp.pptdigital.R.id.txtAcessarDocumentoLink || view.id == R.id.btnAbrirSite){
            presenter.getURL("carteiratrabalhosite", this)
        } else {
            goToURL("https://www.poupatempo.sp.gov.br/wps/portal/portalpoupatempo/servicos/servicos-mais-solicitados")
        }
    }

    /**
     * Ignores which view was clicked and always sends the key carteiratrabalhoapp.
     */
    fun baixar(view: View){
        presenter.getURL("carteiratrabalhoapp", this)
    }

    /**
     * visible is a View visibility constant such as View.VISIBLE or View.GONE, assigned directly
     * to the progress bar.
     */
    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * ACTION_VIEW lets the system choose the app for the URI; startActivity throws
     * ActivityNotFoundException when no app can handle it.
     */
    override fun goToURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

    /**
     * onBackPressed finishes this screen by default, so the toolbar up arrow acts like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
