/*
 * Shows the details of a driver's points certificate that arrives as a serializable intent extra,
 * and lists its infractions or an empty-state message. onCreate fills the toolbar, logs an
 * analytics event, reads the certificate and copies its fields into the layout's views. Both the
 * up arrow and the back button lead to AutenticidadeCertidaoActivity rather than relying on the
 * normal back stack.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoCNHPontos
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade.AutenticidadeCertidaoPontosAdapter
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.Util
import kotlinx.android.synthetic.main.activity_autentidade_certidao_pontos.*

class AutentidadeCertidaoPontosActivity : AppCompatActivity() {

    // Assigned once in onCreate from the intent; reading it before then throws.
    lateinit var certidaoCNHPontos: CertidaoCNHPontos

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autentidade_certidao_pontos)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        FirebaseAnalyticsUtil.logEvent("Autenticidade Certidão Pontos", this)

        // The cast to a non-null type throws if the extra is missing or of another type, so the
        // caller must put a CertidaoCNHPontos under this key.
        certidaoCNHPontos = intent.getSerializableExtra(getString(R.string.certidao)) as CertidaoCNHPontos

        txtNumeroCertidao.text = certidaoCNHPontos.numeroCertidao
        txtDataSolicitacao.text = certidaoCNHPontos.dataSolicitacao
        txtNome.text = certidaoCNHPontos.nome
        txtRegistro.text = certidaoCNHPontos.numeroRegistro
        // A CPF has 11 digits; anything else is treated as a CNPJ
        txtCPFLabel.text = if (certidaoCNHPontos.cpfCnpj.length == 11) "CPF:" else "CNPJ:"
        // Letters are spaced so a screen reader spells out the acronym; the choice follows the
        // same 11-character check as the visible label.
        txtCPFLabel.contentDescription = if (certidaoCNHPontos.cpfCnpj.length == 11) "C P F:" else "C N P J:"
        txtCPF.text = Util.formatarCpfCnpj(certidaoCNHPontos.cpfCnpj)
        txtMunicipio.text = certidaoCNHPontos.municipio
        txtPontuacaoAtual.text = certidaoCNHPontos.totalPontos

        certidaoInfo.text = "Certidão emitida em ${certidaoCNHPontos.dataSolicitacao}, representando a situação do condutor até esta data."

        // Null and empty lists both take the empty-state branch, so the adapter below only
        // receives a non-empty list.
        if (certidaoCNHPontos.aits.isNullOrEmpty()){
            recyclerInfracoes.visibility = View.GONE
            txtSemInfracoes.visibility = View.VISIBLE
        }
        else {
            recyclerInfracoes.visibility = View.VISIBLE
            txtSemInfracoes.visibility = View.GONE
            recyclerInfracoes.layoutManager = LinearLayoutManager(this)
            val adapter = AutenticidadeCertidaoPontosAdapter(certidaoCNHPontos.aits)
            recyclerInfracoes.adapter = adapter
        }
    }

    override fun onSupportNavigateUp(): Boolean {
        // onBackPressed already starts the previous screen and finishes this one; the superclass
        // result is then returned unchanged.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        // CLEAR_TOP brings an existing AutenticidadeCertidaoActivity in the task to the front and
        // removes screens above it, instead of stacking a new copy.
        val intent = Intent(this, AutenticidadeCertidaoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
