package br.gov.sp.prodesp.pptdigital.ui.activity.saude.mamografia

import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.saude.mamografia.DadosPaciente

/**
 * Mammogram registration form. With MAMMOGRAM_SIRESP true the caller also passes the
 * registration already on file (MAMMOGRAM_REGISTRATION), whose data fill the form; the birth date
 * and mother's name always come as MAMMOGRAM_BIRTH_DATE and MAMMOGRAM_MOTHER_NAME.
 */
class CadastroMamografiaActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_cadastro_mamografia)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        val isSiresp = intent.getBooleanExtra("MAMMOGRAM_SIRESP", false)
        @Suppress("DEPRECATION")
        val cadastro: DadosPaciente? =
            if (isSiresp) intent.getParcelableExtra("MAMMOGRAM_REGISTRATION") else null

        cadastro?.let {
            findViewById<EditText>(R.id.edt_sus_card).setText(it.cns ?: "")
            findViewById<EditText>(R.id.edt_name).setText(it.nome ?: "")
            findViewById<EditText>(R.id.edt_father_name).setText(it.nomePai ?: "")
            findViewById<EditText>(R.id.edt_cep).setText(it.cep ?: "")
            findViewById<EditText>(R.id.edt_city).setText(it.municipio ?: "")
            findViewById<EditText>(R.id.edt_neighborhood).setText(it.bairro ?: "")
            findViewById<EditText>(R.id.edt_public_place).setText(it.rua ?: "")
            findViewById<EditText>(R.id.edt_number).setText(it.numero ?: "")
            findViewById<EditText>(R.id.edt_uf).setText(it.sgUf ?: "")
        }
        findViewById<EditText>(R.id.edt_date_of_birth)
            .setText(intent.getStringExtra("MAMMOGRAM_BIRTH_DATE") ?: "")
        findViewById<EditText>(R.id.edt_mother_name)
            .setText(intent.getStringExtra("MAMMOGRAM_MOTHER_NAME") ?: "")

        findViewById<Button>(R.id.bt_return).setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
