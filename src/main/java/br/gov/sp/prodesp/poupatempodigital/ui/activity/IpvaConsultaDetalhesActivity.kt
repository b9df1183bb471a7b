/*
 * Takes a vehicle plate and Renavam, runs a background lookup through a loader, and returns the
 * outcome to the caller as an activity result. onCreate wires the form. When the launching intent
 * carries a Veiculo under "extra_object", it fills the fields and starts the lookup at once.
 * tryStartConsulta checks the input, hides the form behind the progress view and starts loader 0.
 * loaderCallback then destroys that loader and shows an error, redirects to update or login, or
 * finishes with RESULT_OK and the IpvaDetalhes as a Parcelable extra.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.AlertDialog
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.EditText

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader

import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.IpvaGetDetalhesLoader
import br.gov.sp.prodesp.poupatempodigital.model.ipva.IpvaDetalhes
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Retorno
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.util.Utils

import com.google.android.material.bottomnavigation.BottomNavigationView

class IpvaConsultaDetalhesActivity : AppCompatActivity() {

    /**
     * Set in onCreate and toggled opposite to llPesquisa: visible while a lookup runs, gone when
     * the form is shown.
     */
    private var pbLoading: View? = null
    private var llPesquisa: View? = null
    /**
     * Typed Any because the loader delivers either a Throwable on failure or an IpvaDetalhes on
     * success; onLoadFinished branches on that type.
     */
    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {

        override fun onCreateLoader(id: Int, args: Bundle?) = IpvaGetDetalhesLoader(this@IpvaConsultaDetalhesActivity, args)

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            // Destroying loader 0 first makes the next initLoader build a fresh loader with the
            // new bundle, instead of reusing this one and redelivering its cached result.
            LoaderManager.getInstance(this@IpvaConsultaDetalhesActivity).destroyLoader(0)

            // Stays RESULT_CANCELED unless the service returned codigo 0, and only RESULT_OK
            // finishes the screen at the end of this method.
            var resultCode = RESULT_CANCELED

            if (data is Throwable) {
                if (data is ServerException) {
                    // A 503 ends handling here: no dialog is shown, no result is set and the
                    // progress view stays visible.
                    if (data.statusCode == 503) {
                        // 503 with "no name" means the app version is outdated; otherwise the session expired
                        val isVersionNoName = data.response.contains("no name")
                        if (isVersionNoName) {
                            Utils.atualizarVersao(this@IpvaConsultaDetalhesActivity)
                        } else {

                            startActivity(
                                Intent(
                                    this@IpvaConsultaDetalhesActivity,
                                    LoginActivity::class.java
                                )
                            )
                        }
                        return
                    }
                }

                // Any other Throwable, including a ServerException with another status, gets a
                // generic connection message. OK closes the screen only when it was opened with a
                // vehicle extra.
                AlertDialog.Builder(this@IpvaConsultaDetalhesActivity)
                    .setMessage("Não foi possível se conectar. Por favor verifique sua conexão com a internet.")
                    .setTitle("Atenção...")
                    .setPositiveButton("Ok") { dialog, which ->
                        if (intent.hasExtra("extra_object")) {
                            finish()
                        }
                    }.setCancelable(false).show()
                llPesquisa?.visibility = View.VISIBLE
                pbLoading?.visibility = View.GONE
                setResult(RESULT_CANCELED)
                llPesquisa?.visibility = View.VISIBLE
                pbLoading?.visibility = View.GONE
            } else {
                val ipvaDetalhes = data as IpvaDetalhes
                // A nonzero codigo is a service-level error. Codes of 500 and up show a generic
                // text and lower codes show the server's descricao; for example, codigo 1 shows
                // descricao and brings the form back on OK.
                if (ipvaDetalhes.retorno!!.codigo != 0) {
                    var msg = if (ipvaDetalhes.retorno!!.codigo >= 500) {
                        "Não foi possível obter as informações"
                    } else {
                        ipvaDetalhes.retorno!!.descricao
                    }

                    AlertDialog.Builder(this@IpvaConsultaDetalhesActivity)
                        .setMessage(msg)
                        .setTitle("Atenção...")
                        .setPositiveButton("Ok") { dialog, which ->
                            if (intent.hasExtra("extra_object")) {
                                finish()
                            }
                            // Only codigo 1 restores the form, so for any other error code the
                            // progress view remains after the dialog.
                            val retorno: Retorno = data.retorno!!
                            if (retorno.codigo == 1) {
                                llPesquisa?.visibility = View.VISIBLE
                                pbLoading?.visibility = View.GONE
                            }
                        }
                        .setCancelable(false)
                        .show()
                } else {
                    resultCode = RESULT_OK
                }
                // The result intent is also set for errors, so the caller receives the
                // IpvaDetalhes together with RESULT_CANCELED when codigo is nonzero.
                val intent = Intent()
                intent.putExtra("extra_object", data as Parcelable)
                setResult(resultCode, intent)
            }
            if (resultCode == RESULT_OK) {
                finish()
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {
            // Nothing todo
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_ipva_adicionar_veiculo)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle(intent.getStringExtra(EXTRA_TITLE))

        val btvRodape = findViewById<BottomNavigationView>(R.id.btv_rodape)
        ServicoNavigationItemSelectedListener(this, btvRodape)

        val etPlaca = findViewById(R.id.et_placa) as EditText
        val etPlacaNumero = findViewById(R.id.et_placa_numero) as EditText
        val etRenavam = findViewById(R.id.et_renavam) as EditText

        llPesquisa = findViewById(R.id.ll_pesquisa)
        pbLoading = findViewById(R.id.pb_loading)

        // The plate is the letter field, trimmed and uppercased, followed by the trimmed number
        // field: " abc" and "1234" give "ABC1234". Renavam is passed untrimmed.
        findViewById<View>(R.id.bt_consultar).setOnClickListener { view ->
            tryStartConsulta(
                etPlaca.text.toString().trim().uppercase() + etPlacaNumero.text.toString().trim(),
                etRenavam.text.toString()
            )
        }

        // An incoming Veiculo starts the lookup without a tap. Its placa goes into the letter
        // field only, and both placa and renavam must be non-null here.
        val veiculoParcelable = intent.getParcelableExtra<Veiculo?>("extra_object")
        if (veiculoParcelable != null) {
            etPlaca.setText(veiculoParcelable.placa)
            etRenavam.setText(veiculoParcelable.renavam)
            tryStartConsulta(veiculoParcelable.placa!!, veiculoParcelable.renavam!!)
        }
    }

    private fun tryStartConsulta(placa: String, renavam: String) {
        // Only emptiness is checked. Empty input shows a dialog and leaves the form untouched.
        if (placa.isEmpty() || renavam.isEmpty()) {
            AlertDialog.Builder(this)
                .setTitle("Atenção")
                .setMessage("Os campos Placa e Renavam devem estar preenchidos")
                .setPositiveButton("OK", null)
                .show()
        } else {
            val loaderManager = LoaderManager.getInstance(this@IpvaConsultaDetalhesActivity)
            llPesquisa?.visibility = View.GONE
            pbLoading?.visibility = View.VISIBLE
            // Id 0 matches the id destroyed in onLoadFinished. newBundle carries the plate and
            // Renavam to onCreateLoader.
            loaderManager.initLoader(0, IpvaGetDetalhesLoader.newBundle(placa, renavam), loaderCallback)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow goes through onBackPressed, so it also reports RESULT_CANCELED.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onBackPressed() {
        // Back always reports cancellation and replaces any result set earlier by onLoadFinished.
        setResult(RESULT_CANCELED)
        super.onBackPressed()
    }

    companion object {

        /**
         * Intent extra key for the toolbar title read in onCreate.
         */
        const val EXTRA_TITLE = "extra_title"
    }
}
