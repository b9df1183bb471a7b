/*
 * Builds a service screen from activity_imo: onCreate configures the toolbar and up arrow, logs an
 * analytics event, attaches the bottom navigation and renders one HTML string resource into a link
 * text view. Both click handlers send a fixed key and this activity to an EmpregoPresenter built
 * with this activity as its view. The EmpregoContract.view overrides show progress, show an error
 * dialog, or open a URL in another app.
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

class IMOActivity : AppCompatActivity(), EmpregoContract.view {

    /**
     * Assigned in onCreate; any earlier access throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmpregoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_imo)

        presenter = EmpregoPresenter(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.imo)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        FirebaseAnalyticsUtil.logEvent("IMO", this)

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // Not stored; any setup of bottomNavigation happens in the constructor.
        ServicoNavigationItemSelectedListener(this, bottomNavigation)

        // FROM_HTML_MODE_COMPACT needs API 24 (N), so older devices use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.solicitar_servico_link), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.solicitar_servico_link))
        }
    }

    /**
     * Every clicked view sends imosite; the View parameter is there only for the android:onClick
     * signature.
     */
    fun abrirSite(view: View){
        presenter.getURL("imosite", this)
    }

    fun baixar(view: View){
        // Sends imoapp regardless of the view.
        presenter.getURL("imoapp", this)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Finishes the screen under default back handling.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * visible must be a View visibility constant.
     */
    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * startActivity throws ActivityNotFoundException if nothing can open the URI.
     */
    override fun goToURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

}
