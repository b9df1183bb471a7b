/*
 * Shows a course certificate passed in through the launching intent, and lets the user go back to
 * the certificate authenticity screen. onCreate reads the CertidaoCurso extra once into
 * certidaoCurso. The labels, the course list and the three notes are all filled from that object,
 * so the extra must be present before anything else runs. The back button and the toolbar up arrow
 * both go through onBackPressed, which reopens AutenticidadeCertidaoActivity instead of popping
 * the stack.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.autenticidadecertidao

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.model.autenticidade.CertidaoCurso
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.autenticidade.AutenticidadeCursoAdapter
import br.gov.sp.prodesp.poupatempodigital.util.FirebaseAnalyticsUtil
import kotlinx.android.synthetic.main.activity_autenticidade_curso.*
import java.text.ParseException
import java.text.SimpleDateFormat

class AutenticidadeCertidaoCursoActivity : AppCompatActivity() {

    private val simpleDateFormat = SimpleDateFormat("dd/MM/yyyy")
    lateinit var certidaoCurso: CertidaoCurso

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_autenticidade_curso)

        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.autenticidade_certidao)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        FirebaseAnalyticsUtil.logEvent("Autenticidade Certid\u00e3o Curso", this@AutenticidadeCertidaoCursoActivity)

        // The cast throws if the extra stored under the certidao string resource is missing or is
        // not a CertidaoCurso.
        certidaoCurso = intent.getSerializableExtra(getString(R.string.certidao)) as CertidaoCurso

        txtCertidaoNumero.text = certidaoCurso.numeroCertidao
        // Parsing and formatting use the same pattern. parse reads only the leading dd/MM/yyyy
        // part and ignores the rest, so "05/03/2021 14:30" becomes "05/03/2021". Text that does
        // not start with a date throws ParseException, which is not caught here.
        txtDataSolicitacao.text = simpleDateFormat.format(simpleDateFormat.parse(certidaoCurso.dataSolicitacao))
        txtNome.text = certidaoCurso.nome
        txtRegistro.text = certidaoCurso.numeroRegistro
        txtCpf.text = certidaoCurso.cpf
        txtDataNascimento.text = certidaoCurso.dataNascimento
        txtIdentidadeNumero.text = certidaoCurso.rg
        txtOrgaoEmissor.text = certidaoCurso.organizacao
        txtUf.text = certidaoCurso.uf

        // With no courses, the list keeps whatever visibility the layout gives it.
        if (certidaoCurso.cursos.isNotEmpty()) {
            rvCursos!!.visibility = View.VISIBLE
            rvCursos!!.layoutManager = LinearLayoutManager(this)
            rvCursos!!.adapter = AutenticidadeCursoAdapter(certidaoCurso.cursos)
        }

        txtImportante1.text = getImportante1()
        txtImportante2.text = getImportante2()
        txtImportante3.text = getImportante3()

    }

    /**
     * Characters 0 to 9 are taken as the date and 11 to 15 as the time, so dataSolicitacao needs
     * at least 16 characters: "05/03/2021 14:30" gives "emitida em 05/03/2021, às 14:30".
     */
    private fun getImportante1(): String =
        "*Credencial emitida em " + certidaoCurso.dataSolicitacao.substring(0, 10) + ", às " + certidaoCurso.dataSolicitacao.substring(11, 16) + ", representando a situação do profissional até esta data, válida exclusivamente com a apresentação da Carteira Nacional de Habilitação (CNH) número: " + certidaoCurso.numeroRegistro

    private fun getImportante2(): String =
        "*Apenas os cursos válidos nos termos do Conselho Nacional de Trânsito (Contran) autorizam o profissional a exercer a atividade pretendida, desde que, obrigatoriamente a Carteira Nacional de Habilitação (CNH) também esteja dentro do prazo de validade."

    private fun getImportante3(): String {
        val textoHashChave = StringBuilder()
        try {
            textoHashChave.append("*A autenticidade desta credencial (registro de curso) poderá ser confirmada no endereço www.detran.sp.gov.br, informando a chave de acesso: ")
            textoHashChave.append(certidaoCurso.hash)
        } catch (e: ParseException) {
            e.printStackTrace()
        }
        return textoHashChave.toString()
    }

    /**
     * Sends the up arrow through onBackPressed so that both ways out navigate the same way.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    /**
     * CLEAR_TOP drops any activities above an existing AutenticidadeCertidaoActivity in the task,
     * and finish removes this screen either way.
     */
    override fun onBackPressed() {
        val intent = Intent(this, AutenticidadeCertidaoActivity::class.java)
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        startActivity(intent)
        finish()
    }

}
