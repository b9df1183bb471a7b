package br.gov.sp.prodesp.pptdigital.ui.activity.ciptea

import android.os.Bundle
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R

/**
 * Card of a holder from the card stack: greets the holder by name and shows the card number,
 * CPF and CID that the stack passes ("PARAM_ID", "PARM_NOME", "PARAM_CPF", "PARAM_CID").
 */
class PdfCarteiraActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_carteira)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val nome = intent.getStringExtra("PARM_NOME") ?: ""
        val numero = intent.getStringExtra("PARAM_ID") ?: ""
        val cpf = intent.getStringExtra("PARAM_CPF") ?: ""
        val cid = intent.getStringExtra("PARAM_CID") ?: ""

        findViewById<TextView>(R.id.tv_ola).text =
            getString(R.string.pdf_carteira_dados, nome, numero, cpf, cid)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
