/*
 * Shows a static coronavirus information screen. onCreate sets up the toolbar, logs an analytics
 * event, attaches the shared bottom navigation and renders the corona_html string resource into
 * txtInformativo. baixar opens Constantes.URL_CORONA in an external viewer.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.pptdigital.util.Constantes
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

class InformativoCoronaActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_informativo_corona)

        setSupportActionBar(findViewById(R.id.toolbar))

        supportActionBar?.title = "Coronavírus SP"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)


        FirebaseAnalyticsUtil.logEvent("Informativo Corona", this)

        ServicoNavigationItemSelectedListener(this, this.findViewById(R.id.btv_rodape))

        // The Html.fromHtml overload with a mode flag exists only from API 24 (N), so older
        // devices use the single-argument form.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.txtInformativo).text =
                Html.fromHtml(getString(R.string.corona_html), Html.FROM_HTML_MODE_COMPACT);
        } else {
            findViewById<TextView>(R.id.txtInformativo).text = Html.fromHtml(getString(R.string.corona_html));
        }
    }

    /**
     * Takes a View, matching the signature of a click handler bound from layout XML. If no
     * installed app handles the ACTION_VIEW URI, startActivity throws ActivityNotFoundException.
     */
    fun baixar(view: View) {
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(Constantes.URL_CORONA)
        startActivity(i)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
