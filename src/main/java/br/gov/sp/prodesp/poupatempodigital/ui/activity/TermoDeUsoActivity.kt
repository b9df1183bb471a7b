/*
 * Shows the terms-of-use screen: the asset termo_uso.txt is read whole into a string, parsed as
 * HTML into styled text for the TextView, and the label "Termos de Uso" is passed to
 * FirebaseAnalyticsUtil.logEvent; the toolbar becomes the action bar with an up arrow that closes
 * the activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle
import android.text.Html
import android.text.Spanned
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.io.StreamIO
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil

class TermoDeUsoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_termo_de_uso)
        findViewById<TextView>(R.id.tv_text).text = getTermosDeUsoTxt()
        FirebaseAnalyticsUtil.logEvent("Termos de Uso", this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * The one-argument Html.fromHtml is deprecated; the suppression covers that call.
     */
    @Suppress("DEPRECATION")
    private fun getTermosDeUsoTxt(): Spanned {
        return Html.fromHtml(StreamIO.readAsString(assets.open("termo_uso.txt")))
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // The up arrow reports android.R.id.home; finish() returns to the previous screen and
            // true marks the item handled.
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
