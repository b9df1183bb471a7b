/*
 * Shows the result of a vehicle ownership certificate check, read from a serializable intent
 * extra. onCreate fills the header fields and then picks one of two certification texts from the
 * certificate type. For a negative certificate the vehicle list is hidden; otherwise it is shown
 * through a RecyclerView adapter. Both the Up button and Back start AutenticidadeCertidaoActivity
 * and close this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoPropriedadeVeiculo
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade.AutenticidadeCertidaoVeiculosAdapter
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import kotlinx.android.synthetic.main.activity_autenticidade_certidao_veiculo.*

class AutenticidadeCertidaoVeiculoActivity : AppCompatActivity() {

    // Assigned only in onCreate from the intent extra, so reading it before then throws
    // UninitializedPropertyAccessException.
    lateinit var certidaoPropriedadeVeiculo: CertidaoPropriedadeVeiculo

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_certidao_veiculo)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Autenticidade Certidão Veículo", this)

        // The extra is keyed by the string resource value; a missing extra is null, and the cast
        // to a non-null type then throws.
        certidaoPropriedadeVeiculo = intent
            .getSerializableExtra(getString(R.string.certidao)) as CertidaoPropriedadeVeiculo

        txtNumeroCertidao.text = certidaoPropriedadeVeiculo.numeroCertidao
        // Keeps the first ten characters of the request date and throws if the string is shorter
        // than ten.
        txtDataSolicitacao.text = certidaoPropriedadeVeiculo.dataSolicitacao.substring(0, 10)
        txtEmissaoCertidao.text = String.format("Certidão emitida em %s, representando o cadastro do(s) veículo(s) na base de dados do Detran.SP e do Denatran.",
            certidaoPropriedadeVeiculo.dataSolicitacao)

        // Only an exact match with the "negativa" resource string takes the no-vehicles branch;
        // any other type takes the vehicles branch.
        if (certidaoPropriedadeVeiculo.tipoCertidao == getString(R.string.negativa)) {

            // The document label depends only on length: exactly 11 characters gives "CPF", any
            // other length, such as 14, gives "CNPJ".
            txtCertidaoCNH.text = String.format(
                    "O Departamento Estadual de Trânsito do Estado de São Paulo (Detran.SP) certifica que não consta nenhum veículo registrado em seu banco de dados nem na base nacional (cadastro de veículo do Departamento Nacional de Trânsito - Denatran), para Sr.(a) %s portador(a) do %s nº %s em %s",
                    certidaoPropriedadeVeiculo.nome,
                    if (certidaoPropriedadeVeiculo.cpfCnpj.length != 11) "CNPJ" else "CPF",
                    certidaoPropriedadeVeiculo.cpfCnpj,
                    certidaoPropriedadeVeiculo.dataSolicitacao
            )

            txtVeiculo.visibility = View.GONE
            recyclerVeiculos.visibility = View.GONE

        } else {
            txtCertidaoCNH.text = String.format(
                    "O Departamento Estadual de Trânsito do Estado de São Paulo (Detran.SP) certifica que constam veículos registrados em seu banco de dados ou na base nacional (cadastro de veículo do Departamento Nacional de Trânsito - Denatran), para Sr.(a) %s portador(a) do %s nº %s em %s",
                    certidaoPropriedadeVeiculo.nome,
                    if (certidaoPropriedadeVeiculo.cpfCnpj.length != 11) "CNPJ" else "CPF",
                    certidaoPropriedadeVeiculo.cpfCnpj,
                    certidaoPropriedadeVeiculo.dataSolicitacao
            )

            txtVeiculo.visibility = View.VISIBLE
            recyclerVeiculos.visibility = View.VISIBLE
            // The layout manager and adapter are set only here, so the hidden list in the negative
            // branch never gets them.
            recyclerVeiculos.layoutManager = LinearLayoutManager(this)
            recyclerVeiculos.adapter = AutenticidadeCertidaoVeiculosAdapter(certidaoPropriedadeVeiculo.listaVeiculo)
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // Back is handled by onBackPressed, which starts the previous screen and finishes this one
        // before super runs.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val intent = Intent(this, AutenticidadeCertidaoActivity::class.java)
        // With CLEAR_TOP, an existing AutenticidadeCertidaoActivity in the task is brought forward
        // and the activities above it are removed.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
