/*
 * Shows the driver's CNH points, loaded by PontosCNHPresenter, which answers through the
 * PontosCNHContract.view callbacks showPontos, showError or goToForm. onCreate sets up the toolbar
 * and HTML help text, then starts the query. goToForm opens PontoCnhActivity for a result;
 * onActivityResult repeats the query on RESULT_OK and otherwise closes the screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity.cnh

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.contract.PontosCNHContract
import br.gov.sp.prodesp.poupatempodigital.data.local.TbPontosCnh
import br.gov.sp.prodesp.poupatempodigital.presenter.PontosCNHPresenter
import br.gov.sp.prodesp.poupatempodigital.ui.activity.dashboard.PontoCnhActivity

class PontosCNHActivity : AppCompatActivity(), PontosCNHContract.view {

    lateinit var presenter: PontosCNHPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pontos_cnh)

        // presenter is lateinit, so it must be assigned before getPontos below and before any
        // callback can use it.
        presenter =
            br.gov.sp.prodesp.poupatempodigital.presenter.PontosCNHPresenter(this)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.title = getString(R.string.pontos_cnh)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowHomeEnabled(true)

        // The flags overload of Html.fromHtml only exists from API 24 (N); older devices use the
        // deprecated one-argument form.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
            findViewById<TextView>(R.id.txtDetalhes).text = Html.fromHtml(getString(R.string.detalhes_pontos_cnh), Html.FROM_HTML_MODE_COMPACT)
        } else {
            @Suppress("DEPRECATION")
            findViewById<TextView>(R.id.txtDetalhes).text = Html.fromHtml(getString(R.string.detalhes_pontos_cnh))
        }

        presenter.getPontos(application)

    }

    /**
     * Makes the points panel visible and fills in the count, the registration label and the name.
     */
    override fun showPontos(pontos: TbPontosCnh, nome: String) {


        findViewById<ConstraintLayout>(R.id.constraintPontos).visibility = View.VISIBLE
        findViewById<TextView>(R.id.txtPontos).text = pontos!!.qtdPontos.toString()
        findViewById<TextView>(R.id.txtNumeroRegistroLabel).text = "Nº Registro CNH: ${pontos.registro}"
        findViewById<TextView>(R.id.txtName).text = nome
    }

    /**
     * Non-cancelable dialog whose only button finishes the activity, so a shown error ends this
     * screen.
     */
    private fun setAlert(title: String, message: String) {
        val alert = AlertDialog.Builder(this)
            .setTitle(title)
            .setMessage(message)
            .setPositiveButton("Ok") { _, _ -> finish() }
            .create()
        alert.setCancelable(false)
        alert.show()
    }

    override fun goToForm() {
        val intent = Intent(this, PontoCnhActivity::class.java)
        intent.putExtra("from_service", true)
        // Request code 1 is not checked in onActivityResult, so any result returned here drives
        // the retry-or-close logic.
        startActivityForResult(intent, 1)
    }

    override fun showError(error: String) {
        this.setAlert("Erro", error)
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // RESULT_OK re-runs the same presenter query; a canceled or any other result closes the
        // screen.
        if (resultCode == Activity.RESULT_OK) {
            presenter.getPontos(application)
        } else {
            finish()
        }
    }

    fun openPortalDetran(view: View) {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.data = Uri.parse("http://www.detran.sp.gov.br/")
        startActivity(intent)
    }

    /**
     * Up navigation is routed through onBackPressed, so it behaves like the system back button.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return super.onSupportNavigateUp()
    }

}
