/*
 * Shows a CNH certificate received through the launching Intent by copying its fields into the
 * layout's text views. onCreate reads the serialized CertidaoCNH, builds a history text from up to
 * four optional notes plus the observation list, and takes the current situation from the last
 * observation. Both the toolbar up arrow and the back key return to AutenticidadeCertidaoActivity
 * and finish this screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoCNH
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import br.gov.sp.prodesp.poupatempodigital.util.Util
import kotlinx.android.synthetic.main.activity_autenticidade_certidao_cnh.*

class AutenticidadeCertidaoCNHActivity : AppCompatActivity() {
    lateinit var certidaoCNH: CertidaoCNH

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_certidao_cnh)

        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Autenticidade Certidão CNH", this)

        // The caller must put a CertidaoCNH under the key held in R.string.certidao; a missing
        // extra or another type makes this cast throw.
        certidaoCNH = intent.getSerializableExtra(getString(R.string.certidao)) as CertidaoCNH

        txtNumeroCertidao.text = certidaoCNH.numeroDigCertidao
        txtDataSolicitacao.text = certidaoCNH.dataSolicitacao
        txtRegistro.text = certidaoCNH.numeroRegistro

        // Exactly 11 characters is labelled CPF; any other length, such as a 14-character value,
        // is labelled CNPJ.
        txtCPFLabel.text = if(certidaoCNH.cpfCnpj.length == 11) "CPF:" else "CNPJ:"
        // Spaced letters make a screen reader spell the label out letter by letter instead of
        // reading it as a word.
        txtCPFLabel.contentDescription = if(certidaoCNH.cpfCnpj.length == 11) "C P F:" else "C N P J:"
        txtCPF.text = Util.formatarCpfCnpj(certidaoCNH.cpfCnpj)

        txtNome.text = certidaoCNH.nome
        txtDataNascimento.text = certidaoCNH.dataNascimento
        txtNacionalidade.text = certidaoCNH.nacionalidade
        txtNaturalidade.text = certidaoCNH.naturalidade
        txtIdentidade.text = certidaoCNH.rg
        txtExpedidaPor.text = certidaoCNH.organizacao
        txtUF.text = certidaoCNH.uf

        txtCategoria.text = certidaoCNH.categoria

        txtDataPrimeiraHabilitacao.text = certidaoCNH.dataHabilitacao
        txtDataSolicitacaoCNH.text = certidaoCNH.dataEmissao

        txtExameMedicoValido.text = certidaoCNH.dataValidade

        var historico = ""

        // Each non-empty note is trimmed and followed by a blank line, while null or empty notes
        // add nothing, so the notes stay in this fixed order.
        if (!certidaoCNH.obsCNH1.isNullOrEmpty()) {
            historico += "${certidaoCNH.obsCNH1!!.trim()}\n\n"
        }
        if (!certidaoCNH.obsCNH2.isNullOrEmpty()){
            historico += "${certidaoCNH.obsCNH2!!.trim()}\n\n"
        }
        if(!certidaoCNH.obsCNH3.isNullOrEmpty())
                historico += "${certidaoCNH.obsCNH3!!.trim()}\n\n"
        if(!certidaoCNH.obsSusp1.isNullOrEmpty())
                historico += "${certidaoCNH.obsSusp1!!.trim()}\n\n"

        // Each observation adds its id on one line, its description on the next, then a blank
        // line.
        for(obsCNH in certidaoCNH.observacoes){
            historico += String.format("%s\n%s\n\n", obsCNH.id, obsCNH.descricao)
        }
        txtHistorico.text = historico

        // The current situation is the description of the last observation
        if(!certidaoCNH.observacoes.isNullOrEmpty()){
            val last = certidaoCNH.observacoes.lastIndex
            txtSituacao.text = certidaoCNH.observacoes[last].descricao
        }

        txtResumo.text = String.format("Certidão emitida em %s, representando a situação do condutor até esta data.\n\nVálida somente com a apresentação da CNH de registro %s, emitida pelo Detran.SP em %s",
                            certidaoCNH.dataSolicitacao, certidaoCNH.numeroRegistro, certidaoCNH.dataEmissao)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Delegates to onBackPressed so the up arrow behaves like the back key.
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onBackPressed() {
        val intent = Intent(this, AutenticidadeCertidaoActivity::class.java)
        // Removes activities above an existing AutenticidadeCertidaoActivity in the task instead
        // of stacking another copy above this screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }
}
