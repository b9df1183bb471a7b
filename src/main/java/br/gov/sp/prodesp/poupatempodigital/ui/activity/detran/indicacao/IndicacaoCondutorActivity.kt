/*
 * Lists the traffic fines for which a driver can be named, using a presenter that receives this
 * activity as its IndicacaoCondutorContract view. onCreate builds the presenter and asks it for
 * the fines. The view callbacks then set up the screen, toggle the progress bar, and show either
 * the list or a no-fines message. showAlert closes the screen. A tapped fine opens the indicate
 * screen or the result screen, depending on its status. The CNH number captured from the loaded
 * data goes along as an extra.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.detran.indicacao

import android.content.Intent
import android.graphics.Paint
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.indicacao.IndicacaoCondutorContract
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracao
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Infracoes
import br.gov.sp.prodesp.poupatempodigital.model.detran.indicacao.Situacoes
import br.gov.sp.prodesp.poupatempodigital.presenter.indicacao.IndicacaoCondutorPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.indicacao.InfracoesAdapter
import br.gov.sp.prodesp.pptdigital.util.Alert
import br.gov.sp.prodesp.poupatempodigital.util.Util
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView

class IndicacaoCondutorActivity : AppCompatActivity(), InfracoesAdapter.InfracoesClick,
    IndicacaoCondutorContract.view {
    lateinit var presenter: IndicacaoCondutorPresenter
    /**
     * Created only in showInfracoes. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var infracoesAdapter: InfracoesAdapter
    /**
     * Stays 0 until showInfracoes runs. Rows exist only after that call, so taps always forward
     * the loaded value.
     */
    var cnh: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_indicacao_condutor)

        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.title = getString(R.string.indicacao_condutor)
        supportActionBar?.setDisplayHomeAsUpEnabled(true) // Adicionar botão
        supportActionBar?.setDisplayShowHomeEnabled(true) //  voltar

        presenter = IndicacaoCondutorPresenter(this)
        // The presenter already holds this activity as its view, and loading starts as soon as the
        // screen is created.
        presenter.getInfracoes(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // The menu layout comes from menu_autenticidade, and only its nav_info item is handled
        // here.
        menuInflater.inflate(R.menu.menu_autenticidade, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_info -> openDialogInfo()
        }

        return super.onOptionsItemSelected(item)
    }

    private fun openDialogInfo() {
        startActivity(Intent(this, IndicacaoCondutorInfoActivity::class.java))
    }

    /**
     * Takes a View so it can act as a click handler. It opens the Detran URL from resources in
     * whichever app handles ACTION_VIEW.
     */
    fun openNavigator(view: View) {
        startActivity(
            Intent(
                Intent.ACTION_VIEW,
                Uri.parse(getString(R.string.url_detran_indicacao))
            )
        )
    }

    override fun onClick(infracao: Infracao) {
        var intent: Intent
        // Example: a fine whose statusSolicitacao equals Situacoes.INDICAR.value opens
        // IndicarCondutorActivity. Any other status, or a mismatch in the status text, opens the
        // result screen instead.
        intent = if (infracao.statusSolicitacao == Situacoes.INDICAR.value) {
            Intent(this, IndicarCondutorActivity::class.java)
        } else {
            Intent(this, IndicacaoCondutorResultadoActivity::class.java)
        }
        intent.putExtra(getString(R.string.infracoes), infracao)
        intent.putExtra(getString(R.string.cnh), cnh)
        startActivity(intent)
    }

    override fun initViews() {
        val bottomNavigationView = findViewById<BottomNavigationView>(R.id.btv_rodape)
        // The listener object is not kept in a field. It is constructed with the activity and the
        // bottom navigation view.
        ServicoNavigationItemSelectedListener(
            this, bottomNavigationView
        )

        val txtLinkOrgaos = findViewById<TextView>(R.id.txtLinkOrgaos)
        // The bitwise or adds the underline flag and keeps the text's existing paint flags.
        txtLinkOrgaos.paintFlags = txtLinkOrgaos.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        val txtSaibaMais = findViewById<TextView>(R.id.txtSaibaMais)
        txtSaibaMais.paintFlags = txtSaibaMais.paintFlags or Paint.UNDERLINE_TEXT_FLAG

        // API 24 and later need the two-argument fromHtml with an explicit mode. Older versions
        // only have the one-argument overload.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            findViewById<TextView>(R.id.txtTextoDois).text =
                Html.fromHtml(getString(R.string.indicacao_texto_dois), Html.FROM_HTML_MODE_LEGACY)
        } else {
            @Suppress("DEPRECATION")
            findViewById<TextView>(R.id.txtTextoDois).text =
                Html.fromHtml(getString(R.string.indicacao_texto_dois))
        }
    }

    override fun showProgress(visible: Int) {
        // The caller passes a View visibility constant such as View.VISIBLE or View.GONE, and it
        // is applied unchanged.
        findViewById<ProgressBar>(R.id.progress).visibility = visible
    }

    /**
     * Every alert from the presenter also closes this screen once the alert is dismissed.
     */
    override fun showAlert(title: String, message: String) {
        // The message is parsed as HTML, so the presenter can send formatted text. Dismissing the
        // dialog in any way triggers the finish.
        AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(Html.fromHtml(message))
            .setPositiveButton("Entendi", null)
            .setOnDismissListener { finish() }
            .show()
    }

    override fun showInfracoes(infracoes: Infracoes, cpf: String) {
        // Only one of the two containers is shown at a time. emptyInfracoes flips them the other
        // way.
        findViewById<ConstraintLayout>(R.id.constraintInfracao).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.constraintSemInfracao).visibility = View.GONE
        findViewById<TextView>(R.id.txtCPF).text = Util.formatarCpfCnpj(cpf)
        // The raw number is kept for onClick, while the text view gets the value formatted by
        // Utils.getValidCnh.
        cnh = infracoes.cnh
        findViewById<TextView>(R.id.txtCNH).text = Utils.getValidCnh(infracoes.cnh)
        findViewById<RecyclerView>(R.id.recyclerInfracoes).layoutManager = LinearLayoutManager(this)
        // Each delivery builds a new adapter that replaces the previous one. Row taps come back to
        // onClick.
        infracoesAdapter = InfracoesAdapter(infracoes.pontuacoes, this, this)
        findViewById<RecyclerView>(R.id.recyclerInfracoes).adapter = infracoesAdapter
    }

    override fun emptyInfracoes(cpf: String) {
        findViewById<ConstraintLayout>(R.id.constraintSemInfracao).visibility = View.VISIBLE
        findViewById<ConstraintLayout>(R.id.constraintInfracao).visibility = View.GONE
        // The formatted CPF is inserted into the no-fines message.
        findViewById<TextView>(R.id.txtSemInfracao).text =
            String.format(
                "Não existem multas aplicadas pelo Detran.SP para o CPF %s passíveis de indicação.",
                Util.formatarCpfCnpj(cpf)
            )
    }
}
