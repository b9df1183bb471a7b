package br.gov.sp.prodesp.spgovbr.ui.activity.transf_veiculo

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.pptdigital.R

/**
 * Told when the face check of a vehicle transfer fails. PARAM_COMPRADOR says whether the buyer
 * or the seller was being checked.
 */
class RecFacialErroActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_rec_facial_erro)

        val isComprador = intent.extras?.getBoolean("PARAM_COMPRADOR") ?: false
        findViewById<TextView>(R.id.tv_mensagem).text = getString(
            if (isComprador) R.string.rec_facial_erro_comprador else R.string.rec_facial_erro_vendedor
        )
        findViewById<Button>(R.id.btn_voltar).setOnClickListener { finish() }
    }
}
