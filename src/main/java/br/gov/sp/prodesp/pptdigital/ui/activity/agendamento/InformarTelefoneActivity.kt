package br.gov.sp.prodesp.pptdigital.ui.activity.agendamento

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R

/**
 * Contact step of a scheduling: shows the mobile number and e-mail on file (TELEFONE, EMAIL) for
 * the user to check. The callers also pass the rest of the scheduling (DATA, CIN, HAS_DEPENDENTS,
 * DEPENDENTS, TO_MYSELF, DEPENDENTS_HORA, DATA_NASC, NOME, NOME_SOCIAL).
 */
class InformarTelefoneActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_informar_telefone)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        findViewById<EditText>(R.id.edt_numero_celular).setText(intent.getStringExtra("TELEFONE") ?: "")
        findViewById<EditText>(R.id.editEmail).setText(intent.getStringExtra("EMAIL") ?: "")

        findViewById<Button>(R.id.btn_voltar).setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
