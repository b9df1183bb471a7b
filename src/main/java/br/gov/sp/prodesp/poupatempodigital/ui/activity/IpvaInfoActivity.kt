/*
 * Static IPVA help screen: it sets the layout, makes the toolbar the action bar with a fixed title
 * and an up arrow, and fills the text view from a string resource.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R

/**
 * Information about the IPVA, opened from the "Informações" item of IpvaDetalhesActivity.
 */
class IpvaInfoActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipva_info)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = "Informações"
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<TextView>(R.id.tv_info_ipva).text = getString(R.string.ipva_info_texto)
    }

    /**
     * Returning true after finish tells the framework the up press was handled, so no parent
     * activity is started.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
