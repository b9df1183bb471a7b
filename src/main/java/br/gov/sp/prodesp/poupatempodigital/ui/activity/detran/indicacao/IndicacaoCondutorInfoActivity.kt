/*
 * Shows a static information page about naming a driver. The page has an underlined link text and
 * a toolbar Up button that acts like Back. openNavigator opens the Detran URL from the string
 * resources in an external app through an ACTION_VIEW intent.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar

import br.gov.sp.prodesp.poupatempodigital.R

class IndicacaoCondutorInfoActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indicacao_condutor_info)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.indicacao_condutor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Adicionar botão
        supportActionBar?.setDisplayShowHomeEnabled(true) //  voltar
        val txtMaisInformacoesPortalDetran =
            findViewById<TextView>(R.id.txtMaisInformacoesPortalDetran)
        // The bitwise or adds underlining while keeping the text's other paint flags.
        txtMaisInformacoesPortalDetran.paintFlags =
            txtMaisInformacoesPortalDetran.paintFlags or Paint.UNDERLINE_TEXT_FLAG
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * The View parameter lets this method serve as a click handler. It reuses the same URL
     * resource as the main driver-indication screen.
     */
    fun openNavigator(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.url_detran_indicacao))
            )
        )
    }
}
