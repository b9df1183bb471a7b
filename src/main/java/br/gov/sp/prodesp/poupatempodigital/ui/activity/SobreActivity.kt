/*
 * Shows a single text built from a format string with the app name and the installed version name,
 * which is read from the package manager. The toolbar's home arrow closes the screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.os.Bundle
import android.view.MenuItem
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.poupatempodigital.R

/**
 * Tela "Sobre" do menu lateral: o nome do aplicativo e a versão instalada.
 */
class SobreActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sobre)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // versionName can be null, and then the text shows "-" in its place.
        val versao = packageManager.getPackageInfo(packageName, 0).versionName
        findViewById<TextView>(R.id.tv_text).text = getString(R.string.sobre_texto, getString(R.string.app_name), versao ?: "-")
    }

    /**
     * android.R.id.home is the up arrow enabled in onCreate. Any other item falls through to the
     * default handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
