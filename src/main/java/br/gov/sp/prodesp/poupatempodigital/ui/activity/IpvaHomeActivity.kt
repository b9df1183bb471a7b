/*
 * onCreate wires the toolbar, bottom navigation, list and consult button, then either loads the
 * first page or only sets the title. Pages come from IpvaGetVeiculosLoader on loader id 0 through
 * loaderCallback, which routes each result to initAdapter, to appending on the current adapter, or
 * to showErro. isNextPage decides whether results and errors replace the list or add to it. Both
 * consult paths come back through onActivityResult, which forwards the result to the details
 * screen.
 */
package br.gov.sp.prodesp.poupatempodigital.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.loader.app.LoaderManager
import androidx.loader.content.Loader
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import br.gov.sp.prodesp.poupatempodigital.R
import br.gov.sp.prodesp.poupatempodigital.dao.LoginDao
import br.gov.sp.prodesp.poupatempodigital.io.ServerException
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.IpvaGetVeiculosLoader
import br.gov.sp.prodesp.poupatempodigital.loader.ipva.dto.IpvaVeiculosResponse
import br.gov.sp.prodesp.poupatempodigital.model.ipva.Veiculo
import br.gov.sp.prodesp.poupatempodigital.ui.ServicoNavigationItemSelectedListener
import br.gov.sp.prodesp.poupatempodigital.ui.activity.login.LoginActivity
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.ErroAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.IpvaVeiculosAdapter
import br.gov.sp.prodesp.poupatempodigital.ui.adapter.LoadingAdapter
import br.gov.sp.prodesp.poupatempodigital.util.Utils
import br.gov.sp.prodesp.pptdigital.util.OnListener
import com.google.android.material.bottomnavigation.BottomNavigationView

/**
 * IPVA entry screen. Users with nivelSenha of 100 or more see their vehicles from the server; anyone
 * can consult a vehicle by placa and renavam. A consulted vehicle opens IpvaDetalhesActivity.
 */
class IpvaHomeActivity : AppCompatActivity() {

    companion object {
        /**
         * Shared by the consult button and by taps on a listed vehicle, so both results reach
         * IpvaDetalhesActivity the same way.
         */
        const val REQ_CONSULTAR = 54
        /**
         * Key for the Veiculo sent to the consult screen and for the Parcelable it returns.
         */
        const val EXTRA_OBJECT = "extra_object"
    }

    /**
     * These lazy lookups only work once setContentView has run in onCreate.
     */
    private val rvVeiculos: RecyclerView by lazy {
        findViewById<RecyclerView>(R.id.rv_veiculos)
    }

    private val tvTitulo: TextView by lazy {
        findViewById<TextView>(R.id.tv_titulo_veiculos)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_ipva_home)
        setSupportActionBar(findViewById<Toolbar>(R.id.toolbar))
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        ServicoNavigationItemSelectedListener(this, findViewById<BottomNavigationView>(R.id.btv_rodape))

