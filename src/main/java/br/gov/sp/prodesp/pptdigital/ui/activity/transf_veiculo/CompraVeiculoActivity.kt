/*
 * Reads everything in onCreate and only displays it. PARAM_COMPRADOR picks both the title text and
 * whose name is shown: nomeComprador for the buyer, nomeVendedor otherwise. The code and plate
 * lines are formatted from their strings. Nothing is sent or reloaded, and the button only closes
 * the screen.
 */
package br.gov.sp.prodesp.pptdigital.ui.activity.transf_veiculo

import android.os.Bundle
import android.os.Parcelable
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import br.gov.sp.prodesp.pptdigital.R
import br.gov.sp.prodesp.pptdigital.model.transf.obterTransf

/**
 * Shows where a vehicle transfer stands: the transfer code and, when the vehicle comes as
 * obterTransf, its plate and the buyer's name. The callers pass PARAM_COD_TRANSF_VEIC,
 * PARAM_COMPRADOR, PARAM_VEICULO and PARAM_NOTIF (some also PARAM_LISTA_VAZIA and
 * PARAM_ID_PROVA_VIDA).
 */
class CompraVeiculoActivity : AppCompatActivity() {

    private var codigoTransferenciaVeiculo = ""
    private var isComprador = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_compra_veiculo)

        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = getString(R.string.compra_veiculo_titulo)

        intent.extras?.apply {
            // With no extras at all, the code stays empty and the screen shows the seller side. A
            // missing PARAM_COMPRADOR also counts as false.
            codigoTransferenciaVeiculo = getString("PARAM_COD_TRANSF_VEIC") ?: ""
            isComprador = getBoolean("PARAM_COMPRADOR")
        }
        // A vehicle of any other Parcelable type, or no vehicle at all, becomes null, which leaves
        // the name line empty.
        @Suppress("DEPRECATION")
        val veiculo = intent.getParcelableExtra<Parcelable>("PARAM_VEICULO") as? obterTransf

        findViewById<TextView>(R.id.tv_titulo).text = getString(
            if (isComprador) R.string.compra_veiculo_comprador else R.string.compra_veiculo_vendedor
        )
        findViewById<TextView>(R.id.tv_nome).text =
            if (isComprador) veiculo?.nomeComprador ?: "" else veiculo?.nomeVendedor ?: ""
        findViewById<TextView>(R.id.tv_desc).text =
            getString(R.string.compra_veiculo_codigo, codigoTransferenciaVeiculo)
        // The plate line is filled only when a plate is present; otherwise its text is empty.
        findViewById<TextView>(R.id.tv_pergunta).text =
            veiculo?.placaVeiculo?.let { getString(R.string.compra_veiculo_placa, it) } ?: ""

        findViewById<Button>(R.id.btn_retona_inicio).setOnClickListener { finish() }
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressedDispatcher.onBackPressed()
        return true
    }
}
