/*
 * Static screen about the programme whose text comes entirely from its layout. The toolbar becomes
 * the action bar with an up arrow, and pressing up just finishes the activity.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.bancodopovo

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R

/**
 * Micro-credit: what the programme is and who it serves.
 */
class BancoDoPovoSobreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_bancodopovo_sobre)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }
}