        rvVeiculos.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)

        findViewById<View>(R.id.bt_consultar).setOnClickListener {
            val intent = Intent(this, IpvaConsultaDetalhesActivity::class.java)
            intent.putExtra(IpvaConsultaDetalhesActivity.EXTRA_TITLE, "Consultar IPVA")
            startActivityForResult(intent, REQ_CONSULTAR)
        }

        val cidadao = LoginDao(application).cidadao!!
        // A missing citizen, or a nivelSenha that is null or not a number, throws here. For
        // example, "100" loads the list and "50" only shows the consult title.
        if (cidadao.nivelSenha!!.toInt() >= 100) {
            startDownloadVeiculos("0")
        } else {
            tvTitulo.text = "CONSULTE O IPVA DO SEU VEÍCULO"
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Returns without calling super for this code, whatever the result; a cancelled consult
        // does nothing.
        if (requestCode == REQ_CONSULTAR) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = Intent(this, IpvaDetalhesActivity::class.java)
                intent.putExtra(EXTRA_OBJECT, data?.getParcelableExtra<Parcelable>(EXTRA_OBJECT))
                startActivity(intent)
            }
            return
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun initAdapter(data: IpvaVeiculosResponse) {
        // For quantidade 3 the title reads "MEUS VEÍCULOS CADASTRADOS (3)". For 0 it has no count,
        // and the list shows an ErroAdapter with no retry listener.
        tvTitulo.text = "MEUS VEÍCULOS CADASTRADOS" + if (data.quantidade == 0) "" else " (${data.quantidade})"
        if (data.quantidade == 0) {
            rvVeiculos.adapter = ErroAdapter("Lista vazia!", null)
            return
        }
        // The first listener reopens the consult screen for a tapped Veiculo. The second receives
        // a renavam from the adapter and requests the following page with it.
        rvVeiculos.adapter = IpvaVeiculosAdapter(data, object : OnListener<Veiculo> {
            override fun on(veiculo: Veiculo) {
                val intent = Intent(this@IpvaHomeActivity, IpvaConsultaDetalhesActivity::class.java)
                intent.putExtra(IpvaConsultaDetalhesActivity.EXTRA_TITLE, "Veículo")
                intent.putExtra(EXTRA_OBJECT, veiculo)
                startActivityForResult(intent, REQ_CONSULTAR)
            }
        }, object : OnListener<String> {
            override fun on(renavam: String) {
                startDownloadVeiculos(renavam)
            }
        })
    }

    /** Set once a page other than "0" is requested: its results are appended, its errors shown in a dialog. */
    private var isNextPage: Boolean = false

    private fun startDownloadVeiculos(renavam: String) {
        // "0" means the first page: the title is cleared and a loading row replaces the list. Any
        // other renavam keeps the list on screen and marks the coming results as a page to append.
        if (renavam == "0") {
            tvTitulo.text = ""
            rvVeiculos.adapter = LoadingAdapter()
        } else {
            isNextPage = true
        }
        val cidadao = LoginDao(application).cidadao!!
        // Requires a cpf; the args carry it together with the renavam that selects the page.
        LoaderManager.getInstance(this).initLoader(0, IpvaGetVeiculosLoader.args(cidadao.cpf!!, renavam), loaderCallback)
    }

    private fun showErro(mensagem: String) {
        // While paging, a dialog keeps the rows already shown. Otherwise the list becomes an error
        // row whose retry asks for the first page again.
        if (isNextPage) {
            AlertDialog.Builder(this)
                .setMessage(mensagem)
                .setTitle("Erro ao baixar página")
                .show()
        } else {
            rvVeiculos.adapter = ErroAdapter(mensagem, object : OnListener<Void> {
                override fun on(value: Void?) {
                    startDownloadVeiculos("0")
                }
            })
        }
    }

    private val loaderCallback = object : LoaderManager.LoaderCallbacks<Any> {

        override fun onCreateLoader(id: Int, args: Bundle?): Loader<Any> {
            return IpvaGetVeiculosLoader(this@IpvaHomeActivity, args)
        }

        override fun onLoadFinished(loader: Loader<Any>, data: Any?) {
            // Destroyed so that the next initLoader(0, ...) loads with its own args.
            LoaderManager.getInstance(this@IpvaHomeActivity).destroyLoader(0)
            if (data is Throwable) {
                // 503: an outdated app ("no name") or a rejected session.
                if (data is ServerException && data.statusCode == 503) {
                    if (data.response.contains("no name")) {
                        Utils.atualizarVersao(this@IpvaHomeActivity)
                    } else {
                        startActivity(Intent(this@IpvaHomeActivity, LoginActivity::class.java))
                    }
                    return
                }
                // Paging errors get a fixed connection message. A first-page error shows the
                // exception's own message, or an empty one if it has none.
                showErro(if (isNextPage) "Não foi possível se conectar. Por favor verifique sua conexão com a internet." else data.localizedMessage ?: "")
            } else {
                val response = data as IpvaVeiculosResponse
                // A null retorno gives a null codigo, which is not 0, so it is handled as an error
                // with an empty message.
                if (response.retorno?.codigo != 0) {
                    showErro(response.retorno?.descricao ?: "")
                } else if (isNextPage) {
                    (rvVeiculos.adapter as IpvaVeiculosAdapter).plus(response.veiculos!!)
                } else {
                    initAdapter(response)
                }
            }
        }

        override fun onLoaderReset(loader: Loader<Any>) {
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's up arrow closes this screen.
        if (item.itemId == android.R.id.home) {
            finish()
            return true
        }
        return super.onOptionsItemSelected(item)
    }
}
