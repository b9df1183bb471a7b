/*
 * Shows the outcome of a driver-indication request for one traffic infraction, all set up once in
 * onCreate. The Infracao and the CNH number come from the launching Intent under keys named by
 * string resources, and the CPF comes from the citizen stored through LoginDao. Each infraction
 * field is written straight into a TextView of the layout, and only the request status adds colors
 * and changes label texts. The Up arrow behaves like Back.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.os.Bundle
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Situacoes
import br.gov.sp.prodesp.poupatempodigital.util.Util
import br.gov.sp.prodesp.poupatempodigital.util.Utils

class IndicacaoCondutorResultadoActivity : AppCompatActivity() {

    /**
     * Set in onCreate before any view is filled, and every later read in this activity depends on
     * it.
     */
    lateinit var infracao: Infracao

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indicacao_condutor_resultado)
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.title = getString(R.string.indicacao_condutor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The caller must put an Infracao under the key named by R.string.infracoes, because the
        // cast expects exactly that type.
        infracao = intent.getSerializableExtra(getString(R.string.infracoes)) as Infracao

        // The CPF shown is the logged-in citizen's, not a field of the infraction, and it is
        // formatted by Util.formatarCpfCnpj.
        findViewById<TextView>(R.id.txtCPF)
                .text = Util.formatarCpfCnpj(
                LoginDao(application)
                        .getCidadao()?.cpf!!)

        // A missing CNH extra yields 0, which is passed to Utils.getValidCnh unchanged.
        findViewById<TextView>(R.id.txtRegistro)
                .text = Utils.getValidCnh(intent.getLongExtra(getString(R.string.cnh), 0))

        findViewById<TextView>(R.id.txtSituacao)
                .text = infracao.statusSolicitacao

        // A deferred request turns the status, date and driver-name rows green and shows the
        // judgment date under the analysis-date label.
        if (infracao.statusSolicitacao == Situacoes.DEFERIDO.value) {
            findViewById<TextView>(R.id.txtSituacaoLabel).setTextColor(ContextCompat.getColor(this, R.color.greenText))
            findViewById<TextView>(R.id.txtSituacao).setTextColor(ContextCompat.getColor(this, R.color.greenText))
            findViewById<TextView>(R.id.txtDataLabel).setTextColor(ContextCompat.getColor(this, R.color.greenText))
            findViewById<TextView>(R.id.txtData).setTextColor(ContextCompat.getColor(this, R.color.greenText))
            findViewById<TextView>(R.id.txtDataLabel).text = getString(R.string.data_analise)
            findViewById<TextView>(R.id.txtData).text = Utils.getDateFromTime(infracao.dataJulgamento, "dd/MM/yyyy")

            findViewById<TextView>(R.id.txtNomeCondutorLabel).setTextColor(ContextCompat.getColor(this, R.color.greenText))
            findViewById<TextView>(R.id.txtNomeCondutor).setTextColor(ContextCompat.getColor(this, R.color.greenText))
        } else {
            // A rejected request uses red instead and reuses the driver-name row to show the
            // rejection reason from justificativa. Any other status keeps the layout's default
            // colors and texts for these rows.
            if (infracao.statusSolicitacao == Situacoes.INDEFERIDO.value) {
                findViewById<TextView>(R.id.txtSituacaoLabel).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtSituacao).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtDataLabel).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtData).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtDataLabel).text = getString(R.string.data_indeferimento)
                findViewById<TextView>(R.id.txtData).text = Utils.getDateFromTime(infracao.dataJulgamento, "dd/MM/yyyy")

                findViewById<TextView>(R.id.txtNomeCondutorLabel).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtNomeCondutor).setTextColor(ContextCompat.getColor(this, R.color.redText))
                findViewById<TextView>(R.id.txtNomeCondutorLabel).text = getString(R.string.motivo_indeferimento_label)
                findViewById<TextView>(R.id.txtNomeCondutor)
                        .text = infracao.justificativa
            }
        }

        findViewById<TextView>(R.id.txtGravidade)
                .text = infracao.descricaoGravidade

        findViewById<TextView>(R.id.txtDataHora)
                .text = Utils.getDateFromTime(infracao.dataInfracao, "dd/MM/yyyy HH:mm")

        findViewById<TextView>(R.id.txtPlaca)
                .text = infracao.placa

        // pontos and codigoEnquadramento are shown with toString, as plain numbers with no
        // grouping or padding.
        findViewById<TextView>(R.id.txtPontosCNH)
                .text = infracao.pontos.toString()

        findViewById<TextView>(R.id.txtValor)
                .text = Util.formatarValor(infracao.valorInfracao)

        findViewById<TextView>(R.id.txtCodigo)
                .text = infracao.codigoEnquadramento.toString()

        findViewById<TextView>(R.id.txtAutoInfracao)
                .text = infracao.ait

        findViewById<TextView>(R.id.txtOrgaoAutuador)
                .text = infracao.tipoOrgaoAutuador

        findViewById<TextView>(R.id.txtDescricao)
                .text = infracao.descricaoEnquadramento

        // Joins place and municipality with a comma and no space, so "Av. X" and "Santos" become
        // "Av. X,Santos".
        findViewById<TextView>(R.id.txtEndereco)
                .text = String.format("%s,%s", infracao.localInfracao, infracao.descricaoMunicipioInfracao)

    }

    /**
     * Runs the Back handling first, so the Up arrow closes this screen the same way the system
     * Back key does.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
