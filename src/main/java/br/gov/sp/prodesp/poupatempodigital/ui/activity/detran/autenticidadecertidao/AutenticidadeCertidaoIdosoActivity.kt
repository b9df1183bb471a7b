/*
 * Displays an elderly parking credential received through the launching intent, copying each field
 * of the CredencialEstacionamentoIdoso extra into its label once in onCreate. Back and up
 * navigation both reopen AutenticidadeCertidaoActivity with CLEAR_TOP and then finish this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CredencialEstacionamentoIdoso
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.Util
import kotlinx.android.synthetic.main.activity_autenticidade_certidao_idoso.*

class AutenticidadeCertidaoIdosoActivity : AppCompatActivity() {

    lateinit var credencialEstacionamentoIdoso: CredencialEstacionamentoIdoso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_certidao_idoso)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Autenticidade Certid\u00e3o Idoso", this@AutenticidadeCertidaoIdosoActivity)

        // Throws if the extra stored under the certidao string resource is absent or is not a
        // CredencialEstacionamentoIdoso.
        credencialEstacionamentoIdoso = intent.getSerializableExtra(getString(R.string.certidao)) as CredencialEstacionamentoIdoso

        txtRegistroIdoso.text = credencialEstacionamentoIdoso.numeroCertidao
        // Keeps only the first 10 characters, so "05/03/2021 14:30" shows as "05/03/2021". A
        // string shorter than 10 characters throws StringIndexOutOfBoundsException.
        txtDataSolicitacao.text = credencialEstacionamentoIdoso.dataSolicitacao.substring(0,10)
        txtNome.text = credencialEstacionamentoIdoso.nomeBeneficiario

        // 11 digits is a CPF, anything else is treated as a CNPJ
        txtCPFLabel.text = if (credencialEstacionamentoIdoso.cpfCnpj.length == 11) "CPF:" else "CNPJ:"
        // The letters are spelled out with spaces so that screen readers announce the acronym
        // letter by letter.
        txtCPFLabel.contentDescription = if (credencialEstacionamentoIdoso.cpfCnpj.length == 11) "C P F:" else "C N P J:"
        txtCPF.text = Util.formatarCpfCnpj(credencialEstacionamentoIdoso.cpfCnpj)

        txtNascimento.text = credencialEstacionamentoIdoso.dataNascimento
        txtDataValidade.text = credencialEstacionamentoIdoso.dataVencimento
        txtUnidadeFederacao.text = credencialEstacionamentoIdoso.unidadeFederativa
        txtMunicipio.text = credencialEstacionamentoIdoso.municipio
        txtOrgaoExpedidor.text = credencialEstacionamentoIdoso.orgaoExpedidor

    }

    // Sends the up arrow through onBackPressed, so it leads to the same screen as the back button.
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val intent = Intent(this, AutenticidadeCertidaoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()

    }

}
