/*
 * Shows a static information screen for the used-parts search, with a toolbar whose up button
 * leaves the screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.pecasusadas

import android.os.Bundle

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R

class PecasUsadasInfoActivity  : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pecas_usadas_info)
        findViewById<Toolbar>(R.id.toolbar).contentDescription = getString(R.string.pesq_pecas_usadas)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
    }

    /**
     * Up acts as back, so this screen closes and returns to the screen that opened it.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }
}
