/*
 * Builds a service screen from activity_extrato_contribuicao: onCreate sets up the titled toolbar
 * with an up arrow, logs an analytics event, attaches the bottom navigation and renders two HTML
 * string resources into text views. Both click handlers send a fixed key and this activity to an
 * EmpregoPresenter constructed with this activity as its view. The EmpregoContract.view overrides
 * then update the progress bar, show an error dialog or open a URL externally.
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

class ExtratoContribuicaoActivity : AppCompatActivity(), EmpregoContract.view {

    /**
     * Set in onCreate; an access before that throws UninitializedPropertyAccessException.
     */
    lateinit var presenter: EmpregoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_extrato_contribuicao)

        presenter = EmpregoPresenter(this)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.cnis)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        FirebaseAnalyticsUtil.logEvent("Extrato de Contribuição - CNIS", this)

        val bottomNavigation = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // The listener is created and dropped, so its effect on bottomNavigation comes from its
        // constructor alone.
        ServicoNavigationItemSelectedListener(this, bottomNavigation)

        // Only API 24 (N) and later have the two-argument fromHtml with FROM_HTML_MODE_COMPACT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.solicitar_servico_cnis_link), Html.FROM_HTML_MODE_COMPACT)
            findViewById<TextView>(R.id.txtCNIS).text = Html.fromHtml(getString(R.string.cnis_text), Html.FROM_HTML_MODE_COMPACT)
        } else {
            findViewById<TextView>(R.id.solicitarServicoLink).text = Html.fromHtml(getString(R.string.solicitar_servico_cnis_link))
            findViewById<TextView>(R.id.txtCNIS).text = Html.fromHtml(getString(R.string.cnis_text))
        }
    }

    /**
     * Any clicked view sends the same key, extratocontribuicaosite; the parameter only satisfies
     * the android:onClick signature.
     */
    fun abrirSite(view: View){
        presenter.getURL("extratocontribuicaosite", this)
    }

    /**
     * Sends extratocontribuicaoapp whatever view was clicked.
     */
    fun baixar(view: View){
        presenter.getURL("extratocontribuicaoapp", this)
    }

    /**
     * The default onBackPressed finishes the activity, making up navigation behave like back.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * Expects a View visibility constant such as View.VISIBLE or View.GONE.
     */
    override fun showProgress(visible: Int) {
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    override fun showError(title: String, message: String) {
        Alert.mostrarDialogSimples(title, message, this)
    }

    /**
     * Throws ActivityNotFoundException from startActivity when no installed app handles the URI.
     */
    override fun goToURL(url: String) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse(url)
        startActivity(intent)
    }

}
